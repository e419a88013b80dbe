package auth.internal.rpc;
public class UpdatePasswordCallback extends TokenCallback {
    public UpdatePasswordCallback(AuthRequestDispatcher d, AccountUpdateRequest update, CallbackWrapper w) {super(d, w); u = update;}
}
