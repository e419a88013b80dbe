package auth.internal.rpc;
public class UpdateProfileCallback extends TokenCallback {
    public UpdateProfileCallback(AuthRequestDispatcher d, String name, CallbackWrapper w) {super(d, w); u.displayName = name;}
}
