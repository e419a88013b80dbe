package auth.internal.rpc;
public class ProfileChangeCallback extends TokenCallback {
    public ProfileChangeCallback(AuthRequestDispatcher d, app.vendor.platform.auth.UserProfileUpdate p, CallbackWrapper w) {super(d, w); u.email = p.email; u.displayName = p.displayName;}
}
