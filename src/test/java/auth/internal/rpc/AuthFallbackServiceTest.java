package auth.internal.rpc;

import static org.junit.Assert.*;

import app.vendor.platform.auth.*;
import app.vendor.server.SignInServer;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthFallbackServiceTest {
    interface Job<A> { void run(A args, AuthCallbacks c); }
    static class Rec implements AuthCallbacks {
        Object result; String error; boolean success;
        public void onSuccess() { success = true; }
        public void onResult(Object r) { result = r; }
        public void onFailure(String e) { error = e; }
    }
    SignInServer server;
    AuthFallbackService s;

    @Before public void setUp() throws Exception {
        server = new SignInServer("demo");
        System.setProperty("auth.baseUrl", server.url);
        s = new AuthFallbackService(RuntimeEnvironment.getApplication(), "key");
    }
    @After public void tearDown() { server.stop(); }

    <A> AuthResponse ok(Job<A> job, A args) { Rec r = new Rec(); job.run(args, r); assertNull(r.error); return (AuthResponse) r.result; }
    <A> String fail(Job<A> job, A args) { Rec r = new Rec(); job.run(args, r); assertNull(r.result); return r.error; }
    AuthResponse user(AuthResponse r) { return r.users.get(0); }
    SignUpArgs signUpArgs(String email, String pw) { SignUpArgs a = new SignUpArgs(); a.email = email; a.password = pw; return a; }
    AuthResponse signIn(String email, String pw) { PasswordSignInArgs a = new PasswordSignInArgs(); a.email = email; a.password = pw; return ok(s::signInWithPassword, a); }
    String signUp(String email) { return ok(s::signUpWithPassword, signUpArgs(email, "pw")).idToken; }
    SendVerificationCodeArgs phone(String number, long timeout, boolean hash) {
        SendVerificationCodeArgs a = new SendVerificationCodeArgs();
        a.request = new SendVerificationCodeRequest();
        a.request.phoneNumber = number; a.request.timeoutMillis = timeout; a.request.appHashRequested = hash;
        return a;
    }
    List<String> sms(String number) { return server.sms.get(number); }
    String code(String number) { List<String> l = sms(number); return l.get(l.size() - 1).substring(0, 6); }

    @Test public void signUpAndEmailVerification() {
        assertNotNull(signUp("a@x.io"));
        assertEquals("EMAIL_EXISTS", fail(s::signUpWithPassword, signUpArgs("a@x.io", "other")));
        EmailVerificationArgs v = new EmailVerificationArgs(); v.email = "a@x.io";
        AuthResponse r = ok(s::sendEmailVerification, v);
        assertEquals("a@x.io", r.email);
        assertNotNull(r.oobCode);
    }

    @Test public void signInWithPassword() {
        signUp("a@x.io");
        AuthResponse r = signIn("a@x.io", "pw");
        assertNotNull(r.idToken);
        assertEquals(r.localId, user(r).localId);
        assertEquals("a@x.io", user(r).email);
        PasswordSignInArgs a = new PasswordSignInArgs(); a.email = "a@x.io"; a.password = "wrong";
        assertEquals("INVALID_PASSWORD", fail(s::signInWithPassword, a));
    }

    @Test public void projectConfigAndProvidersForEmail() {
        ProjectConfigArgs p = new ProjectConfigArgs(); p.idToken = signUp("a@x.io");
        assertEquals("demo", ok(s::getProjectConfig, p).projectId);
        ProvidersForEmailArgs a = new ProvidersForEmailArgs(); a.email = "a@x.io"; a.password = "pw";
        AuthResponse r = ok(s::fetchProvidersForEmail, a);
        assertTrue(r.registered);
        assertEquals(List.of("password"), r.providers);
    }

    @Test public void createAuthUri() {
        signUp("a@x.io");
        CreateAuthUriArgs a = new CreateAuthUriArgs(); a.identifier = "a@x.io";
        assertTrue(ok(s::createAuthUri, a).registered);
        a.identifier = "b@x.io";
        assertFalse(ok(s::createAuthUri, a).registered);
    }

    @Test public void accountUpdatesThroughIdToken() {
        String t = signUp("a@x.io");
        UpdatePasswordArgs up = new UpdatePasswordArgs(); up.idToken = t; up.update = new AccountUpdateRequest(); up.update.password = "p2";
        String id = ok(s::updatePassword, up).localId;
        signIn("a@x.io", "p2");
        ConfirmPasswordResetArgs c = new ConfirmPasswordResetArgs(); c.idToken = t; c.password = "p3";
        ok(s::confirmPasswordReset, c);
        signIn("a@x.io", "p3");
        ResetPasswordArgs rp = new ResetPasswordArgs(); rp.idToken = t; rp.email = "b@x.io"; rp.password = "p4";
        ok(s::resetPassword, rp);
        signIn("b@x.io", "p4");
        ProfileChangeArgs pc = new ProfileChangeArgs(); pc.idToken = t; pc.profileUpdate = new UserProfileUpdate(); pc.profileUpdate.email = "c@x.io";
        assertEquals("c@x.io", user(ok(s::changeEmail, pc)).email);
        UpdateProfileArgs name = new UpdateProfileArgs(); name.idToken = t; name.profileValue = "Dee";
        assertEquals("Dee", user(ok(s::updateProfile, name)).displayName);
        EmailVerificationArgs v = new EmailVerificationArgs(); v.email = "c@x.io";
        ApplyActionCodeArgs apply = new ApplyActionCodeArgs(); apply.idToken = t; apply.actionCode = ok(s::sendEmailVerification, v).oobCode;
        assertTrue(user(ok(s::applyActionCode, apply)).emailVerified);
        VerifyEmailCodeArgs again = new VerifyEmailCodeArgs(); again.idToken = t; again.code = apply.actionCode;
        assertEquals("INVALID_OOB_CODE", fail(s::verifyEmailCode, again));
        again.code = ok(s::sendEmailVerification, v).oobCode;
        assertTrue(user(ok(s::verifyEmailCode, again)).emailVerified);
        LinkCredentialArgs l = new LinkCredentialArgs(); l.update = new AccountUpdateRequest(); // no id token step
        l.update.idToken = t; l.update.email = "d@x.io"; l.update.password = "p5";
        ok(s::linkCredential, l);
        assertTrue(l.update.linkRequested);
        assertEquals(id, signIn("d@x.io", "p5").localId);
    }

    @Test public void customTokenAndAccountLookups() {
        CustomTokenArgs c = new CustomTokenArgs(); c.token = server.customToken("uid-1");
        AuthResponse r = ok(s::verifyCustomToken, c);
        assertEquals("uid-1", user(r).localId);
        assertEquals("INVALID_CUSTOM_TOKEN", fail(s::verifyCustomToken, c));
        GetAccountInfoArgs g = new GetAccountInfoArgs(); g.idToken = r.idToken;
        assertEquals("uid-1", user(ok(s::getAccountInfo, g)).localId);
        IdTokenArgs id = new IdTokenArgs(); id.idToken = r.idToken;
        assertEquals("uid-1", user(ok(s::handleIdTokenRequest, id)).localId);
        SignInMethodsArgs m = new SignInMethodsArgs(); m.idToken = signUp("a@x.io");
        assertEquals(List.of("password"), user(ok(s::fetchSignInMethods, m)).providers);
        id.idToken = "unknown";
        assertEquals("INVALID_ID_TOKEN", fail(s::handleIdTokenRequest, id));
    }

    @Test public void oobCodes() {
        String t = signUp("a@x.io");
        SendOobCodeArgs o = new SendOobCodeArgs(); o.email = "a@x.io";
        assertNotNull(ok(s::sendOobCode, o).oobCode);
        PasswordResetEmailArgs reset = new PasswordResetEmailArgs(); reset.idToken = t;
        assertEquals("a@x.io", ok(s::sendPasswordResetEmail, reset).email);
        o.email = "b@x.io";
        assertEquals("EMAIL_NOT_FOUND", fail(s::sendOobCode, o));
        SignInWithIdpArgs idp = new SignInWithIdpArgs(); idp.email = "b@x.io"; // type 4 needs no account
        assertEquals("b@x.io", ok(s::signInWithIdp, idp).email);
        ActionSettings verify = new ActionSettings(); verify.requestType = 1;
        LinkWithIdpArgs l = new LinkWithIdpArgs(); l.idToken = t; l.settings = verify;
        ApplyActionCodeArgs apply = new ApplyActionCodeArgs(); apply.idToken = t; apply.actionCode = ok(s::linkWithIdp, l).oobCode;
        assertTrue(user(ok(s::applyActionCode, apply)).emailVerified);
        EmailLinkArgs e = new EmailLinkArgs(); e.email = "c@x.io"; e.continueUrl = "https://app.test/done"; e.settings = new ActionSettings(); e.settings.requestType = 4;
        assertNotNull(ok(s::sendEmailLink, e).oobCode);
    }

    @Test public void phoneVerificationJoinsPendingNumber() {
        AuthResponse first = ok(s::sendVerificationCode, phone("+100", 60000, true));
        assertEquals(first.sessionInfo, ok(s::sendVerificationCode, phone("+100", 60000, false)).sessionInfo);
        assertEquals(List.of(code("+100") + " " + s.throttler.getAppHash()), sms("+100"));
        SendVerificationCodeArgs resend = phone("+100", 0, true);
        resend.request.forceResend = true;
        resend.request.tenantId = "tenant-1";
        assertNotEquals(first.sessionInfo, ok(s::sendVerificationCode, resend).sessionInfo);
        assertEquals(code("+100"), sms("+100").get(1)); // no positive timeout: no hash
        assertEquals("tenant-1", ((AuthApiClient) s.delegate.api).getRequestHeaders().tenantId);
        ok(s::sendVerificationCode, phone("+100", 0, false)); // the answered entry has timed out
        assertEquals(3, sms("+100").size());
    }

    @Test public void mfaEnrollmentAndSignIn() {
        String t = signUp("a@x.io");
        StartMfaEnrollmentArgs start = new StartMfaEnrollmentArgs(); start.idToken = t; start.phoneNumber = "+200";
        FinalizeMfaEnrollmentArgs fin = new FinalizeMfaEnrollmentArgs(); fin.idToken = t; fin.displayName = "work";
        fin.credential = new VerificationCredential(); fin.credential.sessionInfo = ok(s::startMfaEnrollment, start).sessionInfo; fin.credential.smsCode = code("+200");
        assertEquals("+200", user(ok(s::finalizeMfaEnrollment, fin)).mfaInfo.get(0).phoneNumber);

        AuthResponse pending = signIn("a@x.io", "pw");
        assertNull(pending.idToken);
        StartMfaSignInArgs in = new StartMfaSignInArgs(); in.pendingCredential = pending.mfaPendingCredential; in.timeoutMillis = 60000;
        in.factorInfo = new PhoneFactorInfo(); in.factorInfo.uid = pending.mfaInfo.get(0).mfaEnrollmentId; in.factorInfo.phoneNumber = "+200";
        String session = ok(s::startMfaSignIn, in).sessionInfo;
        assertEquals(session, ok(s::startMfaSignIn, in).sessionInfo);
        assertEquals(2, sms("+200").size());
        FinalizeMfaSignInArgs done = new FinalizeMfaSignInArgs(); done.pendingCredential = in.pendingCredential;
        done.credential = new VerificationCredential(); done.credential.sessionInfo = session; done.credential.smsCode = code("+200");
        assertEquals("a@x.io", user(ok(s::finalizeMfaSignIn, done)).email);
    }

    @Test public void phoneCredentialSignInWithAndWithoutIdToken() {
        PhoneSignInArgs a = new PhoneSignInArgs(); a.credential = new PhoneSignInCredential();
        a.credential.sessionInfo = ok(s::sendVerificationCode, phone("+300", 0, false)).sessionInfo; a.credential.smsCode = code("+300");
        assertEquals("+300", user(ok(s::signInWithPhoneCredential, a)).phoneNumber);
        String t = signUp("a@x.io");
        a.credential.sessionInfo = ok(s::sendVerificationCode, phone("+301", 0, false)).sessionInfo; a.credential.smsCode = code("+301");
        a.credential.hasIdToken = true; a.credential.idToken = t;
        AuthResponse u = user(ok(s::signInWithPhoneCredential, a));
        assertEquals("a@x.io", u.email);
        assertEquals(List.of("password", "phone"), u.providers);
    }

    @Test public void credentialSignInAndLink() {
        SignInWithCredentialArgs in = new SignInWithCredentialArgs(); in.credential = new VerificationCredential();
        in.credential.providerId = "google.com"; in.credential.token = "g-1";
        String id = ok(s::signInWithCredential, in).localId;
        assertEquals(id, ok(s::signInWithCredential, in).localId);
        LinkWithCredentialArgs link = new LinkWithCredentialArgs(); link.idToken = signUp("a@x.io"); link.credential = in.credential;
        assertEquals("CREDENTIAL_ALREADY_IN_USE", fail(s::linkWithCredential, link));
        in.credential.token = "g-2";
        assertEquals(List.of("password", "google.com"), user(ok(s::linkWithCredential, link)).providers);
        in.credential.providerId = null; // an SMS credential does not convert
        assertThrows(IllegalArgumentException.class, () -> s.signInWithCredential(in, new Rec()));
    }

    @Test public void setUiVersionRecordsHeader() throws Exception {
        RequestHeaders h = ((AuthApiClient) s.delegate.api).getRequestHeaders();
        UiVersionArgs a = new UiVersionArgs(); a.version = "6.0";
        Rec r = new Rec();
        s.setUiVersion(a, r);
        assertTrue(r.success && h.usesUiLibrary);
        a.version = "";
        s.setUiVersion(a, r);
        assertFalse(h.usesUiLibrary);
    }

    @Test public void emptyRequiredArgumentPostsNothing() {
        assertThrows(IllegalArgumentException.class, () -> s.signUpWithPassword(signUpArgs("a@x.io", ""), new Rec()));
        assertNotNull(signUp("a@x.io")); // no account was made above
        assertThrows(IllegalArgumentException.class, () -> s.sendVerificationCode(phone("", 0, false), new Rec()));
        assertTrue(server.sms.isEmpty());
    }
}
