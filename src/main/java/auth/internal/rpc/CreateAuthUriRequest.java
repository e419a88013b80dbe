package auth.internal.rpc;
public class CreateAuthUriRequest {
    public String identifier, continueUri;
    public CreateAuthUriRequest(String i, String c) {identifier = i; continueUri = c;}
}
