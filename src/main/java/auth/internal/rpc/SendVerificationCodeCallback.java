/*
 * Forwards answers to a VerificationCallback, with no dispatcher and so no lookup.
 */
package auth.internal.rpc;

public class SendVerificationCodeCallback extends ResponseCallback {
    public SendVerificationCodeCallback(VerificationCallback verificationCallback) {
        super(null, verificationCallback);
    }
}
