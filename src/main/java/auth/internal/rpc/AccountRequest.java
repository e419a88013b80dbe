package auth.internal.rpc;
// Either an id token (project config) or an email with its password (providers).
public class AccountRequest extends SignUpRequest {
    public String idToken;
    public AccountRequest(String t) {super(null, null, null); idToken = t;}
    public AccountRequest(String e, String p, String t) {super(e, p, t);}
}
