/*
 * Caller input for the project config lookup: an id token.
 */
package auth.internal.rpc;

public class ProjectConfigArgs {
    public String idToken;
}
