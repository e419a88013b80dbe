package auth.internal.rpc;
import java.net.HttpURLConnection;
// The headers that every request of one client carries.
public class RequestHeaders implements java.util.function.Consumer<HttpURLConnection> {
    final String pkg, version;
    public String tenantId;
    public boolean usesUiLibrary;
    public RequestHeaders(android.content.Context c, ClientInfo i) {pkg = c.getPackageName(); version = i.version;}
    public void accept(HttpURLConnection c) {
        c.setRequestProperty("X-Android-Package", pkg);
        c.setRequestProperty("X-Client-Version", usesUiLibrary ? version + "/FirebaseUI" : version);
        if (tenantId != null) c.setRequestProperty("X-Tenant-Id", tenantId);
    }
}
