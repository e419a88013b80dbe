package auth.internal.rpc;
public class StartMfaSignInCallback extends ResponseCallback {public StartMfaSignInCallback(VerificationCallback v) {super(null, v);}}
