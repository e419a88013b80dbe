package auth.internal.rpc;
public class FinalizeMfaSignInArgs {public String pendingCredential; public app.vendor.platform.auth.VerificationCredential credential;}
