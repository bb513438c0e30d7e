// Stand-in for the app's backend: accounts and sign-in. /oauth (a plain stand-in for the sign-in
// service), /account-management/v1/users..., MFA codes, terms, password, phone, favourite stores,
// opt-ins, push/device registration and the default payment type.
package stubs.backend;

import static stubs.backend.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Accounts {
    static final String AM = "/account-management/v1";
    static final Duration USER_TOKEN_TTL = Duration.ofHours(1);
    static final Duration REFRESH_TTL = Duration.ofDays(30);
    static final Duration CODE_TTL = Duration.ofMinutes(10);

    static final class Account {
        String id;
        String loyaltyId;
        String password;
        String email;
        String userName;
        String firstName;
        String lastName;
        String phone;
        String zip;
        String gender;
        String registrationCode;
        String creationType;
        JsonObject birthday;
        JsonArray addresses = new JsonArray();
        boolean emailVerified;
        boolean phoneVerified;
        boolean acceptedTerms;
        String termsVersion;
        Instant registered;
        Instant modified;
        boolean enrolledInLoyalty = true;
        final Set<String> trustedDevices = new LinkedHashSet<>();
        final List<String> favoriteStores = new ArrayList<>();
        JsonArray carPreferences = new JsonArray();
        JsonArray notificationPreferences = new JsonArray();
        boolean autoCheckin;
        String defaultPaymentTypeCode;
        JsonObject defaultPayment;
        final JsonArray deviceEvents = new JsonArray();
        final JsonArray deviceTokens = new JsonArray();

        String fullName() {
            return (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
        }
    }

    private static final class Token {
        final String value;
        final Account account;
        final Instant expires;
        final boolean refresh;

        Token(String value, Account account, Instant expires, boolean refresh) {
            this.value = value;
            this.account = account;
            this.expires = expires;
            this.refresh = refresh;
        }
    }

    private static final class MfaSession {
        String sessionId;
        String codeId;
        Account account;
        String destination;
        String code;
        String flow;
        boolean verified;
        String verificationToken;
        Instant expires;
        int attempts;
        String deviceId;
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byId = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, MfaSession> mfaSessions = new HashMap<>();
    private final Map<String, Account> signInTokens = new HashMap<>();
    private final JsonArray guestEmailOptIns = new JsonArray();

    Accounts(BackendServer server) {
        this.server = server;
    }

    void routes(Router r) {
        r.add("POST", "/oauth", Access.NONE, this::oauth);
        r.add("POST", AM + "/users", Access.OPEN, this::createUser);
        r.add("GET", AM + "/users/user-availability", Access.OPEN, this::availability);
        r.add("POST", AM + "/mfa-verification", Access.OPEN, req -> mfa(req, false));
        r.add("PUT", AM + "/mfa-verification", Access.OPEN, req -> mfa(req, true));
        r.add("POST", AM + "/email-recovery", Access.OPEN, this::recoverEmail);
        r.add("POST", AM + "/users/me/processes/password-reset", Access.OPEN, this::passwordReset);
        r.add("POST", AM + "/users/update-phone", Access.OPEN, this::updatePhone);
        r.add("GET", AM + "/users/me", Access.USER, req -> userJson(req.user, !"false".equals(req.q("giftcard")), !"false".equals(req.q("preference"))));
        r.add("PUT", AM + "/users/me", Access.USER, this::updateUser);
        r.add("GET", AM + "/users/me/acme-usertoken", Access.USER, req -> object("accessToken", issue(req.user, USER_TOKEN_TTL, false).value, "expiresIn", USER_TOKEN_TTL.toSeconds()));
        r.add("PUT", AM + "/users/me/terms-accepted", Access.USER, this::acceptTerms);
        r.add("PUT", AM + "/users/me/password", Access.USER, this::changePassword);
        r.add("DELETE", AM + "/users/me/preferences/car-preferences/{carId}", Access.USER, this::removeCar);
        r.add("GET", AM + "/stores/favorite", Access.USER, req -> favoriteStores(req.user));
        r.add("POST", AM + "/stores/favorite", Access.USER, this::addFavoriteStore);
        r.add("DELETE", AM + "/stores/favorite/{storeId}", Access.USER, this::removeFavoriteStore);
        r.add("POST", AM + "/users/me/optin/profileoffer", Access.USER, req -> server.loyalty.optIn(req.user, req.json(), false));
        r.add("POST", AM + "/users/me/optin/AddMemberSegment", Access.USER, req -> server.loyalty.optIn(req.user, req.json(), true));
        for (String kind : new String[] {"checkindevice", "registration", "deployevents"}) {
            r.add("POST", AM + "/users/me/push-notificaitons/" + kind, Access.USER, req -> deviceEvent(req, kind));
        }
        r.add("PUT", AM + "/users/me/device-tokens", Access.USER, this::deviceTokens);
        r.add("PUT", AM + "/users/me/defaultpaymenttype", Access.USER, this::defaultPaymentType);
        r.add("POST", AM + "/emails/optin/guest", Access.OPEN, this::guestEmailOptIn);
    }

    // ---- tokens ----

    Account authenticate(Req req, boolean userRequired) {
        String header = req.header("Authorization");
        if (header == null || header.isBlank()) {
            if (userRequired) throw error(401, "invalid_token", "Sign-in required");
            return null;
        }
        String value = header.trim();
        int space = value.indexOf(' ');
        if (space > 0 && value.substring(0, space).equalsIgnoreCase("bearer")) value = value.substring(space + 1).trim();
        Token t = tokens.get(value);
        if (t == null || t.refresh) throw error(401, "invalid_token", "The token is not valid");
        if (server.now().isAfter(t.expires)) throw error(401, "expired_token", "The token has expired");
        if (t.account == null && userRequired) throw error(401, "invalid_token", "A signed-in user's token is required");
        return t.account;
    }

    private Token issue(Account account, Duration ttl, boolean refresh) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        Token t = new Token(sb.toString(), account, server.now().plus(ttl), refresh);
        tokens.put(t.value, t);
        return t;
    }

    private JsonObject tokenPair(Account a) {
        Token access = issue(a, USER_TOKEN_TTL, false);
        Token refresh = issue(a, REFRESH_TTL, true);
        return object("accessToken", access.value, "userToken", access.value, "refreshToken", refresh.value,
                "tokenType", "bearer", "expiresIn", USER_TOKEN_TTL.toSeconds(), "accountId", a.id);
    }

    private void revokeAll(Account a) {
        tokens.values().removeIf(t -> t.account == a);
    }

    /** Plain stand-in for the sign-in service: client, password, validate and refresh grants. */
    private Object oauth(Req req) {
        JsonObject body = req.json();
        if (body.size() == 0 && req.body.contains("=")) {
            for (String pair : req.body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) body.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        String grant = str(body, "grantType", "grant_type");
        JsonObject user = obj(body, "user");
        JsonObject params = obj(body, "params");
        if (grant == null) throw error(400, "unsupported_grant_type", "grantType is required");
        switch (grant) {
            case "client_credentials": {
                String clientId = firstNonNull(str(body, "clientId", "client_id"), str(params, "clientId", "client_id"), str(obj(body, "client"), "clientId"));
                if (clientId == null || clientId.isBlank()) throw error(400, "invalid_client", "clientId is required");
                return new Text(issue(null, Duration.ofDays(1), false).value);
            }
            case "validate_user": {
                Account a = checkCredentials(user);
                String deviceId = deviceId(req, body, user);
                String signInToken = newId("sit");
                signInTokens.put(signInToken, a);
                JsonObject out = object("signInToken", signInToken, "primaryPhone", a.phone);
                if (mfaNeeded(a, deviceId)) {
                    MfaSession s = newSession(a, a.phone, "SIGN-IN", deviceId);
                    out.add("mfaVerification", mfaJson(s));
                } else {
                    out.add("mfaVerification", null);
                }
                return out;
            }
            case "password_grant":
            case "password": {
                Account a = checkCredentials(user != null ? user : body);
                String deviceId = deviceId(req, body, user);
                String signInToken = str(user, "signInToken");
                if (signInToken != null && signInTokens.get(signInToken) != a) {
                    throw error(400, "invalid-sign-in-token", "The sign-in token does not belong to this account");
                }
                if (mfaNeeded(a, deviceId)) {
                    MfaSession s = mfaSessions.get(firstNonNull(str(body, "sessionId"), str(body, "mfaToken"), str(user, "mfaToken")));
                    if (s == null || s.account != a || !s.verified) {
                        throw error(403, "mfa-verification-required", "Enter the code sent to your phone to finish signing in");
                    }
                    if (deviceId != null) a.trustedDevices.add(deviceId);
                }
                if (signInToken != null) signInTokens.remove(signInToken);
                return tokenPair(a);
            }
            case "refresh_token": {
                JsonObject headers = obj(body, "headers");
                String value = firstNonNull(str(body, "refreshToken", "refresh_token"), str(headers, "refreshToken"),
                        str(params, "refreshToken"), req.header("refreshToken"), req.header("Refresh-Token"));
                Token t = value == null ? null : tokens.get(value);
                if (t == null || !t.refresh || server.now().isAfter(t.expires)) throw error(400, "invalid_grant", "The refresh token is not valid");
                tokens.remove(t.value);
                return tokenPair(t.account);
            }
            default:
                throw error(400, "unsupported_grant_type", "Unsupported grantType " + grant);
        }
    }

    private Account checkCredentials(JsonObject user) {
        String name = str(user, "userName", "username", "email");
        String password = str(user, "password");
        Account a = name == null ? null : findByLogin(name);
        if (a == null || password == null || !password.equals(a.password)) {
            throw error(400, "invalid-username-or-password", "The email or password is incorrect");
        }
        return a;
    }

    Account findByLogin(String name) {
        for (Account a : byId.values()) {
            if (name.equalsIgnoreCase(a.email) || name.equalsIgnoreCase(a.userName)) return a;
        }
        return null;
    }

    private static String deviceId(Req req, JsonObject body, JsonObject user) {
        return firstNonNull(str(body, "deviceId"), str(user, "deviceId"), req.header("Device-Identifier"));
    }

    private static boolean mfaNeeded(Account a, String deviceId) {
        return a.phone != null && (deviceId == null || !a.trustedDevices.contains(deviceId));
    }

    @SafeVarargs
    static <T> T firstNonNull(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    // ---- MFA ----

    private MfaSession newSession(Account a, String destination, String flow, String deviceId) {
        MfaSession s = new MfaSession();
        s.sessionId = newId("mfa");
        s.codeId = newId("code");
        s.account = a;
        s.destination = destination;
        s.flow = flow;
        s.deviceId = deviceId;
        s.expires = server.now().plus(CODE_TTL);
        mfaSessions.put(s.sessionId, s);
        mfaSessions.put(s.codeId, s);
        return s;
    }

    private void sendCode(MfaSession s) {
        s.code = String.format("%06d", random.nextInt(1_000_000));
        s.expires = server.now().plus(CODE_TTL);
        s.attempts = 0;
        s.verified = false;
        server.send("SMS", s.destination, "Verification code", "Your verification code is " + s.code);
    }

    private JsonObject mfaJson(MfaSession s) {
        Account a = s.account;
        return object("sessionId", s.sessionId, "codeId", s.codeId, "verificationId", s.sessionId,
                "verificationCode", s.verificationToken, "token", s.verificationToken,
                "type", "SMS", "verificationMode", s.flow, "deviceId", s.deviceId,
                "destination", mask(s.destination), "verified", s.verified,
                "phoneVerified", a != null ? a.phoneVerified : s.verified,
                "emailVerified", a != null && a.emailVerified,
                "trustedDevice", a != null && s.deviceId != null && a.trustedDevices.contains(s.deviceId));
    }

    /** POST sends a code (or checks one when the body carries it); PUT checks a code. */
    private Object mfa(Req req, boolean put) {
        JsonObject b = req.json();
        String code = str(b, "code", "accessCode");
        MfaSession s = mfaSessions.get(firstNonNull(str(b, "codeId"), str(b, "sessionId"), str(b, "verificationId"), ""));
        if (s == null) s = mfaSessions.get(firstNonNull(str(b, "verificationId"), "")); // the app may send the phone as codeId
        if (code == null && !put) {
            // A blank destination (the sign-in's code screen sends none) means the session's number.
            String given = str(b, "destination", "primarySmsNumber");
            String destination = firstNonNull(given == null || given.isBlank() ? null : given, s != null ? s.destination : null,
                    req.user != null ? req.user.phone : null);
            if (destination == null || digits(destination).length() < 10) throw error(400, "invalid-phone", "A 10-digit phone number is required");
            Account a = s != null ? s.account : req.user;
            if (a == null && str(b, "email") != null) a = findByLogin(str(b, "email"));
            if (s == null || !digits(destination).equals(digits(s.destination))) {
                s = newSession(a, destination, firstNonNull(str(b, "flow", "userAction"), "CREATE-PROFILE"), firstNonNull(str(b, "deviceId"), req.header("Device-Identifier")));
            }
            sendCode(s);
            return mfaJson(s);
        }
        if (s == null) throw error(404, "mfa-session-not-found", "No verification is in progress");
        if (code == null) throw error(400, "invalid-verification-code", "The verification code is required");
        if (s.code == null || server.now().isAfter(s.expires)) throw error(400, "verification-code-expired", "The code has expired; request a new one");
        if (++s.attempts > 5) throw error(429, "too-many-attempts", "Too many attempts; request a new code");
        if (!s.code.equals(code.trim())) throw error(400, "invalid-verification-code", "The code is incorrect");
        s.verified = true;
        s.code = null;
        s.verificationToken = newId("mfv");
        mfaSessions.put(s.verificationToken, s);
        if (s.account != null) {
            s.account.phone = s.destination;
            s.account.phoneVerified = true;
            String device = firstNonNull(str(b, "deviceId"), s.deviceId, req.header("Device-Identifier"));
            if (device != null) s.account.trustedDevices.add(device);
            s.account.modified = server.now();
        }
        return mfaJson(s);
    }

    boolean phoneVerifiedBySession(String sessionOrToken, String phone) {
        MfaSession s = sessionOrToken == null ? null : mfaSessions.get(sessionOrToken);
        return s != null && s.verified && digits(s.destination).equals(digits(phone));
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static String mask(String s) {
        if (s == null) return null;
        return s.length() <= 4 ? s : "*".repeat(s.length() - 4) + s.substring(s.length() - 4);
    }

    // ---- users ----

    private Object createUser(Req req) {
        JsonObject b = req.json();
        boolean validationOnly = "true".equalsIgnoreCase(req.q("validationOnly"));
        String email = str(b, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "invalid-email", "Enter a valid email address");
        if (findByLogin(email) != null) throw error(409, "email-already-registered", "An account with this email already exists");
        String password = str(b, "password");
        checkPassword(password);
        String first = str(b, "firstName");
        String last = str(b, "lastName");
        if (first == null || first.isBlank() || last == null || last.isBlank()) throw error(400, "missing-name", "First and last name are required");
        String phone = str(b, "primarySmsNumber", "phoneNumber");
        if (phone != null && digits(phone).length() != 10) throw error(400, "invalid-phone", "A 10-digit phone number is required");
        JsonObject card = obj(b, "giftCardRegistration");
        if (card != null) server.giftCards.checkRegistrable(card);
        String promo = str(b, "registrationCode");
        if (promo != null && !promo.isBlank()) server.loyalty.checkPromo(promo);
        if (validationOnly) return object("valid", true, "email", email);

        Account a = new Account();
        a.id = String.valueOf(100000 + byId.size() + 1);
        a.loyaltyId = "L" + a.id;
        a.email = email;
        a.userName = firstNonNull(str(b, "userName"), email);
        a.password = password;
        a.firstName = first;
        a.lastName = last;
        a.phone = phone;
        a.zip = str(b, "zip", "postalCode");
        a.registrationCode = promo;
        String contentType = String.valueOf(req.header("Content-Type"));
        int at = contentType.indexOf("account-creation-type=");
        a.creationType = at < 0 ? "standard" : contentType.substring(at + "account-creation-type=".length()).split("[;,\\s]")[0];
        a.termsVersion = str(b, "versionOfTermsAccepted");
        a.acceptedTerms = a.termsVersion != null;
        a.registered = a.modified = server.now();
        String device = firstNonNull(str(obj(b, "device"), "deviceId", "id"), req.header("Device-Identifier"));
        if (phone != null && phoneVerifiedBySession(firstNonNull(str(b, "sessionId"), str(b, "mfaToken")), phone)) a.phoneVerified = true;
        if (device != null) a.trustedDevices.add(device);
        byId.put(a.id, a);
        server.loyalty.enroll(a);
        if (card != null) server.giftCards.registerExisting(a, card);
        if (promo != null && !promo.isBlank()) server.loyalty.redeemPromo(a, promo);
        server.send("EMAIL", a.email, "Welcome", "Your account is ready, " + a.firstName + ".");
        JsonObject created = userJson(a, true, true);
        if (!a.phoneVerified) {
            // The phone verification that the new profile goes on to (its number is set, and the
            // code sent, by update-phone).
            MfaSession s = newSession(a, phone, "CREATE-PROFILE", device);
            created.getAsJsonObject("mfaVerification").addProperty("sessionId", s.sessionId);
            created.getAsJsonObject("mfaVerification").addProperty("verificationId", s.sessionId);
        }
        return created;
    }

    static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw error(400, "invalid-password", "Passwords need at least 8 characters with a letter and a number");
        }
    }

    private Object availability(Req req) {
        String email = req.q("email");
        if (email == null) throw error(400, "invalid-email", "email is required");
        return object("email", email, "available", findByLogin(email) == null);
    }

    JsonObject userJson(Account a, boolean withGiftCards, boolean withPreferences) {
        JsonObject u = object("accountId", a.id, "masterAccountId", a.id, "shadowAccountId", null,
                "accountCreationType", a.creationType, "email", a.email, "userName", a.userName,
                "firstName", a.firstName, "lastName", a.lastName, "birthday", a.birthday,
                "primarySmsNumber", a.phone, "primarySmsNumberType", a.phone == null ? null : "Mobile",
                "zip", a.zip, "gender", a.gender, "emailVerified", a.emailVerified,
                "primarySmsVerified", a.phoneVerified, "phoneVerified", a.phoneVerified,
                "versionOfTermsLastAccepted", a.termsVersion, "hasAcceptedTermsAndConditions", a.acceptedTerms,
                "defaultPaymentTypeCode", a.defaultPaymentTypeCode, "registrationDate", iso(a.registered),
                "lastModified", iso(a.modified), "addresses", object("data", a.addresses),
                "isEnrolledInLoyalty", a.enrolledInLoyalty, "loyaltyId", a.loyaltyId,
                "registrationCode", a.registrationCode);
        // Only a verification still to do: the app's launcher sends a member who carries one to
        // add or verify the phone, and routes no further.
        if (a.phone == null || !a.phoneVerified) {
            u.add("mfaVerification", object("phoneVerified", a.phoneVerified, "emailVerified", a.emailVerified,
                    "trustedDevice", !a.trustedDevices.isEmpty(), "type", "SMS"));
        }
        if (withPreferences) {
            u.add("preferences", object("autoCheckin", a.autoCheckin, "carPreferences", a.carPreferences,
                    "notificationPreferences", a.notificationPreferences));
        }
        if (withGiftCards) u.add("giftCards", server.giftCards.listJson(a));
        u.add("connectedAccounts", new JsonArray()); // the app's User reads this list without a null check
        return u;
    }

    private Object updateUser(Req req) {
        Account a = req.user;
        JsonObject b = req.json();
        String email = str(b, "email");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "invalid-email", "Enter a valid email address");
            if (findByLogin(email) != null) throw error(409, "email-already-registered", "An account with this email already exists");
        }
        String phone = str(b, "primarySmsNumber");
        if (phone != null && digits(phone).length() != 10) throw error(400, "invalid-phone", "A 10-digit phone number is required");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            if (a.userName == null || a.userName.equalsIgnoreCase(a.email)) a.userName = email;
            a.email = email;
            a.emailVerified = false;
        }
        if (phone != null && !digits(phone).equals(digits(a.phone))) {
            a.phone = phone;
            a.phoneVerified = false;
        }
        if (str(b, "firstName") != null) a.firstName = str(b, "firstName");
        if (str(b, "lastName") != null) a.lastName = str(b, "lastName");
        if (str(b, "userName") != null) a.userName = str(b, "userName");
        if (str(b, "postalCode", "zip") != null) a.zip = str(b, "postalCode", "zip");
        if (str(b, "gender") != null) a.gender = str(b, "gender");
        JsonElement birthday = find(b, "birthdayInfo", "birthday");
        if (birthday != null) a.birthday = birthdayJson(birthday);
        if (find(b, "addresses") != null) {
            JsonElement addr = find(b, "addresses");
            if (addr.isJsonPrimitive()) addr = parseLenient(addr.getAsString());
            if (addr.isJsonObject()) addr = arr(addr.getAsJsonObject(), "data");
            if (addr.isJsonArray()) a.addresses = addr.getAsJsonArray();
        }
        if (str(b, "registrationCode") != null && !str(b, "registrationCode").equals(a.registrationCode)) {
            server.loyalty.redeemPromo(a, str(b, "registrationCode"));
            a.registrationCode = str(b, "registrationCode");
        }
        if (find(b, "hasAcceptedTermsAndConditions") != null) a.acceptedTerms = bool(b, false, "hasAcceptedTermsAndConditions");
        JsonObject prefs = obj(b, "preferences");
        if (prefs != null) {
            if (find(prefs, "autoCheckin") != null) a.autoCheckin = bool(prefs, false, "autoCheckin");
            if (find(prefs, "notificationPreferences") != null) a.notificationPreferences = arr(prefs, "notificationPreferences");
            if (find(prefs, "carPreferences") != null) a.carPreferences = arr(prefs, "carPreferences");
        }
        a.modified = server.now();
        return userJson(a, false, true);
    }

    /** The Birthday shape {month, day, year}, from an object or from text such as "04/03" or "1990-04-03". */
    private static JsonObject birthdayJson(JsonElement e) {
        if (e.isJsonPrimitive()) {
            JsonElement parsed = parseLenient(e.getAsString());
            if (parsed.isJsonObject()) return parsed.getAsJsonObject();
            String[] parts = e.getAsString().split("\\D+");
            if (parts.length == 3 && parts[0].length() == 4) return object("year", Integer.parseInt(parts[0]), "month", Integer.parseInt(parts[1]), "day", Integer.parseInt(parts[2]));
            if (parts.length >= 2 && !parts[0].isEmpty()) {
                JsonObject b = object("month", Integer.parseInt(parts[0]), "day", Integer.parseInt(parts[1]));
                if (parts.length > 2) b.addProperty("year", Integer.parseInt(parts[2]));
                return b;
            }
            throw error(400, "invalid-birthday", "Birthdays are month and day");
        }
        if (!e.isJsonObject()) throw error(400, "invalid-birthday", "Birthdays are month and day");
        JsonObject b = e.getAsJsonObject();
        int month = integer(b, 0, "month");
        int day = integer(b, 0, "day");
        if (month < 1 || month > 12 || day < 1 || day > 31) throw error(400, "invalid-birthday", "Birthdays are month and day");
        return b;
    }

    private Object acceptTerms(Req req) {
        JsonObject b = req.json();
        Account a = req.user;
        String version = firstNonNull(str(b, "versionOfTermsAccepted", "version", "termsVersion"),
                str(server.content.settings(), "termsVersion"));
        a.termsVersion = version;
        a.acceptedTerms = true;
        a.modified = server.now();
        return userJson(a, false, false);
    }

    private Object changePassword(Req req) {
        Account a = req.user;
        JsonObject b = req.json();
        String current = str(b, "currentPassword", "oldPassword", "password");
        String next = str(b, "newPassword");
        if (current == null || !current.equals(a.password)) throw error(400, "invalid-current-password", "The current password is incorrect");
        checkPassword(next);
        if (next.equals(a.password)) throw error(400, "password-unchanged", "Choose a password you have not used");
        a.password = next;
        a.modified = server.now();
        revokeAll(a);
        server.send("EMAIL", a.email, "Password changed", "Your password was changed.");
        return object("updatedAuthToken", tokenPair(a));
    }

    private Object passwordReset(Req req) {
        JsonObject b = req.json();
        String name = str(b, "username", "userName", "email");
        if (name == null) throw error(400, "invalid-email", "username is required");
        Account a = findByLogin(name);
        if (a != null) server.send("EMAIL", a.email, "Reset your password", "Reset code: " + newId("pr"));
        return object("status", "sent");
    }

    private Object recoverEmail(Req req) {
        JsonObject b = req.json();
        String fullName = str(b, "fullName", "name");
        String hint = str(b, "email", "primarySmsNumber", "phone");
        if (fullName == null || fullName.isBlank()) throw error(400, "missing-name", "Full name is required");
        if (fullName.equals("AccountRecovery")) { // a member's recovery names its kind where a guest gives a name
            Account a = hint == null ? null : findByLogin(hint);
            if (a == null) throw error(404, "account-not-found", "No account matches these details");
            server.send("EMAIL", a.email, "Recover your account", "Recovery code: " + newId("ar"));
            return object("status", "sent", "destination", mask(a.email));
        }
        for (Account a : byId.values()) {
            boolean nameMatches = a.fullName().trim().equalsIgnoreCase(fullName.trim());
            boolean hintMatches = hint == null || hint.equalsIgnoreCase(a.email) || (!digits(hint).isEmpty() && digits(hint).equals(digits(a.phone)));
            if (nameMatches && hintMatches) {
                String to = a.phone != null ? a.phone : a.email;
                server.send(a.phone != null ? "SMS" : "EMAIL", to, "Your sign-in email", "Your account email is " + a.email);
                return object("status", "sent", "destination", mask(to));
            }
        }
        throw error(404, "account-not-found", "No account matches these details");
    }

    private Object updatePhone(Req req) {
        JsonObject b = req.json();
        Account a = req.user;
        if (a == null) {
            MfaSession s = mfaSessions.get(firstNonNull(str(b, "sessionId"), ""));
            if (s != null) a = s.account;
        }
        MfaSession pending = mfaSessions.get(firstNonNull(str(obj(b, "mfaVerification"), "verificationId", "sessionId"), ""));
        if (a == null && pending != null && pending.account != null && pending.account.email.equalsIgnoreCase(firstNonNull(str(b, "email"), ""))) {
            a = pending.account; // the profile just created, still verifying its phone
        }
        if (a == null) throw error(401, "invalid_token", "Sign-in required");
        String phone = str(b, "primarySmsNumber", "phoneNumber", "phone");
        if (phone == null || digits(phone).length() != 10) throw error(400, "invalid-phone", "A 10-digit phone number is required");
        boolean verified = phoneVerifiedBySession(firstNonNull(str(b, "mfaToken"), str(b, "verificationId"), str(b, "sessionId")), phone);
        a.phone = phone;
        a.phoneVerified = verified;
        a.modified = server.now();
        if (!verified && pending != null && pending.account == a) {
            pending.destination = phone; // the new number gets the code
            sendCode(pending);
        }
        return userJson(a, false, false);
    }

    private Object removeCar(Req req) {
        String carId = req.param("carId");
        JsonArray kept = new JsonArray();
        boolean removed = false;
        for (JsonElement e : req.user.carPreferences) {
            if (e.isJsonObject() && carId.equals(str(e.getAsJsonObject(), "id", "carId"))) removed = true;
            else kept.add(e);
        }
        if (!removed) throw notFound("Car " + carId);
        req.user.carPreferences = kept;
        return object("carPreferences", kept);
    }

    /** Keeps the vehicle an order was placed with among the user's car preferences. */
    void rememberCar(Account a, JsonObject vehicle) {
        if (a == null || vehicle == null || vehicle.size() == 0) return;
        JsonObject car = vehicle.deepCopy();
        for (JsonElement e : a.carPreferences) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("isLastUsed", false);
            JsonObject probe = c.deepCopy();
            probe.remove("id");
            probe.remove("isLastUsed");
            probe.remove("lastUsedDate");
            JsonObject cmp = car.deepCopy();
            cmp.remove("id");
            if (probe.equals(cmp)) {
                c.addProperty("isLastUsed", true);
                c.addProperty("lastUsedDate", iso(server.now()));
                return;
            }
        }
        car.addProperty("id", a.carPreferences.size() + 1);
        car.addProperty("isLastUsed", true);
        car.addProperty("lastUsedDate", iso(server.now()));
        a.carPreferences.add(car);
    }

    private JsonArray favoriteStores(Account a) {
        JsonArray out = new JsonArray();
        for (String id : a.favoriteStores) {
            JsonObject store = server.content.storeJson(id);
            if (store == null) continue;
            store.addProperty("storeName", str(store, "name"));
            store.addProperty("description", str(obj(store, "address"), "line1"));
            out.add(store);
        }
        return out;
    }

    private Object addFavoriteStore(Req req) {
        JsonElement body = req.jsonBody();
        String id = body.isJsonObject() ? str(body.getAsJsonObject(), "storeId", "id") : body.isJsonPrimitive() ? body.getAsString() : null;
        if (id == null || id.isBlank()) throw error(400, "missing-store", "storeId is required");
        JsonObject store = server.content.storeJson(id.trim());
        if (store == null) throw notFound("Store " + id);
        if (!bool(store, true, "favoritable")) throw error(400, "store-not-favoritable", "This store can't be a favourite");
        String key = str(store, "storeId");
        if (!req.user.favoriteStores.contains(key)) req.user.favoriteStores.add(key);
        return object("storeId", key, "favorite", true);
    }

    private Object removeFavoriteStore(Req req) {
        JsonObject store = server.content.storeJson(req.param("storeId"));
        String key = store != null ? str(store, "storeId") : req.param("storeId");
        if (!req.user.favoriteStores.remove(key)) throw notFound("Favourite store " + req.param("storeId"));
        return true;
    }

    private Object deviceEvent(Req req, String kind) {
        JsonObject event = object("type", kind, "at", iso(server.now()), "body", req.jsonBody());
        req.user.deviceEvents.add(event);
        return object("status", "ok", "type", kind);
    }

    private Object deviceTokens(Req req) {
        JsonObject b = req.json();
        JsonArray list = arr(b, "deviceTokens", "tokens");
        if (list.size() == 0 && str(b, "deviceToken", "token") != null) list.add(str(b, "deviceToken", "token"));
        if (list.size() == 0) throw error(400, "missing-device-token", "A device token is required");
        for (JsonElement t : list) if (!req.user.deviceTokens.contains(t)) req.user.deviceTokens.add(t);
        return object("status", "ok", "deviceTokens", req.user.deviceTokens);
    }

    private Object defaultPaymentType(Req req) {
        JsonObject b = req.json();
        Account a = req.user;
        String type = str(b, "DefaultPaymentType", "defaultPaymentType", "paymentType");
        if (type == null) throw error(400, "missing-payment-type", "DefaultPaymentType is required");
        JsonObject gift = obj(b, "giftCard");
        JsonObject credit = obj(b, "creditCard", "VaultCard");
        if (type.toLowerCase(Locale.ROOT).contains("gift")) {
            String cardId = gift == null ? null : str(gift, "cardId", "cardNumber");
            if (cardId == null || server.giftCards.giftCard(a, cardId) == null) throw notFound("Gift card");
        } else if (type.toLowerCase(Locale.ROOT).contains("credit") || type.toLowerCase(Locale.ROOT).contains("vault")) {
            String cardId = credit == null ? null : str(credit, "fdCardId", "cardId");
            if (cardId == null || server.giftCards.vaultCard(a, cardId) == null) throw notFound("Vault card");
        }
        a.defaultPaymentTypeCode = type;
        a.defaultPayment = b.deepCopy();
        a.modified = server.now();
        return true;
    }

    private Object guestEmailOptIn(Req req) {
        JsonObject b = req.json();
        String email = str(b, "email", "emailAddress");
        if (email == null && req.jsonBody().isJsonPrimitive()) email = req.jsonBody().getAsString();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "invalid-email", "Enter a valid email address");
        guestEmailOptIns.add(object("email", email, "at", iso(server.now())));
        return object("email", email, "optedIn", true);
    }
}
