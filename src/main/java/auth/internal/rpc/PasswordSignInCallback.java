package auth.internal.rpc;
public class PasswordSignInCallback extends ResponseCallback {public PasswordSignInCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}}
