package auth.internal.rpc;
public class AccountInfoRequest {
    public String idToken;
    public AccountInfoRequest(String t) {idToken = t;}
}
