package auth.internal.rpc;
public class CustomTokenRequest {
    public String token, tenantId;
    public CustomTokenRequest(String k, String t) {token = k; tenantId = t;}
}
