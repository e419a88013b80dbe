// Stand-in for the sign-in server: answers each path from the accounts, tokens, codes and SMS it keeps.
package app.vendor.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

public class SignInServer {
    static class Query {
        String email, password, idToken, identifier, token, providerId, providerToken, phoneNumber, sessionInfo;
        String code, oobCode, displayName, pendingCredential, mfaEnrollmentId;
        Integer requestType;
        Map<String, String> appHash;
    }

    static class Account {
        String localId = id(), email, displayName, phoneNumber;
        transient String password;
        transient Map<String, String> ids = new HashMap<>(); // provider -> the user's id there
        boolean emailVerified;
        List<String> providers = new ArrayList<>();
        List<Query> mfaInfo = new ArrayList<>();
    }

    static class Code {
        String localId, phone, code;
        int type;
    }

    public final String url, projectId;
    public final Map<String, List<String>> sms = new HashMap<>(); // texts sent, by phone number
    final List<Account> accounts = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>(); // issued token -> localId
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Code> sessions = new HashMap<>();
    final Gson gson = new Gson();
    final HttpServer http;

    public SignInServer(String projectId) throws IOException {
        this.projectId = projectId;
        // This serves plain HTTP on the loopback address, at a port the system picks; the service
        // it imitates is reached over HTTPS.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // What the app's own backend would mint for a user id.
    public synchronized String customToken(String uid) {
        String token = id();
        tokens.put("custom:" + token, uid);
        return token;
    }

    void handle(HttpExchange exchange) throws IOException {
        Object response;
        int status = 200;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), "UTF-8")) {
            synchronized (this) {
                response = answer(exchange.getRequestURI().getPath(), gson.fromJson(in, Query.class));
            }
        } catch (RuntimeException e) {
            status = 400;
            // An error answer holds its message as a bare string under "error"; the service puts
            // an object with a code and a message there.
            response = m("error", String.valueOf(e.getMessage()));
        }
        byte[] body = gson.toJson(response).getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    Object answer(String path, Query request) {
        Account account = find(user -> user.localId, tokens.get(request.idToken));
        Account emailOwner = find(user -> user.email, request.email);
        String value;
        String pending = "pending:" + request.pendingCredential;
        switch (path) {
            case "/signupNewUser":
                // Without a password the answer is an email verification code (type 1) and never
                // tokens; given neither an email nor a password, the service makes an anonymous
                // user instead.
                if (request.password == null) {
                    // email only: verify the address
                    return code(emailOwner != null ? emailOwner : create(request.email), request.email, 1);
                }
                check(emailOwner == null, "EMAIL_EXISTS");
                return token(password(create(request.email), request.password));
            case "/verifyPassword":
                check(emailOwner != null && request.password.equals(emailOwner.password), "INVALID_PASSWORD");
                if (emailOwner.mfaInfo.isEmpty()) {
                    return token(emailOwner);
                }
                // a second factor comes first
                value = id();
                tokens.put("pending:" + value, emailOwner.localId);
                return m("mfaPendingCredential", value, "mfaInfo", emailOwner.mfaInfo);
            case "/getProjectConfig":
                if (request.email == null) {
                    return m("projectId", projectId);
                }
            case "/createAuthUri":
                if (request.identifier != null) {
                    emailOwner = find(user -> user.email, request.identifier);
                }
                return m("projectId", projectId, "registered", emailOwner != null,
                        "providers", emailOwner != null ? emailOwner.providers : List.of());
            case "/getAccountInfo":
                check(account != null, "INVALID_ID_TOKEN");
                return m("users", List.of(account));
            case "/setAccountInfo":
                check(account != null, "INVALID_ID_TOKEN");
                // The service confirms an email code without an id token; here the token must
                // belong to the code's account, and the code is spent even when they do not match.
                if (request.oobCode != null) {
                    Code actionCode = codes.remove(request.oobCode);
                    check(actionCode != null && account.localId.equals(actionCode.localId), "INVALID_OOB_CODE");
                    account.emailVerified |= actionCode.type == 1;
                }
                if (request.email != null) {
                    check(emailOwner == null || emailOwner == account, "EMAIL_EXISTS");
                    account.email = request.email;
                }
                if (request.password != null) {
                    password(account, request.password);
                }
                if (request.displayName != null) {
                    account.displayName = request.displayName;
                }
                return token(account);
            case "/getOobConfirmationCode":
                int type = request.requestType == null ? 0 : request.requestType;
                if (account == null) {
                    account = emailOwner;
                }
                // an email sign-in link needs no account yet
                check(account != null || type == 4, "EMAIL_NOT_FOUND");
                // The oobCode is returned in the answer and nothing is mailed; the service mails
                // the code instead of returning it.
                return code(account, account != null ? account.email : request.email, type);
            case "/verifyCustomToken":
                // A custom token here is a one-use id from customToken(); the service verifies a
                // signed JWT instead.
                value = tokens.remove("custom:" + request.token);
                check(value != null, "INVALID_CUSTOM_TOKEN");
                account = find(user -> user.localId, value);
                if (account == null) {
                    account = create(null);
                    account.localId = value;
                }
                return token(account);
            case "/verifyAssertion":
                // The provider token is not checked with the provider; its text becomes the user's
                // id at that provider.
                return token(link(request, account, request.providerId, request.providerToken));
            case "/verifyPhoneNumber":
                return token(link(request, account, "phone", session(request).phone));
            case "/sendVerificationCode":
                // No reCAPTCHA or app check is required, and the code is only recorded in sms,
                // never texted.
                return send(request.phoneNumber, request, null);
            case "/mfaEnrollment:start":
                check(account != null, "INVALID_ID_TOKEN");
                return send(request.phoneNumber, request, account.localId);
            case "/mfaEnrollment:finalize":
                Code verification = session(request);
                check(account != null && account.localId.equals(verification.localId), "INVALID_ID_TOKEN");
                Query enrolled = new Query();
                enrolled.mfaEnrollmentId = id();
                enrolled.phoneNumber = verification.phone;
                enrolled.displayName = request.displayName;
                account.mfaInfo.add(enrolled);
                return token(account);
            case "/mfaSignIn:start":
                account = find(user -> user.localId, tokens.get(pending));
                check(account != null, "INVALID_PENDING_TOKEN");
                for (Query factor : account.mfaInfo) {
                    if (factor.mfaEnrollmentId.equals(request.mfaEnrollmentId)) {
                        return send(factor.phoneNumber, request, account.localId);
                    }
                }
                throw new IllegalArgumentException("MFA_ENROLLMENT_NOT_FOUND");
            case "/mfaSignIn:finalize":
                value = session(request).localId;
                check(value != null && value.equals(tokens.remove(pending)), "INVALID_PENDING_TOKEN");
                return token(find(user -> user.localId, value));
        }
        throw new IllegalArgumentException("NOT_FOUND " + path);
    }

    // With an id token the credential joins that account; without, it signs in to its own account or a new one.
    Account link(Query request, Account account, String provider, String id) {
        Account owner = find(user -> user.ids.get(provider), id);
        if (request.idToken != null) {
            check(account != null && (owner == null || owner == account), "CREDENTIAL_ALREADY_IN_USE");
        } else {
            account = owner != null ? owner : create(null);
        }
        account.ids.put(provider, id);
        if (provider.equals("phone")) {
            account.phoneNumber = id;
        }
        return provider(account, provider);
    }

    Object send(String phone, Query request, String localId) {
        Code sent = new Code();
        String sessionInfo = id();
        sent.phone = phone;
        sent.localId = localId;
        sent.code = String.format("%06d", new Random().nextInt(1000000));
        sessions.put(sessionInfo, sent);
        String text = request.appHash == null ? sent.code : sent.code + " " + request.appHash.get("appSignatureHash");
        sms.computeIfAbsent(phone, number -> new ArrayList<>()).add(text);
        return m("sessionInfo", sessionInfo);
    }

    Code session(Query request) {
        Code sent = sessions.get(request.sessionInfo);
        check(sent != null && sent.code.equals(request.code), "INVALID_CODE");
        sessions.remove(request.sessionInfo);
        return sent;
    }

    Object code(Account account, String email, int type) {
        Code actionCode = new Code();
        String oobCode = id();
        actionCode.localId = account == null ? null : account.localId;
        actionCode.type = type;
        codes.put(oobCode, actionCode);
        return m("email", email, "oobCode", oobCode);
    }

    Object token(Account account) {
        // Tokens are random UUIDs with no expiry; the service issues signed JWTs that expire, plus
        // a refresh token that this answer lacks.
        String idToken = id();
        tokens.put(idToken, account.localId);
        return m("idToken", idToken, "localId", account.localId);
    }

    Account create(String email) {
        Account account = new Account();
        account.email = email;
        accounts.add(account);
        return account;
    }

    Account password(Account account, String password) {
        account.password = password;
        return provider(account, "password");
    }

    Account provider(Account account, String provider) {
        if (!account.providers.contains(provider)) {
            account.providers.add(provider);
        }
        return account;
    }

    Account find(Function<Account, String> field, String value) {
        for (Account account : accounts) {
            if (value != null && value.equals(field.apply(account))) {
                return account;
            }
        }
        return null;
    }

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static void check(boolean ok, String error) {
        if (!ok) {
            throw new IllegalArgumentException(error);
        }
    }

    static String id() {
        return UUID.randomUUID().toString();
    }
}
