/*
 * Caller input wrapping a complete verification code request.
 */
package auth.internal.rpc;

public class SendVerificationCodeArgs {
    public SendVerificationCodeRequest request;
}
