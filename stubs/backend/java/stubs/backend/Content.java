// Stand-in for the app's backend: settings and content (/app-settings/v1/..., home tiles, takeovers)
// and store locations (/location/v1/...), all read from the data files under stubs/backend/data.
package stubs.backend;

import static stubs.backend.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Content {
    static final String AS = "/app-settings/v1";
    /** Slot times as the app parses them: the store's local time with its offset. */
    static final DateTimeFormatter OFFSET = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private final BackendServer server;
    private final JsonObject appSettings;
    private final JsonObject documents;
    private final JsonObject stores;

    Content(BackendServer server) {
        this.server = server;
        this.appSettings = server.data("app-settings.json");
        this.documents = server.data("documents.json");
        this.stores = server.data("stores.json");
    }

    void routes(Router r) {
        r.add("GET", AS + "/settings/v2", Access.OPEN, req -> settings());
        r.add("GET", AS + "/settings/v2/status", Access.OPEN, req -> section(appSettings, "status"));
        r.add("GET", AS + "/settings/v2/locationattributes", Access.OPEN, req -> section(appSettings, "locationAttributes"));
        r.add("GET", AS + "/settings/v2/giftcardAutoReload", Access.OPEN, req -> section(appSettings, "giftcardAutoReload"));
        r.add("GET", AS + "/settings/v2/giftcard", Access.OPEN, req -> section(appSettings, "giftcard"));
        r.add("GET", AS + "/settings/v2/car", Access.OPEN, req -> section(appSettings, "car"));
        r.add("GET", AS + "/documents", Access.OPEN, req -> section(documents, "documents"));
        r.add("GET", AS + "/faq", Access.OPEN, req -> section(documents, "faq"));
        r.add("GET", "/orders/favorites/options", Access.OPEN, req -> section(appSettings, "favoriteOptions"));
        r.add("GET", Accounts.AM + "/HomeScreenTiles", Access.OPEN, req -> scheduled("homeScreenTiles", req));
        r.add("GET", Accounts.AM + "/InAppTakeOvers", Access.OPEN, req -> scheduled("inAppTakeOvers", req));

        r.add("GET", "/location/v1/stores", Access.OPEN, this::findStores);
        r.add("GET", "/location/v1/stores/{storeId}/online-status", Access.OPEN, req -> onlineStatus(requireStore(req.param("storeId"))));
        r.add("GET", "/location/v1/stores/{storeId}/schedule-slots", Access.OPEN, this::scheduleSlots);
        r.add("GET", "/location/v1/postal-code-location/{zip}", Access.OPEN, this::postalCode);
        r.add("GET", "/img/{name}", Access.OPEN, req -> image());
        r.add("GET", "/location/v1/store-dma", Access.OPEN, this::storeDma);
    }

    // ---- settings and content ----

    JsonObject settings() {
        JsonObject settings = obj(appSettings, "settings").deepCopy();
        // The settings carry the status block (hosted payment flags), as the app's settings model reads it.
        settings.add("status", section(appSettings, "status"));
        return settings;
    }

    double rule(String name, double def) {
        return num(obj(appSettings, "rules"), def, name);
    }

    private static JsonElement section(JsonObject source, String key) {
        JsonElement e = source.get(key);
        if (e == null) throw notFound(key);
        return e.deepCopy();
    }

    /** Tiles and takeovers whose date window holds localDateTime and whose zip list (if any) holds zipCode. */
    private JsonArray scheduled(String key, Req req) {
        Instant at = parseTime(req.q("localDateTime"), server.now());
        String zip = req.q("zipCode");
        List<JsonObject> picked = new ArrayList<>();
        for (JsonElement e : arr(appSettings, key)) {
            JsonObject tile = e.getAsJsonObject();
            Instant start = parseTime(str(tile, "startDate"), Instant.MIN);
            Instant end = parseTime(str(tile, "endDate"), Instant.MAX);
            if (at.isBefore(start) || at.isAfter(end)) continue;
            JsonArray zips = arr(tile, "zipCodes");
            if (zips.size() > 0 && (zip == null || !zips.contains(new com.google.gson.JsonPrimitive(zip)))) continue;
            // The images stand on this server (the data names them under example.com).
            picked.add(com.google.gson.JsonParser.parseString(tile.toString()
                    .replace("https://example.com/img/", server.baseUrl() + "img/")).getAsJsonObject());
        }
        picked.sort(Comparator.comparingInt(t -> integer(t, 0, "rank")));
        JsonArray out = new JsonArray();
        picked.forEach(out::add);
        return out;
    }

    /** Every image of the content: a plain one-colour placeholder PNG. */
    private Http.Bytes image() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Http.Bytes("image/png", png.toByteArray());
    }

    // ---- stores ----

    JsonObject store(String idOrNumber) {
        if (idOrNumber == null) return null;
        for (JsonElement e : arr(stores, "stores")) {
            JsonObject s = e.getAsJsonObject();
            if (idOrNumber.equals(str(s, "storeId")) || idOrNumber.equals(str(s, "storeNumber"))) return s;
        }
        return null;
    }

    JsonObject storeJson(String idOrNumber) {
        JsonObject s = store(idOrNumber);
        return s == null ? null : s.deepCopy();
    }

    JsonObject requireStore(String idOrNumber) {
        JsonObject s = store(idOrNumber);
        if (s == null) throw error(404, "store-not-found", "Store " + idOrNumber + " not found");
        return s;
    }

    double taxRate(JsonObject store) {
        return num(store, rule("taxRate", 0.0), "taxRate");
    }

    static ZoneId zone(JsonObject store) {
        try {
            return ZoneId.of(str(store, "timezone"));
        } catch (RuntimeException e) {
            return ZoneId.of("America/New_York");
        }
    }

    /** Opening and closing time of the store on a given local date (closing null: open all day), or null when closed. */
    private static LocalTime[] hours(JsonObject store, LocalDate day) {
        JsonObject week = obj(store, "weeklyOperatingSchedule");
        JsonObject d = obj(week, day.getDayOfWeek().name().toLowerCase(Locale.ROOT));
        if (d == null || "CLOSED".equalsIgnoreCase(str(d, "status"))) return null;
        try {
            LocalTime open = LocalTime.parse(str(d, "openTime"));
            LocalTime close = LocalTime.parse(str(d, "closeTime"));
            return new LocalTime[] {open, open.equals(close) ? null : close};
        } catch (RuntimeException e) {
            return null;
        }
    }

    boolean isOpen(JsonObject store, Instant at) {
        ZonedDateTime local = at.atZone(zone(store));
        LocalTime[] h = hours(store, local.toLocalDate());
        if (h == null) return false;
        LocalTime t = local.toLocalTime();
        return h[1] == null || (!t.isBefore(h[0]) && t.isBefore(h[1]));
    }

    boolean acceptsOrders(JsonObject store, Instant at) {
        return integer(store, 0, "online") == 1 && !bool(store, false, "comingSoon") && isOpen(store, at);
    }

    /** True when the store is open and online at the pickup time (for scheduled orders). */
    boolean canPickUpAt(JsonObject store, Instant at) {
        return integer(store, 0, "online") == 1 && isOpen(store, at);
    }

    private Object findStores(Req req) {
        List<String> ids = new ArrayList<>();
        for (String v : req.qs("ids")) for (String p : v.split(",")) if (!p.isBlank()) ids.add(p.trim());
        double lat = parse(req.q("latitude"));
        double lon = parse(req.q("longitude"));
        double distance = parse(req.q("distance"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(stores, "stores")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (!ids.isEmpty() && !ids.contains(str(s, "storeId")) && !ids.contains(str(s, "storeNumber"))) continue;
            JsonObject c = obj(s, "coordinates");
            if (!Double.isNaN(lat) && !Double.isNaN(lon) && c != null) {
                double miles = miles(lat, lon, num(c, 0, "latitude"), num(c, 0, "longitude"));
                if (ids.isEmpty() && !Double.isNaN(distance) && distance > 0 && miles > distance) continue;
                s.addProperty("distance", Math.round(miles * 100) / 100.0);
            }
            if (!matchesFilter(s, req.q("filter"))) continue;
            s.add("status", onlineStatus(s)); // the store's online status, as the Store models read "status"
            found.add(s);
        }
        found.sort(Comparator.comparingDouble(s -> num(s, 0, "distance")));
        int pageSize = (int) (Double.isNaN(parse(req.q("pageSize"))) ? 20 : Math.max(1, parse(req.q("pageSize"))));
        int page = (int) (Double.isNaN(parse(req.q("currentPage"))) ? 1 : Math.max(1, parse(req.q("currentPage"))));
        int totalPages = Math.max(1, (found.size() + pageSize - 1) / pageSize);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) data.add(found.get(i));
        return object("data", data, "paging", object("totalPages", totalPages, "currentPage", page, "pageSize", pageSize,
                "totalItems", found.size()), "totalPages", totalPages);
    }

    /** filter: terms such as "DriveIn:true,curbside" naming store attribute keys (or geofence attributes) that must hold. */
    private static boolean matchesFilter(JsonObject store, String filter) {
        if (filter == null || filter.isBlank()) return true;
        for (String term : decode(filter).split("[,;|&]")) {
            term = term.trim();
            if (term.isEmpty()) continue;
            String[] kv = term.split("[:=]", 2);
            String want = kv.length > 1 ? kv[1].trim() : "true";
            boolean hit = false;
            for (JsonElement a : arr(store, "attributes")) {
                JsonObject attr = a.getAsJsonObject();
                if (kv[0].trim().equalsIgnoreCase(str(attr, "key"))) hit = want.equalsIgnoreCase(String.valueOf(str(attr, "value")));
            }
            JsonObject geo = obj(store, "geofenceAttributes");
            if (!hit && geo != null && geo.has(kv[0].trim())) hit = want.equalsIgnoreCase(geo.get(kv[0].trim()).getAsString());
            if (!hit) return false;
        }
        return true;
    }

    private static double parse(String s) {
        try {
            return s == null ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double r = 3958.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private JsonObject onlineStatus(JsonObject s) {
        Instant now = server.now();
        boolean online = integer(s, 0, "online") == 1;
        boolean open = isOpen(s, now);
        String status = !online ? "Offline" : open ? "Online" : "Closed";
        // The StoreStatus shape the app reads: one status for the store and one per pickup way.
        return object("storeId", str(s, "storeId"), "online", online && open, "status", status,
                "onlineStatus", status, "walkinOnlineStatus", status, "walkupOnlineStatus", status,
                "curbsideOnlineStatus", status, "driveinOnlineStatus", status,
                "isStoreBusy", bool(s, false, "isStoreBusy"), "asOf", iso(now));
    }

    /** Pickup slots in 15-minute steps from the earliest ready time to closing, for today and tomorrow. */
    private Object scheduleSlots(Req req) {
        JsonObject s = requireStore(req.param("storeId"));
        ZoneId zone = zone(s);
        ZonedDateTime now = server.now().atZone(zone);
        int prep = (int) rule("prepMinutes", 5);
        List<String> methods = new ArrayList<>();
        JsonObject geo = obj(s, "geofenceAttributes");
        // The pickup ways under the names the app reads in slots (as in a store's features).
        methods.add("WalkUp");
        if (bool(geo, false, "walkIn")) methods.add("WalkIn");
        if (bool(geo, false, "driveThru")) methods.add("DriveIn");
        if (bool(geo, false, "curbside")) methods.add("CurbSide");
        JsonArray data = new JsonArray();
        for (String method : methods) {
            JsonArray timings = new JsonArray();
            for (int d = 0; d < 2; d++) {
                LocalDate day = now.toLocalDate().plusDays(d);
                LocalTime[] h = hours(s, day);
                if (h == null) continue;
                LocalDateTime open = day.atTime(h[0]);
                LocalDateTime close = h[1] == null ? day.plusDays(1).atStartOfDay() : day.atTime(h[1]);
                LocalDateTime start = open;
                if (d == 0) {
                    LocalDateTime earliest = now.toLocalDateTime().plusMinutes(prep);
                    int extra = (15 - earliest.getMinute() % 15) % 15;
                    earliest = earliest.plusMinutes(extra).withSecond(0).withNano(0);
                    if (earliest.isAfter(start)) start = earliest;
                }
                if (!start.isBefore(close)) continue;
                JsonArray split = new JsonArray();
                for (LocalDateTime t = start; t.isBefore(close); t = t.plusMinutes(15)) {
                    LocalDateTime end = t.plusMinutes(15).isAfter(close) ? close : t.plusMinutes(15);
                    split.add(object("startTime", OFFSET.format(t.atZone(zone)), "endTime", OFFSET.format(end.atZone(zone))));
                }
                timings.add(object("preset", d == 0 ? "Today" : "Tomorrow", "openTime", OFFSET.format(open.atZone(zone)),
                        "startTime", OFFSET.format(start.atZone(zone)), "endTime", OFFSET.format(close.atZone(zone)), "splitTimings", split));
            }
            data.add(object("pickupMethod", method, "storeBusySlotsSkipCount", bool(s, false, "isStoreBusy") ? 1 : 0, "slotTimings", timings));
        }
        return object("data", data);
    }

    private Object postalCode(Req req) {
        String zip = req.param("zip");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(stores, "postalCodes")) {
            if (zip.equals(str(e.getAsJsonObject(), "postalCode"))) out.add(e.deepCopy());
        }
        if (out.size() == 0) throw error(404, "postal-code-not-found", "Postal code " + zip + " not found");
        return out;
    }

    private Object storeDma(Req req) {
        double lat = parse(req.q("latitude"));
        double lon = parse(req.q("longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw error(400, "invalid-location", "latitude and longitude are required");
        JsonObject best = null;
        double bestMiles = Double.MAX_VALUE;
        for (JsonElement e : arr(stores, "stores")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject c = obj(s, "coordinates");
            double m = miles(lat, lon, num(c, 0, "latitude"), num(c, 0, "longitude"));
            if (m < bestMiles) {
                bestMiles = m;
                best = s;
            }
        }
        if (best == null) throw notFound("Store");
        return object("dmaId", str(best, "dmaId"), "dmaName", str(best, "dma"), "storeId", str(best, "storeId"),
                "distance", Math.round(bestMiles * 100) / 100.0);
    }
}
