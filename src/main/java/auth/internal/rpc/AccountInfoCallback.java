package auth.internal.rpc;
public class AccountInfoCallback extends ResponseCallback {public AccountInfoCallback(CallbackWrapper w) {super(null, w);}}
