// Stand-in for the app's backend: the menu (/menu-management/v1/...) read from data/menu.json, and
// orders (/orders/...): carts priced from the menu, ASAP and scheduled orders with their status,
// favourites (with their icon and background from the favourite options), recent and frequent
// items, history, pickup and feedback.
package stubs.backend;

import static stubs.backend.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {
    static final String MM = "/menu-management/v1/menus";

    static final class Order {
        String id;
        Accounts.Account owner;
        String cartId;
        JsonObject store;
        JsonObject json;
        JsonObject charge;
        Instant placed;
        Instant startAt;
        Instant fulfillAt;
        Instant lockAt;
        String scheduleId;
        String terminal;
        boolean favorite;
        String favName;
        int favIconId;
        int favBackgroundImageId;
        JsonObject feedback;
        JsonObject checkIn;
        int posCheckId;
    }

    private record Cart(String id, Accounts.Account owner, JsonObject json) {}

    private final BackendServer server;
    private final JsonObject menuData;
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> modifiers = new HashMap<>();
    private final Map<String, List<JsonObject>> groups = new HashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> checkNumbers = new HashMap<>();
    private int orderSeq = 5000;

    Orders(BackendServer server) {
        this.server = server;
        this.menuData = server.data("menu.json");
        for (JsonElement f : arr(obj(menuData, "menu"), "categoryFamilies")) {
            for (JsonElement c : arr(f.getAsJsonObject(), "categories")) {
                JsonObject cat = c.getAsJsonObject();
                index(cat, arr(cat, "menuItems"));
                for (JsonElement sub : arr(cat, "subCategories")) index(cat, arr(sub.getAsJsonObject(), "menuItems"));
            }
        }
    }

    private void index(JsonObject category, JsonArray list) {
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            String id = str(item, "menuItemId");
            if (!item.has("categoryId")) item.addProperty("categoryId", str(category, "categoryId"));
            if (!item.has("categoryName")) item.addProperty("categoryName", str(category, "displayName"));
            items.put(id, item);
            Map<String, JsonObject> mods = new LinkedHashMap<>();
            List<JsonObject> gs = new ArrayList<>();
            for (JsonElement g : arr(item, "modifierGroups")) {
                gs.add(g.getAsJsonObject());
                for (JsonElement m : arr(g.getAsJsonObject(), "modifierGroupValues")) mods.put(str(m.getAsJsonObject(), "menuItemId"), m.getAsJsonObject());
            }
            for (JsonElement m : arr(item, "modifiers")) mods.put(str(m.getAsJsonObject(), "menuItemId"), m.getAsJsonObject());
            modifiers.put(id, mods);
            groups.put(id, gs);
        }
    }

    void routes(Router r) {
        r.add("GET", MM + "/topcategories", Access.OPEN, req -> menuData.get("topCategories").deepCopy());
        r.add("GET", MM + "/v4/{storeId}", Access.OPEN, this::menu);
        r.add("GET", MM + "/rewards", Access.OPEN, req -> menuData.get("rewardsMenu").deepCopy());
        r.add("POST", MM + "/recommendations", Access.OPEN, this::recommendations);
        r.add("POST", "/orders/build", Access.OPEN, this::build);
        r.add("POST", "/orders/asap", Access.OPEN, req -> place(req, false));
        r.add("POST", "/orders/schedule", Access.USER, req -> place(req, true));
        r.add("GET", "/orders/schedules", Access.USER, req -> schedules(req.user, null));
        r.add("GET", "/orders/schedules/{orderId}", Access.USER, req -> schedules(req.user, req.param("orderId")));
        r.add("PUT", "/orders/schedules/{orderId}", Access.USER, this::reschedule);
        r.add("DELETE", "/orders/schedules/{orderId}", Access.USER, this::cancelSchedule);
        r.add("GET", "/orders/favorites", Access.USER, req -> favorites(req.user));
        r.add("PUT", "/orders/favorites/{orderId}", Access.USER, this::putFavorite);
        r.add("DELETE", "/orders/favorites/{orderId}", Access.USER, this::removeFavorite);
        r.add("GET", "/orders/recent-items", Access.USER, req -> recentItems(req.user, false));
        r.add("GET", "/orders/frequent-items", Access.USER, req -> recentItems(req.user, true));
        r.add("GET", "/orders/history", Access.USER, this::history);
        r.add("GET", "/orders/mobile/{orderId}", Access.OPEN, req -> orderJson(visibleOrder(req, req.param("orderId")), false));
        r.add("GET", Accounts.AM + "/users/me/orders/{resId}", Access.USER, this::orderDetails);
        r.add("POST", Accounts.AM + "/users/me/orders/{storeId}-{orderId}/pickup", Access.USER, this::pickup);
        r.add("GET", "/orders/status", Access.OPEN, this::status);
        r.add("PUT", "/orders/feedback/{orderId}", Access.USER, this::feedback);
        r.add("GET", "/orders/previous-stores", Access.USER, this::previousStores);
    }

    // ---- menu ----

    private Object menu(Req req) {
        // Store "0" is the national menu, which the app asks for when no store is picked.
        boolean national = "0".equals(req.param("storeId"));
        JsonObject store = national ? null : server.content.requireStore(req.param("storeId"));
        JsonObject menu = obj(menuData, "menu").deepCopy();
        JsonArray unavailable = national ? new JsonArray() : arr(store, "unavailableItems");
        Instant date = parseTime(req.q("menu-date"), server.now());
        menu.addProperty("storeMenuRegionId", national ? "0" : str(store, "storeId"));
        for (JsonElement f : arr(menu, "categoryFamilies")) {
            for (JsonElement c : arr(f.getAsJsonObject(), "categories")) {
                JsonObject cat = c.getAsJsonObject();
                cat.add("menuItems", available(arr(cat, "menuItems"), unavailable, date));
                for (JsonElement sub : arr(cat, "subCategories")) {
                    sub.getAsJsonObject().add("menuItems", available(arr(sub.getAsJsonObject(), "menuItems"), unavailable, date));
                }
            }
        }
        return menu;
    }

    private static JsonArray available(JsonArray list, JsonArray unavailable, Instant date) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (date.isBefore(parseTime(str(item, "availabilityBeginDate"), Instant.MIN))) continue;
            if (date.isAfter(parseTime(str(item, "availabilityEndDate"), Instant.MAX))) continue;
            item.addProperty("currentlyUnavailable", unavailable.contains(item.get("menuItemId")));
            out.add(item);
        }
        return out;
    }

    JsonObject menuItem(String id) {
        return items.get(id);
    }

    private Object recommendations(Req req) {
        JsonObject b = req.json();
        JsonObject store = server.content.store(str(b, "storeId"));
        JsonArray unavailable = store == null ? new JsonArray() : arr(store, "unavailableItems");
        List<String> inCart = new ArrayList<>();
        for (JsonElement line : arr(b, "cartLines", "purchaseLines")) inCart.add(str(line.getAsJsonObject(), "pid", "sku"));
        List<String> picks = new ArrayList<>();
        if (req.user != null) {
            for (JsonElement e : recentItems(req.user, true)) picks.add(str(e.getAsJsonObject(), "menuItemId"));
        }
        String category = str(b, "categoryId");
        List<JsonObject> byRank = new ArrayList<>(items.values());
        byRank.sort(Comparator.comparingInt((JsonObject i) -> category != null && category.equals(str(i, "categoryId")) ? 0 : 1)
                .thenComparingInt(i -> integer(i, 999, "rank")));
        for (JsonObject i : byRank) picks.add(str(i, "menuItemId"));
        JsonArray out = new JsonArray();
        String recset = newId("rs");
        for (String id : picks) {
            if (out.size() >= 5) break;
            JsonObject item = items.get(id);
            if (item == null || inCart.contains(id) || unavailable.contains(item.get("menuItemId"))) continue;
            boolean dup = false;
            for (JsonElement o : out) dup |= id.equals(str(o.getAsJsonObject(), "menuItemId"));
            if (dup) continue;
            out.add(object("menuItemId", id, "categoryId", str(item, "categoryId"), "actionId", newId("act"),
                    "recsetId", recset, "slotIndex", out.size()));
        }
        return out;
    }

    // ---- pricing ----

    /** One cart line priced from the menu; refuses items and modifiers the menu lacks. */
    private JsonObject priceLine(JsonObject line, JsonObject store) {
        String id = str(line, "menuItemId", "itemId");
        JsonObject item = id == null ? null : items.get(id);
        if (item == null) throw error(400, "menu-item-not-found", "The menu has no item " + id);
        if (arr(store, "unavailableItems").contains(item.get("menuItemId"))) {
            throw error(400, "menu-item-unavailable", str(item, "displayName") + " is not available at this store");
        }
        int qty = integer(line, 1, "quantity");
        if (qty < 1 || qty > integer(item, 99, "maxAllowed")) throw error(400, "invalid-quantity", "Quantity must be between 1 and " + integer(item, 99, "maxAllowed"));
        Map<String, JsonObject> allowed = modifiers.getOrDefault(id, Map.of());
        Map<String, Integer> chosen = new LinkedHashMap<>();
        for (JsonElement m : arr(line, "modifiers", "modifierOptions")) {
            JsonObject mo = m.getAsJsonObject();
            String mid = str(mo, "menuItemId");
            if (!allowed.containsKey(mid)) throw error(400, "modifier-not-found", str(item, "displayName") + " has no option " + mid);
            int mq = integer(mo, 1, "quantity");
            if (mq < 0) throw error(400, "invalid-quantity", "Option quantity can't be negative");
            chosen.merge(mid, mq, Integer::sum);
        }
        for (JsonObject g : groups.getOrDefault(id, List.of())) {
            int count = 0;
            String defaultId = null;
            for (JsonElement m : arr(g, "modifierGroupValues")) {
                JsonObject mod = m.getAsJsonObject();
                if (chosen.containsKey(str(mod, "menuItemId"))) count++;
                if (bool(mod, false, "isDefault") && defaultId == null) defaultId = str(mod, "menuItemId");
            }
            if (count < integer(g, 0, "minRequired")) {
                if (defaultId == null) throw error(400, "modifier-required", "Choose " + str(g, "displayName") + " for " + str(item, "displayName"));
                chosen.put(defaultId, 1);
                count++;
            }
            if (count > integer(g, Integer.MAX_VALUE, "maxAllowed")) {
                throw error(400, "too-many-modifiers", "Too many choices of " + str(g, "displayName") + " for " + str(item, "displayName"));
            }
        }
        double unit = num(item, 0, "price");
        JsonArray mods = new JsonArray();
        for (Map.Entry<String, Integer> c : chosen.entrySet()) {
            JsonObject mod = allowed.get(c.getKey());
            double each = num(mod, num(mod, 0, "price"), "addlPrice");
            double total = money(each * c.getValue());
            unit += total;
            mods.add(object("menuItemId", Long.parseLong(c.getKey()), "displayName", str(mod, "displayName"),
                    "itemDescription", str(mod, "itemDescription", "displayName"), "calories", str(obj(mod, "nutritionalInfo"), "calories"),
                    "quantity", c.getValue(), "priceTotal", total, "currentlyUnavailable", false, "plu", str(mod, "plu")));
        }
        String uniqueId = str(line, "uniqueId");
        return object("menuItemId", Long.parseLong(id), "categoryId", str(item, "categoryId"), "displayName", str(item, "displayName"),
                "modifiers", mods, "quantity", qty, "pricePerUnit", money(unit), "priceTotal", money(unit * qty),
                "uniqueId", uniqueId != null ? uniqueId : id + "_" + newId(""), "currentlyUnavailable", false,
                "plu", str(item, "plu"), "rewardPoints", integer(item, 0, "rewardPoints"));
    }

    /** Prices a cart: lines from the menu, the user's offers when discounts apply, the store's tax. */
    JsonObject price(Accounts.Account user, JsonObject request, boolean applyDiscounts) {
        JsonObject store = server.content.requireStore(str(request, "storeId"));
        JsonArray lines = arr(request, "items");
        if (lines.size() == 0) throw error(400, "empty-cart", "The order has no items");
        JsonArray priced = new JsonArray();
        double subtotal = 0;
        for (JsonElement l : lines) {
            JsonObject p = priceLine(l.getAsJsonObject(), store);
            subtotal += num(p, 0, "priceTotal");
            priced.add(p);
        }
        subtotal = money(subtotal);
        JsonArray offers = new JsonArray();
        double discount = 0;
        if (applyDiscounts) {
            for (JsonObject offer : server.loyalty.resolveOffers(user, arr(request, "offers"))) {
                double amount = money(Math.min(server.loyalty.discount(offer, priced, subtotal), subtotal - discount));
                if (amount <= 0) continue;
                offer.addProperty("amount", amount);
                offer.addProperty("applied", true);
                offer.addProperty("storeId", Integer.parseInt(str(store, "storeId")));
                discount += amount;
                offers.add(offer);
            }
        }
        discount = money(discount);
        double taxable = money(subtotal - discount);
        double tax = money(taxable * server.content.taxRate(store));
        double total = money(taxable + tax);
        int prep = (int) server.content.rule("prepMinutes", 5);
        JsonObject address = obj(store, "address") == null ? new JsonObject() : obj(store, "address").deepCopy();
        address.add("coordinates", store.get("coordinates"));
        return object("storeId", str(store, "storeId"), "restaurantId", str(store, "storeNumber"), "status", "Created",
                "items", priced, "offers", offers, "subtotal", subtotal, "itemTotal", subtotal, "discount", discount,
                "discountTotal", discount, "tax", tax, "total", total, "tip", 0.0, "bottleDeposit", 0.0,
                "pickupMethod", firstNonNull(str(request, "pickupMethod"), "walk-up"), "fulfillmentTime", str(request, "pickupTime"),
                // The store's pickup point (the survey's destination): one a pickup method.
                "pickupMethodId", 1 + java.util.List.of("walk-up", "drive-through", "curbside", "dine-in")
                        .indexOf(firstNonNull(str(request, "pickupMethod"), "walk-up")),
                "createdFromFavorite", bool(request, false, "createdFromFavorite"), "applyDiscounts", applyDiscounts,
                "storeAddress", address, "channel", "Mobile", "tipEnabled", bool(store, false, "tipEnabled"),
                "estimatedTime", object("min", prep, "max", prep + 5, "unit", "minutes", "show", true),
                "points", server.loyalty.estimate(user, taxable));
    }

    private Object build(Req req) {
        JsonObject b = req.json();
        JsonObject cart = price(req.user, b, bool(b, false, "applyDiscounts"));
        String cartId = str(b, "cartId");
        if (cartId == null || cartId.isBlank()) cartId = newId("cart");
        Cart existing = carts.get(cartId);
        if (existing != null && existing.owner != null && existing.owner != req.user) throw error(403, "cart-not-yours", "This cart belongs to another user");
        if (orderForCart(cartId) != null) throw error(409, "cart-already-submitted", "This cart was already ordered");
        cart.addProperty("cartId", cartId);
        carts.put(cartId, new Cart(cartId, req.user, cart));
        return object("cart", cart, "availableOffers", server.loyalty.offersJson(req.user));
    }

    private Order orderForCart(String cartId) {
        for (Order o : orders.values()) if (cartId != null && cartId.equals(o.cartId)) return o;
        return null;
    }

    /** Reads a pickup time the app sends; a time without a zone is the store's local time. */
    private static Instant pickupInstant(String s, JsonObject store, Instant fallback) {
        if (s == null || s.isBlank()) return fallback;
        if (s.endsWith("Z") || s.matches(".*[+-]\\d\\d:?\\d\\d$")) return parseTime(s, fallback);
        try {
            return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s).atZone(Content.zone(store)).toInstant();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private Object place(Req req, boolean scheduled) {
        JsonObject b = req.json();
        Instant now = server.now();
        JsonObject store = server.content.requireStore(str(b, "storeId"));
        String cartId = str(b, "cartId");
        if (cartId != null && orderForCart(cartId) != null) throw error(409, "cart-already-submitted", "This cart was already ordered");
        int prep = (int) server.content.rule("prepMinutes", 5);
        Instant fulfill;
        if (scheduled) {
            int lock = (int) server.content.rule("scheduleLockMinutes", 15);
            fulfill = pickupInstant(str(b, "pickupTime"), store, null);
            if (fulfill == null || fulfill.isBefore(now.plus(Duration.ofMinutes(lock + prep))) || fulfill.isAfter(now.plus(Duration.ofDays(7)))) {
                throw error(400, "invalid-pickup-time", "Choose a pickup time at least " + (lock + prep) + " minutes ahead and within 7 days");
            }
            if (!server.content.canPickUpAt(store, fulfill)) throw error(400, "store-closed-at-pickup", "The store is closed at that pickup time");
        } else {
            if (!server.content.acceptsOrders(store, now)) throw error(400, "store-closed", str(store, "name") + " is not taking orders now");
            fulfill = now.plus(Duration.ofMinutes(prep));
        }
        JsonObject json = price(req.user, b, true);
        JsonObject payment = obj(b, "payment");
        if (payment == null) throw error(400, "missing-payment", "A payment is required");
        double total = num(json, 0, "total");
        double amount = num(payment, total, "amount");
        if (amount + 0.005 < total) throw error(400, "payment-amount-mismatch", "The payment amount " + amount + " is less than the total " + total);
        double tip = money(Math.max(0, num(payment, 0, "tip")));
        JsonObject charge = server.giftCards.charge(req.user, payment, money(total + tip), "Order at " + str(store, "name"));
        Order o = new Order();
        o.charge = charge;
        o.id = String.valueOf(++orderSeq);
        o.owner = req.user;
        o.cartId = cartId != null ? cartId : newId("cart");
        o.store = store;
        o.placed = now;
        o.fulfillAt = fulfill;
        o.startAt = scheduled ? fulfill.minus(Duration.ofMinutes(prep)) : now.plus(Duration.ofMinutes(1));
        o.lockAt = scheduled ? fulfill.minus(Duration.ofMinutes(prep + (int) server.content.rule("scheduleLockMinutes", 15))) : now;
        o.posCheckId = checkNumbers.merge(str(store, "storeId"), 1, Integer::sum);
        if (scheduled) o.scheduleId = newId("sch");
        json.addProperty("orderId", o.id);
        json.addProperty("cartId", o.cartId);
        json.addProperty("tip", tip);
        json.addProperty("total", money(total + tip));
        json.addProperty("posCheckNo", String.valueOf(o.posCheckId));
        json.addProperty("posCheckId", o.posCheckId);
        json.addProperty("paymentType", str(o.charge, "paymentType"));
        json.addProperty("cardType", str(o.charge, "cardType"));
        json.addProperty("cardNoEnding", str(o.charge, "cardNoEnding"));
        json.addProperty("fulfillmentTime", iso(fulfill));
        json.addProperty("storePhone", firstNonNull(str(b, "storePhone"), str(store, "phoneNumber")));
        json.add("customer", find(b, "customer"));
        json.add("userVehicle", find(b, "userVehicle"));
        o.json = json;
        orders.put(o.id, o);
        json.add("points", server.loyalty.orderPlaced(req.user, o));
        server.accounts.rememberCar(req.user, obj(b, "userVehicle"));
        if (str(b, "favoriteName") != null && req.user != null) {
            o.favorite = true;
            o.favName = str(b, "favoriteName");
        }
        JsonObject out = orderJson(o, false);
        if (scheduled) out.add("schedule", scheduleJson(o).get("schedule"));
        return out;
    }

    private static <T> T firstNonNull(T a, T b) {
        return a != null ? a : b;
    }

    String status(Order o) {
        if (o.terminal != null) return o.terminal;
        Instant now = server.now();
        if (o.scheduleId != null && now.isBefore(o.lockAt)) return "Scheduled";
        if (now.isBefore(o.startAt)) return "Submitted";
        if (now.isBefore(o.fulfillAt)) return "InProgress";
        return "Ready";
    }

    JsonObject orderJson(Order o, boolean withPayments) {
        JsonObject j = o.json.deepCopy();
        j.addProperty("status", status(o));
        j.addProperty("orderState", status(o));
        j.addProperty("isFavorite", o.favorite);
        j.addProperty("favName", o.favName);
        j.addProperty("favIconId", o.favIconId);
        j.addProperty("favBackgroundImageId", o.favBackgroundImageId);
        j.addProperty("hasFeedback", o.feedback != null);
        j.addProperty("scheduleId", o.scheduleId);
        if (o.checkIn != null) j.add("checkIn", o.checkIn);
        if (withPayments) {
            JsonArray payments = new JsonArray();
            payments.add(o.charge);
            j.add("payments", payments);
        }
        return j;
    }

    List<Order> ordersOf(Accounts.Account a) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.owner == a && a != null) list.add(o);
        list.sort(Comparator.comparing((Order o) -> o.placed).reversed());
        return list;
    }

    Order order(Accounts.Account a, String id) {
        Order o = orders.get(id);
        if (o == null || o.owner != a) throw error(404, "order-not-found", "Order " + id + " not found");
        return o;
    }

    private Order visibleOrder(Req req, String id) {
        Order o = orders.get(id);
        if (o == null || (o.owner != null && o.owner != req.user)) throw error(404, "order-not-found", "Order " + id + " not found");
        return o;
    }

    // ---- schedules ----

    /** The store's local time with its offset, as the app parses a schedule's pickup and locking time. */

    private JsonObject scheduleJson(Order o) {
        String status = status(o);
        ZoneId zone = Content.zone(o.store);
        // the schedule's status in the names the app knows (ScheduleConstants): open until it locks, then
        // locked while the order is made, fulfilled once it is ready
        String scheduleStatus = o.terminal != null ? o.terminal : "Scheduled".equals(status) ? "Open" : "Ready".equals(status) ? "Fulfilled" : "Locked";
        JsonObject address = obj(o.json, "storeAddress");
        return object("orderId", o.id, "storeId", str(o.store, "storeId"), "scheduleId", o.scheduleId,
                "scheduleStatus", scheduleStatus, "status", scheduleStatus, "pickupLocation", str(o.store, "name"),
                "pickupUtcTime", iso(o.fulfillAt), "lockingUtcTime", iso(o.lockAt),
                // the store's local times with their offset, as the app parses them (OffsetDateTime)
                "pickupTime", localWithOffset(o.fulfillAt, zone), "lockingTime", localWithOffset(o.lockAt, zone),
                "pickupPreset", LocalDate.ofInstant(o.fulfillAt, zone).equals(LocalDate.ofInstant(server.now(), zone)) ? "TODAY" : "LATER",
                "estimatedTotal", num(o.json, 0, "total"), "itemsCount", countItems(o), "storeAddress", address,
                "items", o.json.get("items"), "paymentType", str(o.charge, "paymentType"), "cardId", str(o.charge, "cardId"),
                "schedule", object("id", o.scheduleId, "status", scheduleStatus, "paymentType", str(o.charge, "paymentType"), "cardId", str(o.charge, "cardId")));
    }

    private static String localWithOffset(Instant at, ZoneId zone) {
        return java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(at.atZone(zone).truncatedTo(java.time.temporal.ChronoUnit.SECONDS));
    }

    private static int countItems(Order o) {
        int n = 0;
        for (JsonElement e : arr(o.json, "items")) n += integer(e.getAsJsonObject(), 1, "quantity");
        return n;
    }

    private Order scheduleOf(Accounts.Account a, String id) {
        for (Order o : orders.values()) {
            if (o.owner == a && o.scheduleId != null && (id.equals(o.scheduleId) || id.equals(o.id))) return o;
        }
        throw error(404, "schedule-not-found", "Schedule " + id + " not found");
    }

    private JsonArray schedules(Accounts.Account a, String id) {
        JsonArray out = new JsonArray();
        if (id != null) {
            out.add(scheduleJson(scheduleOf(a, id)));
            return out;
        }
        for (Order o : ordersOf(a)) if (o.scheduleId != null) out.add(scheduleJson(o));
        return out;
    }

    private Object reschedule(Req req) {
        Order o = scheduleOf(req.user, req.param("orderId"));
        if (o.terminal != null || !"Scheduled".equals(status(o))) throw error(409, "schedule-locked", "This order is already being prepared");
        Instant now = server.now();
        int prep = (int) server.content.rule("prepMinutes", 5);
        int lock = (int) server.content.rule("scheduleLockMinutes", 15);
        Instant at = pickupInstant(str(req.json(), "pickupTime"), o.store, null);
        if (at == null || at.isBefore(now.plus(Duration.ofMinutes(lock + prep))) || at.isAfter(now.plus(Duration.ofDays(7)))
                || !server.content.canPickUpAt(o.store, at)) {
            throw error(400, "invalid-pickup-time", "That pickup time can't be scheduled");
        }
        o.fulfillAt = at;
        o.startAt = at.minus(Duration.ofMinutes(prep));
        o.lockAt = at.minus(Duration.ofMinutes(prep + lock));
        o.json.addProperty("fulfillmentTime", iso(at));
        return scheduleJson(o);
    }

    private Object cancelSchedule(Req req) {
        Order o = scheduleOf(req.user, req.param("orderId"));
        if (o.terminal != null) throw error(409, "schedule-closed", "This order is already " + o.terminal);
        if (!"Scheduled".equals(status(o))) throw error(409, "schedule-locked", "This order is already being prepared");
        o.terminal = "Cancelled";
        server.giftCards.refund(req.user, o.charge, "Refund order " + o.id);
        server.loyalty.orderCancelled(req.user, o);
        return scheduleJson(o);
    }

    // ---- favourites, recent and frequent items, history ----

    private JsonArray favorites(Accounts.Account a) {
        JsonArray out = new JsonArray();
        for (Order o : ordersOf(a)) if (o.favorite) out.add(orderJson(o, false));
        return out;
    }

    private Object putFavorite(Req req) {
        Order o = order(req.user, req.param("orderId"));
        JsonElement body = req.jsonBody();
        String name = body.isJsonObject() ? str(body.getAsJsonObject(), "favoriteName", "favName", "name")
                : body.isJsonPrimitive() ? body.getAsString() : null;
        if (name == null || name.isBlank()) name = o.favName != null ? o.favName : str(arr(o.json, "items").get(0).getAsJsonObject(), "displayName");
        if (name.length() > 40) throw error(400, "invalid-favorite-name", "Favourite names are at most 40 characters");
        int icon = body.isJsonObject() ? integer(body.getAsJsonObject(), o.favIconId, "iconId", "favIconId") : o.favIconId;
        int background = body.isJsonObject() ? integer(body.getAsJsonObject(), o.favBackgroundImageId, "backgroundImageId", "favBackgroundImageId") : o.favBackgroundImageId;
        JsonObject options = obj(server.data("app-settings.json"), "favoriteOptions");
        if (icon != 0 && !hasImage(arr(options, "icons"), icon)) throw error(400, "invalid-favorite-icon", "There is no favourite icon " + icon);
        if (background != 0 && !hasImage(arr(options, "backgroundImages"), background)) {
            throw error(400, "invalid-favorite-background", "There is no favourite background " + background);
        }
        o.favorite = true;
        o.favName = name;
        o.favIconId = icon;
        o.favBackgroundImageId = background;
        return orderJson(o, false);
    }

    private static boolean hasImage(JsonArray images, int id) {
        for (JsonElement e : images) if (integer(e.getAsJsonObject(), -1, "id") == id) return true;
        return false;
    }

    private Object removeFavorite(Req req) {
        Order o = order(req.user, req.param("orderId"));
        if (!o.favorite) throw error(404, "favorite-not-found", "Order " + o.id + " is not a favourite");
        o.favorite = false;
        o.favName = null;
        return object("orderId", o.id, "isFavorite", false);
    }

    /** Items from the user's orders: most recent first, or most often ordered first. */
    JsonArray recentItems(Accounts.Account a, boolean byFrequency) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (Order o : ordersOf(a)) {
            if ("Cancelled".equals(o.terminal)) continue;
            for (JsonElement e : arr(o.json, "items")) {
                JsonObject line = e.getAsJsonObject();
                String key = str(line, "menuItemId") + "|" + line.get("modifiers");
                counts.merge(key, integer(line, 1, "quantity"), Integer::sum);
                if (seen.containsKey(key)) continue;
                JsonObject item = items.get(str(line, "menuItemId"));
                JsonObject out = item == null ? new JsonObject() : item.deepCopy();
                out.addProperty("menuItemId", str(line, "menuItemId"));
                out.add("modifierOptions", line.get("modifiers"));
                out.addProperty("priceTotal", num(line, 0, "pricePerUnit"));
                out.addProperty("quantity", 1);
                out.addProperty("lastOrderedDate", iso(o.placed));
                seen.put(key, out);
            }
        }
        List<Map.Entry<String, JsonObject>> list = new ArrayList<>(seen.entrySet());
        if (byFrequency) list.sort((x, y) -> counts.get(y.getKey()) - counts.get(x.getKey()));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonObject> e : list) {
            if (out.size() >= 10) break;
            e.getValue().addProperty("orderCount", counts.get(e.getKey()));
            out.add(e.getValue());
        }
        return out;
    }

    private Object history(Req req) {
        int limit = 20;
        try {
            if (req.q("limit") != null) limit = Math.max(1, Integer.parseInt(req.q("limit")));
        } catch (NumberFormatException ignored) { }
        JsonArray out = new JsonArray();
        for (Order o : ordersOf(req.user)) {
            if (out.size() >= limit) break;
            out.add(orderJson(o, false));
        }
        return out;
    }

    private Object orderDetails(Req req) {
        String id = req.param("resId");
        Order o = orders.get(id);
        if (o == null && id.contains("-")) o = orders.get(id.substring(id.indexOf('-') + 1));
        if (o == null || o.owner != req.user) throw error(404, "order-not-found", "Order " + id + " not found");
        return orderJson(o, "true".equalsIgnoreCase(req.q("include-payments")));
    }

    private Object pickup(Req req) {
        Order o = order(req.user, req.param("orderId"));
        String store = req.param("storeId");
        if (!store.equals(str(o.store, "storeId")) && !store.equals(str(o.store, "storeNumber"))) {
            throw error(400, "store-mismatch", "Order " + o.id + " was not placed at store " + store);
        }
        if (o.terminal != null) throw error(409, "order-closed", "Order " + o.id + " is " + o.terminal);
        if ("Scheduled".equals(status(o))) throw error(409, "order-not-started", "This scheduled order has not started yet");
        JsonElement body = req.jsonBody();
        o.checkIn = object("at", iso(server.now()), "details", body);
        o.terminal = "PickedUp";
        return orderJson(o, false);
    }

    private Object status(Req req) {
        String cartId = req.q("cartId");
        Order o = orderForCart(cartId);
        if (o != null) {
            if (o.owner != null && o.owner != req.user) throw error(404, "order-not-found", "No order for cart " + cartId);
            return object("orderId", o.id, "status", status(o));
        }
        Cart c = cartId == null ? null : carts.get(cartId);
        if (c == null || (c.owner != null && c.owner != req.user)) throw error(404, "cart-not-found", "No cart " + cartId);
        return object("orderId", null, "status", "Created");
    }

    private Object feedback(Req req) {
        Order o = order(req.user, req.param("orderId"));
        JsonObject b = req.json();
        boolean provided = bool(b, true, "isFeedbackProvided", "feedbackProvided");
        o.feedback = provided ? object("at", iso(server.now()), "body", b) : null;
        return object("orderId", o.id, "hasFeedback", provided);
    }

    private Object previousStores(Req req) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Order o : ordersOf(req.user)) {
            String id = str(o.store, "storeId");
            if (seen.contains(id)) continue;
            seen.add(id);
            JsonObject s = server.content.storeJson(id);
            s.addProperty("lastOrderDate", iso(o.placed));
            out.add(s);
        }
        return out;
    }

    Order findByStoreCheck(Accounts.Account a, String store, int check) {
        for (Order o : ordersOf(a)) {
            if ((store.equals(str(o.store, "storeId")) || store.equals(str(o.store, "storeNumber"))) && o.posCheckId == check) return o;
        }
        return null;
    }
}
