/*
 * Response type for starting enrollment; it adds nothing to AuthResponse.
 */
package auth.internal.rpc;

public class StartMfaEnrollmentResponse extends AuthResponse {
}
