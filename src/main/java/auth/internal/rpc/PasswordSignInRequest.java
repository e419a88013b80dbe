package auth.internal.rpc;
public class PasswordSignInRequest extends SignUpRequest {
    public PasswordSignInRequest(String e, String p, String t) {super(e, p, t);}
}
