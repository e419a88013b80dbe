/*
 * Response type for starting sign-in; it adds nothing to AuthResponse.
 */
package auth.internal.rpc;

public class StartMfaSignInResponse extends AuthResponse {
}
