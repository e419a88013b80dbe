package auth.internal.rpc;
public class CreateAuthUriCallback extends ResponseCallback {public CreateAuthUriCallback(CallbackWrapper w) {super(null, w);}}
