/*
 * Holds the version that RequestHeaders sends; getVersion returns a fixed string instead.
 */
package auth.internal.rpc;

public class ClientInfo {
    public final String version;

    public ClientInfo(String version) {
        this.version = version;
    }

    public static String getVersion() {
        return "Android/Fallback/1.0";
    }
}
