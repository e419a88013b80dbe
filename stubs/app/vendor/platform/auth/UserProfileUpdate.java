// Stand-in for the platform's user profile change request.
package app.vendor.platform.auth;

public class UserProfileUpdate {
    public String email, displayName;
}
