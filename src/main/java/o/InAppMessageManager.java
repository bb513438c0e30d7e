/*
 * Builds and serves in-app messages. refresh turns the externally set actions into MessageEntry
 * records and into per-screen page lists, starting image and gif downloads through Glide and a
 * lottie preload. A shared counter of pending downloads, plus the loading and loadFailed flags,
 * gates display, and the last finished download posts one InAppMessagesLoadedEvent. findEntry
 * picks a screen's entry by the current actionType and login state. showModal and hasHomeMessage
 * combine that entry with the page lists, the feature flag and the per-day check before launching
 * ModalActivity or reporting a home message.
 */
package o;

import common.LoyaltyManager;
import com.ixverix.android.sdk.user.loyalty.Loyalty;

import app.InAppMessage;
import common.DisplayUtils;
import common.LocaleManager;
import common.LottieCache;
import com.ixverix.android.dunkindonuts.data.InAppMessagingId;
import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import common.InAppMessagesLoadedEvent;
import common.MessageBus;
import common.UserSession;
import common.ErrorLogger;

public class InAppMessageManager {

    /**
     * Created on the first call to getInstance; every later call returns the same object.
     */
    private static InAppMessageManager instance;
    /**
     * Raw messages set from outside; refresh reads this list but does not change it.
     */
    private List<InAppMessage> actions = null;
    /**
     * Compared, ignoring case, with each entry's user type in findEntry; while it is null,
     * findEntry returns null.
     */
    private String actionType;
    /**
     * Rebuilt by each refresh, with one entry per action that passes the language, build and
     * repeat checks, in action order.
     */
    private final List<MessageEntry> entries = new ArrayList<>();
    /**
     * Page lists keyed by the action's screen name. Null means the lists are not built yet, which
     * makes getActionsFor run refresh; refresh always leaves a map, even an empty one.
     */
    private HashMap<String, List<InAppMessagingPage>> actionsByKey;
    /**
     * Count of image and gif downloads that have started but not finished.
     */
    private final AtomicInteger pendingLoads = new AtomicInteger(0);
    /**
     * True from the first counted download until the count falls back to zero; showModal and
     * hasHomeMessage refuse to show while it is set.
     */
    private boolean loading = false;
    /**
     * Set by any failed page download and reset only at the start of refresh.
     */
    private boolean loadFailed = false;

    public static InAppMessageManager getInstance() {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    /**
     * Labels match, ignoring case, the screen name an action carries, which is stored as the
     * entry's iatId.
     */
    public enum ScreenName {
        HOME("Home"),
        OFFER_REWARDS("Offers & Rewards"),
        CHECKOUT("Checkout"),
        CONFIRMATION_RECEIPT("Confirmation Receipt");

        private final String label;

        ScreenName(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Labels are compared with an entry's user type in findEntry. getLoyaltyLabel also returns
     * them for guests and for logged-in users with no stored tier.
     */
    public enum LoyaltyFilter {
        GUEST("Guest"),
        DLTBASE("DLTBASE"),
        DLTBOOSTED("DLTBOOSTED"),
        DLT("DLT"),
        ALL("All");

        private final String label;

        LoyaltyFilter(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Page files are kept only when their label equals this full key, "Android.Message." plus the
     * screen density name.
     */
    private String buildMessageKey(Context context) {
        return "Android.Message." + DisplayUtils.getDensityName(context);
    }

    public void setActions(List<InAppMessage> filteredData) {
        actions = filteredData;
    }

    public List<InAppMessage> getActions() {
        return actions;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }

    /**
     * Rebuilds the entries and page lists from actions. An action whose id is already among the
     * stored message ids is skipped unless it is repeatable. An id not yet stored is appended to
     * the local iatIdList, so a later non-repeatable action with the same id in this pass is
     * skipped.
     */
    public void refresh(Context context) {
        final List<InAppMessagingId> fetchedIdList = DunkinSettingsManager.getInstance().getInAppMessagingIds();
        // When the settings hold no ids, starts from an empty list instead of calling
        // clearIatIdsRemovedFromBE.
        final List<InAppMessagingId> iatIdList = fetchedIdList == null ? new ArrayList<>() : DunkinSettingsManager.getInstance().clearIatIdsRemovedFromBE(fetchedIdList, actions);

        // Reset before the empty check, so with no actions the map is empty rather than null and
        // getActionsFor will not call refresh again.
        actionsByKey = new HashMap<>();
        entries.clear();
        loadFailed = false;

        if (CollectionUtils.isEmpty(actions)) {
            return;
        }

        // One try wraps the whole loop. Any exception, such as a non-numeric build, is logged and
        // stops the remaining actions, keeping the entries and pages built so far.
        try {
            for (int i = 0; i < actions.size(); i++) {
                InAppMessage action = actions.get(i);
                if (action != null) {
                    String identityString = action.getId();
                    String languageId = action.getLang();
                    boolean isRepeatable = action.getRepeatable();

                    MessageEntry messageEntry = new MessageEntry();
                    MessageEntry.setId(messageEntry, action.getId());
                    MessageEntry.setStartDate(messageEntry, action.getStartDate());
                    MessageEntry.setImageUrl(messageEntry, action.getImageUrl());
                    MessageEntry.setEndDate(messageEntry, action.getEndDate());
                    // The entry's iatId holds the action's screen name and its screenName holds
                    // the action's user type; findEntry matches on these two fields.
                    MessageEntry.setIatId(messageEntry, action.getScreenName());
                    MessageEntry.setScreenName(messageEntry, action.getUserType());
                    MessageEntry.setKey(messageEntry, identityString);

                    MessageEntry.setTitle(messageEntry, action.getActionText());
                    MessageEntry.setSubtitle(messageEntry, action.getSecondaryActionText());
                    MessageEntry.setCtaUrl(messageEntry, action.getDeepLink());
                    MessageEntry.setSecondaryDeepLink(messageEntry, action.getSecondaryDeepLink());
                    InAppMessage.CtaColors colors = action.getCtaColorCode();
                    if (colors != null) {
                        MessageEntry.setColors(messageEntry, colors.getPrimaryCTATextColor(), colors.getPrimaryCTABackgroundColor(), colors.getSecondaryCTATextColor());
                    }

                    long duration = action.getDelay();
                    // Converts the delay from seconds to milliseconds: a delay of 5 gives 5000.
                    long convertedDuration = 1000L * duration;

                    long versionCode = DunkinApplication.getInstance().getPackageManager()
                            .getPackageInfo(DunkinApplication.getInstance().getPackageName(), 0).getLongVersionCode();
                    // With no build set, the minimum stays 0, so every app version qualifies.
                    int minVersionCode = 0;
                    if (action.getBuild() != null) {
                        minVersionCode = Integer.parseInt(action.getBuild());
                    }

                    boolean isCreated = false;
                    // The action's language must equal the first two characters of the current
                    // locale string, so "en" matches a locale string starting with "en". The app's
                    // version code must also reach the minimum build; otherwise the action is
                    // skipped.
                    if (languageId != null && languageId.equals(LocaleManager.getInstance().getLocale().substring(0, 2)) && minVersionCode <= versionCode) {
                        String finalIdentityString = identityString;
                        // Ids compare ignoring case, and a null action id never matches.
                        isCreated = iatIdList.stream().anyMatch(v -> isSameBuilderId(finalIdentityString, v));
                        if (isCreated && !isRepeatable) {
                            continue;
                        }
                    } else {
                        continue;
                    }

                    if (!isCreated) {
                        InAppMessagingId id = new InAppMessagingId();
                        id.setId(identityString);
                        iatIdList.add(id);
                    }

                    // An animation takes precedence over pages. The screen gets a single
                    // "lottie_animation" page with the same delay, and the animation is preloaded
                    // into LottieCache instead of going through loadPage.
                    if (!TextUtils.isEmpty(action.getAnimationUrl())) {
                        List<InAppMessagingPage> animationActions = new ArrayList<>();
                        animationActions.add(new InAppMessagingPage("lottie_animation", action.getAnimationUrl(), null, convertedDuration));
                        actionsByKey.put(action.getScreenName(), animationActions);

                        LottieCache.INSTANCE.preload(action.getAnimationUrl(), null, null);
                    } else {
                        List<InAppMessage.Page> customActions = action.getPages();
                        if (!CollectionUtils.isEmpty(customActions)) {
                            // Each page with files replaces the list stored under the screen name,
                            // so only the last such page's files remain; the list can be empty
                            // when no file matched.
                            for (int j = 0; j < customActions.size(); j++) {
                                String customActionType = customActions.get(j).getType();
                                List<InAppMessage.Asset> customActionDestination = customActions.get(j).getFiles();
                                if (!CollectionUtils.isEmpty(customActionDestination)) {
                                    List<InAppMessagingPage> customActionList = new ArrayList<>();
                                    for (int k = 0; k < customActionDestination.size(); k++) {
                                        String screenName = customActionDestination.get(k).getLabel();
                                        String url = customActionDestination.get(k).getUrl();
                                        // Keeps only files that have a URL and whose label equals
                                        // the density key, which is rebuilt for each file.
                                        if (!TextUtils.isEmpty(url) && screenName != null && screenName.equals(buildMessageKey(context))) {
                                            String altText = customActionDestination.get(k).getAltText();
                                            InAppMessagingPage messageAction = new InAppMessagingPage(customActionType, url, altText, convertedDuration);
                                            // Starts the download before the page is listed; image
                                            // and gif pages raise pendingLoads.
                                            loadPage(context, messageAction);
                                            customActionList.add(messageAction);
                                        }
                                    }
                                    actionsByKey.put(action.getScreenName(), customActionList);
                                }
                            }
                        }
                    }
                    // Reached only for actions that passed the checks, whether or not any page
                    // matched.
                    entries.add(messageEntry);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private static boolean isSameBuilderId(String identityString, InAppMessagingId b) {
        return identityString != null && identityString.equalsIgnoreCase(b.getId());
    }

    /**
     * Downloads an image or gif page ahead of showing it. Each call bumps pendingLoads. The first
     * call from zero sets loading. Whichever callback brings the count back to zero or below clears
     * loading and posts one InAppMessagesLoadedEvent, so listeners hear once per batch rather than
     * once per image. Other page types (lottie) are not counted.
     */
    private void loadPage(Context context, InAppMessagingPage page) {
        if ("image".equals(page.getType())) {
            // Start counting loading pages.
            if (pendingLoads.incrementAndGet() == 1) {
                loading = true;
            }
            // preload() fetches into Glide's cache without a view; the listener reports when the
            // fetch finishes.
            Glide.with(context).asBitmap().load(page.getUrl()).addListener(new PageLoadListener<Bitmap>()).preload();
        } else if ("gif".equals(page.getType())) {
            if (pendingLoads.incrementAndGet() == 1) {
                loading = true;
            }
            Glide.with(context).asGif().load(page.getUrl()).addListener(new PageLoadListener<GifDrawable>()).preload();
        }
    }

    /** Counts one page download down; the last one posts the loaded event. */
    private final class PageLoadListener<T> implements RequestListener<T> {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<T> target, boolean isFirstResource) {
            // One failed download sets loadFailed, which blocks showModal and hasHomeMessage. The
            // counter is still decremented, so the loaded event is posted.
            loadFailed = true;
            pageDone();
            // Returning false lets Glide carry on with its normal failure handling.
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull T resource, @NonNull Object model, Target<T> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            pageDone();
            return false;
        }
    }

    private void pageDone() {
        // Uses <= 0 so the batch still ends if the count ever drops below zero.
        if (pendingLoads.decrementAndGet() <= 0) {
            loading = false;
            MessageBus.getInstance().post(new InAppMessagesLoadedEvent());
        }
    }

    /**
     * Returns the page list stored for a screen name, or null when there is none. If the cache is
     * null, it is built first using the application context.
     */
    public List<InAppMessagingPage> getActionsFor(String key) {
        if (actionsByKey == null) {
            refresh(DunkinApplication.getInstance().getApplicationContext());
        }

        return actionsByKey.get(key);
    }

    /**
     * Drops only the page lists, so the next getActionsFor rebuilds them; entries and flags stay
     * as they are.
     */
    public void clearCache() {
        actionsByKey = null;
    }

    /**
     * Returns true unless a stored id matches the entry's key, ignoring case. In that case
     * showIATForTheDay decides from that id's date, and with several matches the last one counts.
     */
    private boolean isAllowedToday(MessageEntry entry) {
        final List<InAppMessagingId> iatIdList = DunkinSettingsManager.getInstance().getInAppMessagingIds();
        boolean isCreated = true;

        if (!CollectionUtils.isEmpty(iatIdList) && entry != null) {
            for (InAppMessagingId id : iatIdList) {
                if (id != null && id.getId() != null && id.getId().equalsIgnoreCase(MessageEntry.getKey(entry))) {
                    isCreated = DunkinSettingsManager.getInstance().showIATForTheDay(id.getDate());
                }
            }
        }
        return isCreated;
    }

    /**
     * Launches ModalActivity only when all of these hold: there is an activity, the screen has a
     * non-empty page list, no download is pending or failed, the feature flag is on, an entry is
     * found and today's check passes. The entry's key is saved before launch, and the method
     * returns whether it launched.
     */
    public boolean showModal(Activity activity, String screenName) {
        MessageEntry entry = findEntry(screenName);
        if (activity != null && actionsByKey != null && !CollectionUtils.isEmpty(actionsByKey.get(screenName)) && !loading && !loadFailed && FeatureFlags.isInAppMessagingEnabled()
                && entry != null && isAllowedToday(entry)) {
            DunkinSettingsManager.getInstance().saveIatId(MessageEntry.getKey(entry));
            Intent intent = new Intent(activity, ModalActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("SCREEN_NAME", screenName);
            intent.putExtra("args", bundle);
            intent.putExtra("type", 24);

            // CLEAR_TOP with SINGLE_TOP reuses a ModalActivity already in the task and closes the
            // activities above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Runs the same checks as showModal for the "Home" screen, without an activity, saving the id
     * or launching.
     */
    public boolean hasHomeMessage() {
        MessageEntry entry = findEntry(ScreenName.HOME.getLabel());
        return actionsByKey != null && !CollectionUtils.isEmpty(actionsByKey.get(ScreenName.HOME.getLabel())) && !loading && !loadFailed && FeatureFlags.isInAppMessagingEnabled()
                && entry != null && isAllowedToday(entry);
    }

    /**
     * screenName must not be null; an entry with a null iatId simply fails to match.
     */
    private static boolean isSameIatId(String screenName, MessageEntry e) {
        return screenName.equalsIgnoreCase(MessageEntry.getIatId(e));
    }

    /**
     * Returns a screen's entry in order of preference: one whose user type equals actionType, else
     * (when logged in) one marked "DLT", else one marked "All". For example, Home entries for
     * "Guest" and "All" with actionType "DLTBASE" and a logged-in user yield the "All" entry.
     * Returns null when no entry has that screen or actionType is null.
     */
    public MessageEntry findEntry(String screenName) {
        final List<MessageEntry> filteredEntries = entries.stream()
                .filter(e -> isSameIatId(screenName, e))
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(filteredEntries) || actionType == null) {
            return null;
        }

        // the last matching entry wins
        List<MessageEntry> actionFiltered = filteredEntries.stream()
                .filter(e -> matchesActionType(e))
                .collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(actionFiltered)) {
            return actionFiltered.get(actionFiltered.size() - 1);
        }

        if (UserSession.getInstance().isLoggedIn()) {
            List<MessageEntry> dltFiltered = filteredEntries.stream()
                    .filter(InAppMessageManager::isDltEntry)
                    .collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(dltFiltered)) {
                return dltFiltered.get(dltFiltered.size() - 1);
            }
        }

        List<MessageEntry> allFiltered = filteredEntries.stream()
                .filter(InAppMessageManager::isAllEntry)
                .collect(Collectors.toList());

        if (!CollectionUtils.isEmpty(allFiltered)) {
            return allFiltered.get(allFiltered.size() - 1);
        }

        return null;
    }

    private boolean matchesActionType(MessageEntry f) {
        return actionType.equalsIgnoreCase(MessageEntry.getScreenName(f));
    }

    private static boolean isDltEntry(MessageEntry f) {
        return LoyaltyFilter.DLT.getLabel().equalsIgnoreCase(MessageEntry.getScreenName(f));
    }

    private static boolean isAllEntry(MessageEntry f) {
        return LoyaltyFilter.ALL.getLabel().equalsIgnoreCase(MessageEntry.getScreenName(f));
    }

    /**
     * Takes the tier from LoyaltyManager first, then from stored settings, and otherwise returns
     * "DLTBASE"; users who are not logged in get "Guest".
     */
    public String getLoyaltyLabel() {
        if (UserSession.getInstance().isLoggedIn()) {
            Loyalty userLoyaltyData = LoyaltyManager.getInstance().getLoyalty();
            if (userLoyaltyData != null)
                return userLoyaltyData.getTier();

            userLoyaltyData = DunkinSettingsManager.getInstance().getUserLoyaltyData();
            if (userLoyaltyData != null)
                return userLoyaltyData.getTier();

            return LoyaltyFilter.DLTBASE.getLabel();
        }
        return LoyaltyFilter.GUEST.getLabel();
    }

    /**
     * Display and targeting data for one message. refresh fills it through the package-level
     * static setters, and callers read it through the public getters.
     */
    public static class MessageEntry {
        private String id;
        private String startDate;
        private String imageUrl;
        private String endDate;
        /**
         * Holds the action's screen name, which is used to find the entry for a screen.
         */
        private String iatId;
        /**
         * Holds the action's user type, which is compared with actionType and with the loyalty
         * labels.
         */
        private String screenName;
        /**
         * Holds the same value as id; it is looked up among the stored message ids.
         */
        private String key;
        private String title;
        private String subtitle;
        private String ctaUrl;
        private String secondaryDeepLink;
        private String ctaTextColor;
        private String ctaBackgroundColor;
        private String secondaryColor;

        /** The primary call to action's text (the message's actionText). */
        public String getCtaText() {
            return title;
        }

        public String getSecondaryText() {
            return subtitle;
        }

        public String getCtaDeepLink() {
            return ctaUrl;
        }

        public String getSecondaryDeepLink() {
            return secondaryDeepLink;
        }

        /** Colors are "#RRGGBB" or "#AARRGGBB" text, or null when the message sets none. */
        public String getCtaTextColor() {
            return ctaTextColor;
        }

        public String getCtaBackgroundColor() {
            return ctaBackgroundColor;
        }

        public String getSecondaryColor() {
            return secondaryColor;
        }

        /** The name analytics report the takeover under: its id. */
        public String getName() {
            return id;
        }

        static void setSecondaryDeepLink(MessageEntry f, String fieldValue) {
            f.secondaryDeepLink = fieldValue;
        }

        static void setColors(MessageEntry f, String ctaTextColor, String ctaBackgroundColor, String secondaryColor) {
            f.ctaTextColor = ctaTextColor;
            f.ctaBackgroundColor = ctaBackgroundColor;
            f.secondaryColor = secondaryColor;
        }

        public String getId() {
            return id;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getKey() {
            return key;
        }

        static void setImageUrl(MessageEntry f, String fieldValue) {
            f.imageUrl = fieldValue;
        }

        static void setStartDate(MessageEntry f, String fieldValue) {
            f.startDate = fieldValue;
        }

        static void setIatId(MessageEntry f, String fieldValue) {
            f.iatId = fieldValue;
        }

        static String getScreenName(MessageEntry f) {
            return f.screenName;
        }

        static void setScreenName(MessageEntry f, String fieldValue) {
            f.screenName = fieldValue;
        }

        static String getKey(MessageEntry f) {
            return f.key;
        }

        static void setKey(MessageEntry f, String fieldValue) {
            f.key = fieldValue;
        }

        static void setId(MessageEntry f, String fieldValue) {
            f.id = fieldValue;
        }

        static void setEndDate(MessageEntry f, String fieldValue) {
            f.endDate = fieldValue;
        }

        static String getIatId(MessageEntry f) {
            return f.iatId;
        }

        static void setSubtitle(MessageEntry f, String fieldValue) {
            f.subtitle = fieldValue;
        }

        static void setCtaUrl(MessageEntry f, String fieldValue) {
            f.ctaUrl = fieldValue;
        }

        static void setTitle(MessageEntry f, String fieldValue) {
            f.title = fieldValue;
        }
    }
}
