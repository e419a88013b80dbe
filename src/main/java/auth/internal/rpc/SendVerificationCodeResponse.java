/*
 * Adds no fields; the shared AuthResponse shape covers this reply.
 */
package auth.internal.rpc;

public class SendVerificationCodeResponse extends AuthResponse {
}
