package auth.internal.rpc;
public class ProvidersForEmailCallback extends ResponseCallback {public ProvidersForEmailCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}}
