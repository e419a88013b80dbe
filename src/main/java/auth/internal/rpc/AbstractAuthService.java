/*
 * Declares every auth operation as a package-private abstract method that takes a plain argument
 * holder and an AuthCallbacks. Only subclasses in this package can implement it. The argument
 * types carry fields only, and the callback classes in this package take a CallbackWrapper, which
 * adapts an AuthCallbacks to the RequestUtils Callback.
 */
package auth.internal.rpc;

public abstract class AbstractAuthService {
    /**
     * SignUpArgs carries email, password and tenant id, the same three fields that SignUpRequest
     * takes.
     */
    abstract void signUpWithPassword(SignUpArgs args, AuthCallbacks callbacks);

    abstract void signInWithPassword(PasswordSignInArgs args, AuthCallbacks callbacks);

    abstract void getProjectConfig(ProjectConfigArgs args, AuthCallbacks callbacks);

    abstract void createAuthUri(CreateAuthUriArgs args, AuthCallbacks callbacks);

    abstract void confirmPasswordReset(ConfirmPasswordResetArgs args, AuthCallbacks callbacks);

    abstract void applyActionCode(ApplyActionCodeArgs args, AuthCallbacks callbacks);

    /**
     * SendVerificationCodeArgs wraps a whole SendVerificationCodeRequest. Its transient timeout
     * and flags match the inputs of PhoneVerificationTracker.startTracking.
     */
    abstract void sendVerificationCode(SendVerificationCodeArgs args, AuthCallbacks callbacks);

    abstract void sendEmailVerification(EmailVerificationArgs args, AuthCallbacks callbacks);

    abstract void verifyEmailCode(VerifyEmailCodeArgs args, AuthCallbacks callbacks);

    abstract void sendPasswordResetEmail(PasswordResetEmailArgs args, AuthCallbacks callbacks);

    abstract void verifyCustomToken(CustomTokenArgs args, AuthCallbacks callbacks);

    abstract void getAccountInfo(GetAccountInfoArgs args, AuthCallbacks callbacks);

    /**
     * SendOobCodeArgs carries the same email and tenant id pair as EmailRequest.
     */
    abstract void sendOobCode(SendOobCodeArgs args, AuthCallbacks callbacks);

    abstract void resetPassword(ResetPasswordArgs args, AuthCallbacks callbacks);

    abstract void signInWithIdp(SignInWithIdpArgs args, AuthCallbacks callbacks);

    abstract void signInWithPhoneCredential(PhoneSignInArgs args, AuthCallbacks callbacks);

    abstract void fetchSignInMethods(SignInMethodsArgs args, AuthCallbacks callbacks);

    /**
     * IdTokenArgs holds only an id token, the input that IdTokenCallback.withIdToken turns into an
     * account lookup.
     */
    abstract void handleIdTokenRequest(IdTokenArgs args, AuthCallbacks callbacks);

    abstract void startMfaEnrollment(StartMfaEnrollmentArgs args, AuthCallbacks callbacks);

    abstract void finalizeMfaSignIn(FinalizeMfaSignInArgs args, AuthCallbacks callbacks);

    abstract void finalizeMfaEnrollment(FinalizeMfaEnrollmentArgs args, AuthCallbacks callbacks);

    abstract void startMfaSignIn(StartMfaSignInArgs args, AuthCallbacks callbacks);

    abstract void changeEmail(ProfileChangeArgs args, AuthCallbacks callbacks);

    abstract void linkWithIdp(LinkWithIdpArgs args, AuthCallbacks callbacks);

    abstract void sendEmailLink(EmailLinkArgs args, AuthCallbacks callbacks);

    abstract void updateProfile(UpdateProfileArgs args, AuthCallbacks callbacks);

    abstract void setUiVersion(UiVersionArgs args, AuthCallbacks callbacks);

    abstract void signInWithCredential(SignInWithCredentialArgs args, AuthCallbacks callbacks);

    abstract void linkWithCredential(LinkWithCredentialArgs args, AuthCallbacks callbacks);

    abstract void updatePassword(UpdatePasswordArgs args, AuthCallbacks callbacks);

    /**
     * LinkCredentialArgs carries a ready AccountUpdateRequest, the body type that
     * AuthApi.setAccountInfo sends.
     */
    abstract void linkCredential(LinkCredentialArgs args, AuthCallbacks callbacks);

    abstract void fetchProvidersForEmail(ProvidersForEmailArgs args, AuthCallbacks callbacks);
}
