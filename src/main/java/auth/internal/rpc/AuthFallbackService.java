/*
 * Implements each authentication operation of AbstractAuthService by validating its argument
 * object, wrapping the caller's callbacks in a CallbackWrapper tied to one static logger, and
 * sending the work through a single AuthRequestDispatcher built in the constructor. Operations
 * take one of three routes: a typed call on the dispatcher's api (signUpNewUser, sendOobCode,
 * setAccountInfo and similar), a direct RequestUtils.post to a path on the AuthApiClient's
 * endpoint or MFA endpoint, or dispatcher.runWithIdToken with a callback that carries the
 * operation's remaining inputs. The three phone flows (verification code, MFA enrollment start,
 * MFA sign-in start) share a PhoneVerificationTracker keyed by phone number, so a request for a
 * number already being verified joins that run unless a resend is forced. No call order is needed
 * between operations, and results reach the caller only through the callbacks it passes in.
 */
package auth.internal.rpc;

import app.vendor.services.base.common.internal.checks.Checks;
import app.vendor.services.core.internal.shared.RequestUtils;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

/**
 * Besides its three fields the class keeps no state; each call builds its own wrapper, request and
 * callback objects, so calls do not share per-request data except through the tracker and the API
 * client's request headers.
 */
public final class AuthFallbackService extends AbstractAuthService {
    /**
     * Shared by every CallbackWrapper created here and by the warnings in setUiVersion and
     * shouldAppendAppHash; because it is static, all instances log under the same tag and prefix.
     */
    public static final app.vendor.services.core.common.logging.LogHelper logger = new app.vendor.services.core.common.logging.LogHelper("FirebaseAuth", "FirebaseAuthFallback:");
    /**
     * Route for every network-bound operation; each method reads it once into a local, then uses
     * either its api member or runWithIdToken.
     */
    public final AuthRequestDispatcher delegate;
    /**
     * Per-phone-number record of verifications in progress, consulted by the three phone flows to
     * join, reset or start tracking, and also the source of the app hash placed on their requests.
     */
    public final PhoneVerificationTracker throttler;

    /**
     * Builds the client chain once: the version becomes a ClientInfo, which together with the
     * context and api key becomes an AuthApiClient, which becomes the dispatcher. The tracker is
     * bound to the same context. The context is checked before anything is built and the api key
     * before the AuthApiClient that uses it.
     */
    public AuthFallbackService(Context context, String apiKey) {
        Checks.notNull(context);
        String version = ClientInfo.getVersion();
        ClientInfo clientInfo = new ClientInfo(version);
        Checks.notEmpty(apiKey);
        AuthApiClient apiClient = new AuthApiClient(context, apiKey, clientInfo);
        this.delegate = new AuthRequestDispatcher(apiClient);
        this.throttler = new PhoneVerificationTracker(context);
    }

    /**
     * Creates an account from email and password with an optional tenant: once both strings pass
     * the non-empty checks, a SignUpRequest is sent through api.signUpNewUser and SignUpCallback
     * reports the reply to the wrapper. A null tenantId is passed through unchanged.
     */
    @Override
    public final void signUpWithPassword(final SignUpArgs args, final AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.email);
        Checks.notEmpty(args.password);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String email = args.email;
        String password = args.password;
        String tenantId = args.tenantId;
        // The dispatcher is read into a local once; in this and the following methods a null
        // dispatcher ends in a NullPointerException after the wrapper is created but before any
        // request goes out.
        if (dispatcher != null) {
            Checks.notEmpty(email);
            Checks.notEmpty(password);
            Checks.notNull(wrapper);
            SignUpRequest request = new SignUpRequest(email, password, tenantId);
            dispatcher.api.signUpNewUser(request, new SignUpCallback(wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Posts a PasswordSignInRequest straight to the "/verifyPassword" path instead of calling a
     * typed AuthApi method, which is why the api has to be cast to AuthApiClient to reach its
     * endpoint and api key. Unlike SignUpCallback, PasswordSignInCallback also receives the
     * dispatcher.
     */
    @Override
    public final void signInWithPassword(final PasswordSignInArgs args, final AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.email);
        Checks.notEmpty(args.password);
        Checks.notNull(callbacks);
        final CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        final AuthRequestDispatcher dispatcher = this.delegate;
        String email = args.email;
        String password = args.password;
        String tenantId = args.tenantId;
        if (dispatcher != null) {
            Checks.notEmpty(email);
            Checks.notEmpty(password);
            Checks.notNull(wrapper);
            final PasswordSignInRequest request = new PasswordSignInRequest(email, password, tenantId);
            final AuthApi api = dispatcher.api;
            final PasswordSignInCallback signInCallback = new PasswordSignInCallback(dispatcher, wrapper);
            // The cast assumes dispatcher.api is an AuthApiClient; any other AuthApi
            // implementation would make it throw ClassCastException. The same holds in every
            // method here that posts directly.
            final AuthApiClient apiClient = (AuthApiClient) api;
            if (apiClient != null) {
                Checks.notNull(request);
                Checks.notNull(signInCallback);
                final EndpointConfig endpoint = apiClient.endpoint;
                // EndpointConfig.buildUrl combines the path with the client's api key, and the
                // reply is parsed as PasswordSignInResponse using the endpoint's own connection
                // settings.
                RequestUtils.post(endpoint.buildUrl("/verifyPassword", apiClient.apiKey), request, signInCallback, PasswordSignInResponse.class, endpoint.connectionSettings);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Wraps only the id token from args in a one-argument AccountRequest and submits it with
     * submitAccountRequest; the token gets no emptiness check here and goes into the request as
     * given. ProjectConfigCallback receives the dispatcher along with the wrapper.
     */
    @Override
    public final void getProjectConfig(ProjectConfigArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        if (dispatcher != null) {
            Checks.notNull(wrapper);
            AccountRequest request = new AccountRequest(idToken);
            dispatcher.api.submitAccountRequest(request, new ProjectConfigCallback(dispatcher, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Posts the identifier and the optional continue URI to "/createAuthUri" and parses the reply
     * as CreateAuthUriResponse; only the identifier must be non-empty, and a null continue URI
     * goes into the request unchanged.
     */
    @Override
    public final void createAuthUri(CreateAuthUriArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.identifier);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String identifier = args.identifier;
        String continueUri = args.continueUri;
        if (dispatcher != null) {
            Checks.notEmpty(identifier);
            Checks.notNull(wrapper);
            CreateAuthUriRequest request = new CreateAuthUriRequest(identifier, continueUri);
            AuthApi api = dispatcher.api;
            CreateAuthUriCallback uriCallback = new CreateAuthUriCallback(wrapper);
            AuthApiClient apiClient = (AuthApiClient) api;
            if (apiClient != null) {
                Checks.notNull(request);
                Checks.notNull(uriCallback);
                EndpointConfig endpoint = apiClient.endpoint;
                RequestUtils.post(endpoint.buildUrl("/createAuthUri", apiClient.apiKey), request, uriCallback, CreateAuthUriResponse.class, endpoint.connectionSettings);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * The token and the new password must both be non-empty. No request is built here: the
     * password travels inside ConfirmPasswordResetCallback, which runWithIdToken receives together
     * with the token.
     */
    @Override
    public final void confirmPasswordReset(ConfirmPasswordResetArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notEmpty(args.password);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        String password = args.password;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notEmpty(password);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new ConfirmPasswordResetCallback(dispatcher, password, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The action code and the token must both be non-empty; the code rides in
     * ApplyActionCodeCallback while the token goes to runWithIdToken, following the same pattern
     * as confirmPasswordReset.
     */
    @Override
    public final void applyActionCode(ApplyActionCodeArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.actionCode);
        Checks.notEmpty(args.idToken);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String actionCode = args.actionCode;
        String idToken = args.idToken;
        if (dispatcher != null) {
            Checks.notEmpty(actionCode);
            Checks.notEmpty(idToken);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new ApplyActionCodeCallback(dispatcher, actionCode, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Starts or joins a phone verification for request.phoneNumber. The order matters: the tracker
     * is consulted first, the app hash is decided next, tracking is recorded after that, and only
     * then is the caller's request object posted to "/sendVerificationCode" and parsed as
     * SendVerificationCodeResponse.
     */
    @Override
    public final void sendVerificationCode(SendVerificationCodeArgs args, AuthCallbacks callbacks) {
        Checks.notNull(callbacks);
        Checks.notNull(args);
        SendVerificationCodeRequest request = args.request;
        Checks.notNull(request);
        String phoneNumber = request.phoneNumber;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        // A verification for this number is already running: join it unless a resend is forced
        if (this.throttler.isPending(phoneNumber)) {
            if (!request.forceResend) {
                this.throttler.attachCallback(wrapper, phoneNumber);
                return;
            }
            // When forceResend is set, the existing record for the number is cleared, so this call
            // starts a new run instead of attaching to the old one.
            this.throttler.reset(phoneNumber);
        }
        long timeoutMillis = request.timeoutMillis;
        boolean appHashRequested = request.appHashRequested;
        // For example, timeoutMillis 30000 with appHashRequested true sets an AppHash built from
        // the tracker's value; a timeout of 0 or a false flag leaves appHash as it was and logs a
        // warning.
        if (shouldAppendAppHash(timeoutMillis, appHashRequested)) {
            // This writes to the caller's request object, so the app hash remains on args.request
            // after the call returns.
            request.appHash = new AppHash(this.throttler.getAppHash());
        }
        // Tracking is recorded before the request is sent, so the record for this number exists
        // before VerificationCallback, which holds the same tracker and number, can handle any
        // reply.
        this.throttler.startTracking(phoneNumber, wrapper, timeoutMillis, appHashRequested);
        AuthRequestDispatcher dispatcher = this.delegate;
        PhoneVerificationTracker tracker = this.throttler;
        // Results pass through two layers: SendVerificationCodeCallback wraps
        // VerificationCallback, which holds the tracker, the wrapper and the phone number and so
        // ties the reply back to this number's record.
        VerificationCallback verificationCallback = new VerificationCallback(tracker, wrapper, phoneNumber);
        if (dispatcher != null) {
            Checks.notEmpty(request.phoneNumber);
            Checks.notNull(verificationCallback);
            AuthApi api = dispatcher.api;
            SendVerificationCodeCallback codeCallback = new SendVerificationCodeCallback(verificationCallback);
            AuthApiClient apiClient = (AuthApiClient) api;
            if (apiClient != null) {
                Checks.notNull(request);
                Checks.notNull(codeCallback);
                // The tenant id is copied onto the API client's request headers only when
                // non-empty; a null or empty tenant leaves the headers untouched.
                if (!TextUtils.isEmpty(request.tenantId)) {
                    apiClient.getRequestHeaders().tenantId = request.tenantId;
                }
                EndpointConfig endpoint = apiClient.endpoint;
                RequestUtils.post(endpoint.buildUrl("/sendVerificationCode", apiClient.apiKey), request, codeCallback, SendVerificationCodeResponse.class, endpoint.connectionSettings);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Sends a SignUpRequest that holds the email, a null password and the optional tenant through
     * signUpNewUser, and EmailVerificationCallback handles the reply. Only the email must be
     * non-empty.
     */
    @Override
    public final void sendEmailVerification(EmailVerificationArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.email);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String email = args.email;
        String tenantId = args.tenantId;
        if (dispatcher != null) {
            Checks.notEmpty(email);
            Checks.notNull(wrapper);
            SignUpRequest request = new SignUpRequest(email, null, tenantId);
            dispatcher.api.signUpNewUser(request, new EmailVerificationCallback(wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The token and the code must both be non-empty; the code rides in VerifyEmailCodeCallback,
     * and runWithIdToken receives the token.
     */
    @Override
    public final void verifyEmailCode(VerifyEmailCodeArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notEmpty(args.code);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        String code = args.code;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notEmpty(code);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new VerifyEmailCodeCallback(dispatcher, code, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Takes only an id token from its args: the token must be non-empty and goes to runWithIdToken
     * together with PasswordResetEmailCallback, which also receives the dispatcher.
     */
    @Override
    public final void sendPasswordResetEmail(PasswordResetEmailArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new PasswordResetEmailCallback(dispatcher, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the CustomTokenRequest from the token and the optional tenant before checking the
     * dispatcher, then posts it to "/verifyCustomToken" and parses the reply as
     * CustomTokenResponse. CustomTokenCallback receives the dispatcher along with the wrapper.
     */
    @Override
    public final void verifyCustomToken(CustomTokenArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.token);
        Checks.notNull(callbacks);
        CustomTokenRequest request = new CustomTokenRequest(args.token, args.tenantId);
        AuthRequestDispatcher dispatcher = this.delegate;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notNull(request);
            Checks.notNull(wrapper);
            AuthApi api = dispatcher.api;
            CustomTokenCallback tokenCallback = new CustomTokenCallback(dispatcher, wrapper);
            AuthApiClient apiClient = (AuthApiClient) api;
            if (apiClient != null) {
                Checks.notNull(request);
                Checks.notNull(tokenCallback);
                EndpointConfig endpoint = apiClient.endpoint;
                RequestUtils.post(endpoint.buildUrl("/verifyCustomToken", apiClient.apiKey), request, tokenCallback, CustomTokenResponse.class, endpoint.connectionSettings);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Builds an AccountInfoRequest from the non-empty token and sends it through
     * api.getAccountInfo; AccountInfoCallback receives only the wrapper, not the dispatcher.
     */
    @Override
    public final void getAccountInfo(GetAccountInfoArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(callbacks);
        Checks.notEmpty(args.idToken);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(wrapper);
            AccountInfoRequest request = new AccountInfoRequest(idToken);
            dispatcher.api.getAccountInfo(request, new AccountInfoCallback(wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Fills an EmailRequest field by field with the email and the optional tenant and sends it
     * through submitEmailRequest, with SendOobCodeCallback reporting to the wrapper.
     */
    @Override
    public final void sendOobCode(SendOobCodeArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.email);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String email = args.email;
        String tenantId = args.tenantId;
        if (dispatcher != null) {
            Checks.notEmpty(email);
            Checks.notNull(wrapper);
            EmailRequest request = new EmailRequest();
            Checks.notEmpty(email);
            request.email = email;
            request.tenantId = tenantId;
            dispatcher.api.submitEmailRequest(request, new SendOobCodeCallback(wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The email, password and token must all be non-empty. The email and password ride in
     * ResetPasswordCallback, and runWithIdToken receives the token.
     */
    @Override
    public final void resetPassword(ResetPasswordArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.email);
        Checks.notEmpty(args.password);
        Checks.notEmpty(args.idToken);
        Checks.notNull(callbacks);
        final CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        final AuthRequestDispatcher dispatcher = this.delegate;
        final String email = args.email;
        String password = args.password;
        String idToken = args.idToken;
        if (dispatcher != null) {
            Checks.notEmpty(email);
            Checks.notEmpty(password);
            Checks.notEmpty(idToken);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new ResetPasswordCallback(dispatcher, email, password, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Sends an OobCodeRequest built with the fixed value 4 for the given email through
     * api.sendOobCode. The action settings are optional and are copied onto the request only when
     * present; with null settings the request goes out without them.
     */
    @Override
    public final void signInWithIdp(SignInWithIdpArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.email);
        Checks.notNull(callbacks);
        String email = args.email;
        app.vendor.platform.auth.ActionSettings settings = args.settings;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        if (dispatcher != null) {
            Checks.notEmpty(email);
            Checks.notNull(wrapper);
            OobCodeRequest request = new OobCodeRequest(4);
            Checks.notEmpty(email);
            request.email = email;
            if (settings != null) {
                Checks.notNull(settings);
                request.settings = settings;
            }
            Checks.notNull(request);
            Checks.notNull(wrapper);
            dispatcher.api.sendOobCode(request, new OobCodeCallback(wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Chooses between two paths by credential.hasIdToken. With a token, PhoneCredentialCallback
     * runs under runWithIdToken. Without one, the dispatcher signs in directly with a
     * PhoneSignInRequest and reports to the wrapper itself, with no extra callback object.
     */
    @Override
    public final void signInWithPhoneCredential(PhoneSignInArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(args.credential);
        Checks.notNull(callbacks);
        app.vendor.platform.auth.PhoneSignInCredential credential = args.credential;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        if (dispatcher != null) {
            Checks.notNull(credential);
            Checks.notNull(wrapper);
            if (credential.hasIdToken) {
                dispatcher.runWithIdToken(credential.idToken, new PhoneCredentialCallback(dispatcher, credential, wrapper));
            } else {
                // The second constructor argument is passed as null on this path.
                dispatcher.signInWithPhone(new PhoneSignInRequest(credential, null), wrapper);
            }
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * The token must be non-empty; SignInMethodsCallback, which holds the dispatcher and the
     * wrapper, runs under runWithIdToken with it.
     */
    @Override
    public final void fetchSignInMethods(SignInMethodsArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new SignInMethodsCallback(dispatcher, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Same shape as fetchSignInMethods but with IdTokenCallback; the callback carries no data
     * beyond the dispatcher and the wrapper.
     */
    @Override
    public final void handleIdTokenRequest(IdTokenArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notNull(callbacks);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new IdTokenCallback(dispatcher, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Follows the same tracker protocol as sendVerificationCode, keyed by args.phoneNumber, but
     * builds its request here from the id token, phone number, locale, verification token and
     * attestation token, then posts it to "/mfaEnrollment:start". The phone number is checked for
     * emptiness only after the tracker lookup, so even an empty number reaches isPending first.
     */
    @Override
    public final void startMfaEnrollment(StartMfaEnrollmentArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(callbacks);
        String phoneNumber = args.phoneNumber;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (this.throttler.isPending(phoneNumber)) {
            if (!args.forceResend) {
                this.throttler.attachCallback(wrapper, phoneNumber);
                return;
            }
            this.throttler.reset(phoneNumber);
        }
        long timeoutMillis = args.timeoutMillis;
        boolean appHashRequested = args.appHashRequested;
        String idToken = args.idToken;
        String enrollmentPhoneNumber = args.phoneNumber;
        String localeCode = args.localeCode;
        String verificationToken = args.verificationToken;
        String attestationToken = args.attestationToken;
        Checks.notEmpty(enrollmentPhoneNumber);
        StartMfaEnrollmentRequest request = new StartMfaEnrollmentRequest(idToken, enrollmentPhoneNumber, localeCode, verificationToken, attestationToken);
        if (shouldAppendAppHash(timeoutMillis, appHashRequested)) {
            request.appHash = new AppHash(this.throttler.getAppHash());
        }
        this.throttler.startTracking(phoneNumber, wrapper, timeoutMillis, appHashRequested);
        AuthRequestDispatcher dispatcher = this.delegate;
        PhoneVerificationTracker tracker = this.throttler;
        VerificationCallback verificationCallback = new VerificationCallback(tracker, wrapper, phoneNumber);
        if (dispatcher != null) {
            Checks.notNull(request);
            Checks.notNull(verificationCallback);
            AuthApi api = dispatcher.api;
            StartMfaEnrollmentCallback enrollmentCallback = new StartMfaEnrollmentCallback(verificationCallback);
            AuthApiClient apiClient = (AuthApiClient) api;
            if (apiClient != null) {
                Checks.notNull(request);
                Checks.notNull(enrollmentCallback);
                // Same conditional tenant header as in sendVerificationCode, read here from the
                // request built above.
                if (!TextUtils.isEmpty(request.tenantId)) {
                    apiClient.getRequestHeaders().tenantId = request.tenantId;
                }
                // MFA operations use apiClient.mfaEndpoint instead of endpoint, so their paths are
                // resolved against a separate EndpointConfig with its own connection settings.
                EndpointConfig endpoint = apiClient.mfaEndpoint;
                RequestUtils.post(endpoint.buildUrl("/mfaEnrollment:start", apiClient.apiKey), request, enrollmentCallback, StartMfaEnrollmentResponse.class, endpoint.connectionSettings);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Completes an MFA sign-in by posting the pending credential, session info and SMS code to
     * "/mfaSignIn:finalize" on the MFA endpoint; the code and session info must be non-empty.
     * FinalizeMfaSignInCallback receives the dispatcher so it can act on the
     * FinalizeMfaSignInResponse.
     */
    @Override
    public final void finalizeMfaSignIn(FinalizeMfaSignInArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(callbacks);
        AuthRequestDispatcher dispatcher = this.delegate;
        String pendingCredential = args.pendingCredential;
        app.vendor.platform.auth.VerificationCredential credential = args.credential;
        String sessionInfo = credential.sessionInfo;
        String smsCode = credential.smsCode;
        Checks.notEmpty(smsCode);
        Checks.notEmpty(sessionInfo);
        FinalizeMfaSignInRequest request = new FinalizeMfaSignInRequest(pendingCredential, sessionInfo, smsCode);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notNull(request);
            Checks.notNull(wrapper);
            AuthApi api = dispatcher.api;
            FinalizeMfaSignInCallback finalizeCallback = new FinalizeMfaSignInCallback(dispatcher, wrapper);
            AuthApiClient apiClient = (AuthApiClient) api;
            if (apiClient != null) {
                Checks.notNull(request);
                Checks.notNull(finalizeCallback);
                EndpointConfig endpoint = apiClient.mfaEndpoint;
                RequestUtils.post(endpoint.buildUrl("/mfaSignIn:finalize", apiClient.apiKey), request, finalizeCallback, FinalizeMfaSignInResponse.class, endpoint.connectionSettings);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Builds the full FinalizeMfaEnrollmentRequest up front, including the optional display name,
     * and passes it whole to FinalizeMfaEnrollmentCallback under runWithIdToken. The same
     * args.idToken goes both into the request and to runWithIdToken; only the code and session
     * info are checked for emptiness.
     */
    @Override
    public final void finalizeMfaEnrollment(FinalizeMfaEnrollmentArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(callbacks);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        app.vendor.platform.auth.VerificationCredential credential = args.credential;
        String sessionInfo = credential.sessionInfo;
        String smsCode = credential.smsCode;
        String displayName = args.displayName;
        Checks.notEmpty(smsCode);
        Checks.notEmpty(sessionInfo);
        FinalizeMfaEnrollmentRequest request = new FinalizeMfaEnrollmentRequest(idToken, sessionInfo, smsCode, displayName);
        String requestIdToken = args.idToken;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notNull(request);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(requestIdToken, new FinalizeMfaEnrollmentCallback(dispatcher, request, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Follows the same tracker protocol as sendVerificationCode, keyed by the phone number in
     * args.factorInfo. The request combines the pending credential, the factor's uid and phone,
     * the locale and both tokens, and is posted to "/mfaSignIn:start" on the MFA endpoint.
     */
    @Override
    public final void startMfaSignIn(StartMfaSignInArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(callbacks);
        String phoneNumber = args.factorInfo.phoneNumber;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (this.throttler.isPending(phoneNumber)) {
            if (!args.forceResend) {
                this.throttler.attachCallback(wrapper, phoneNumber);
                return;
            }
            this.throttler.reset(phoneNumber);
        }
        long timeoutMillis = args.timeoutMillis;
        boolean appHashRequested = args.appHashRequested;
        String pendingCredential = args.pendingCredential;
        app.vendor.platform.auth.PhoneFactorInfo factorInfo = args.factorInfo;
        String uid = factorInfo.uid;
        String factorPhoneNumber = factorInfo.phoneNumber;
        String localeCode = args.localeCode;
        String verificationToken = args.verificationToken;
        String attestationToken = args.attestationToken;
        Checks.notEmpty(factorPhoneNumber);
        StartMfaSignInRequest request = new StartMfaSignInRequest(pendingCredential, uid, factorPhoneNumber, localeCode, verificationToken, attestationToken);
        if (shouldAppendAppHash(timeoutMillis, appHashRequested)) {
            request.appHash = new AppHash(this.throttler.getAppHash());
        }
        this.throttler.startTracking(phoneNumber, wrapper, timeoutMillis, appHashRequested);
        AuthRequestDispatcher dispatcher = this.delegate;
        PhoneVerificationTracker tracker = this.throttler;
        VerificationCallback verificationCallback = new VerificationCallback(tracker, wrapper, phoneNumber);
        if (dispatcher != null) {
            Checks.notNull(request);
            Checks.notNull(verificationCallback);
            AuthApi api = dispatcher.api;
            StartMfaSignInCallback signInCallback = new StartMfaSignInCallback(verificationCallback);
            AuthApiClient apiClient = (AuthApiClient) api;
            if (apiClient != null) {
                Checks.notNull(request);
                Checks.notNull(signInCallback);
                if (!TextUtils.isEmpty(request.tenantId)) {
                    apiClient.getRequestHeaders().tenantId = request.tenantId;
                }
                EndpointConfig endpoint = apiClient.mfaEndpoint;
                RequestUtils.post(endpoint.buildUrl("/mfaSignIn:start", apiClient.apiKey), request, signInCallback, StartMfaSignInResponse.class, endpoint.connectionSettings);
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * Requires a non-empty token and a profile update; the UserProfileUpdate object itself rides
     * in ProfileChangeCallback under runWithIdToken, so no request is built here.
     */
    @Override
    public final void changeEmail(ProfileChangeArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notNull(args.profileUpdate);
        Checks.notNull(callbacks);
        String idToken = args.idToken;
        app.vendor.platform.auth.UserProfileUpdate profileUpdate = args.profileUpdate;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(profileUpdate);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new ProfileChangeCallback(dispatcher, profileUpdate, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The request type is taken from settings.requestType, and the token, settings and optional
     * locale are then copied onto the OobCodeRequest. LinkWithIdpCallback handles the sendOobCode
     * reply.
     */
    @Override
    public final void linkWithIdp(LinkWithIdpArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notNull(callbacks);
        String idToken = args.idToken;
        app.vendor.platform.auth.ActionSettings settings = args.settings;
        String localeCode = args.localeCode;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(wrapper);
            OobCodeRequest request = new OobCodeRequest(settings.requestType);
            Checks.notEmpty(idToken);
            request.idToken = idToken;
            Checks.notNull(settings);
            request.settings = settings;
            request.localeCode = localeCode;
            dispatcher.api.sendOobCode(request, new LinkWithIdpCallback(wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the OobCodeRequest with its three-argument constructor from the settings, continue
     * URL and email, all checked first, and sends it through sendOobCode; replies go through
     * OobCodeCallback, the same as in signInWithIdp.
     */
    @Override
    public final void sendEmailLink(EmailLinkArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        app.vendor.platform.auth.ActionSettings settings = args.settings;
        String email = args.email;
        String continueUrl = args.continueUrl;
        Checks.notEmpty(email);
        Checks.notEmpty(continueUrl);
        Checks.notNull(settings);
        OobCodeRequest request = new OobCodeRequest(settings, continueUrl, email);
        AuthRequestDispatcher dispatcher = this.delegate;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notNull(request);
            Checks.notNull(wrapper);
            dispatcher.api.sendOobCode(request, new OobCodeCallback(wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The token and the profile value are checked only once a dispatcher is present; the value
     * rides in UpdateProfileCallback under runWithIdToken.
     */
    @Override
    public final void updateProfile(UpdateProfileArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(callbacks);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        String profileValue = args.profileValue;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notEmpty(profileValue);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new UpdateProfileCallback(dispatcher, profileValue, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Sends no request: it sets the client's usesUiLibrary header flag to whether the version
     * string is non-empty, then calls onSuccess directly on the caller's callbacks instead of on a
     * CallbackWrapper. For example, null or "" gives false and any other string gives true.
     */
    @Override
    public final void setUiVersion(UiVersionArgs args, AuthCallbacks callbacks) {
        String version;
        Checks.notNull(args);
        Checks.notNull(callbacks);
        AuthRequestDispatcher dispatcher = this.delegate;
        version = args.version;
        app.vendor.services.core.common.logging.LogHelper log = logger;
        Checks.notNull(callbacks);
        Checks.notNull(log);
        if (dispatcher != null) {
            AuthApiClient apiClient = (AuthApiClient) dispatcher.api;
            if (apiClient == null) {
                throw new NullPointerException();
            }
            RequestHeaders headers = apiClient.getRequestHeaders();
            if (headers != null) {
                headers.usesUiLibrary = !TextUtils.isEmpty(version);
                try {
                    callbacks.onSuccess();
                    return;
                } catch (RemoteException e) {
                    Object[] formatArgs = new Object[0];
                    Log.e(log.tag, log.format("RemoteException when setting FirebaseUI Version", formatArgs), e);
                    return;
                }
            } else {
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Converts the credential with RequestUtils.toAssertionRequest and sends it through
     * api.verifyAssertion with null as its first argument; CredentialSignInCallback receives the
     * dispatcher along with the wrapper.
     */
    @Override
    public final void signInWithCredential(SignInWithCredentialArgs args, AuthCallbacks callbacks) {
        Checks.notNull(callbacks);
        Checks.notNull(args);
        app.vendor.platform.auth.VerificationCredential credential = args.credential;
        Checks.notNull(credential);
        app.vendor.platform.auth.VerificationCredential assertionCredential = credential;
        AuthRequestDispatcher dispatcher = this.delegate;
        AssertionRequest request = RequestUtils.toAssertionRequest(assertionCredential);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notNull(request);
            Checks.notNull(wrapper);
            dispatcher.api.verifyAssertion(null, request, new CredentialSignInCallback(dispatcher, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Uses the same conversion as signInWithCredential, but the resulting assertion request rides
     * in LinkWithCredentialCallback and runs under runWithIdToken with the user's non-empty token.
     */
    @Override
    public final void linkWithCredential(LinkWithCredentialArgs args, AuthCallbacks callbacks) {
        Checks.notNull(callbacks);
        Checks.notNull(args);
        app.vendor.platform.auth.VerificationCredential credential = args.credential;
        Checks.notNull(credential);
        app.vendor.platform.auth.VerificationCredential assertionCredential = credential;
        String idToken = args.idToken;
        Checks.notEmpty(idToken);
        AuthRequestDispatcher dispatcher = this.delegate;
        AssertionRequest request = RequestUtils.toAssertionRequest(assertionCredential);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(request);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new LinkWithCredentialCallback(dispatcher, request, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Passes the caller's AccountUpdateRequest unchanged into UpdatePasswordCallback and runs it
     * under runWithIdToken with the non-empty token.
     */
    @Override
    public final void updatePassword(UpdatePasswordArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.idToken);
        Checks.notNull(args.update);
        Checks.notNull(callbacks);
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        String idToken = args.idToken;
        AccountUpdateRequest update = args.update;
        if (dispatcher != null) {
            Checks.notEmpty(idToken);
            Checks.notNull(update);
            Checks.notNull(wrapper);
            dispatcher.runWithIdToken(idToken, new UpdatePasswordCallback(dispatcher, update, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Takes no token: it marks the caller's update object with linkRequested and sends it through
     * setAccountInfo with null as the first argument, with LinkCredentialCallback reporting to the
     * wrapper.
     */
    @Override
    public final void linkCredential(LinkCredentialArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notNull(args.update);
        Checks.notNull(callbacks);
        AccountUpdateRequest update = args.update;
        CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        AuthRequestDispatcher dispatcher = this.delegate;
        if (dispatcher != null) {
            Checks.notNull(update);
            Checks.notNull(wrapper);
            // This sets the flag on the args.update object itself, so the caller's instance still
            // has it set after the call.
            update.linkRequested = true;
            dispatcher.api.setAccountInfo(null, update, new LinkCredentialCallback(dispatcher, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the three-argument AccountRequest from the email, password and optional tenant,
     * unlike the token-only form in getProjectConfig, and submits it with submitAccountRequest;
     * ProvidersForEmailCallback handles the reply.
     */
    @Override
    public final void fetchProvidersForEmail(ProvidersForEmailArgs args, AuthCallbacks callbacks) {
        Checks.notNull(args);
        Checks.notEmpty(args.email);
        Checks.notEmpty(args.password);
        Checks.notNull(callbacks);
        final CallbackWrapper wrapper = new CallbackWrapper(callbacks, logger);
        final AuthRequestDispatcher dispatcher = this.delegate;
        String email = args.email;
        final String password = args.password;
        final String tenantId = args.tenantId;
        if (dispatcher != null) {
            Checks.notEmpty(email);
            Checks.notEmpty(password);
            Checks.notNull(wrapper);
            AccountRequest request = new AccountRequest(email, password, tenantId);
            dispatcher.api.submitAccountRequest(request, new ProvidersForEmailCallback(dispatcher, wrapper));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns true only when the timeout is positive and a hash was requested; every false result
     * logs a warning, including when no hash was asked for. For example, (60000, true) gives true
     * with no log, while (0, true), (-1, true) and (60000, false) each give false and a warning.
     */
    public static boolean shouldAppendAppHash(long timeoutMillis, boolean appHashRequested) {
        if (timeoutMillis > 0 && appHashRequested) {
            return true;
        }
        app.vendor.services.core.common.logging.LogHelper log = logger;
        Object[] formatArgs = new Object[0];
        Log.w(log.tag, log.format("App hash will not be appended to the request.", formatArgs));
        return false;
    }
}
