/*
 * A response callback built with a null dispatcher around the given verification callback.
 */
package auth.internal.rpc;

public class StartMfaEnrollmentCallback extends ResponseCallback {
    public StartMfaEnrollmentCallback(VerificationCallback verificationCallback) {
        super(null, verificationCallback);
    }
}
