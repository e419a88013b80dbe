/*
 * Exercises AuthFallbackService end to end against a new SignInServer for each test and reads
 * outcomes through a recording callback. Each test builds argument objects, runs a service method
 * through ok or fail, and then checks either the AuthResponse fields or the error string. ok and
 * fail read the recorder straight after the call, so they rely on the service calling back before
 * the method returns. The phone tests read the texts that the server records in order to learn
 * each code.
 */
package auth.internal.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.vendor.platform.auth.ActionSettings;
import app.vendor.platform.auth.PhoneFactorInfo;
import app.vendor.platform.auth.PhoneSignInCredential;
import app.vendor.platform.auth.UserProfileUpdate;
import app.vendor.platform.auth.VerificationCredential;
import app.vendor.server.SignInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthFallbackServiceTest {
    /**
     * Matches the shape of the service's request methods, so references such as
     * service::signInWithPassword can be passed to ok and fail.
     */
    interface Job<A> {
        void run(A args, AuthCallbacks callbacks);
    }

    /**
     * Keeps the last value of each callback, starting from null and false; a reused recorder
     * carries earlier values into later checks.
     */
    static class Rec implements AuthCallbacks {
        Object result;
        String error;
        boolean success;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onResult(Object result) {
            this.result = result;
        }

        @Override
        public void onFailure(String error) {
            this.error = error;
        }
    }

    SignInServer server;
    AuthFallbackService service;

    @Before
    public void setUp() throws Exception {
        // A new server per test starts each test without the accounts or texts of another.
        server = new SignInServer("demo");
        // The property is set before the service is built, so the new service is created with this
        // server's url in place.
        System.setProperty("auth.baseUrl", server.url);
        service = new AuthFallbackService(RuntimeEnvironment.getApplication(), "key");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    <A> AuthResponse ok(Job<A> job, A args) {
        Rec recorder = new Rec();
        job.run(args, recorder);
        // ok fails the test on any error and then casts the result; a call that only reports
        // onSuccess yields null here.
        assertNull(recorder.error);
        return (AuthResponse) recorder.result;
    }

    <A> String fail(Job<A> job, A args) {
        Rec recorder = new Rec();
        job.run(args, recorder);
        // fail requires that no result arrived and returns the error, which is null when the call
        // reported only success.
        assertNull(recorder.result);
        return recorder.error;
    }

    AuthResponse user(AuthResponse response) {
        // Takes the first account in the response's users list and throws if that list is empty.
        return response.users.get(0);
    }

    SignUpArgs signUpArgs(String email, String password) {
        SignUpArgs args = new SignUpArgs();
        args.email = email;
        args.password = password;
        return args;
    }

    AuthResponse signIn(String email, String password) {
        PasswordSignInArgs args = new PasswordSignInArgs();
        args.email = email;
        args.password = password;
        // This goes through ok, so a failing sign-in ends the test; tests use it to prove that a
        // password or email change took effect.
        return ok(service::signInWithPassword, args);
    }

    String signUp(String email) {
        // Every account made through here has the password pw.
        return ok(service::signUpWithPassword, signUpArgs(email, "pw")).idToken;
    }

    /**
     * phoneVerificationJoinsPendingNumber shows that a zero timeout leaves the hash off even when
     * one is requested.
     */
    SendVerificationCodeArgs phone(String number, long timeout, boolean hash) {
        SendVerificationCodeArgs args = new SendVerificationCodeArgs();
        args.request = new SendVerificationCodeRequest();
        args.request.phoneNumber = number;
        args.request.timeoutMillis = timeout;
        args.request.appHashRequested = hash;
        return args;
    }

    List<String> sms(String number) {
        // server.sms holds the texts sent to each number, oldest first.
        return server.sms.get(number);
    }

    String code(String number) {
        // The code is the first six characters of the latest text; a hash, when added, follows
        // after a space, so the cut drops it. This throws when nothing was sent to the number.
        List<String> texts = sms(number);
        return texts.get(texts.size() - 1).substring(0, 6);
    }

    @Test
    public void signUpAndEmailVerification() {
        // The second sign-up uses the same email with another password and still fails, so the
        // check is on the email alone.
        assertNotNull(signUp("a@x.io"));
        assertEquals("EMAIL_EXISTS", fail(service::signUpWithPassword, signUpArgs("a@x.io", "other")));
        EmailVerificationArgs verify = new EmailVerificationArgs();
        verify.email = "a@x.io";
        // Verification needs only an email; the response echoes it and carries a new out-of-band
        // code.
        AuthResponse response = ok(service::sendEmailVerification, verify);
        assertEquals("a@x.io", response.email);
        assertNotNull(response.oobCode);
    }

    @Test
    public void signInWithPassword() {
        signUp("a@x.io");
        AuthResponse response = signIn("a@x.io", "pw");
        assertNotNull(response.idToken);
        // The response carries the account both at top level and as the first entry of users, with
        // matching local ids.
        assertEquals(response.localId, user(response).localId);
        assertEquals("a@x.io", user(response).email);
        PasswordSignInArgs wrong = new PasswordSignInArgs();
        wrong.email = "a@x.io";
        wrong.password = "wrong";
        // A wrong password comes back through onFailure as an error string, not as an exception.
        assertEquals("INVALID_PASSWORD", fail(service::signInWithPassword, wrong));
    }

    @Test
    public void projectConfigAndProvidersForEmail() {
        ProjectConfigArgs config = new ProjectConfigArgs();
        config.idToken = signUp("a@x.io");
        // The project id is the one the server was created with in setUp.
        assertEquals("demo", ok(service::getProjectConfig, config).projectId);
        ProvidersForEmailArgs providers = new ProvidersForEmailArgs();
        providers.email = "a@x.io";
        providers.password = "pw";
        // Provider lookup for a password account reports it registered with the single provider
        // password.
        AuthResponse response = ok(service::fetchProvidersForEmail, providers);
        assertTrue(response.registered);
        assertEquals(List.of("password"), response.providers);
    }

    @Test
    public void createAuthUri() {
        signUp("a@x.io");
        CreateAuthUriArgs args = new CreateAuthUriArgs();
        args.identifier = "a@x.io";
        // The same args object is reused: the registered email reports true, then an unknown one
        // reports false.
        assertTrue(ok(service::createAuthUri, args).registered);
        args.identifier = "b@x.io";
        assertFalse(ok(service::createAuthUri, args).registered);
    }

    @Test
    public void accountUpdatesThroughIdToken() {
        // Every step reuses this first token, so each update must still accept it after the
        // earlier password and email changes.
        String idToken = signUp("a@x.io");
        UpdatePasswordArgs newPassword = new UpdatePasswordArgs();
        newPassword.idToken = idToken;
        newPassword.update = new AccountUpdateRequest();
        newPassword.update.password = "p2";
        // localId is kept so the end of the test can check that linking changed the same account.
        String localId = ok(service::updatePassword, newPassword).localId;
        // signIn goes through ok, so this line fails unless the new password took effect; the same
        // holds for each later sign-in.
        signIn("a@x.io", "p2");
        ConfirmPasswordResetArgs confirm = new ConfirmPasswordResetArgs();
        confirm.idToken = idToken;
        confirm.password = "p3";
        ok(service::confirmPasswordReset, confirm);
        signIn("a@x.io", "p3");
        ResetPasswordArgs reset = new ResetPasswordArgs();
        reset.idToken = idToken;
        reset.email = "b@x.io";
        reset.password = "p4";
        // resetPassword changes the email and the password in one call, and both new values work
        // together afterwards.
        ok(service::resetPassword, reset);
        signIn("b@x.io", "p4");
        ProfileChangeArgs change = new ProfileChangeArgs();
        change.idToken = idToken;
        change.profileUpdate = new UserProfileUpdate();
        change.profileUpdate.email = "c@x.io";
        assertEquals("c@x.io", user(ok(service::changeEmail, change)).email);
        UpdateProfileArgs name = new UpdateProfileArgs();
        name.idToken = idToken;
        name.profileValue = "Dee";
        assertEquals("Dee", user(ok(service::updateProfile, name)).displayName);
        EmailVerificationArgs verify = new EmailVerificationArgs();
        verify.email = "c@x.io";
        ApplyActionCodeArgs apply = new ApplyActionCodeArgs();
        apply.idToken = idToken;
        // The code from sendEmailVerification is kept in apply so it can be tried again below.
        apply.actionCode = ok(service::sendEmailVerification, verify).oobCode;
        assertTrue(user(ok(service::applyActionCode, apply)).emailVerified);
        VerifyEmailCodeArgs again = new VerifyEmailCodeArgs();
        again.idToken = idToken;
        again.code = apply.actionCode;
        // An applied code is spent, so trying it again fails.
        assertEquals("INVALID_OOB_CODE", fail(service::verifyEmailCode, again));
        // A freshly sent code passes, which shows the failure above comes from reuse and not from
        // verifyEmailCode itself.
        again.code = ok(service::sendEmailVerification, verify).oobCode;
        assertTrue(user(ok(service::verifyEmailCode, again)).emailVerified);
        LinkCredentialArgs link = new LinkCredentialArgs();
        link.update = new AccountUpdateRequest(); // no id token step
        link.update.idToken = idToken;
        link.update.email = "d@x.io";
        link.update.password = "p5";
        ok(service::linkCredential, link);
        // The service sets linkRequested on the caller's own update object, which is why the test
        // can read it here.
        assertTrue(link.update.linkRequested);
        // After linking, the newest email and password sign in to the original account, as the
        // unchanged localId shows.
        assertEquals(localId, signIn("d@x.io", "p5").localId);
    }

    @Test
    public void customTokenAndAccountLookups() {
        CustomTokenArgs custom = new CustomTokenArgs();
        // The server mints a token for the given uid, and the signed-in account takes that uid as
        // its localId.
        custom.token = server.customToken("uid-1");
        AuthResponse response = ok(service::verifyCustomToken, custom);
        assertEquals("uid-1", user(response).localId);
        // A custom token works once: the second use of the same token fails.
        assertEquals("INVALID_CUSTOM_TOKEN", fail(service::verifyCustomToken, custom));
        GetAccountInfoArgs info = new GetAccountInfoArgs();
        info.idToken = response.idToken;
        // getAccountInfo and handleIdTokenRequest both resolve the token to the same account.
        assertEquals("uid-1", user(ok(service::getAccountInfo, info)).localId);
        IdTokenArgs tokenArgs = new IdTokenArgs();
        tokenArgs.idToken = response.idToken;
        assertEquals("uid-1", user(ok(service::handleIdTokenRequest, tokenArgs)).localId);
        SignInMethodsArgs methods = new SignInMethodsArgs();
        methods.idToken = signUp("a@x.io");
        assertEquals(List.of("password"), user(ok(service::fetchSignInMethods, methods)).providers);
        // A token the server never issued gives INVALID_ID_TOKEN through onFailure.
        tokenArgs.idToken = "unknown";
        assertEquals("INVALID_ID_TOKEN", fail(service::handleIdTokenRequest, tokenArgs));
    }

    @Test
    public void oobCodes() {
        String idToken = signUp("a@x.io");
        SendOobCodeArgs oob = new SendOobCodeArgs();
        oob.email = "a@x.io";
        // A code comes back for the registered email; the unregistered one below gets
        // EMAIL_NOT_FOUND.
        assertNotNull(ok(service::sendOobCode, oob).oobCode);
        PasswordResetEmailArgs reset = new PasswordResetEmailArgs();
        reset.idToken = idToken;
        // The reset request gives no address: the server finds it from the token and echoes it
        // back.
        assertEquals("a@x.io", ok(service::sendPasswordResetEmail, reset).email);
        oob.email = "b@x.io";
        assertEquals("EMAIL_NOT_FOUND", fail(service::sendOobCode, oob));
        SignInWithIdpArgs idp = new SignInWithIdpArgs();
        idp.email = "b@x.io"; // type 4 needs no account
        assertEquals("b@x.io", ok(service::signInWithIdp, idp).email);
        ActionSettings verify = new ActionSettings();
        verify.requestType = 1;
        LinkWithIdpArgs link = new LinkWithIdpArgs();
        link.idToken = idToken;
        // The code returned with request type 1, once applied, marks the account's email verified.
        link.settings = verify;
        ApplyActionCodeArgs apply = new ApplyActionCodeArgs();
        apply.idToken = idToken;
        apply.actionCode = ok(service::linkWithIdp, link).oobCode;
        assertTrue(user(ok(service::applyActionCode, apply)).emailVerified);
        EmailLinkArgs emailLink = new EmailLinkArgs();
        emailLink.email = "c@x.io";
        emailLink.continueUrl = "https://app.test/done";
        emailLink.settings = new ActionSettings();
        // With request type 4 an email link is issued for an address that has no account in this
        // test.
        emailLink.settings.requestType = 4;
        assertNotNull(ok(service::sendEmailLink, emailLink).oobCode);
    }

    @Test
    public void phoneVerificationJoinsPendingNumber() {
        // The first request sets a 60 s timeout and asks for the app hash, so one text goes out
        // with the hash appended.
        AuthResponse first = ok(service::sendVerificationCode, phone("+100", 60000, true));
        // A second request for the same number while the first is pending joins it: it gets the
        // same sessionInfo and sends no second text, even though it asks for no hash.
        assertEquals(first.sessionInfo, ok(service::sendVerificationCode, phone("+100", 60000, false)).sessionInfo);
        // After both calls the number has exactly one text: the code, a space and the throttler's
        // app hash.
        assertEquals(List.of(code("+100") + " " + service.throttler.getAppHash()), sms("+100"));
        SendVerificationCodeArgs resend = phone("+100", 0, true);
        resend.request.forceResend = true;
        resend.request.tenantId = "tenant-1";
        // forceResend starts a new session despite the pending entry, so the sessionInfo changes
        // and a second text is sent.
        assertNotEquals(first.sessionInfo, ok(service::sendVerificationCode, resend).sessionInfo);
        assertEquals(code("+100"), sms("+100").get(1)); // no positive timeout: no hash
        // The request's tenant id ends up in the API client's request headers.
        assertEquals("tenant-1", ((AuthApiClient) service.delegate.api).getRequestHeaders().tenantId);
        ok(service::sendVerificationCode, phone("+100", 0, false)); // the answered entry has timed out
        // Traced text count: one after the first two calls, two after the resend, and three after
        // this last request.
        assertEquals(3, sms("+100").size());
    }

    @Test
    public void mfaEnrollmentAndSignIn() {
        String idToken = signUp("a@x.io");
        StartMfaEnrollmentArgs start = new StartMfaEnrollmentArgs();
        start.idToken = idToken;
        start.phoneNumber = "+200";
        FinalizeMfaEnrollmentArgs enroll = new FinalizeMfaEnrollmentArgs();
        enroll.idToken = idToken;
        enroll.displayName = "work";
        enroll.credential = new VerificationCredential();
        // Starting enrollment texts a code to the number; its sessionInfo and that code then
        // finalize the factor under the display name.
        enroll.credential.sessionInfo = ok(service::startMfaEnrollment, start).sessionInfo;
        enroll.credential.smsCode = code("+200");
        assertEquals("+200", user(ok(service::finalizeMfaEnrollment, enroll)).mfaInfo.get(0).phoneNumber);

        AuthResponse pending = signIn("a@x.io", "pw");
        // With a second factor enrolled, password sign-in returns no id token, only a pending
        // credential and the enrolled factors.
        assertNull(pending.idToken);
        StartMfaSignInArgs startSignIn = new StartMfaSignInArgs();
        startSignIn.pendingCredential = pending.mfaPendingCredential;
        startSignIn.timeoutMillis = 60000;
        startSignIn.factorInfo = new PhoneFactorInfo();
        // The factor is named by the enrollment id that the pending sign-in listed.
        startSignIn.factorInfo.uid = pending.mfaInfo.get(0).mfaEnrollmentId;
        startSignIn.factorInfo.phoneNumber = "+200";
        String session = ok(service::startMfaSignIn, startSignIn).sessionInfo;
        // Starting again with the same pending credential and a 60 s timeout returns the same
        // session instead of a new one.
        assertEquals(session, ok(service::startMfaSignIn, startSignIn).sessionInfo);
        // There are two texts in all, one from enrollment and one from the first sign-in start;
        // the repeated start sent none.
        assertEquals(2, sms("+200").size());
        FinalizeMfaSignInArgs done = new FinalizeMfaSignInArgs();
        done.pendingCredential = startSignIn.pendingCredential;
        done.credential = new VerificationCredential();
        done.credential.sessionInfo = session;
        // code reads the latest text, which here is the sign-in code and not the enrollment one.
        done.credential.smsCode = code("+200");
        assertEquals("a@x.io", user(ok(service::finalizeMfaSignIn, done)).email);
    }

    @Test
    public void phoneCredentialSignInWithAndWithoutIdToken() {
        PhoneSignInArgs args = new PhoneSignInArgs();
        args.credential = new PhoneSignInCredential();
        args.credential.sessionInfo = ok(service::sendVerificationCode, phone("+300", 0, false)).sessionInfo;
        args.credential.smsCode = code("+300");
        // Without an id token, the phone credential signs in an account that holds that number.
        assertEquals("+300", user(ok(service::signInWithPhoneCredential, args)).phoneNumber);
        String idToken = signUp("a@x.io");
        args.credential.sessionInfo = ok(service::sendVerificationCode, phone("+301", 0, false)).sessionInfo;
        args.credential.smsCode = code("+301");
        // With hasIdToken set and a token given, the phone is linked to the password account
        // instead, which keeps its email and lists phone after password.
        args.credential.hasIdToken = true;
        args.credential.idToken = idToken;
        AuthResponse account = user(ok(service::signInWithPhoneCredential, args));
        assertEquals("a@x.io", account.email);
        assertEquals(List.of("password", "phone"), account.providers);
    }

    @Test
    public void credentialSignInAndLink() {
        SignInWithCredentialArgs withCredential = new SignInWithCredentialArgs();
        withCredential.credential = new VerificationCredential();
        withCredential.credential.providerId = "google.com";
        withCredential.credential.token = "g-1";
        String localId = ok(service::signInWithCredential, withCredential).localId;
        // Signing in twice with the same provider and token reaches the same account.
        assertEquals(localId, ok(service::signInWithCredential, withCredential).localId);
        LinkWithCredentialArgs link = new LinkWithCredentialArgs();
        link.idToken = signUp("a@x.io");
        // link shares its credential object with withCredential, so the token change below applies
        // to both.
        link.credential = withCredential.credential;
        // A credential that already has its own account cannot be linked to another one.
        assertEquals("CREDENTIAL_ALREADY_IN_USE", fail(service::linkWithCredential, link));
        withCredential.credential.token = "g-2";
        // With a token that no account holds, linking adds the provider after password.
        assertEquals(List.of("password", "google.com"), user(ok(service::linkWithCredential, link)).providers);
        withCredential.credential.providerId = null; // an SMS credential does not convert
        assertThrows(IllegalArgumentException.class, () -> service.signInWithCredential(withCredential, new Rec()));
    }

    @Test
    public void setUiVersionRecordsHeader() throws Exception {
        // The headers object is fetched once; setUiVersion changes this same object, so later
        // reads see each change.
        RequestHeaders headers = ((AuthApiClient) service.delegate.api).getRequestHeaders();
        UiVersionArgs args = new UiVersionArgs();
        args.version = "6.0";
        Rec recorder = new Rec();
        service.setUiVersion(args, recorder);
        assertTrue(recorder.success && headers.usesUiLibrary);
        // An empty version clears the flag again.
        args.version = "";
        service.setUiVersion(args, recorder);
        assertFalse(headers.usesUiLibrary);
    }

    @Test
    public void emptyRequiredArgumentPostsNothing() {
        // The empty password is rejected by a synchronous throw, before anything is posted.
        assertThrows(IllegalArgumentException.class, () -> service.signUpWithPassword(signUpArgs("a@x.io", ""), new Rec()));
        // This sign-up would fail with EMAIL_EXISTS if the call above had created the account.
        assertNotNull(signUp("a@x.io")); // no account was made above
        assertThrows(IllegalArgumentException.class, () -> service.sendVerificationCode(phone("", 0, false), new Rec()));
        // No text was recorded for any number, so the empty number was rejected before sending.
        assertTrue(server.sms.isEmpty());
    }
}
