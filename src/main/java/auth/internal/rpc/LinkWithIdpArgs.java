package auth.internal.rpc;
public class LinkWithIdpArgs {public String idToken, localeCode; public app.vendor.platform.auth.ActionSettings settings;}
