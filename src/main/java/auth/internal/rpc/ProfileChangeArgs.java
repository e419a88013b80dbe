package auth.internal.rpc;
public class ProfileChangeArgs {public String idToken; public app.vendor.platform.auth.UserProfileUpdate profileUpdate;}
