/*
 * Holds the UI library version string passed to setUiVersion.
 */
package auth.internal.rpc;

public class UiVersionArgs {
    public String version;
}
