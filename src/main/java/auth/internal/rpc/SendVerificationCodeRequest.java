/*
 * Phone number, tenant id and app hash form the body; the transient flags and timeout stay in the
 * client.
 */
package auth.internal.rpc;

public class SendVerificationCodeRequest {
    public String phoneNumber, tenantId;
    public AppHash appHash;
    public transient boolean forceResend, appHashRequested; // read here, not sent
    public transient long timeoutMillis;
}
