// Stand-in for the platform's JSON-over-HTTP request helper.
package app.vendor.services.core.internal.shared;
import app.vendor.platform.auth.VerificationCredential;
import app.vendor.services.base.common.internal.checks.Checks;
import auth.internal.rpc.AssertionRequest;
import com.google.gson.Gson;
import java.io.*;
import java.net.*;
import java.util.function.Consumer;
public class RequestUtils {
    public interface Callback<T> {
        void onResult(T result);
        void onFailure(String error);
    }
    static final Gson GSON = new Gson();
    // Posts the request as JSON; the answer is parsed into type, an error answer gives its "error".
    public static <T> void post(String url, Object request, Callback<? super T> callback, Class<T> type, Consumer<HttpURLConnection> settings) {
        int status;
        String body;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            settings.accept(c);
            try (OutputStream out = c.getOutputStream()) {out.write(GSON.toJson(request).getBytes("UTF-8"));}
            status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {body = new String(in.readAllBytes(), "UTF-8");}
        } catch (IOException e) {
            callback.onFailure(e.toString());
            return;
        }
        if (status < 400) callback.onResult(GSON.fromJson(body, type));
        else callback.onFailure(String.valueOf(GSON.fromJson(body, java.util.Map.class).get("error")));
    }
    // Only an identity provider's credential converts.
    public static AssertionRequest toAssertionRequest(VerificationCredential c) {
        AssertionRequest r = new AssertionRequest();
        r.providerId = Checks.notEmpty(c.providerId);
        r.providerToken = c.token;
        return r;
    }
}
