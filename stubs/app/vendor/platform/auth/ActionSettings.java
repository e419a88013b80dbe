// Stand-in for the platform's action code settings.
package app.vendor.platform.auth;

public class ActionSettings {
    public int requestType;
}
