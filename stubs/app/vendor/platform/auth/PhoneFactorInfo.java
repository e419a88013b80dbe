// Stand-in for the platform's enrolled phone second factor.
package app.vendor.platform.auth;

public class PhoneFactorInfo {
    public String uid, phoneNumber;
}
