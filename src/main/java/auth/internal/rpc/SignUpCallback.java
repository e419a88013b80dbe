package auth.internal.rpc;
public class SignUpCallback extends ResponseCallback {public SignUpCallback(CallbackWrapper w) {super(null, w);}}
