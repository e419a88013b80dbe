package auth.internal.rpc;
public class LinkWithCredentialArgs {public String idToken; public app.vendor.platform.auth.VerificationCredential credential;}
