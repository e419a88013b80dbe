/*
 * Adds no fields; createAuthUri answers use the shared AuthResponse shape.
 */
package auth.internal.rpc;

public class CreateAuthUriResponse extends AuthResponse {
}
