package auth.internal.rpc;
public class SignInWithIdpArgs {public String email; public app.vendor.platform.auth.ActionSettings settings;}
