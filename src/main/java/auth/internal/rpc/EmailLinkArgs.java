package auth.internal.rpc;
public class EmailLinkArgs {public String email, continueUrl; public app.vendor.platform.auth.ActionSettings settings;}
