/*
 * A response callback built with a null dispatcher around the given verification callback.
 */
package auth.internal.rpc;

public class StartMfaSignInCallback extends ResponseCallback {
    public StartMfaSignInCallback(VerificationCallback verificationCallback) {
        super(null, verificationCallback);
    }
}
