/*
 * Holds the app signature hash sent inside a SendVerificationCodeRequest.
 */
package auth.internal.rpc;

public class AppHash {
    public String appSignatureHash;

    public AppHash(String appSignatureHash) {
        this.appSignatureHash = appSignatureHash;
    }
}
