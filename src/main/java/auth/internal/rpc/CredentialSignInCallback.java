package auth.internal.rpc;
public class CredentialSignInCallback extends ResponseCallback {public CredentialSignInCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}}
