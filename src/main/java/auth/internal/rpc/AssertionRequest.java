/*
 * Body for verifyAssertion; AuthApiClient overwrites idToken with its argument before sending.
 */
package auth.internal.rpc;

public class AssertionRequest {
    public String providerId, providerToken, idToken;
}
