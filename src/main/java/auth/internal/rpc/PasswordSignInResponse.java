/*
 * Adds no fields to the shared AuthResponse shape.
 */
package auth.internal.rpc;

public class PasswordSignInResponse extends AuthResponse {
}
