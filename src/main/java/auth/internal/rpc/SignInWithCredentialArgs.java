package auth.internal.rpc;
public class SignInWithCredentialArgs {public app.vendor.platform.auth.VerificationCredential credential;}
