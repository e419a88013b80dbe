package auth.internal.rpc;
public class FinalizeMfaEnrollmentRequest {
    public String idToken, sessionInfo, code, displayName;
    public FinalizeMfaEnrollmentRequest(String t, String s, String c, String n) {idToken = t; sessionInfo = s; code = c; displayName = n;}
}
