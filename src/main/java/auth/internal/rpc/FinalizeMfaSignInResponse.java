/*
 * Adds no fields; the shared AuthResponse shape covers this answer.
 */
package auth.internal.rpc;

public class FinalizeMfaSignInResponse extends AuthResponse {
}
