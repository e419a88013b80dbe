package auth.internal.rpc;
public class StartMfaSignInArgs {public String pendingCredential, localeCode, verificationToken, attestationToken; public app.vendor.platform.auth.PhoneFactorInfo factorInfo; public boolean forceResend, appHashRequested; public long timeoutMillis;}
