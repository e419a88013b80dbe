package auth.internal.rpc;
public class SendVerificationCodeCallback extends ResponseCallback {public SendVerificationCodeCallback(VerificationCallback v) {super(null, v);}}
