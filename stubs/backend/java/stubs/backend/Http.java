// Stand-in for the app's backend: the router, request reading, JSON helpers and the error shape
// ({"errors":[{id, status, code, errorCode, message, detail}]}) that the app's error parsers read.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    /** NONE: no token read; OPEN: a valid token is used when sent; USER: a signed-in user's token is required. */
    enum Access { NONE, OPEN, USER }

    interface Handler {
        Object handle(Req req);
    }

    /** A refusal: goes back as the errors shape with a 4xx status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        JsonObject extra;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        ApiError with(JsonObject extra) {
            this.extra = extra;
            return this;
        }

        JsonObject body() {
            JsonObject e = new JsonObject();
            e.addProperty("id", UUID.randomUUID().toString());
            e.addProperty("status", String.valueOf(status));
            e.addProperty("code", code);
            e.addProperty("errorCode", code);
            e.addProperty("message", getMessage());
            e.addProperty("detail", getMessage());
            JsonArray errors = new JsonArray();
            errors.add(e);
            JsonObject out = extra != null ? extra.deepCopy() : new JsonObject();
            out.add("errors", errors);
            return out;
        }
    }

    static ApiError error(int status, String code, String message) {
        return new ApiError(status, code, message);
    }

    static ApiError notFound(String what) {
        return error(404, "not-found", what + " not found");
    }

    /** Plain text answer (a token, for example). */
    record Text(String text) {}

    /** A binary answer (an image) with its content type. */
    record Bytes(String type, byte[] data) {}

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, List<String>> headers;
        final String body;
        Accounts.Account user;
        private JsonElement parsed;

        Req(String method, String path, String rawQuery, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, List.of());
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The body as JSON; a JSON string that itself holds JSON is unwrapped. */
        JsonElement jsonBody() {
            if (parsed == null) {
                parsed = parseLenient(body);
                if (parsed.isJsonPrimitive() && parsed.getAsJsonPrimitive().isString()) {
                    String inner = parsed.getAsString().trim();
                    if (inner.startsWith("{") || inner.startsWith("[")) parsed = parseLenient(inner);
                }
            }
            return parsed;
        }

        JsonObject json() {
            JsonElement e = jsonBody();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

    }

    static JsonElement parseLenient(String text) {
        if (text == null || text.isBlank()) return JsonNull.INSTANCE;
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(true);
            return JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- small JSON readers that take the first of several key spellings ----

    static JsonElement find(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }

    static String str(JsonObject o, String... keys) {
        JsonElement e = find(o, keys);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static double num(JsonObject o, double def, String... keys) {
        JsonElement e = find(o, keys);
        try {
            return e != null && e.isJsonPrimitive() ? e.getAsDouble() : def;
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static int integer(JsonObject o, int def, String... keys) {
        return (int) Math.round(num(o, def, keys));
    }

    static boolean bool(JsonObject o, boolean def, String... keys) {
        JsonElement e = find(o, keys);
        return e != null && e.isJsonPrimitive() ? e.getAsBoolean() : def;
    }

    static JsonObject obj(JsonObject o, String... keys) {
        JsonElement e = find(o, keys);
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = parseLenient(e.getAsString());
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String... keys) {
        JsonElement e = find(o, keys);
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) e = parseLenient(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Iterable<?> it) {
            JsonArray a = new JsonArray();
            for (Object x : it) a.add(toJson(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String iso(Instant t) {
        return ISO.format(t.truncatedTo(ChronoUnit.SECONDS));
    }

    /** Reads a date-time the app sends (ISO with or without zone, or a local date-time). */
    static Instant parseTime(String s, Instant fallback) {
        if (s == null || s.isBlank()) return fallback;
        try {
            return Instant.parse(s);
        } catch (RuntimeException ignored) { }
        try {
            return java.time.OffsetDateTime.parse(s).toInstant();
        } catch (RuntimeException ignored) { }
        try {
            return java.time.OffsetDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]Z")).toInstant();
        } catch (RuntimeException ignored) { }
        try {
            return java.time.LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException ignored) { }
        return fallback;
    }

    static String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    // ---- routing ----

    static final class Router {
        private record Route(String method, Pattern pattern, List<String> names, Access access, Handler handler) {}

        private final List<Route> routes = new ArrayList<>();
        private final Accounts accounts;
        private final Object lock;

        Router(Accounts accounts, Object lock) {
            this.accounts = accounts;
            this.lock = lock;
        }

        void add(String method, String template, Access access, Handler handler) {
            List<String> names = new ArrayList<>();
            StringBuilder regex = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{([^}]+)}").matcher(template);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last))).append("$");
            routes.add(new Route(method, Pattern.compile(regex.toString()), names, access, handler));
        }

        void serve(HttpExchange ex) throws IOException {
            int status = 200;
            JsonElement out;
            String text = null;
            Bytes raw = null;
            try {
                String path = ex.getRequestURI().getRawPath();
                if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
                String body;
                try (InputStream in = ex.getRequestBody()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), path,
                        ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
                Object result;
                synchronized (lock) {
                    result = dispatch(req);
                }
                if (result instanceof Bytes b) {
                    raw = b;
                    text = "";
                    out = null;
                } else if (result instanceof Text t) {
                    text = t.text();
                    out = null;
                } else {
                    out = toJson(result);
                }
            } catch (ApiError e) {
                status = e.status;
                out = e.body();
            } catch (RuntimeException e) {
                status = 500;
                out = error(500, "server-error", String.valueOf(e)).body();
            }
            byte[] bytes = raw != null ? raw.data() : (text != null ? text : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
            if (Boolean.getBoolean("stubs.backend.log")) {
                System.out.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            }
            ex.getResponseHeaders().set("Content-Type", raw != null ? raw.type() : text != null ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }

        private Object dispatch(Req req) {
            String path = decode(req.path);
            boolean pathMatched = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(req.path);
                if (!m.matches()) continue;
                pathMatched = true;
                if (!r.method.equals(req.method)) continue;
                for (int i = 0; i < r.names.size(); i++) req.params.put(r.names.get(i), decode(m.group(i + 1)));
                if (r.access != Access.NONE) req.user = accounts.authenticate(req, r.access == Access.USER);
                return r.handler.handle(req);
            }
            if (pathMatched) throw error(405, "method-not-allowed", req.method + " is not served on " + path);
            throw error(404, "not-found", "No such path: " + path);
        }
    }
}
