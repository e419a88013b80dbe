package auth.internal.rpc;
public class StartMfaEnrollmentCallback extends ResponseCallback {public StartMfaEnrollmentCallback(VerificationCallback v) {super(null, v);}}
