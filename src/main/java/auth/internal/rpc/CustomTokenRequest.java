/*
 * Request body holding a custom token and tenant id, both set at construction.
 */
package auth.internal.rpc;

public class CustomTokenRequest {
    public String token, tenantId;

    public CustomTokenRequest(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }
}
