package auth.internal.rpc;
public class LinkCredentialCallback extends ResponseCallback {public LinkCredentialCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}}
