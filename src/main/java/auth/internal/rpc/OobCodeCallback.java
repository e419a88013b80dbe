package auth.internal.rpc;
public class OobCodeCallback extends ResponseCallback {public OobCodeCallback(CallbackWrapper w) {super(null, w);}}
