package auth.internal.rpc;
public class ProjectConfigCallback extends ResponseCallback {public ProjectConfigCallback(AuthRequestDispatcher d, CallbackWrapper w) {super(d, w);}}
