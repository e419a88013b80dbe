/*
 * When an id token arrives, a phone sign-in request is built from the stored credential and that
 * token and sent through the dispatcher. The dispatcher wraps the inherited callback, so an answer
 * carrying an id token also gets account info.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.PhoneSignInCredential;

public class PhoneCredentialCallback extends TokenCallback {
    final PhoneSignInCredential credential;

    public PhoneCredentialCallback(AuthRequestDispatcher dispatcher, PhoneSignInCredential credential, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        this.credential = credential;
    }

    @Override
    public void withIdToken(String idToken) {
        dispatcher.signInWithPhone(new PhoneSignInRequest(credential, idToken), callback);
    }
}
