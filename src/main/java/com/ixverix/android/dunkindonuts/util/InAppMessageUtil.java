/*
 * Turns a list of remote in-app message configs into display rules and per-screen image or GIF
 * pages, preloads those pages through Glide, and decides whether a modal message may be shown on a
 * given screen. setConfigs must supply the configs before loadMessages builds the rules and the
 * pagesByScreen map; getPages calls loadMessages itself when the map is null. Page loads run
 * asynchronously and share the pendingLoads counter and the loading and loadFailed flags, which
 * gate showMessage and canShowHomeMessage. When the last pending image or GIF finishes, an
 * InAppMessagesLoadedEvent is posted on the injected bus. findRule selects a rule by screen and by
 * the member type stored through setStoredMemberType.
 */
package com.ixverix.android.dunkindonuts.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.data.InAppMessagingId;
import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import common.DeviceUtil;
import common.ErrorLogger;
import common.FeatureFlags;
import common.InAppMessageConfig;
import common.InAppMessagesLoadedEvent;
import common.Inject;
import common.LocaleManager;
import common.MessageBus;
import common.UserManager;
import common.UserSession;

public class InAppMessageUtil {
    /**
     * Number of page loads still in flight; it is shared by all Glide callbacks, so it is atomic
     * rather than a plain int.
     */
    private final AtomicInteger pendingLoads = new AtomicInteger(0);
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static InAppMessageUtil instance;
    
    /**
     * Only set through setStoredMemberType; while it is null, findRule returns null for every
     * screen.
     */
    private String memberType;
    @Inject
    public MessageBus bus;
    /**
     * Keyed by the config's screen value; null means messages have not been built yet or were
     * dropped by clearPages.
     */
    private HashMap<String, List<InAppMessagingPage>> pagesByScreen;

    /**
     * True from the first page load started until the pending counter drops back to zero; a
     * message is not shown while this is true.
     */
    private boolean loading = false;
    /**
     * Set by any failed image or GIF load and reset only at the start of loadMessages, so a single
     * failure blocks messages until the next reload.
     */
    private boolean loadFailed = false;

    private List<InAppMessageConfig> configs = null;
    private final List<Rule> rules = new ArrayList<>();

    /**
     * The values are compared case-insensitively with each rule's member type.
     */
    public enum UserType {
        GUEST("Guest"),
        DLTBASE("DLTBASE"),
        DLTBOOSTED("DLTBOOSTED"),
        DLT("DLT"),
        ALL("All");

        private final String name;

        UserType(String name) {
            this.name = name;
        }

        public String getValue() {
            return name;
        }
    }

    /**
     * The values act as both rule screen names and keys of pagesByScreen, for example HOME maps to
     * "Home".
     */
    public enum Screen {
        HOME("Home"),
        OFFER_REWARDS("Offers & Rewards"),
        CHECKOUT("Checkout"),
        CONFIRMATION_RECEIPT("Confirmation Receipt");

        private final String name;

        Screen(String name) {
            this.name = name;
        }

        public String getValue() {
            return name;
        }
    }

    private InAppMessageUtil(){
        // Injection must run first, because bus is an injected field and would still be null when
        // register is called.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
    }

    public static InAppMessageUtil getInstance() {
        if (instance == null) {
            instance = new InAppMessageUtil();
        }

        return instance;
    }

    /**
     * The result must equal a message's platform string exactly, since loadMessages compares the
     * two with equals.
     */
    private String getMessageKey(Context context) {
        return "Android.Message." + DeviceUtil.getDeviceType(context);
    }

    /**
     * Rebuilds the rules and pages from the current configs, keeping only configs whose culture
     * matches the first two letters of the language tag ("en-US" gives "en") and whose minimum
     * version does not exceed the app's versionCode. If configs is null or empty, both collections
     * end up empty.
     */
    public void loadMessages(Context context) {
        List<InAppMessagingId> shownIDs = DunkinSettingsManager.getInstance().getInAppMessagingIds();
        if(shownIDs == null) shownIDs = new ArrayList<>();
        else  shownIDs = DunkinSettingsManager.getInstance().clearIatIdsRemovedFromBE(shownIDs,configs);

        pagesByScreen = new HashMap<>();
        rules.clear();
        loadFailed = false;
        if (!CollectionUtils.isEmpty(configs)) {

            try {
                for (int i = 0; i < configs.size(); i++) {
                    InAppMessageConfig config = configs.get(i);
                    if (config != null) {
                        String id = config.getId();
                        String culture = config.getCulture();
                        // A repeatable config is still processed when its id is already in the
                        // shown list.
                        boolean alreadyShown = config.isRepeatable();
                        Rule rule = new Rule();
                        Rule.setTitle(rule, config.getTitle());
                        Rule.setBody(rule, config.getBody());
                        Rule.setStartDate(rule, config.getStartDate());
                        Rule.setEndDate(rule, config.getEndDate());
                        Rule.setScreen(rule, config.getScreen());
                        Rule.setMemberType(rule, config.getMemberType());
                        Rule.setId(rule, id);

                        InAppMessageConfig.Action action = config.getAction();
                        if (action != null)   {
                            Rule.setActionType(rule, action.getType());
                            Rule.setActionLabel(rule, action.getLabel());
                            Rule.setActionValue(rule, action.getValue());
                        }

                        long timeout = config.getTimeout();

                        int version = DunkinApplication.getInstance().getPackageManager().getPackageInfo(DunkinApplication.getInstance().getPackageName(), 0).versionCode;
                        int minVersionNumber = 0;
                        if (config.getMinVersion() != null) {
                            // A non-numeric minimum version throws here; the single catch around
                            // the loop then logs it and skips this config and every config after
                            // it.
                            minVersionNumber = Integer.parseInt(config.getMinVersion());
                        }

                        if (culture != null && culture.equals(LocaleManager.getInstance().getLanguageTag().substring(0, 2)) && minVersionNumber <= version) {
                            boolean containsId = shownIDs.stream().anyMatch(s -> matchesId(id, s));
                            // A first-time id is appended to the local list, so a later config in
                            // this pass with the same id counts as already seen unless it is
                            // repeatable.
                            if (!containsId || alreadyShown ) {
                                if (!containsId) {
                                    InAppMessagingId newId = new InAppMessagingId();
                                    newId.setId(id);
                                    shownIDs.add(newId);
                                }
                                List<InAppMessageConfig.Screen> screens = config.getScreens();

                                if (!CollectionUtils.isEmpty(screens)) {
                                    for (int j = 0; j < screens.size(); j++) {
                                        String screenName = screens.get(j).getName();

                                        List<InAppMessageConfig.Message> messages = screens.get(j).getMessages();
                                        if (!CollectionUtils.isEmpty(messages)) {
                                            List<InAppMessagingPage> pages = new ArrayList<>();
                                            for (int k = 0; k < messages.size(); k++) {
                                                String platform = messages.get(k).getPlatform();

                                                // Only messages for this device's platform key
                                                // become pages; if none match, an empty list is
                                                // still stored for the screen.
                                                if (platform != null && platform.equals(getMessageKey(context))) {
                                                    InAppMessagingPage page;
                                                    String type = messages.get(k).getType();
                                                    String url = messages.get(k).getUrl();
                                                    // The timeout is scaled by 1000 before it reaches
                                                    // the page, so a config timeout of 5 becomes 5000.
                                                    page = new InAppMessagingPage(screenName, type, url, timeout * 1000);
                                                    loadPage(context, page);
                                                    pages.add(page);
                                                }
                                            }
                                            // The key is the config's screen, not the loop's
                                            // screen name, so with several screens the last one
                                            // that has messages replaces the earlier lists.
                                            pagesByScreen.put(config.getScreen(), pages);
                                        }
                                    }
                                }

                                // The rule is added even if no screen produced pages; showMessage
                                // still requires non-empty pages.
                                rules.add(rule);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Case-insensitive; a null config id never matches.
     */
    private static boolean matchesId(String id, InAppMessagingId s) {
        return id != null && id.equalsIgnoreCase(s.getId());
    }

    /**
     * Counts pending loads so the loaded event fires once per batch: three pages raise the counter
     * to 3, and the callbacks bring it to 2, 1, then 0, which posts the event. Returning false
     * from each callback leaves Glide's default handling in place.
     */
    private void loadPage(Context context, InAppMessagingPage page) {
        // Start counting loading pages.
        if(pendingLoads.incrementAndGet() == 1) {
            loading = true;
        }

        if("image".equals(page.getType())) {
            // The listener passed to tracklambda_0_6 turns a finished or failed bitmap request
            // into a decrement of the pending counter.
            Glide.with(context).asBitmap().load(page.getUrl()).tracklambda_0_6(new RequestListener() {
                public boolean onImageReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if(pendingLoads.decrementAndGet() <= 0) {
                        loading = false;
                        bus.post(new InAppMessagesLoadedEvent());
                    }
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    loadFailed = true;
                    if(pendingLoads.decrementAndGet() <= 0) {
                        loading = false;
                        bus.post(new InAppMessagesLoadedEvent());
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // Passes the untyped callback on to the bitmap-typed handler above.
                    return onImageReady((Bitmap) resource, model, target, dataSource, isFirstResource);
                }
            }).TransactionCoordinates();
        } else if("gif".equals(page.getType())) {
            Glide.with(context).asGif().load(page.getUrl()).tracklambda_0_6(new RequestListener() {
                public boolean onGifReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if(pendingLoads.decrementAndGet() <= 0) {
                        loading = false;
                        bus.post(new InAppMessagesLoadedEvent());
                    }
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    loadFailed = true;
                    if(pendingLoads.decrementAndGet() <= 0) {
                        loading = false;
                        bus.post(new InAppMessagesLoadedEvent());
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // Passes the untyped callback on to the GIF-typed handler above.
                    return onGifReady((GifDrawable) resource, model, target, dataSource, isFirstResource);
                }
            }).TransactionCoordinates();
        } else if(pendingLoads.decrementAndGet() <= 0) {
            loading = false;
        }
    }

    /**
     * Builds the messages with the application context the first time it is asked; returns null
     * for a screen without pages.
     */
    public List<InAppMessagingPage> getPages(String screen) {
        if (pagesByScreen == null) {
            loadMessages(DunkinApplication.getInstance().getApplicationContext());
        }

        return pagesByScreen.get(screen);
    }
    /**
     * Defaults to true when no ids are stored; otherwise the stored entry with this rule's id
     * decides through showIATForTheDay on its last-shown value, and if several entries match, the
     * last one wins.
     */
    private boolean isEligible(Rule rule) {
        boolean isEligible = true;
        List<InAppMessagingId> shownIDs = DunkinSettingsManager.getInstance().getInAppMessagingIds();
        if(!CollectionUtils.isEmpty(shownIDs) && rule != null) {
            for (InAppMessagingId id : shownIDs) {
                if(id != null && id.getId() != null && id.getId().equalsIgnoreCase(Rule.getId(rule))){
                    isEligible = DunkinSettingsManager.getInstance().showIATForTheDay(id.getLastShown());
                }
            }
        }
        return isEligible;
    }

    /**
     * Every gate must pass: pages present, no load pending or failed, feature flag on, a matching
     * rule, and eligibility for today. The rule's id is saved before the activity starts, so the
     * next eligibility check sees it.
     */
    public void showMessage(Activity activity, String screenName) {
        Rule rule = findRule(screenName);

        if (activity != null) {
            if (pagesByScreen != null && !CollectionUtils.isEmpty(pagesByScreen.get(screenName)) && !loading && !loadFailed && FeatureFlags.isInAppMessagingEnabled() && rule != null && isEligible(rule)) {
                DunkinSettingsManager.getInstance().saveIatId(Rule.getId(rule));
                Intent intent = new Intent(activity, ModalActivity.class);
                Bundle args = new Bundle();
                args.putString("SCREEN_NAME", screenName);
                intent.putExtra("args", args);
                intent.putExtra("type", 24);
                // CLEAR_TOP with SINGLE_TOP reuses an existing ModalActivity at the top of the
                // stack instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Applies the same gates as showMessage to the Home screen, without saving an id or starting
     * anything.
     */
    public boolean canShowHomeMessage() {
        Rule rule = findRule(Screen.HOME.getValue());
        return pagesByScreen != null && !CollectionUtils.isEmpty(pagesByScreen.get(Screen.HOME.getValue())) && !loading && !loadFailed && FeatureFlags.isInAppMessagingEnabled() && rule != null && isEligible(rule);
    }

    /**
     * A per-config record built by loadMessages; its fields are written only through the static
     * package-level setters, and screen, member type and id are read through the static getters.
     */
    public static class Rule {
        private String id;

        public String getId() {
            return id;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTitle() {
            return title;
        }

        public String getActionValue() {
            return actionValue;
        }

        public String getBody() {
            return body;
        }

        public String getActionType() {
            return actionType;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getActionLabel() {
            return actionLabel;
        }

        private String title;
        private String body;
        private String startDate;
        private String endDate;
        private String screen;
        private String memberType;
        private String actionType;
        private String actionLabel;
        private String actionValue;

        static void setId(Rule rule, String id) {
            rule.id = id;
        }

        static void setTitle(Rule rule, String title) {
            rule.title = title;
        }

        static void setBody(Rule rule, String body) {
            rule.body = body;
        }

        static void setStartDate(Rule rule, String startDate) {
            rule.startDate = startDate;
        }

        static void setEndDate(Rule rule, String endDate) {
            rule.endDate = endDate;
        }

        static void setScreen(Rule rule, String screen) {
            rule.screen = screen;
        }

        static void setActionType(Rule rule, String actionType) {
            rule.actionType = actionType;
        }

        static void setActionLabel(Rule rule, String actionLabel) {
            rule.actionLabel = actionLabel;
        }

        static void setActionValue(Rule rule, String actionValue) {
            rule.actionValue = actionValue;
        }
        static void setMemberType(Rule rule, String memberType){
            rule.memberType = memberType;
        }
        static String getScreen(Rule rule){
            return rule.screen;
        }
        static String getMemberType(Rule rule){
            return rule.memberType;
        }
        static String getId(Rule rule) {return rule.id;}
    }

    /**
     * The screen argument must be non-null; a rule with a null screen never matches.
     */
    private static boolean matchesScreen(String screen, Rule r) {
        return screen.equalsIgnoreCase(Rule.getScreen(r));
    }

    /**
     * Takes the rules for the screen and picks by priority: an exact member type match, then a DLT
     * rule if the user is logged in, then an "All" rule. Each tier returns the last match in
     * config order. For example, a stored type of DLTBOOSTED with Home rules [All, DLT] returns
     * the DLT rule when logged in and the All rule otherwise.
     */
    public Rule findRule(String screen) {
        List<Rule> rules = this.rules.stream().filter(r -> matchesScreen(screen,r)).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(rules) && memberType != null) {
      
            List<Rule> rulesWithMemberTypes = rules.stream().filter(this::matchesMemberType).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(rulesWithMemberTypes)) {
                return rulesWithMemberTypes.get(rulesWithMemberTypes.size() - 1);
            }

          
            List<Rule> rulesForDlt = rules.stream().filter(InAppMessageUtil::isDltRule).collect(Collectors.toList());
            if (UserManager.getInstance().isLoggedIn() && !CollectionUtils.isEmpty(rulesForDlt)) {

                return rulesForDlt.get(rulesForDlt.size() - 1);
            }
            List<Rule> rulesForAll = rules.stream().filter(InAppMessageUtil::isAllRule).collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(rulesForAll)) {
                return rulesForAll.get(rulesForAll.size() - 1);
            }
            return null;
        }
        return null;

    }

    /**
     * This method checks if memberType in Rule is equal to current user tier
     * @return returns if memberType of current user matches with memberType in Rule class object
     */
    private boolean matchesMemberType(Rule rule){
        // The stored member type is non-null here because findRule checks it before filtering.
        return memberType.equalsIgnoreCase(Rule.getMemberType(rule));
    }

    /**
     * This method checks if memberType in Rule is DLT
     * @return returns true if Rule class object has membertype as DLT else returns false
     */
    private static boolean isDltRule(Rule rule){
        // A rule with a null member type never counts as DLT.
        return UserType.DLT.getValue().equalsIgnoreCase(Rule.getMemberType(rule));
    }
    /**
     * This method checks if memberType in Rule is All
     * @return returns true if Rule class object has membertype as All else returns false
     */
    private static boolean isAllRule(Rule rule){
        // A rule with a null member type never counts as All.
        return UserType.ALL.getValue().equalsIgnoreCase(Rule.getMemberType(rule));
    }

    /**
     * Computes the user's tier on each call from live loyalty, then cached loyalty, then DLTBASE
     * for a logged-in user, and Guest otherwise. It does not update the stored type that findRule
     * reads.
     */
    public String getMemberType() {
        if (UserManager.getInstance().isLoggedIn()) {
            Loyalty loyalty = UserSession.getInstance().getLoyalty();
            if (loyalty != null) {
                return loyalty.getMemberType();
            }
            Loyalty cachedLoyalty = DunkinSettingsManager.getInstance().getUserLoyaltyData();
            if (cachedLoyalty != null) {
                return cachedLoyalty.getMemberType();
            }
            return UserType.DLTBASE.getValue();
        }
        return UserType.GUEST.getValue();
    }

    /**
     * The next getPages call rebuilds the pages from the configs.
     */
    public void clearPages() {
        pagesByScreen = null;
    }

    public void setStoredMemberType(String memberType) {
        this.memberType = memberType;
    }

    /**
     * The list is stored as given; it takes effect only at the next loadMessages.
     */
    public void setConfigs(List<InAppMessageConfig> configs) {
        this.configs = configs;
    }

    public List<InAppMessageConfig> getConfigs() {
        return configs;
    }

    public String getStoredMemberType() {
        return memberType;
    }
}
