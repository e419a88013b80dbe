package auth.internal.rpc;
public class SendOobCodeCallback extends ResponseCallback {public SendOobCodeCallback(CallbackWrapper w) {super(null, w);}}
