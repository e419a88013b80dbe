// Stand-in for the sign-in server: answers each path from the accounts, tokens, codes and SMS it keeps.
package app.vendor.server;
import com.google.gson.Gson;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.function.Function;
public class SignInServer {
    static class Q {String email, password, idToken, identifier, token, providerId, providerToken, phoneNumber, sessionInfo, code, oobCode, displayName, pendingCredential, mfaEnrollmentId; Integer requestType; Map<String, String> appHash;}
    static class Account {
        String localId = id(), email, displayName, phoneNumber;
        transient String password;
        transient Map<String, String> ids = new HashMap<>(); // provider -> the user's id there
        boolean emailVerified;
        List<String> providers = new ArrayList<>();
        List<Q> mfaInfo = new ArrayList<>();
    }
    static class Code {String localId, phone, code; int type;}
    public final String url, projectId;
    public final Map<String, List<String>> sms = new HashMap<>(); // texts sent, by phone number
    final List<Account> accounts = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>(); // issued token -> localId
    final Map<String, Code> codes = new HashMap<>(), sessions = new HashMap<>();
    final Gson gson = new Gson();
    final HttpServer http;
    public SignInServer(String projectId) throws IOException {
        this.projectId = projectId;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }
    public void stop() {http.stop(0);}
    // What the app's own backend would mint for a user id.
    public synchronized String customToken(String uid) {String t = id(); tokens.put("custom:" + t, uid); return t;}
    void handle(HttpExchange x) throws IOException {
        Object r;
        int status = 200;
        try (Reader in = new InputStreamReader(x.getRequestBody(), "UTF-8")) {
            synchronized (this) {r = answer(x.getRequestURI().getPath(), gson.fromJson(in, Q.class));}
        } catch (RuntimeException e) {
            status = 400;
            r = m("error", String.valueOf(e.getMessage()));
        }
        byte[] b = gson.toJson(r).getBytes("UTF-8");
        x.sendResponseHeaders(status, b.length);
        x.getResponseBody().write(b);
        x.close();
    }
    Object answer(String path, Q q) {
        Account a = find(x -> x.localId, tokens.get(q.idToken)), o = find(x -> x.email, q.email);
        String v, pending = "pending:" + q.pendingCredential;
        switch (path) {
            case "/signupNewUser":
                if (q.password == null) return code(o != null ? o : create(q.email), q.email, 1); // email only: verify the address
                check(o == null, "EMAIL_EXISTS");
                return token(password(create(q.email), q.password));
            case "/verifyPassword":
                check(o != null && q.password.equals(o.password), "INVALID_PASSWORD");
                if (o.mfaInfo.isEmpty()) return token(o);
                tokens.put("pending:" + (v = id()), o.localId); // a second factor comes first
                return m("mfaPendingCredential", v, "mfaInfo", o.mfaInfo);
            case "/getProjectConfig":
                if (q.email == null) return m("projectId", projectId);
            case "/createAuthUri":
                if (q.identifier != null) o = find(x -> x.email, q.identifier);
                return m("projectId", projectId, "registered", o != null, "providers", o != null ? o.providers : List.of());
            case "/getAccountInfo":
                check(a != null, "INVALID_ID_TOKEN");
                return m("users", List.of(a));
            case "/setAccountInfo":
                check(a != null, "INVALID_ID_TOKEN");
                if (q.oobCode != null) {
                    Code c = codes.remove(q.oobCode);
                    check(c != null && a.localId.equals(c.localId), "INVALID_OOB_CODE");
                    a.emailVerified |= c.type == 1;
                }
                if (q.email != null) {
                    check(o == null || o == a, "EMAIL_EXISTS");
                    a.email = q.email;
                }
                if (q.password != null) password(a, q.password);
                if (q.displayName != null) a.displayName = q.displayName;
                return token(a);
            case "/getOobConfirmationCode":
                int type = q.requestType == null ? 0 : q.requestType;
                if (a == null) a = o;
                check(a != null || type == 4, "EMAIL_NOT_FOUND"); // an email sign-in link needs no account yet
                return code(a, a != null ? a.email : q.email, type);
            case "/verifyCustomToken":
                check((v = tokens.remove("custom:" + q.token)) != null, "INVALID_CUSTOM_TOKEN");
                if ((a = find(x -> x.localId, v)) == null) (a = create(null)).localId = v;
                return token(a);
            case "/verifyAssertion":
                return token(link(q, a, q.providerId, q.providerToken));
            case "/verifyPhoneNumber":
                return token(link(q, a, "phone", session(q).phone));
            case "/sendVerificationCode":
                return send(q.phoneNumber, q, null);
            case "/mfaEnrollment:start":
                check(a != null, "INVALID_ID_TOKEN");
                return send(q.phoneNumber, q, a.localId);
            case "/mfaEnrollment:finalize":
                Code c = session(q);
                check(a != null && a.localId.equals(c.localId), "INVALID_ID_TOKEN");
                Q f = new Q();
                f.mfaEnrollmentId = id();
                f.phoneNumber = c.phone;
                f.displayName = q.displayName;
                a.mfaInfo.add(f);
                return token(a);
            case "/mfaSignIn:start":
                check((a = find(x -> x.localId, tokens.get(pending))) != null, "INVALID_PENDING_TOKEN");
                for (Q e : a.mfaInfo) if (e.mfaEnrollmentId.equals(q.mfaEnrollmentId)) return send(e.phoneNumber, q, a.localId);
                throw new IllegalArgumentException("MFA_ENROLLMENT_NOT_FOUND");
            case "/mfaSignIn:finalize":
                v = session(q).localId;
                check(v != null && v.equals(tokens.remove(pending)), "INVALID_PENDING_TOKEN");
                return token(find(x -> x.localId, v));
        }
        throw new IllegalArgumentException("NOT_FOUND " + path);
    }
    // With an id token the credential joins that account; without, it signs in to its own account or a new one.
    Account link(Q q, Account a, String provider, String id) {
        Account owner = find(x -> x.ids.get(provider), id);
        if (q.idToken != null) check(a != null && (owner == null || owner == a), "CREDENTIAL_ALREADY_IN_USE");
        else a = owner != null ? owner : create(null);
        a.ids.put(provider, id);
        if (provider.equals("phone")) a.phoneNumber = id;
        return provider(a, provider);
    }
    Object send(String phone, Q q, String localId) {
        Code c = new Code();
        String s = id();
        c.phone = phone;
        c.localId = localId;
        c.code = String.format("%06d", new Random().nextInt(1000000));
        sessions.put(s, c);
        sms.computeIfAbsent(phone, n -> new ArrayList<>()).add(q.appHash == null ? c.code : c.code + " " + q.appHash.get("appSignatureHash"));
        return m("sessionInfo", s);
    }
    Code session(Q q) {
        Code c = sessions.get(q.sessionInfo);
        check(c != null && c.code.equals(q.code), "INVALID_CODE");
        sessions.remove(q.sessionInfo);
        return c;
    }
    Object code(Account a, String email, int type) {
        Code c = new Code();
        String s = id();
        c.localId = a == null ? null : a.localId;
        c.type = type;
        codes.put(s, c);
        return m("email", email, "oobCode", s);
    }
    Object token(Account a) {String t = id(); tokens.put(t, a.localId); return m("idToken", t, "localId", a.localId);}
    Account create(String email) {Account a = new Account(); a.email = email; accounts.add(a); return a;}
    Account password(Account a, String pw) {a.password = pw; return provider(a, "password");}
    Account provider(Account a, String p) {if (!a.providers.contains(p)) a.providers.add(p); return a;}
    Account find(Function<Account, String> f, String v) {
        for (Account a : accounts) if (v != null && v.equals(f.apply(a))) return a;
        return null;
    }
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static void check(boolean ok, String error) {if (!ok) throw new IllegalArgumentException(error);}
    static String id() {return UUID.randomUUID().toString();}
}
