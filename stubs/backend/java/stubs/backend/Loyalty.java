// Stand-in for the app's backend: offers, promos, rewards and points per user, the reward catalogue,
// loyalty status and events, points history and transactions, badges and challenges. Offer, promo,
// reward-category, badge and challenge definitions come from data/loyalty.json.
package stubs.backend;

import static stubs.backend.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Loyalty {
    private static final String ME = Accounts.AM + "/users/me/userloyalty";

    private static final class State {
        int pointBalance;
        int lifetimePoints;
        int qualifiedVisits;
        String tier;
        Instant enrolled;
        boolean tierUpgradedEvent;
        boolean resetVisitsEvent;
        boolean clubEvent;
        final List<JsonObject> ledger = new ArrayList<>();
        final List<JsonObject> loyaltyTransactions = new ArrayList<>();
        final List<JsonObject> rewardHistory = new ArrayList<>();
        final Map<String, JsonObject> rewards = new LinkedHashMap<>();
        final Map<String, String> activated = new LinkedHashMap<>();
        final Set<String> viewed = new HashSet<>();
        final Set<String> usedOffers = new HashSet<>();
        final Set<String> promosUsed = new HashSet<>();
        final Map<String, Instant> badgesEarned = new LinkedHashMap<>();
        final Map<String, Instant> challengesJoined = new LinkedHashMap<>();
        final Set<String> challengesDone = new HashSet<>();
        final Map<String, JsonObject> orderEffects = new HashMap<>();
    }

    private final BackendServer server;
    private final JsonObject data;
    private final Map<Accounts.Account, State> states = new HashMap<>();
    private final Map<String, Set<String>> guestViewed = new HashMap<>();
    private int certificateSeq = 700000;

    Loyalty(BackendServer server) {
        this.server = server;
        this.data = server.data("loyalty.json");
    }

    void routes(Router r) {
        r.add("GET", Accounts.AM + "/offers", Access.OPEN, req -> offersJson(req.user, req.q("storeId")));
        r.add("PUT", Accounts.AM + "/offers", Access.OPEN, this::markViewedGuest);
        r.add("PUT", ME + "/{loyaltyID}/loyaltyreward", Access.USER, this::markViewed);
        r.add("POST", Accounts.AM + "/users/me/promos", Access.USER, this::promo);
        r.add("DELETE", Accounts.AM + "/rewards/{redemptionCode}", Access.USER, this::convertReward);
        r.add("GET", ME + "/{id}", Access.USER, req -> loyaltyJson(req.user, req.param("id")));
        r.add("PUT", ME + "/0", Access.USER, req -> {
            enroll(req.user);
            return loyaltyJson(req.user, "0");
        });
        r.add("PUT", ME + "/0/resetevent", Access.USER, this::resetEvent);
        r.add("POST", ME + "/0/order-rewards", Access.USER, this::redeemRewards);
        r.add("POST", ME + "/0/rewards/share", Access.USER, this::shareReward);
        r.add("GET", Accounts.AM + "/rewardcatalog/categories", Access.OPEN, req -> object("rewardCategories", catalog(), "currentDate", req.q("currentDate")));
        r.add("GET", "/orders/pointshistory", Access.USER, this::pointsHistory);
        r.add("GET", "/orders/transactions", Access.USER, this::transactions);
        r.add("GET", "/orders/instore/{storeid}-{transactionNumber}", Access.USER, this::inStoreOrder);
        r.add("GET", Accounts.AM + "/badges", Access.USER, req -> badges(req.user));
        r.add("PUT", Accounts.AM + "/challenges/{challengeId}/optin", Access.USER, this::joinChallenge);
    }

    void enroll(Accounts.Account a) {
        a.enrolledInLoyalty = true;
        states.computeIfAbsent(a, x -> {
            State s = new State();
            s.enrolled = server.now();
            s.tier = tierFor(0);
            int bonus = integer(data, 0, "enrollmentBonusPoints");
            if (bonus > 0) {
                s.pointBalance = s.lifetimePoints = bonus;
                s.ledger.add(ledger(s, "BONUS", "Welcome bonus", null, 0, bonus, "BONUS"));
            }
            return s;
        });
    }

    private State state(Accounts.Account a) {
        if (a == null || !a.enrolledInLoyalty) return null;
        enroll(a);
        return states.get(a);
    }

    private State requireState(Accounts.Account a) {
        State s = state(a);
        if (s == null) throw error(400, "not-enrolled", "Join the loyalty programme first");
        return s;
    }

    private JsonObject ledger(State s, String type, String title, String orderId, int check, int points, String pointType) {
        return object("activityType", type, "createDate", iso(server.now()), "activityTypeDescription", title,
                "transactionId", orderId, "transactionNumber", check, "balancePoints", s.pointBalance, "pointsAmount", points,
                "supposedToEarnPoints", points, "pointType", pointType, "expireDate", null, "brandOrgCode", "APP",
                "bonusDescription", "BONUS".equals(pointType) ? title : null, "images", new JsonArray(),
                "activityTitle", title, "orderRewardId", null);
    }

    private String tierFor(int visits) {
        String tier = null;
        int best = -1;
        for (JsonElement e : arr(server.content.settings(), "tiers")) {
            JsonObject t = e.getAsJsonObject();
            int need = integer(t, 0, "thresholdVisitsToQualify");
            if (visits >= need && need > best) {
                best = need;
                tier = str(t, "name");
            }
        }
        return tier;
    }

    private int tierBonusPercent(String tier) {
        for (JsonElement e : arr(server.content.settings(), "tiers")) {
            if (tier != null && tier.equals(str(e.getAsJsonObject(), "name"))) return integer(e.getAsJsonObject(), 0, "bonusPercent");
        }
        return 0;
    }

    // ---- offers ----

    private boolean expired(JsonObject offer) {
        return server.now().isAfter(parseTime(str(offer, "expirationDate"), Instant.MAX));
    }

    private static String offerKey(JsonObject o) {
        return firstNonNull(str(o, "sysOfferId"), str(o, "offerId"), str(o, "id"));
    }

    private static String firstNonNull(String... v) {
        for (String s : v) if (s != null) return s;
        return null;
    }

    JsonObject offersJson(Accounts.Account a) {
        return offersJson(a, null);
    }

    private JsonObject offersJson(Accounts.Account a, String storeId) {
        State s = state(a);
        JsonObject out = new JsonObject();
        for (String list : new String[] {"rewards", "activateOffers", "currentOffers", "bonusPointOffers", "cyclicOffers"}) out.add(list, new JsonArray());
        Set<String> viewed = s != null ? s.viewed : guestViewed.getOrDefault("guest", Set.of());
        for (JsonElement e : arr(data, "offers")) {
            JsonObject def = e.getAsJsonObject();
            String key = offerKey(def);
            if (expired(def)) continue;
            if (s == null && !bool(def, false, "guest")) continue;
            if (s != null && bool(def, false, "singleUse") && s.usedOffers.contains(key)) continue;
            JsonArray stores = arr(def, "storeIds");
            if (storeId != null && stores.size() > 0 && !stores.contains(new com.google.gson.JsonPrimitive(storeId))) continue;
            String list = firstNonNull(str(def, "list"), "currentOffers");
            JsonObject offer = def.deepCopy();
            offer.remove("list");
            if (!offer.has("redemptionCode")) offer.addProperty("redemptionCode", firstNonNull(str(def, "offerCode"), key));
            if (!offer.has("name")) offer.addProperty("name", str(def, "title")); // the app's offer lists show offers by name
            if ("activateOffers".equals(list) && s != null && s.activated.containsKey(key)) {
                list = "currentOffers";
                offer.addProperty("status", "Activated");
                offer.addProperty("optInDate", s.activated.get(key));
            } else {
                offer.addProperty("status", "activateOffers".equals(list) ? "Available" : "Active");
            }
            offer.addProperty("viewed", viewed.contains(key));
            out.getAsJsonArray(list).add(offer);
        }
        if (s != null) {
            for (JsonObject reward : s.rewards.values()) {
                JsonObject r = reward.deepCopy();
                if (!r.has("name")) r.addProperty("name", str(r, "title"));
                r.addProperty("viewed", s.viewed.contains(str(r, "redemptionCode")));
                out.getAsJsonArray("rewards").add(r);
            }
        }
        out.addProperty("pointBalance", s == null ? 0 : s.pointBalance);
        return out;
    }

    /** The offers and rewards named in a cart that the user holds, with their discount rules. */
    List<JsonObject> resolveOffers(Accounts.Account a, JsonArray requested) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject held = offersJson(a);
        Set<String> taken = new HashSet<>();
        for (JsonElement r : requested) {
            if (!r.isJsonObject()) continue;
            JsonObject want = r.getAsJsonObject();
            Set<String> refs = new HashSet<>();
            for (String k : new String[] {"id", "offerId", "sysOfferId", "offerCode", "redemptionCode", "certificateNumber"}) {
                if (str(want, k) != null) refs.add(str(want, k));
            }
            search:
            for (String list : new String[] {"rewards", "currentOffers", "bonusPointOffers", "cyclicOffers"}) {
                for (JsonElement e : held.getAsJsonArray(list)) {
                    JsonObject o = e.getAsJsonObject();
                    for (String k : new String[] {"id", "offerId", "sysOfferId", "offerCode", "redemptionCode", "certificateNumber"}) {
                        String v = str(o, k);
                        if (v != null && refs.contains(v)) {
                            String key = "rewards".equals(list) ? str(o, "redemptionCode") : offerKey(o);
                            if (taken.add(key)) out.add(o);
                            break search;
                        }
                    }
                }
            }
        }
        return out;
    }

    /** Discount an offer gives on the priced lines: an amount, a percent, or a matching item up to a cap. */
    double discount(JsonObject offer, JsonArray lines, double subtotal) {
        JsonObject rule = obj(offer, "pricingRule");
        if (rule == null || subtotal < num(offer, 0, "minimumSpend")) return 0;
        String type = String.valueOf(str(rule, "type")).toLowerCase(Locale.ROOT);
        double cap = num(rule, Double.MAX_VALUE, "maxValue");
        switch (type) {
            case "amount":
                return Math.min(num(rule, 0, "value"), subtotal);
            case "percent":
                return Math.min(subtotal * num(rule, 0, "value") / 100.0, cap);
            case "item": {
                String item = str(rule, "menuItemId");
                String category = str(rule, "categoryId");
                double best = 0;
                for (JsonElement e : lines) {
                    JsonObject l = e.getAsJsonObject();
                    boolean match = (item != null && item.equals(str(l, "menuItemId"))) || (category != null && category.equals(str(l, "categoryId")));
                    if (match) best = best == 0 ? num(l, 0, "pricePerUnit") : Math.min(best, num(l, 0, "pricePerUnit"));
                }
                return Math.min(best, cap);
            }
            default:
                return 0;
        }
    }

    JsonObject estimate(Accounts.Account a, double spend) {
        State s = state(a);
        if (s == null) return object("earned", 0, "base", 0, "bonus", 0, "boosted", 0);
        int base = (int) Math.floor(spend * server.content.rule("pointsPerDollar", 10));
        int bonus = base * tierBonusPercent(s.tier) / 100;
        return object("earned", base + bonus, "base", base, "bonus", bonus, "boosted", 0);
    }

    /** Earns points for a placed order and uses up the offers and rewards it applied. */
    JsonElement orderPlaced(Accounts.Account a, Orders.Order o) {
        State s = state(a);
        if (s == null) return object("earned", 0, "base", 0, "bonus", 0, "boosted", 0);
        double spend = num(o.json, 0, "subtotal") - num(o.json, 0, "discountTotal");
        JsonObject points = estimate(a, spend);
        int boosted = 0;
        JsonArray used = new JsonArray();
        for (JsonElement e : arr(data, "offers")) {
            JsonObject def = e.getAsJsonObject();
            String key = offerKey(def);
            if (integer(def, 0, "bonusPoints") <= 0 || expired(def) || spend < num(def, 0, "minimumSpend")) continue;
            boolean eligible = bool(def, false, "requiresOptIn") ? s.activated.containsKey(key) : "bonusPointOffers".equals(str(def, "list"));
            if (!eligible || (bool(def, false, "singleUse") && s.usedOffers.contains(key))) continue;
            boosted += integer(def, 0, "bonusPoints");
            if (bool(def, false, "singleUse")) {
                s.usedOffers.add(key);
                used.add(def.deepCopy());
            }
        }
        points.addProperty("boosted", boosted);
        int earned = integer(points, 0, "earned") + boosted;
        points.addProperty("earned", earned);
        for (JsonElement e : arr(o.json, "offers")) {
            JsonObject offer = e.getAsJsonObject();
            String code = str(offer, "redemptionCode");
            if (code != null && s.rewards.containsKey(code)) {
                used.add(s.rewards.remove(code));
            } else if (bool(offer, false, "singleUse")) {
                s.usedOffers.add(offerKey(offer));
                used.add(offer);
            }
        }
        s.pointBalance += earned;
        s.lifetimePoints += earned;
        s.qualifiedVisits++;
        String tier = tierFor(s.qualifiedVisits);
        if (tier != null && !tier.equals(s.tier)) {
            s.tier = tier;
            s.tierUpgradedEvent = true;
        }
        s.ledger.add(ledger(s, "EARN", "Order at " + str(o.store, "name"), o.id, o.posCheckId, earned, boosted > 0 ? "BOOSTED" : "BASE"));
        s.loyaltyTransactions.add(object("amount", earned, "dateCreated", iso(server.now()), "eventId", o.id,
                "loyaltyTransactionType", "Earn", "loyaltyEvent", object("loyaltyEventType", "Purchase", "svcLoadType", null)));
        s.orderEffects.put(o.id, object("earned", earned, "used", used));
        progress(a, s);
        return points;
    }

    void orderCancelled(Accounts.Account a, Orders.Order o) {
        State s = state(a);
        if (s == null) return;
        JsonObject effect = s.orderEffects.remove(o.id);
        if (effect == null) return;
        int earned = integer(effect, 0, "earned");
        s.pointBalance -= earned;
        s.lifetimePoints -= earned;
        s.qualifiedVisits = Math.max(0, s.qualifiedVisits - 1);
        for (JsonElement e : arr(effect, "used")) {
            JsonObject offer = e.getAsJsonObject();
            String code = str(offer, "redemptionCode");
            if (code != null && str(offer, "certificateNumber") != null) s.rewards.put(code, offer);
            else s.usedOffers.remove(offerKey(offer));
        }
        s.ledger.add(ledger(s, "REVERSAL", "Cancelled order " + o.id, o.id, o.posCheckId, -earned, "BASE"));
    }

    private JsonObject offerDef(String key) {
        for (JsonElement e : arr(data, "offers")) if (key.equals(offerKey(e.getAsJsonObject()))) return e.getAsJsonObject();
        return null;
    }

    /** The offer of a member segment: the member-segment call names the segment the member joins. */
    private JsonObject segmentOffer(String segment) {
        for (JsonElement e : arr(data, "offers")) if (segment.equals(str(e.getAsJsonObject(), "segment"))) return e.getAsJsonObject();
        return null;
    }

    Object optIn(Accounts.Account a, JsonObject body, boolean segment) {
        State s = requireState(a);
        String id = str(body, "sysOfferId", "offerId", "id");
        JsonObject def = id == null ? null : offerDef(id);
        if (def == null && segment && id != null) def = segmentOffer(id);
        if (def == null || expired(def)) throw error(404, "offer-not-found", "Offer " + id + " not found");
        if (segment && str(def, "segment") == null) throw error(400, "not-a-segment-offer", "Offer " + id + " is not a member-segment offer");
        String date = firstNonNull(str(body, "optInDate"), iso(server.now()));
        s.activated.put(offerKey(def), date);
        return object("sysOfferId", offerKey(def), "optedIn", true, "optInDate", date, "segment", str(def, "segment"));
    }

    private Object markViewedGuest(Req req) {
        if (req.user != null) return markViewed(req.user, req.jsonBody());
        Set<String> set = guestViewed.computeIfAbsent("guest", k -> new HashSet<>());
        set.addAll(viewedIds(req.jsonBody()));
        return offersJson(null);
    }

    private Object markViewed(Req req) {
        String id = req.param("loyaltyID");
        if (!"0".equals(id) && !id.equals(req.user.loyaltyId)) throw error(404, "loyalty-not-found", "Loyalty account " + id + " not found");
        return markViewed(req.user, req.jsonBody());
    }

    private Object markViewed(Accounts.Account a, JsonElement body) {
        State s = requireState(a);
        boolean viewed = !body.isJsonObject() || bool(body.getAsJsonObject(), true, "isViewed", "viewed");
        for (String id : viewedIds(body)) {
            if (viewed) s.viewed.add(id);
            else s.viewed.remove(id);
        }
        return offersJson(a);
    }

    private static List<String> viewedIds(JsonElement body) {
        List<String> ids = new ArrayList<>();
        if (body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) ids.addAll(viewedIds(e));
        } else if (body.isJsonObject()) {
            JsonObject o = body.getAsJsonObject();
            String one = str(o, "offerId", "sysOfferId", "redemptionCode", "id");
            if (one != null) ids.add(one);
            for (JsonElement e : arr(o, "offerIds", "offers", "ids")) ids.addAll(viewedIds(e));
        } else if (body.isJsonPrimitive()) {
            ids.add(body.getAsString());
        }
        return ids;
    }

    // ---- promos ----

    private JsonObject promoDef(String code) {
        for (JsonElement e : arr(data, "promoCodes")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        }
        return null;
    }

    void checkPromo(String code) {
        JsonObject def = promoDef(code.trim());
        if (def == null || server.now().isAfter(parseTime(str(def, "expirationDate"), Instant.MAX))) {
            throw error(400, "invalid-promo-code", "The code " + code + " is not valid");
        }
    }

    JsonObject redeemPromo(Accounts.Account a, String code) {
        State s = requireState(a);
        checkPromo(code);
        JsonObject def = promoDef(code.trim());
        String key = str(def, "code").toUpperCase(Locale.ROOT);
        if (s.promosUsed.contains(key)) throw error(409, "promo-already-redeemed", "This code was already used");
        s.promosUsed.add(key);
        int points = integer(def, 0, "points");
        if (points > 0) {
            s.pointBalance += points;
            s.lifetimePoints += points;
            s.ledger.add(ledger(s, "BONUS", "Promo " + str(def, "code"), null, 0, points, "BONUS"));
        }
        JsonObject granted = null;
        if (str(def, "grantsOffer") != null) {
            JsonObject offer = offerDef(str(def, "grantsOffer"));
            if (offer != null) {
                s.activated.put(offerKey(offer), iso(server.now()));
                granted = offer.deepCopy();
            }
        }
        // amount and category are the PromoCodeResponse keys the app reads.
        return object("promoCode", str(def, "code"), "status", "Redeemed", "pointsAwarded", points,
                "amount", String.valueOf(points), "category", granted != null ? "OFFER" : "POINTS",
                "remainingPoints", String.valueOf(s.pointBalance), "offer", granted, "message", str(def, "message"));
    }

    private Object promo(Req req) {
        JsonElement body = req.jsonBody();
        String code = body.isJsonObject() ? str(body.getAsJsonObject(), "promoCode", "code", "registrationCode")
                : body.isJsonPrimitive() ? body.getAsString() : null;
        if (code == null || code.isBlank()) throw error(400, "invalid-promo-code", "A promo code is required");
        return redeemPromo(req.user, code);
    }

    // ---- rewards ----

    private JsonArray catalog() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(data, "rewardCategories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("pricingRule");
            out.add(c);
        }
        return out;
    }

    private JsonObject category(String code) {
        for (JsonElement e : arr(data, "rewardCategories")) {
            if (code != null && code.equals(str(e.getAsJsonObject(), "categoryCode"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Turns points into reward certificates; the whole request is refused when none can be had. */
    private Object redeemRewards(Req req) {
        State s = requireState(req.user);
        JsonObject b = req.json();
        JsonArray success = new JsonArray();
        JsonArray failure = new JsonArray();
        int converted = 0;
        for (JsonElement e : arr(b, "rewardsSelected")) {
            JsonObject sel = e.getAsJsonObject();
            String code = str(sel, "rewardCode");
            int qty = Math.max(1, integer(sel, 1, "quantity"));
            JsonObject cat = category(code);
            if (cat == null) {
                failure.add(object("rewardCode", code, "error", "reward-not-found", "errorMessage", "No reward " + code));
                continue;
            }
            int cost = Integer.parseInt(str(cat, "categoryPoints")) * qty;
            if (cost > s.pointBalance) {
                failure.add(object("rewardCode", code, "error", "insufficient-points",
                        "errorMessage", "You need " + cost + " points for this reward and have " + s.pointBalance));
                continue;
            }
            s.pointBalance -= cost;
            converted += cost;
            for (int i = 0; i < qty; i++) {
                String cert = String.valueOf(++certificateSeq);
                JsonObject reward = object("id", cert, "offerId", cert, "redemptionCode", cert, "certificateNumber", cert,
                        "rewardCode", code, "rewardName", str(cat, "categoryName"), "title", str(cat, "categoryName"),
                        "description", str(cat, "categoryDescription"), "offerType", "Reward", "redemptionType", "Reward",
                        "type", "reward", "points", Integer.parseInt(str(cat, "categoryPoints")), "images", cat.get("images"),
                        "rewardIssuedDate", iso(server.now()),
                        "expirationDate", iso(server.now().plus(java.time.Duration.ofDays(integer(data, 30, "rewardValidDays")))),
                        "pricingRule", cat.get("pricingRule"));
                s.rewards.put(cert, reward);
                s.rewardHistory.add(reward);
                success.add(object("rewardCode", code, "rewardName", str(cat, "categoryName"), "certificateNumber", cert,
                        "quantity", 1, "points", Integer.parseInt(str(cat, "categoryPoints"))));
            }
            s.ledger.add(ledger(s, "REDEEM", "Reward " + str(cat, "categoryName"), null, 0, -cost, "REWARD"));
        }
        JsonObject out = object("success", success, "failure", failure, "totalPointsConverted", converted,
                "effectiveDate", firstNonNull(str(b, "effectiveDate"), iso(server.now())), "pointBalance", s.pointBalance);
        if (success.size() == 0) {
            String msg = failure.size() > 0 ? str(failure.get(0).getAsJsonObject(), "errorMessage") : "No rewards were selected";
            String code = failure.size() > 0 ? str(failure.get(0).getAsJsonObject(), "error") : "no-rewards-selected";
            throw error(400, code, msg).with(out);
        }
        progress(req.user, s);
        return out;
    }

    private Object convertReward(Req req) {
        State s = requireState(req.user);
        String code = req.param("redemptionCode");
        JsonObject reward = s.rewards.remove(code);
        if (reward == null) throw error(404, "reward-not-found", "Reward " + code + " not found");
        int points = integer(reward, 0, "points");
        s.pointBalance += points;
        s.ledger.add(ledger(s, "REWARD_CONVERSION", "Reward returned to points", null, 0, points, "REWARD"));
        return object("redemptionCode", code, "pointsReturned", points, "pointBalance", s.pointBalance);
    }

    /**
     * Sends one of the user's rewards (named by its redemption code, alone or in the reward's JSON)
     * to the email given: the reward leaves the user, goes to the account with that email when
     * there is one, and the recipient is told by email.
     */
    private Object shareReward(Req req) {
        State s = requireState(req.user);
        JsonObject b = req.json();
        String email = str(b, "email"), first = str(b, "firstName"), last = str(b, "lastName");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw error(400, "invalid-email", "Enter a valid email address");
        if (first == null || first.isBlank() || last == null || last.isBlank()) throw error(400, "invalid-name", "Enter the recipient's first and last name");
        email = email.trim();
        if (email.equalsIgnoreCase(req.user.email)) throw error(400, "share-to-self", "A reward cannot be shared with yourself");
        String data = str(b, "rewardData");
        String code = data;
        if (data != null && data.trim().startsWith("{")) {
            JsonObject r = com.google.gson.JsonParser.parseString(data).getAsJsonObject();
            code = firstNonNull(str(r, "redemptionCode"), str(r, "certificateNumber"));
        }
        JsonObject reward = code == null ? null : s.rewards.remove(code);
        if (reward == null) throw error(404, "reward-not-found", "Reward " + code + " not found");
        Accounts.Account to = server.accounts.findByLogin(email);
        State recipient = to == null ? null : state(to);
        if (recipient != null) recipient.rewards.put(code, reward);
        s.ledger.add(ledger(s, "REWARD_SHARED", "Reward shared with " + first + " " + last, null, 0, 0, "REWARD"));
        server.send("EMAIL", email, "A reward for you", first + ", " + req.user.firstName + " sent you a reward: " + str(reward, "title") + ".");
        return object("redemptionCode", code, "email", email, "status", "SENT");
    }

    private JsonObject loyaltyJson(Accounts.Account a, String id) {
        if (!"0".equals(id) && !id.equals(a.loyaltyId)) throw error(404, "loyalty-not-found", "Loyalty account " + id + " not found");
        State s = requireState(a);
        int perReward = integer(data, 200, "pointsPerReward");
        JsonArray tx = new JsonArray();
        s.loyaltyTransactions.forEach(tx::add);
        return object("id", a.loyaltyId, "pointBalance", s.pointBalance, "lifetimePoints", s.lifetimePoints, "pendingPoints", 0,
                "pointsToNextReward", perReward - (s.pointBalance % perReward), "qualifiedVisits", s.qualifiedVisits,
                "tier", s.tier, "tierExpirationDate", null, "isTierExtended", false, "loyaltyStatus", "Active",
                "loyaltyEnrollmentDate", iso(s.enrolled), "tierUpgradedEvent", s.tierUpgradedEvent,
                "resetVisitsEvent", s.resetVisitsEvent, "clubDunkinEvent", s.clubEvent, "loyaltyTransactions", tx);
    }

    private Object resetEvent(Req req) {
        State s = requireState(req.user);
        String code = String.valueOf(str(req.json(), "eventCode")).replace("_", "").replace("-", "").toLowerCase(Locale.ROOT);
        switch (code) {
            case "tierupgrade", "tierupgraded", "tierupgradedevent" -> s.tierUpgradedEvent = false;
            case "qualifyingvisits", "resetvisits", "resetvisitsevent" -> s.resetVisitsEvent = false;
            case "clubdunkin", "clubdunkinevent" -> s.clubEvent = false;
            default -> throw error(400, "invalid-event-code", "Unknown loyalty event " + str(req.json(), "eventCode"));
        }
        return object("tierUpgrade", s.tierUpgradedEvent, "qualifyingVisits", s.resetVisitsEvent, "clubDunkin", s.clubEvent);
    }

    private Object pointsHistory(Req req) {
        State s = requireState(req.user);
        JsonArray out = new JsonArray();
        for (int i = s.ledger.size() - 1; i >= 0; i--) out.add(s.ledger.get(i));
        return out;
    }

    /** An order in the shape of the app's transaction-history order. */
    private JsonObject transactionOrder(Orders.Order o) {
        JsonObject j = server.orders.orderJson(o, false);
        j.addProperty("storeId", Long.parseLong(str(o.store, "storeId")));
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(j, "items")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            JsonObject item = server.orders.menuItem(str(l, "menuItemId"));
            l.addProperty("categoryName", item == null ? null : str(item, "categoryName"));
            items.add(l);
        }
        j.add("items", items);
        JsonArray offers = new JsonArray();
        for (JsonElement e : arr(j, "offers")) {
            JsonObject off = e.getAsJsonObject();
            offers.add(object("title", str(off, "title"), "redemptionCode", firstNonNull(str(off, "redemptionCode"), offerKey(off)),
                    "amount", num(off, 0, "amount"), "redemptionType", str(off, "redemptionType")));
        }
        j.add("offers", offers);
        return j;
    }

    private Object transactions(Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (Orders.Order o : server.orders.ordersOf(req.user)) {
            list.add(object("order", transactionOrder(o), "loyalty", null, "transactionDate", iso(o.placed)));
        }
        State s = state(req.user);
        if (s != null) {
            for (JsonObject r : s.rewardHistory) {
                list.add(object("order", null, "transactionDate", str(r, "rewardIssuedDate"), "loyalty",
                        object("transactionType", "Reward", "title", str(r, "rewardName"), "description", str(r, "description"),
                                "certificateNumber", str(r, "certificateNumber"), "points", integer(r, 0, "points"),
                                "transactionDateTime", str(r, "rewardIssuedDate"), "postedDateTime", str(r, "rewardIssuedDate"),
                                "rewardCode", str(r, "rewardCode"), "rewardName", str(r, "rewardName"),
                                "rewardIssuedDate", str(r, "rewardIssuedDate"), "rewardExpiredDate", str(r, "expirationDate"),
                                "images", r.get("images") == null ? new JsonArray() : r.get("images"))));
            }
        }
        list.sort((x, y) -> String.valueOf(str(y, "transactionDate")).compareTo(String.valueOf(str(x, "transactionDate"))));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private Object inStoreOrder(Req req) {
        int check;
        try {
            check = Integer.parseInt(req.param("transactionNumber"));
        } catch (NumberFormatException e) {
            throw error(400, "invalid-transaction-number", "transactionNumber must be a number");
        }
        Orders.Order o = server.orders.findByStoreCheck(req.user, req.param("storeid"), check);
        if (o == null) throw error(404, "transaction-not-found", "No order " + req.param("storeid") + "-" + check);
        return transactionOrder(o);
    }

    // ---- badges and challenges ----

    private int measure(Accounts.Account a, State s, String type, Instant since) {
        int n = 0;
        switch (String.valueOf(type)) {
            case "orders":
                for (Orders.Order o : server.orders.ordersOf(a)) if (!"Cancelled".equals(o.terminal) && !o.placed.isBefore(since)) n++;
                return n;
            case "stores": {
                Set<String> stores = new HashSet<>();
                for (Orders.Order o : server.orders.ordersOf(a)) if (!"Cancelled".equals(o.terminal)) stores.add(str(o.store, "storeId"));
                return stores.size();
            }
            case "points":
                return s.lifetimePoints;
            case "rewards":
                return s.rewardHistory.size();
            default:
                return 0;
        }
    }

    /** Marks badges earned and challenges completed (with their bonus points) as the user progresses. */
    private void progress(Accounts.Account a, State s) {
        for (JsonElement e : arr(data, "badges")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject rule = obj(b, "rule");
            if (!s.badgesEarned.containsKey(str(b, "id")) && measure(a, s, str(rule, "type"), Instant.MIN) >= integer(rule, 1, "count")) {
                s.badgesEarned.put(str(b, "id"), server.now());
            }
        }
        for (JsonElement e : arr(data, "challenges")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "challengeId");
            JsonObject rule = obj(c, "rule");
            if (s.challengesJoined.containsKey(id) && !s.challengesDone.contains(id)
                    && measure(a, s, str(rule, "type"), s.challengesJoined.get(id)) >= integer(rule, 1, "count")) {
                s.challengesDone.add(id);
                int bonus = integer(c, 0, "bonusPoints");
                s.pointBalance += bonus;
                s.lifetimePoints += bonus;
                s.ledger.add(ledger(s, "BONUS", "Challenge " + str(c, "name"), null, 0, bonus, "BONUS"));
            }
        }
    }

    private Object badges(Accounts.Account a) {
        State s = requireState(a);
        progress(a, s);
        List<JsonObject> earned = new ArrayList<>();
        JsonArray milestones = new JsonArray();
        for (JsonElement e : arr(data, "badges")) {
            JsonObject def = e.getAsJsonObject();
            Instant at = s.badgesEarned.get(str(def, "id"));
            JsonObject badge = object("id", str(def, "id"), "name", str(def, "name"), "description", str(def, "description"),
                    "imageUrl", str(def, "imageUrl"), "earnedDate", at == null ? null : iso(at), "rankOrder", integer(def, 0, "rankOrder"),
                    "endingSoon", false, "endDate", str(def, "endDate"));
            milestones.add(badge);
            if (at != null) earned.add(badge);
        }
        earned.sort((x, y) -> str(y, "earnedDate").compareTo(str(x, "earnedDate")));
        JsonArray recent = new JsonArray();
        earned.forEach(recent::add);
        JsonArray challenges = new JsonArray();
        for (JsonElement e : arr(data, "challenges")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "challengeId");
            JsonObject rule = obj(c, "rule");
            Instant since = s.challengesJoined.get(id);
            int target = integer(rule, 1, "count");
            int done = since == null ? 0 : Math.min(target, measure(a, s, str(rule, "type"), since));
            // The Challenge shape the app reads (type, steps, percent progress, expiryDate), plus the raw counts.
            challenges.add(object("challengeId", id, "name", str(c, "name"), "description", str(c, "description"),
                    "type", "STEPS", "completedSteps", done, "totalSteps", target, "progress", target == 0 ? 0 : done * 100 / target,
                    "expiryDate", str(c, "endDate"), "terms", str(c, "terms"), "badgeImage", str(c, "badgeImage"),
                    "optInRequired", true, "badgeId", str(c, "badgeId"),
                    "optedIn", since != null, "target", target, "completed", s.challengesDone.contains(id), "bonusPoints", integer(c, 0, "bonusPoints"),
                    "endDate", str(c, "endDate")));
        }
        return object("sections", List.of(object("section", "Most Recent", "badges", recent), object("section", "Milestones", "badges", milestones)),
                "challenges", challenges);
    }

    private Object joinChallenge(Req req) {
        State s = requireState(req.user);
        String id = req.param("challengeId");
        JsonObject def = null;
        for (JsonElement e : arr(data, "challenges")) if (id.equals(str(e.getAsJsonObject(), "challengeId"))) def = e.getAsJsonObject();
        if (def == null) throw error(404, "challenge-not-found", "Challenge " + id + " not found");
        if (server.now().isAfter(parseTime(str(def, "endDate"), Instant.MAX))) throw error(400, "challenge-ended", "This challenge has ended");
        s.challengesJoined.putIfAbsent(id, server.now());
        return object("challengeId", id, "optedIn", true, "optInDate", iso(s.challengesJoined.get(id)));
    }
}
