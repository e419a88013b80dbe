/*
 * buildUrl concatenates the base, the path and the key query, for example base + "/getAccountInfo"
 * + "?key=k". No slash is added, so every path must start with one.
 */
package auth.internal.rpc;

// A base URL, replaced by the system property auth.baseUrl when set, and the headers sent to it.
public class EndpointConfig {
    final String base;
    public final RequestHeaders connectionSettings;

    public EndpointConfig(String base, RequestHeaders headers) {
        this.base = System.getProperty("auth.baseUrl", base);
        connectionSettings = headers;
    }

    public String buildUrl(String path, String apiKey) {
        return base + path + "?key=" + apiKey;
    }
}
