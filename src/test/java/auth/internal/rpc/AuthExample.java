/*
 * Prints what each callback receives instead of asserting, so the run passes unless a call throws.
 */
package auth.internal.rpc;

import app.vendor.server.SignInServer;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README example: a sign-up, a sign-in and a phone verification against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class AuthExample {
    @Test
    public void run() throws Exception {
        SignInServer server = new SignInServer("demo-project");
        // The property is set before the service is constructed, so the service built next can
        // address the local server.
        System.setProperty("auth.baseUrl", server.url);
        AuthFallbackService auth = new AuthFallbackService(RuntimeEnvironment.getApplication(), "demo-key");
        // One callback object serves all three calls, and results are printed as Gson JSON.
        AuthCallbacks print = new AuthCallbacks() {
            @Override
            public void onSuccess() {
                System.out.println("ok");
            }

            @Override
            public void onResult(Object result) {
                System.out.println("result: " + new Gson().toJson(result));
            }

            @Override
            public void onFailure(String error) {
                System.out.println("failed: " + error);
            }
        };
        SignUpArgs up = new SignUpArgs();
        up.email = "ada@example.com";
        up.password = "secret";
        auth.signUpWithPassword(up, print);
        PasswordSignInArgs in = new PasswordSignInArgs();
        // Sign-in reuses the sign-up email and password, so it succeeds only if sign-up went
        // through.
        in.email = up.email;
        in.password = up.password;
        auth.signInWithPassword(in, print);
        SendVerificationCodeArgs phone = new SendVerificationCodeArgs();
        phone.request = new SendVerificationCodeRequest();
        phone.request.phoneNumber = "+15550100";
        phone.request.timeoutMillis = 60000;
        // A positive timeout together with appHashRequested makes the sent text end in the app
        // hash, as the service test shows.
        phone.request.appHashRequested = true;
        auth.sendVerificationCode(phone, print);
        // server.sms keeps the sent texts by number, so printing it shows what went out.
        System.out.println("SMS sent: " + server.sms);
        server.stop();
    }
}
