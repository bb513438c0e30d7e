// Stand-in for the app's backend: gift cards (balances, add value, balance transfers, auto-reload
// settings, transactions), eGifts (sent, resent, redeemed), payment cards kept in the vault, and the
// charging of orders and gift-card purchases. Gift cards pay from their balance; a card authorisation
// belongs to the payment provider, whose stand-in (Billing) answers "unpaid".
package stubs.backend;

import static stubs.backend.Http.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class GiftCards {
    private static final String GC = Accounts.AM + "/users/me/gift-cards";
    private static final String GIFTING = Accounts.AM + "/users/me/gifting";
    private static final String VAULT = Accounts.AM + "/vault";

    static final class Card {
        String cardId;
        String cardNumber;
        String pin;
        double balance;
        Accounts.Account owner;
        String nickname;
        boolean isDefault;
        int designId;
        boolean physical;
        String status = "Active";
        Instant created;
        JsonObject autoReload;
        final List<JsonObject> transactions = new ArrayList<>();
    }

    private static final class Gift {
        String giftId;
        Accounts.Account sender;
        String senderName;
        String recipientName;
        String recipientContact;
        String message;
        double amount;
        Card card;
        String status;
        Instant created;
        Instant statusAt;
        int resends;
        Accounts.Account redeemedBy;
    }

    /** Stand-in for the payment provider's card authorisation (billing): it answers "unpaid". */
    static final class Billing {
        static JsonObject authorize(JsonObject payment, double amount) {
            return object("status", "unpaid", "amount", amount, "paymentType", str(payment, "paymentType"));
        }
    }

    private final BackendServer server;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Card> cards = new LinkedHashMap<>();
    private final Map<String, Gift> gifts = new LinkedHashMap<>();
    private final Map<Accounts.Account, List<JsonObject>> vault = new LinkedHashMap<>();
    private int cardSeq = 1000;
    private long numberSeq = 6006491000000000L;

    GiftCards(BackendServer server) {
        this.server = server;
        this.data = server.data("giftcards.json");
        for (JsonElement e : arr(data, "cards")) {
            JsonObject c = e.getAsJsonObject();
            Card card = newCard(str(c, "cardNumber"), str(c, "pin"), num(c, 0, "balance"), integer(c, 1, "cardDesignId"), true);
            tx(card, "Activation", "Card activated", num(c, 0, "balance"), true);
        }
    }

    void routes(Router r) {
        r.add("GET", GC, Access.USER, req -> listJson(req.user));
        r.add("POST", GC, Access.USER, this::addCard);
        r.add("PUT", GC, Access.USER, this::updateCards);
        r.add("GET", GC + "/{id}", Access.USER, req -> cardJson(owned(req.user, req.param("id"))));
        r.add("PUT", GC + "/{id}", Access.USER, req -> cardJson(update(owned(req.user, req.param("id")), req.json())));
        r.add("DELETE", GC + "/{id}", Access.USER, this::removeCard);
        r.add("GET", GC + "/{id}/balance", Access.USER, req -> balanceJson(owned(req.user, req.param("id"))));
        r.add("POST", GC + "/{id}/transactions", Access.USER, this::addValue);
        r.add("GET", GC + "/{id}/transactions", Access.USER, req -> transactionsJson(owned(req.user, req.param("id"))));
        r.add("POST", GC + "/{id}/balance-transfers", Access.USER, this::transfer);
        r.add("PUT", GC + "/{id}/autoreload-settings", Access.USER, this::autoReload);
        r.add("POST", GIFTING, Access.USER, this::sendGift);
        r.add("GET", GIFTING, Access.USER, this::gifts);
        r.add("GET", GIFTING + "/recipients", Access.USER, this::recipients);
        r.add("PUT", GIFTING + "/{id}/resend", Access.USER, this::resend);
        r.add("PUT", GIFTING + "/{e_gift_id}/redeem", Access.USER, this::redeem);
        r.add("GET", VAULT + "/cards", Access.USER, req -> vaultCards(req.user));
        r.add("POST", VAULT + "/card", Access.USER, this::addVaultCard);
        r.add("PUT", VAULT + "/cards/{cardId}", Access.USER, this::updateVaultCard);
        r.add("POST", VAULT + "/cards/{cardId}/delete", Access.USER, this::deleteVaultCard);
        r.add("PUT", VAULT + "/cards/{cardId}/primary", Access.USER, this::primaryVaultCard);
        r.add("GET", VAULT + "/accesstoken", Access.OPEN, req -> providerSession(req.q("email")));
        r.add("POST", Accounts.AM + "/paze/accesstoken", Access.OPEN, req -> providerSession(null));
    }

    // ---- cards ----

    private Card newCard(String number, String pin, double balance, int design, boolean physical) {
        Card c = new Card();
        c.cardId = String.valueOf(++cardSeq);
        c.cardNumber = number != null ? number : String.valueOf(++numberSeq);
        c.pin = pin != null ? pin : String.format("%08d", random.nextInt(100_000_000));
        c.balance = money(balance);
        c.designId = design;
        c.physical = physical;
        c.created = server.now();
        cards.put(c.cardId, c);
        return c;
    }

    private JsonObject tx(Card c, String code, String description, double amount, boolean credit) {
        JsonObject t = object("transactionId", newId("t"), "transactionKey", newId("k"), "cardId", c.cardId,
                "transactionDate", iso(server.now()), "transactionDescription", description,
                "transactionType", object("code", code, "displayValue", description),
                "transactionAmount", object("amount", money(amount), "currencyCode", "USD"),
                "creditDebit", credit ? 1 : -1, "balanceAmount", object("amount", c.balance, "currencyCode", "USD"));
        c.transactions.add(t);
        return t;
    }

    private JsonObject design(int id) {
        for (JsonElement e : arr(data, "designs")) if (integer(e.getAsJsonObject(), -1, "cardDesignId") == id) return e.getAsJsonObject().deepCopy();
        return object("cardDesignId", id, "name", "Card", "art", new JsonArray(), "tags", new JsonArray(), "customSuppliedUserDesign", false);
    }

    JsonObject cardJson(Card c) {
        JsonObject design = design(c.designId);
        return object("cardId", c.cardId, "cardNumber", c.cardNumber, "cardNumberMasked", Accounts.mask(c.cardNumber), "pin", c.pin,
                "nickname", c.nickname, "isUsersDefaultCard", c.isDefault,
                "cardStatus", object("code", c.status, "displayValue", c.status),
                "cardProgram", object("programType", c.physical ? "Physical" : "Digital", "programId", "GC", "baseCurrencyCode", "USD",
                        "programCountryCode", "US", "upgradeable", false, "programName", "Gift Card"),
                "cardDesignModel", design, "giftCardDigitalDesign", design, "isPhysical", c.physical, "isReloadable", true,
                "createdDate", iso(c.created), "expiration", null,
                "availableBalance", object("amount", c.balance, "currencyCode", "USD", "asOfDate", iso(server.now())),
                "autoReloadSettings", c.autoReload);
    }

    JsonObject listJson(Accounts.Account a) {
        JsonArray list = new JsonArray();
        for (Card c : cards.values()) if (c.owner == a && a != null) list.add(cardJson(c));
        return object("data", list, "paging", object("totalPages", 1));
    }

    Card giftCard(Accounts.Account a, String idOrNumber) {
        for (Card c : cards.values()) {
            if (c.owner == a && a != null && (c.cardId.equals(idOrNumber) || c.cardNumber.equals(idOrNumber))) return c;
        }
        return null;
    }

    private Card owned(Accounts.Account a, String id) {
        Card c = giftCard(a, id);
        if (c == null) throw error(404, "gift-card-not-found", "Gift card " + id + " not found");
        return c;
    }

    private Card byNumberAndPin(JsonObject card) {
        String number = str(card, "cardNumber");
        String pin = str(card, "pin");
        for (Card c : cards.values()) {
            if (c.cardNumber.equals(number)) {
                if (pin == null || !c.pin.equals(pin)) break;
                return c;
            }
        }
        throw error(400, "invalid-card-or-pin", "The card number or PIN is incorrect");
    }

    /** Checks that a physical card may be added to an account (right number and PIN, not someone else's). */
    Card checkRegistrable(JsonObject request) {
        JsonObject card = obj(request, "existingCard");
        Card c = byNumberAndPin(card != null ? card : request);
        if (c.owner != null) throw error(409, "card-already-registered", "This card is already on an account");
        if (!"Active".equals(c.status)) throw error(400, "card-inactive", "This card is no longer active");
        return c;
    }

    Card registerExisting(Accounts.Account a, JsonObject request) {
        Card c = checkRegistrable(request);
        JsonObject card = obj(request, "existingCard");
        if (card == null) card = request;
        c.owner = a;
        boolean first = countOwned(a) == 1;
        if (first || bool(card, false, "setAsUserDefaultGiftCard")) makeDefault(a, c);
        if (find(card, "cardDesignId") != null) c.designId = integer(card, c.designId, "cardDesignId");
        return c;
    }

    private int countOwned(Accounts.Account a) {
        int n = 0;
        for (Card c : cards.values()) if (c.owner == a) n++;
        return n;
    }

    private void makeDefault(Accounts.Account a, Card card) {
        for (Card c : cards.values()) if (c.owner == a) c.isDefault = c == card;
    }

    private double limit(String key, double def) {
        return num(obj(server.content.settings(), "giftCardFeatureSettings"), def, key);
    }

    private Object addCard(Req req) {
        JsonObject b = req.json();
        String type = String.valueOf(str(b, "registrationRequestType")).toLowerCase(Locale.ROOT);
        if (type.contains("existing") || obj(b, "existingCard") != null) return cardJson(registerExisting(req.user, b));
        JsonObject model = obj(b, "provisionModel");
        if (model == null) model = b;
        JsonObject load = obj(model, "loadAmount");
        if (load == null) throw error(400, "missing-amount", "loadAmount is required to buy a card");
        double amount = num(load, 0, "amount");
        checkAmount(amount, limit("reloadMinimumAmount", 5), limit("reloadMaximumAmount", 100));
        JsonObject payment = firstObj(obj(model, "checkoutDetails"), obj(b, "checkoutDetails"));
        int design = integer(model, integer(arr(data, "designs").get(0).getAsJsonObject(), 1, "cardDesignId"), "cardDesignId");
        JsonObject charge = charge(req.user, payment, amount, "Gift card purchase");
        Card c = newCard(null, null, amount, design, false);
        c.owner = req.user;
        tx(c, "Purchase", "Card purchased", amount, true);
        c.transactions.get(0).add("charge", charge);
        if (countOwned(req.user) == 1 || bool(model, false, "setUserDefaultGiftCard", "setAsUserDefaultGiftCard")) makeDefault(req.user, c);
        return cardJson(c);
    }

    private static JsonObject firstObj(JsonObject a, JsonObject b) {
        return a != null ? a : b;
    }

    private static void checkAmount(double amount, double min, double max) {
        if (amount < min || amount > max) throw error(400, "invalid-amount", String.format("Amounts must be from $%.2f to $%.2f", min, max));
    }

    private Card update(Card c, JsonObject b) {
        String nickname = str(b, "nickname", "nickName");
        if (nickname != null) {
            if (nickname.length() > 30) throw error(400, "invalid-nickname", "Nicknames are at most 30 characters");
            c.nickname = nickname;
        }
        if (bool(b, false, "isUsersDefaultCard", "setAsUserDefaultGiftCard", "isDefault")) makeDefault(c.owner, c);
        if (find(b, "cardDesignId") != null) c.designId = integer(b, c.designId, "cardDesignId");
        return c;
    }

    private Object updateCards(Req req) {
        JsonElement body = req.jsonBody();
        JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : arr(req.json(), "data", "cards", "giftCards");
        if (list.size() == 0 && body.isJsonObject() && str(req.json(), "cardId") != null) list.add(req.json());
        if (list.size() == 0) throw error(400, "missing-cards", "No cards to update");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            owned(req.user, str(o, "cardId"));
        }
        for (JsonElement e : list) update(owned(req.user, str(e.getAsJsonObject(), "cardId")), e.getAsJsonObject());
        return listJson(req.user);
    }

    private Object removeCard(Req req) {
        Card c = owned(req.user, req.param("id"));
        c.owner = null;
        c.autoReload = null;
        if (c.isDefault) {
            c.isDefault = false;
            for (Card other : cards.values()) {
                if (other.owner == req.user) {
                    other.isDefault = true;
                    break;
                }
            }
        }
        return object("cardId", c.cardId, "deleted", true);
    }

    private JsonObject balanceJson(Card c) {
        JsonObject bal = object("amount", c.balance, "currencyCode", "USD", "asOfDate", iso(server.now()));
        JsonObject out = bal.deepCopy();
        out.addProperty("cardId", c.cardId);
        out.add("availableBalance", bal);
        return out;
    }

    private JsonObject transactionsJson(Card c) {
        JsonArray list = new JsonArray();
        for (int i = c.transactions.size() - 1; i >= 0; i--) list.add(c.transactions.get(i));
        return object("data", list);
    }

    private Object addValue(Req req) {
        Card c = owned(req.user, req.param("id"));
        JsonObject b = req.json();
        JsonObject load = obj(b, "loadAmount");
        double amount = load != null ? num(load, 0, "amount") : num(b, 0, "amount");
        checkAmount(amount, limit("reloadMinimumAmount", 5), limit("reloadMaximumAmount", 100));
        double max = server.content.rule("maxCardBalance", 500);
        if (c.balance + amount > max) throw error(400, "balance-limit", String.format("A card can hold at most $%.2f", max));
        JsonObject charge = charge(req.user, firstObj(obj(b, "checkoutDetails"), obj(b, "payment")), amount, "Add value to card " + c.cardId);
        c.balance = money(c.balance + amount);
        tx(c, "Reload", "Value added", amount, true).add("charge", charge);
        return cardJson(c);
    }

    /** Moves value into the card in the path: a set amount from one card, or all of each source card (a merge). */
    private Object transfer(Req req) {
        Card target = owned(req.user, req.param("id"));
        JsonObject b = req.json();
        List<String> sourceIds = new ArrayList<>();
        for (JsonElement e : arr(b, "sourceCardIds", "cardIds", "fromCardIds", "cardsToMerge", "mergeCardIds")) sourceIds.add(e.getAsString());
        String one = str(b, "sourceCardId", "fromCardId", "sourceCard");
        if (one != null) sourceIds.add(one);
        sourceIds.remove(target.cardId);
        if (sourceIds.isEmpty()) throw error(400, "missing-source-card", "Choose a card to move value from");
        List<Card> sources = new ArrayList<>();
        for (String id : sourceIds) sources.add(owned(req.user, id));
        JsonElement amountField = find(b, "amount", "transferAmount");
        double amount = amountField == null ? -1 : amountField.isJsonObject() ? num(amountField.getAsJsonObject(), 0, "amount") : amountField.getAsDouble();
        if (amount >= 0 && sources.size() > 1) throw error(400, "invalid-transfer", "A set amount moves from one card only");
        double total = 0;
        for (Card s : sources) total += amount >= 0 ? amount : s.balance;
        if (amount == 0 || (amount < 0 && total <= 0)) throw error(400, "invalid-amount", "There is no value to move");
        if (amount > 0 && amount > sources.get(0).balance + 1e-9) {
            throw error(400, "insufficient-balance", String.format("Card %s holds $%.2f, less than $%.2f", sources.get(0).cardId, sources.get(0).balance, amount));
        }
        double max = server.content.rule("maxCardBalance", 500);
        if (target.balance + total > max + 1e-9) throw error(400, "balance-limit", String.format("A card can hold at most $%.2f", max));
        for (Card s : sources) {
            double move = amount >= 0 ? amount : s.balance;
            s.balance = money(s.balance - move);
            tx(s, "TransferOut", "Moved to card " + target.cardId, move, false);
            if (amount < 0) {
                s.status = "Merged";
                s.owner = null;
                s.isDefault = false;
            }
        }
        target.balance = money(target.balance + total);
        tx(target, "TransferIn", "Moved from " + String.join(", ", sourceIds), total, true);
        boolean anyDefault = false;
        for (Card c : cards.values()) anyDefault |= c.owner == req.user && c.isDefault;
        if (!anyDefault) target.isDefault = true;
        JsonObject out = cardJson(target);
        out.addProperty("transferred", money(total));
        return out;
    }

    private Object autoReload(Req req) {
        Card c = owned(req.user, req.param("id"));
        JsonObject b = req.json();
        boolean enabled = bool(b, bool(b, true, "active"), "enabled");
        JsonObject settings = b.deepCopy();
        for (String secret : new String[] {"CVV", "cvv", "password", "paymentData", "paymentToken", "paymentVerificationToken", "paymentEncodedKey", "data", "signature"}) {
            settings.remove(secret);
        }
        if (enabled) {
            double amount = num(b, 0, "reloadAmount");
            checkAmount(amount, limit("autoReloadMinimumAmount", 10), limit("autoReloadMaximumAmount", 100));
            if (num(b, 0, "thresholdTriggerAmount") <= 0 && !"scheduled".equalsIgnoreCase(str(b, "reloadType"))) {
                throw error(400, "invalid-threshold", "Choose the balance that triggers a reload");
            }
            String source = str(b, "fdCardId", "paymentCreditCardId");
            if (source != null && vaultCard(req.user, source) == null) throw error(404, "vault-card-not-found", "Saved card " + source + " not found");
            if (source == null && obj(b, "vaultTokenDetails") == null) throw error(400, "missing-payment", "Choose a saved card to reload from");
            settings.addProperty("enabledDate", iso(server.now()));
        } else {
            settings.addProperty("disabledDate", iso(server.now()));
        }
        settings.addProperty("enabled", enabled);
        settings.addProperty("active", enabled);
        c.autoReload = settings;
        return cardJson(c);
    }

    /** After a payment, a card below its auto-reload threshold asks the payment provider for a reload. */
    private void checkAutoReload(Card c) {
        JsonObject s = c.autoReload;
        if (s == null || !bool(s, false, "enabled") || c.balance >= num(s, 0, "thresholdTriggerAmount")) return;
        JsonObject answer = Billing.authorize(object("paymentType", "VaultCreditCard", "fdCardId", str(s, "fdCardId", "paymentCreditCardId")), num(s, 0, "reloadAmount"));
        s.addProperty("lastReloadAttempt", iso(server.now()));
        s.addProperty("lastReloadResult", str(answer, "status"));
        if ("paid".equals(str(answer, "status"))) {
            c.balance = money(c.balance + num(s, 0, "reloadAmount"));
            tx(c, "AutoReload", "Automatic reload", num(s, 0, "reloadAmount"), true);
        }
    }

    // ---- payments ----

    /** Takes a payment: gift cards pay from their balance; card payments go to the provider stand-in. */
    JsonObject charge(Accounts.Account user, JsonObject payment, double amount, String description) {
        amount = money(amount);
        if (payment == null) throw error(400, "missing-payment", "A payment is required");
        String type = String.valueOf(str(payment, "paymentType", "type"));
        if (amount <= 0) return object("chargeId", newId("ch"), "paymentType", type, "amount", 0.0, "status", "NoCharge");
        switch (type) {
            case "SavedGiftCard":
            case "NewGiftCard":
            case "GiftCard": {
                Card c;
                if ("NewGiftCard".equals(type)) {
                    c = byNumberAndPin(payment);
                    if (c.owner != null && c.owner != user) throw error(400, "invalid-card-or-pin", "The card number or PIN is incorrect");
                } else {
                    if (user == null) throw error(401, "invalid_token", "Sign in to pay with a saved gift card");
                    c = owned(user, firstNonNull(str(payment, "cardId"), str(payment, "cardNumber")));
                }
                if (!"Active".equals(c.status)) throw error(400, "card-inactive", "This card is no longer active");
                if (c.balance + 1e-9 < amount) {
                    throw error(400, "insufficient-balance", String.format("The gift card balance $%.2f is less than $%.2f", c.balance, amount));
                }
                c.balance = money(c.balance - amount);
                JsonObject t = tx(c, "Purchase", description, amount, false);
                checkAutoReload(c);
                // The order's payment type, as the app's order and receipt models name it.
                return object("chargeId", str(t, "transactionId"), "paymentType", "GiftCard", "amount", amount, "cardId", c.cardId,
                        "cardType", "GiftCard", "cardNoEnding", c.cardNumber.substring(c.cardNumber.length() - 4), "status", "Captured");
            }
            case "Coupon":
                throw error(400, "payment-amount-mismatch", "A coupon pays only orders that total $0.00");
            default: {
                if (user != null && ("VaultCreditCard".equals(type) || str(payment, "fdCardId") != null)) {
                    String id = firstNonNull(str(payment, "fdCardId"), str(payment, "cardId"));
                    if (id == null || vaultCard(user, id) == null) throw error(404, "vault-card-not-found", "Saved card " + id + " not found");
                }
                JsonObject answer = Billing.authorize(payment, amount);
                if (!"paid".equals(str(answer, "status"))) {
                    throw error(402, "payment-not-authorized", "The payment provider did not authorise this card (" + str(answer, "status") + ")")
                            .with(object("authorization", answer));
                }
                return object("chargeId", newId("ch"), "paymentType", type, "amount", amount, "status", "Captured");
            }
        }
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }

    void refund(Accounts.Account user, JsonObject charge, String description) {
        if (charge == null || str(charge, "cardId") == null) return;
        Card c = cards.get(str(charge, "cardId"));
        if (c == null) return;
        double amount = num(charge, 0, "amount");
        c.balance = money(c.balance + amount);
        tx(c, "Refund", description, amount, true);
    }

    // ---- eGifts ----

    private JsonObject giftJson(Gift g, Accounts.Account viewer) {
        boolean recipientView = viewer != g.sender;
        String[] name = g.senderName == null ? new String[] {"", ""} : g.senderName.split(" ", 2);
        JsonObject info = object("cardNumber", recipientView && g.redeemedBy == viewer ? g.card.cardNumber : Accounts.mask(g.card.cardNumber),
                "pin", recipientView && g.redeemedBy == viewer ? g.card.pin : null);
        boolean email = g.recipientContact.contains("@");
        return object("giftId", g.giftId, "amount", object("amount", g.amount, "currencyCode", "USD", "asOfDate", iso(g.created)),
                "senderName", object("firstName", name[0], "lastName", name.length > 1 ? name[1] : ""),
                "senderAccountId", g.sender.id, "recipientName", g.recipientName,
                "recipientEmail", email ? g.recipientContact : null, "recipientSmsNumber", email ? null : g.recipientContact,
                "recipientAccountId", g.redeemedBy == null ? null : g.redeemedBy.id, "message", g.message, "status", g.status,
                "createdDateTime", iso(g.created), "statusDateTime", iso(g.statusAt), "resendCount", g.resends,
                "cardDesignModel", design(g.card.designId), "giftCard", info);
    }

    private static String contact(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return s.toLowerCase(Locale.ROOT);
        String d = Accounts.digits(s);
        return d.length() == 10 ? d : null;
    }

    private void deliver(Gift g) {
        boolean email = g.recipientContact.contains("@");
        String text = g.senderName + " sent you a $" + String.format("%.2f", g.amount) + " gift card. Gift id " + g.giftId
                + (g.message != null ? ": " + g.message : "");
        server.send(email ? "EMAIL" : "SMS", g.recipientContact, "You've received a gift card", text);
    }

    private Object sendGift(Req req) {
        JsonObject b = req.json();
        String to = contact(str(b, "recipientEmailOrSmsNumber", "recipientEmail", "recipientSmsNumber"));
        if (to == null) throw error(400, "invalid-recipient", "Enter the recipient's email or 10-digit mobile number");
        JsonObject model = obj(b, "provisionModel");
        if (model == null) model = b;
        JsonObject load = obj(model, "loadAmount");
        double amount = load != null ? num(load, 0, "amount") : num(b, 0, "amount");
        checkAmount(amount, server.content.rule("egiftMinimumAmount", 5), server.content.rule("egiftMaximumAmount", 100));
        String message = str(b, "message");
        if (message != null && message.length() > 200) throw error(400, "message-too-long", "Messages are at most 200 characters");
        JsonObject charge = charge(req.user, firstObj(obj(model, "checkoutDetails"), obj(b, "checkoutDetails")), amount, "eGift");
        Card card = newCard(null, null, amount, integer(model, 1, "cardDesignId"), false);
        card.status = "Active";
        tx(card, "Purchase", "eGift purchased", amount, true).add("charge", charge);
        Gift g = new Gift();
        g.giftId = newId("g");
        g.sender = req.user;
        JsonObject sender = obj(b, "sender");
        String senderName = sender == null ? null : ((str(sender, "firstName") == null ? "" : str(sender, "firstName")) + " "
                + (str(sender, "lastName") == null ? "" : str(sender, "lastName"))).trim();
        g.senderName = senderName == null || senderName.isEmpty() ? req.user.fullName().trim() : senderName;
        g.recipientName = str(b, "recipientName");
        g.recipientContact = to;
        g.message = message;
        g.amount = money(amount);
        g.card = card;
        g.status = "Sent";
        g.created = g.statusAt = server.now();
        gifts.put(g.giftId, g);
        deliver(g);
        return object("gift", giftJson(g, req.user), "giftSmsMessage",
                g.senderName + " sent you a gift card. Gift id " + g.giftId);
    }

    private boolean isRecipient(Gift g, Accounts.Account a) {
        return g.redeemedBy == a || g.recipientContact.equalsIgnoreCase(String.valueOf(a.email))
                || (a.phone != null && g.recipientContact.equals(Accounts.digits(a.phone)));
    }

    private Object gifts(Req req) {
        String giftId = req.q("giftId");
        if (giftId != null) {
            Gift g = gifts.get(giftId);
            if (g == null || (g.sender != req.user && !isRecipient(g, req.user) && !"Sent".equals(g.status))) {
                throw error(404, "gift-not-found", "Gift " + giftId + " not found");
            }
            return giftJson(g, req.user);
        }
        JsonArray sent = new JsonArray();
        JsonArray received = new JsonArray();
        for (Gift g : gifts.values()) {
            if (g.sender == req.user) sent.add(giftJson(g, req.user));
            if (isRecipient(g, req.user) && g.sender != req.user) received.add(giftJson(g, req.user));
        }
        return object("sentGiftCards", object("data", sent), "receivedGiftCards", object("data", received));
    }

    private Object recipients(Req req) {
        int limit = 10;
        try {
            if (req.q("limit") != null) limit = Math.max(1, Integer.parseInt(req.q("limit")));
        } catch (NumberFormatException ignored) { }
        Map<String, JsonObject> byContact = new LinkedHashMap<>();
        List<Gift> list = new ArrayList<>(gifts.values());
        java.util.Collections.reverse(list);
        for (Gift g : list) {
            if (g.sender != req.user) continue;
            JsonObject r = byContact.get(g.recipientContact);
            if (r == null) {
                if (byContact.size() >= limit) continue;
                r = object("name", g.recipientName, "emailOrSmsNumber", g.recipientContact, "receivedGiftCards", new JsonArray());
                byContact.put(g.recipientContact, r);
            }
            r.getAsJsonArray("receivedGiftCards").add(object("giftPurseId", g.giftId,
                    "amount", object("amount", g.amount, "currencyCode", "USD"), "giftCard", giftJson(g, req.user).get("giftCard")));
        }
        JsonArray out = new JsonArray();
        byContact.values().forEach(out::add);
        return out;
    }

    private Gift gift(String id) {
        Gift g = gifts.get(id);
        if (g == null) throw error(404, "gift-not-found", "Gift " + id + " not found");
        return g;
    }

    private Object resend(Req req) {
        Gift g = gift(req.param("id"));
        if (g.sender != req.user) throw error(404, "gift-not-found", "Gift " + g.giftId + " not found");
        if (!"Sent".equals(g.status)) throw error(409, "gift-already-redeemed", "This gift was already redeemed");
        String to = contact(str(req.json(), "recipientEmailOrSmsNumber", "recipientEmail", "recipientSmsNumber"));
        if (to != null) g.recipientContact = to;
        if (str(req.json(), "recipientName") != null) g.recipientName = str(req.json(), "recipientName");
        g.resends++;
        g.statusAt = server.now();
        deliver(g);
        return object("gift", giftJson(g, req.user));
    }

    private Object redeem(Req req) {
        Gift g = gift(req.param("e_gift_id"));
        if (g.sender == req.user) throw error(400, "cannot-redeem-own-gift", "You can't redeem a gift you sent");
        if (!"Sent".equals(g.status)) throw error(409, "gift-already-redeemed", "This gift was already redeemed");
        g.status = "Claimed";
        g.statusAt = server.now();
        g.redeemedBy = req.user;
        g.card.owner = req.user;
        if (countOwned(req.user) == 1) makeDefault(req.user, g.card);
        JsonObject out = giftJson(g, req.user);
        out.add("gift", giftJson(g, req.user));
        out.add("giftCard", cardJson(g.card));
        // The app's redeem path reads the new card's id under data.loyaltyId.
        out.add("data", object("loyaltyId", g.card.cardId));
        return out;
    }

    // ---- vault ----

    private List<JsonObject> vaultOf(Accounts.Account a) {
        return vault.computeIfAbsent(a, x -> new ArrayList<>());
    }

    JsonObject vaultCard(Accounts.Account a, String id) {
        if (a == null || id == null) return null;
        for (JsonObject c : vaultOf(a)) if (id.equals(str(c, "cardId")) || id.equals(str(c, "fdCardId"))) return c;
        return null;
    }

    private JsonObject requireVaultCard(Accounts.Account a, String id) {
        JsonObject c = vaultCard(a, id);
        if (c == null) throw error(404, "vault-card-not-found", "Saved card " + id + " not found");
        return c;
    }

    private JsonArray vaultCards(Accounts.Account a) {
        JsonArray out = new JsonArray();
        for (JsonObject c : vaultOf(a)) out.add(c.deepCopy());
        return out;
    }

    static boolean luhn(String digits) {
        int sum = 0;
        boolean dbl = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    private static String brand(String digits) {
        if (digits.startsWith("4")) return "Visa";
        if (digits.matches("^5[1-5].*") || digits.matches("^2[2-7].*")) return "MasterCard";
        if (digits.matches("^3[47].*")) return "AmericanExpress";
        if (digits.startsWith("6")) return "Discover";
        return "Card";
    }

    /** Keeps a payment card; storing a card authorises no charge. */
    private Object addVaultCard(Req req) {
        JsonObject b = req.json();
        JsonObject card = firstObj(obj(b, "card", "vaultCard"), b);
        String number = Accounts.digits(str(card, "cardNumber"));
        JsonObject token = firstObj(obj(card, "VaultTokenDetails", "vaultTokenDetails"), obj(b, "VaultTokenDetails", "vaultTokenDetails"));
        String tokenId = firstNonNull(str(token, "TokenId", "tokenId"), str(card, "tokenId", "TokenId"));
        if (number.length() < 4 && tokenId == null) throw error(400, "missing-card", "A card number or a provider token is required");
        if (number.length() >= 13 && !luhn(number)) throw error(400, "invalid-card-number", "The card number is not valid");
        int month = integer(card, 0, "expMonth");
        int year = integer(card, 0, "expYear");
        if (year > 0 && year < 100) year += 2000;
        if (month < 1 || month > 12 || year < 2000) throw error(400, "invalid-expiration", "The expiry date is not valid");
        if (YearMonth.of(year, month).isBefore(YearMonth.from(server.now().atZone(ZoneOffset.UTC)))) throw error(400, "card-expired", "This card has expired");
        String last4 = number.length() >= 4 ? number.substring(number.length() - 4) : "";
        List<JsonObject> list = vaultOf(req.user);
        for (JsonObject c : list) {
            String masked = str(c, "cardNumber");
            if (masked.endsWith(last4) && integer(c, 0, "expMonth") == month && integer(c, 0, "expYear") == year && !last4.isEmpty()) {
                throw error(409, "card-already-saved", "This card is already saved");
            }
        }
        if (list.size() >= (int) server.content.rule("maxVaultCards", 5)) throw error(400, "vault-full", "Remove a saved card to add another");
        String id = newId("vc");
        JsonObject saved = object("cardId", id, "fdCardId", firstNonNull(str(card, "fdCardId"), newId("fd")),
                "cardType", firstNonNull(str(card, "cardType"), number.isEmpty() ? "Card" : brand(number)),
                "nameOnCard", str(card, "nameOnCard"), "cardNumber", "************" + last4, "expMonth", month, "expYear", year,
                "primary", list.isEmpty() || bool(card, false, "primary"), "address", find(card, "address", "billingAddress"),
                "autoRecharge", bool(card, false, "autoRecharge"),
                "VaultTokenDetails", object("AccessToken", null, "TokenId", tokenId != null ? tokenId : newId("tok")));
        if (bool(saved, false, "primary")) for (JsonObject c : list) c.addProperty("primary", false);
        list.add(saved);
        return saved.deepCopy();
    }

    private Object updateVaultCard(Req req) {
        JsonObject c = requireVaultCard(req.user, req.param("cardId"));
        JsonObject b = req.json();
        if (str(b, "nameOnCard") != null) c.addProperty("nameOnCard", str(b, "nameOnCard"));
        if (find(b, "expMonth") != null || find(b, "expYear") != null) {
            int month = integer(b, integer(c, 1, "expMonth"), "expMonth");
            int year = integer(b, integer(c, 2000, "expYear"), "expYear");
            if (year < 100) year += 2000;
            if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.from(server.now().atZone(ZoneOffset.UTC)))) {
                throw error(400, "invalid-expiration", "The expiry date is not valid");
            }
            c.addProperty("expMonth", month);
            c.addProperty("expYear", year);
        }
        if (find(b, "address") != null) c.add("address", find(b, "address"));
        if (find(b, "autoRecharge") != null) c.addProperty("autoRecharge", bool(b, false, "autoRecharge"));
        if (bool(b, false, "primary")) setPrimary(req.user, c);
        return true;
    }

    private void setPrimary(Accounts.Account a, JsonObject card) {
        for (JsonObject c : vaultOf(a)) c.addProperty("primary", c == card);
    }

    private Object deleteVaultCard(Req req) {
        JsonObject c = requireVaultCard(req.user, firstNonNull(req.param("cardId"), str(req.json(), "fdCardId")));
        List<JsonObject> list = vaultOf(req.user);
        list.remove(c);
        if (bool(c, false, "primary") && !list.isEmpty()) list.get(0).addProperty("primary", true);
        for (Card card : cards.values()) {
            JsonObject s = card.autoReload;
            if (card.owner == req.user && s != null && (str(c, "fdCardId").equals(str(s, "fdCardId", "paymentCreditCardId"))
                    || str(c, "cardId").equals(str(s, "fdCardId", "paymentCreditCardId")))) {
                s.addProperty("enabled", false);
                s.addProperty("active", false);
                s.addProperty("disabledDate", iso(server.now()));
            }
        }
        return true;
    }

    private Object primaryVaultCard(Req req) {
        JsonObject c = requireVaultCard(req.user, req.param("cardId"));
        if (bool(req.json(), true, "primary")) setPrimary(req.user, c);
        else c.addProperty("primary", false);
        return true;
    }

    /** Plain stand-in for the payment provider's session token (used by its hosted card form). */
    private JsonObject providerSession(String email) {
        return object("accessToken", newId("pat"), "tokenId", newId("ptk"), "expiresIn", 900, "customerId", email, "provider", "stand-in");
    }
}
