// Stand-in for the platform's tagged logger.
package app.vendor.services.core.common.logging;

public class LogHelper {
    public final String tag, prefix;

    public LogHelper(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String message, Object... args) {
        return prefix + String.format(message, args);
    }
}
