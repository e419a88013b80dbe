package auth.internal.rpc;
public class CustomTokenCallback extends ResponseCallback {public CustomTokenCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}}
