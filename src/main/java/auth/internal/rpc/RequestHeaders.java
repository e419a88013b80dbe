/*
 * Applied to each HttpURLConnection as a Consumer, it sets the package name and the client
 * version. A fixed suffix is added to the version when usesUiLibrary is true, and the tenant
 * header is sent only when tenantId is non-null. The public fields are read on every accept, so
 * changes apply to later requests.
 */
package auth.internal.rpc;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.function.Consumer;

// The headers that every request of one client carries.
public class RequestHeaders implements Consumer<HttpURLConnection> {
    final String packageName, version;
    public String tenantId;
    public boolean usesUiLibrary;

    public RequestHeaders(Context context, ClientInfo clientInfo) {
        packageName = context.getPackageName();
        version = clientInfo.version;
    }

    @Override
    public void accept(HttpURLConnection connection) {
        connection.setRequestProperty("X-Android-Package", packageName);
        connection.setRequestProperty("X-Client-Version", usesUiLibrary ? version + "/FirebaseUI" : version);
        if (tenantId != null) {
            connection.setRequestProperty("X-Tenant-Id", tenantId);
        }
    }
}
