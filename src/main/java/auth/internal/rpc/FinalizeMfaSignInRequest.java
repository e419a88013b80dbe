package auth.internal.rpc;
public class FinalizeMfaSignInRequest {
    public String pendingCredential, sessionInfo, code;
    public FinalizeMfaSignInRequest(String p, String s, String c) {pendingCredential = p; sessionInfo = s; code = c;}
}
