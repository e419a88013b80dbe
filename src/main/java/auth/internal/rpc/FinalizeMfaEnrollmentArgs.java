package auth.internal.rpc;
public class FinalizeMfaEnrollmentArgs {public String idToken, displayName; public app.vendor.platform.auth.VerificationCredential credential;}
