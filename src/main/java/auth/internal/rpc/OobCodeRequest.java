package auth.internal.rpc;
import app.vendor.platform.auth.ActionSettings;
public class OobCodeRequest {
    public int requestType;
    public String email, idToken, localeCode, continueUrl;
    public ActionSettings settings;
    public OobCodeRequest(int type) {requestType = type;}
    public OobCodeRequest(ActionSettings s, String url, String e) {this(s.requestType); settings = s; continueUrl = url; email = e;}
}
