package auth.internal.rpc;
public class PhoneSignInArgs {public app.vendor.platform.auth.PhoneSignInCredential credential;}
