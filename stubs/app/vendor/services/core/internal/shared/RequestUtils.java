// Stand-in for the platform's JSON-over-HTTP request helper.
package app.vendor.services.core.internal.shared;

import app.vendor.platform.auth.VerificationCredential;
import app.vendor.services.base.common.internal.checks.Checks;
import auth.internal.rpc.AssertionRequest;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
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
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            settings.accept(connection);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(request).getBytes("UTF-8"));
            }
            status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                body = new String(in.readAllBytes(), "UTF-8");
            }
        } catch (IOException e) {
            callback.onFailure(e.toString());
            return;
        }
        if (status < 400) {
            callback.onResult(GSON.fromJson(body, type));
        } else {
            callback.onFailure(String.valueOf(GSON.fromJson(body, Map.class).get("error")));
        }
    }

    // Only an identity provider's credential converts.
    public static AssertionRequest toAssertionRequest(VerificationCredential credential) {
        AssertionRequest request = new AssertionRequest();
        request.providerId = Checks.notEmpty(credential.providerId);
        request.providerToken = credential.token;
        return request;
    }
}
