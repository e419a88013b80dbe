/*
 * Adds no fields; custom-token answers share the AuthResponse shape.
 */
package auth.internal.rpc;

public class CustomTokenResponse extends AuthResponse {
}
