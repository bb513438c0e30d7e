/*
 * Holds home-screen helpers: popup selection, density-based tile images and deep-link routing. The
 * singleton keeps popup candidates given through setCandidates, and collectPopups filters them by
 * language, app version and type, appending up to three configs to a caller's list. TileImageUtil
 * picks the image whose label names the device's density bucket. DeepLinkHandler parses a URL and
 * passes a DeepLink of the matching type, with an optional id, to the active HomeFragment.
 */
package com.ixverix.android.dunkindonuts.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.data.Image;

import java.util.List;

import javax.inject.Inject;

import common.ErrorLogger;
import common.EventBus;
import com.ixverix.android.dunkindonuts.fragments.HomeFragment;
import common.DeepLink;
import common.LocaleManager;
import o.PopupCandidate;
import o.PopupConfig;

public class HomeScreenJSONUtil {

    /**
     * Created lazily by getInstance and injected once at that moment.
     */
    private static HomeScreenJSONUtil instance;
    private Activity activity;
    /**
     * Null until setCandidates is called; collectPopups does nothing while it is null.
     */
    private List<PopupCandidate> candidates;
    @Inject
    public EventBus bus;

    /**
     * The first call creates and injects the instance; later calls return the same object.
     */
    public static HomeScreenJSONUtil getInstance() {
        if (instance == null) {
            instance = new HomeScreenJSONUtil();
            DunkinApplication.getInstance().getAppComponent().inject(instance);
        }

        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCandidates(List<PopupCandidate> candidates) {
        this.candidates = candidates;
    }

    public List<PopupCandidate> getCandidates() {
        return candidates;
    }

    /**
     * Appends to the caller's list and keeps any entries already in it.
     */
    public void collectPopups(List<PopupConfig> arrayList) {

        if (candidates != null) {

            // Keeps the first two characters of the language tag, so "en-US" gives "en". A
            // candidate language of "en" then matches, but "en-US" does not, because the test
            // checks whether this short code contains the candidate's language.
            String langCode = LocaleManager.getInstance().getLanguageTag().substring(0, 2);

            // Stays 0 when package info is unavailable, so every candidate with a minimum version
            // above 0 is then skipped.
            int versionCode = 0;
            try {
                PackageInfo pInfo = DunkinApplication.getInstance().
                        getPackageManager().
                        getPackageInfo(DunkinApplication.getInstance().getPackageName(), 0);
                if (pInfo != null) {
                    versionCode = pInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Version code stays 0
            }

            int numInserted = 0;
            // Stops at the end of the list or after three added popups; skipped candidates do not
            // count toward the three.
            for (int i = 0; i < candidates.size() && numInserted < 3; i++) {
                try {
                    PopupCandidate candidate = candidates.get(i);
                    // A non-numeric minimum version throws NumberFormatException, a
                    // RuntimeException, so that candidate is logged below and skipped.
                    int popupMinVersion = Integer.valueOf(candidate.getMinVersion());

                    if (!langCode.contains(candidate.getLanguage()) || popupMinVersion > versionCode) {
                        continue;
                    }

                    String type = candidate.getType();
                    // Built before the type check and dropped when the candidate is skipped.
                    PopupConfig config = new PopupConfig(3, null, null, candidate, null);

                    // Only two kinds are added: "first_order" while the settings flag is on, and
                    // "default". With the flag off, a "first_order" candidate falls to the next
                    // branch and is skipped, because its type is not "default".
                    if (type != null && type.equals("first_order") && DunkinSettingsManager.getInstance().getShowOTGOHomePage()) {
                        arrayList.add(config);
                    } else if (type == null || !type.equals("default")) {
                        continue;
                    } else {
                        arrayList.add(config);
                    }

                    // Reached only for added candidates.
                    numInserted++;
                } catch (RuntimeException e) {
                    // Failures are handled per candidate, so the loop goes on with the next one.
                    ErrorLogger.logError(e);
                }
            }
        }
    }

    public static class TileImageUtil {
        /**
         * Returns null when the list is null or no label matches. Labels are compared ignoring
         * case, and the first match wins. Example: a 480 dpi device looks for
         * "Android.Tile.xxhdpi".
         */
        public static String findTileImageUrl(Context context, List<Image> images) {
            String url = null;
            String imageLabel = "Android.Tile." + getDensityBucket(context);

            if (images != null) {
                for (Image image : images) {
                    if (image.getLabel().equalsIgnoreCase(imageLabel)) {
                        url = image.getUrl();
                        break;
                    }
                }
            }

            return url;
        }

        public static String getDensityBucket(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int dpi = metrics.densityDpi;
            String density;

            // Buckets by dpi: below 240 is mdpi, 240 to 319 is hdpi, 320 to 400 inclusive is
            // xhdpi, 401 to 559 is xxhdpi, and 560 or more is xxxhdpi. So 400 gives xhdpi and 420
            // gives xxhdpi.
            if (dpi < DisplayMetrics.DENSITY_HIGH) {
                density = "mdpi";
            } else if (dpi >= DisplayMetrics.DENSITY_HIGH && dpi < DisplayMetrics.DENSITY_XHIGH) {
                density = "hdpi";
            } else if (dpi >= DisplayMetrics.DENSITY_XHIGH && dpi <= DisplayMetrics.DENSITY_400) {
                density = "xhdpi";
            } else if (dpi > DisplayMetrics.DENSITY_400 && dpi < DisplayMetrics.DENSITY_560) {
                density = "xxhdpi";
            } else {
                density = "xxxhdpi";
            }

            return density;
        }
    }

    public static class DeepLinkHandler {

        /**
         * Links are handled only when the context is a HomeActivity with an active HomeFragment;
         * otherwise they are ignored. Branch order sets precedence: "ddcards" anywhere in the URL
         * wins, then the host prefixes, then the "/dunkin/menu" paths.
         */
        public static void handleDeepLink(String url, Context context) {
            // With any other context the link is dropped without notice.
            if (context instanceof HomeActivity) {
                // The parsed host and path can be null, which is why every branch checks them
                // before use.
                Uri deeplink = Uri.parse(url);
                // Only navigate if the page is the home fragment
                HomeFragment navigator = getNavigator((HomeActivity) context);

                if (navigator != null) {
                    // Tested on the raw string, so "ddcards" in the path or query also matches.
                    if (url.contains("ddcards")) {
                        navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_CARDS));
                    } else if (deeplink.getHost() != null && deeplink.getHost().startsWith("mgift")) {
                        navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_EGIFTS));
                    } else if (deeplink.getHost() != null && deeplink.getHost().startsWith("order")) {

                        if (deeplink.getPath() != null && deeplink.getPath().startsWith("/category/")) {
                            navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY)
                                    .setId(deeplink.getLastPathSegment())
                                    .setOrdering(true));
                        } else if (deeplink.getPath() != null && deeplink.getPath().startsWith("/item/")) {
                            navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_ITEM)
                                    .setId(deeplink.getLastPathSegment())
                                    .setOrdering(true));
                        } else {

                            // With a last path segment this opens the menu with that segment as
                            // id; with none it opens the orders list.
                            if (deeplink.getLastPathSegment() != null) {
                                navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU)
                                        .setId(deeplink.getLastPathSegment())
                                        .setOrdering(true));
                            } else {
                                navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_ORDERS).setOrdering(true));
                            }
                        }
                    } else if (deeplink.getHost() != null && deeplink.getHost().startsWith("location")) {
                        navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_LOCATIONS));
                    } else if (deeplink.getHost() != null && deeplink.getHost().startsWith("perks")) {
                        // An "/offer/" path carries its last segment as the offer id; any other
                        // perks path opens the perks screen.
                        if (deeplink.getPath() != null && deeplink.getPath().startsWith("/offer/")) {
                            navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_PERKS_OFFER)
                                    .setId(deeplink.getLastPathSegment()));
                        } else {
                            navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_PERKS));
                        }
                    } else if (deeplink.getHost() != null && deeplink.getHost().startsWith("egift")
                            && deeplink.getPath() != null && deeplink.getPath().startsWith("/redeem/")) {
                        navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_REDEEM_EGIFT)
                                .setId(deeplink.getLastPathSegment()));
                    }
                    // Menu category
                    else if (deeplink.getPath() != null && deeplink.getPath().startsWith("/dunkin/menu/category")) {
                        navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY)
                                .setId(deeplink.getLastPathSegment())
                                .setOrdering(false));
                    }
                    // Menu item
                    else if (deeplink.getPath() != null && deeplink.getPath().startsWith("/dunkin/menu/item")) {
                        navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_ITEM)
                                .setId(deeplink.getLastPathSegment())
                                .setOrdering(false));
                    }
                    // Menu
                    else if (deeplink.getPath() != null && deeplink.getPath().startsWith("/dunkin/menu")) {
                        navigator.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU)
                                .setOrdering(false));
                    }
                }
            }
        }

        /**
         * Returns the first added child of the primary navigation fragment that is a
         * HomeFragment. Returns null when there is no primary fragment or no such child.
         */
        private static HomeFragment getNavigator(HomeActivity activity) {
            // Returns the currently active home fragment if it exists
            Fragment navigationFragment = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
            // Null when the activity has no primary navigation fragment set.
            if (navigationFragment != null) {
                for (Fragment fragment : navigationFragment.getChildFragmentManager().getFragments()) {
                    // Skips null entries and fragments no longer added, so only a live
                    // HomeFragment is returned.
                    if (fragment != null && fragment.isAdded() && fragment instanceof HomeFragment) {
                        return (HomeFragment) fragment;
                    }
                }
            }

            return null;
        }
    }


}
