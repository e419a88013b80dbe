package auth.internal.rpc;
public class SignUpRequest {
    public String email, password, tenantId;
    public SignUpRequest(String e, String p, String t) {email = e; password = p; tenantId = t;}
}
