package auth.internal.rpc;
public class LinkWithIdpCallback extends ResponseCallback {public LinkWithIdpCallback(CallbackWrapper w) {super(null, w);}}
