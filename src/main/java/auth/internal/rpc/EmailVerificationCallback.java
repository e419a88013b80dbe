package auth.internal.rpc;
public class EmailVerificationCallback extends ResponseCallback {public EmailVerificationCallback(CallbackWrapper w) {super(null, w);}}
