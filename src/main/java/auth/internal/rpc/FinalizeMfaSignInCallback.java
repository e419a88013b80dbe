package auth.internal.rpc;
public class FinalizeMfaSignInCallback extends ResponseCallback {public FinalizeMfaSignInCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}}
