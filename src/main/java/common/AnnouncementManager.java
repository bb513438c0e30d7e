/*
 * Keeps one shared list of home-screen announcements behind a lazily created singleton, and turns
 * that list into home menu entries. fillMenu picks an audience tier: the user's own audience
 * first, then DLT when the feature flag is on, then ALL. It then keeps items whose minimum
 * version, country and type fit, and, with the flag on, checks that offer links point at offers
 * the user holds, until a configured count is reached. The nested DeepLinkHandler maps a link
 * string to a DeepLink passed to the visible HomeFragment, and ImageLookup picks an image URL for
 * the screen density. setItems must run before fillMenu, which otherwise adds nothing.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.fragments.HomeFragment;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.data.Image;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AnnouncementManager {

    /**
     * May be null or empty; fillMenu treats both the same and adds no entries.
     */
    private List<Announcement> items;

    private static AnnouncementManager instance;

    /**
     * Created on first call and reused afterwards, so items set through one caller are seen by
     * every later caller.
     */
    public static AnnouncementManager getInstance() {
        if(instance == null) {
            instance = new AnnouncementManager();
        }
        return instance;
    }

    public void setItems(List<Announcement> items) {
        this.items = items;
    }

    public List<Announcement> getItems() {
        return items;
    }

    public static class DeepLinkHandler {
        public static void handleDeepLink(String deepLink, Context context) {
            if(context instanceof HomeActivity) {
                HomeFragment fragment = findHomeFragment((HomeActivity)context);
                if (fragment != null) {
                    Uri uri = Uri.parse(deepLink);

                    // Checks the whole string, not just the host, so "ddcards" anywhere in the
                    // link, including the query, wins over every host check below.
                    if (deepLink.contains("ddcards"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_CARDS));
                    else if (uri.getHost() != null && uri.getHost().startsWith("mgift"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_EGIFTS));
                    else if (uri.getHost() != null && uri.getHost().startsWith("order")) {
                        if (uri.getPath() != null && uri.getPath().startsWith("/category/")) {
                            fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY).setId(uri.getLastPathSegment()).setOrdering(true));
                        } else if (uri.getPath() != null && uri.getPath().startsWith("/item/")) {
                            fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_ITEM).setId(uri.getLastPathSegment()).setOrdering(true));
                        } else if(uri.getLastPathSegment() != null) {
                            fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU).setId(uri.getLastPathSegment()).setOrdering(true));
                        } else {
                            fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_ORDERS).setOrdering(true));
                        }
                    } else if (uri.getHost() != null && uri.getHost().startsWith("location")) {
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_LOCATIONS));
                    } else if(uri.getHost() != null && uri.getHost().startsWith("perks")) {
                        if (uri.getPath() != null && uri.getPath().startsWith("/offer/")) {
                            fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_PERKS_OFFER).setId(uri.getLastPathSegment()));
                        } else {
                            fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_PERKS));
                        }
                    } else if (uri.getHost() != null && uri.getHost().startsWith("egift") && uri.getPath() != null && uri.getPath().startsWith("/redeem/")) {
                        // Needs both the egift host and a "/redeem/" path. An egift host with
                        // another path falls through to the later path and substring checks.
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_REDEEM_EGIFT).setId(uri.getLastPathSegment()));
                    } else if (uri.getPath() != null && uri.getPath().startsWith("/dunkin/menu/category"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_CATEGORY).setId(uri.getLastPathSegment()).setOrdering(false));
                    else if (uri.getPath() != null && uri.getPath().startsWith("/dunkin/menu/item"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU_ITEM).setId(uri.getLastPathSegment()).setOrdering(false));
                    else if (uri.getPath() != null && uri.getPath().startsWith("/dunkin/menu"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_MENU).setOrdering(false));
                    else if (deepLink.contains("rewardscreen"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_VIEW_REWARDS));
                    else if (deepLink.contains("chooserewards"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_CHOOSE_REWARDS));
                    else if (deepLink.contains("programbenefits"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_PROGRAM_BENEFITS));
                    else if(deepLink.contains("badgingprogram"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_BADGING_PROGRAM));
                    else if (deepLink.contains("challenges"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_CHALLENGE).setId(uri.getLastPathSegment()));
                    else if (deepLink.contains("badges"))
                        fragment.handleDeepLinks(new DeepLink(DeepLink.LinkType.LINK_BADGE).setId(uri.getLastPathSegment()));
                }
            }
        }

        /**
         * Searches only the children of the primary navigation fragment and returns the first
         * added HomeFragment. Returns null when there is no nav host or no such fragment is
         * attached.
         */
        private static HomeFragment findHomeFragment(HomeActivity activity) {
            Fragment navHost = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
            if(navHost != null) {
                List<Fragment> fragments = navHost.getChildFragmentManager().getFragments();
                for(Fragment f : fragments) {
                    if(f != null && f.isAdded() && f instanceof HomeFragment) {
                        return (HomeFragment) f;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Appends to the caller's list and never clears it, so calling twice on the same list adds the
     * entries twice.
     */
    public void fillMenu(List<HomeItem> menuItems) {
        if(!CollectionUtils.isEmpty(this.items)) {
            // If the audience is null, matchesAction rejects every item and the fallback tiers
            // decide.
            final String audience = AudienceManager.getInstance().getAudience();

            // Tiers do not merge: a later tier is used only when the earlier one left nothing.
            List<Announcement> usableItems = items.stream().filter(x -> matchesAction(audience, x)).collect(Collectors.toList());
            if(FeatureFlag.getInstance().isEnabled()) {
                if (CollectionUtils.isEmpty(usableItems))
                    usableItems = items.stream().filter(x -> matchesDltAction(x)).collect(Collectors.toList());
            }
            if (CollectionUtils.isEmpty(usableItems))
                usableItems = items.stream().filter(x -> matchesAllAction(x)).collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(usableItems)) {
                PackageInfo pInfo = null;
                try {
                    // If the lookup fails, versionCode stays 0, so only items whose minimum
                    // version is 0 or less pass the version test.
                    pInfo = DunkinApplication.getInstance().getPackageManager().getPackageInfo(DunkinApplication.getInstance().getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException exception) {
                    CrashLogger.logException(exception);
                }
                int versionCode = 0;
                if (pInfo != null)
                    versionCode = pInfo.versionCode;

                // Any exception in this block ends the whole loop and goes to the reporter. A
                // region shorter than two characters or a non-numeric minVersion both do this, and
                // entries already added stay in menuItems.
                try {
                    //UI rendering based on version code and country
                    final String country = LocaleManager.getInstance().getRegion().substring(0, 2);
                    int count = 0;
                    // Caps the number of entries added by this call; a value of 0 or less adds
                    // none.
                    int maxCount = DunkinSettingsManager.getInstance().getMaxAnnouncementHSTCount();
                    // Gathered once before the loop and used only for the offer-link check.
                    List<Offer> offers = collectOffers();
                    for(int i = 0; i < usableItems.size() && count < maxCount; i++) {
                        final Announcement item = usableItems.get(i);
                        if(item == null || item.getMinVersion() == null)
                            continue;

                        // For example, minVersion "120" against an installed versionCode of 118
                        // fails the version test and the item is skipped.
                        int itemCode = Integer.parseInt(item.getMinVersion());
                        String itemCountry = item.getCountry();
                        // The country test is containment in the two-letter prefix, not equality,
                        // so an item country of "U" also matches "US".
                        if(itemCountry != null && country.contains(itemCountry) && itemCode <= versionCode) {
                            String type = item.getType();
                            // When the setting is off, a "first_order" item falls through to the
                            // "default" check below and is skipped.
                            if(type != null && type.equals("first_order") && DunkinSettingsManager.getInstance().getShowOTGOHomePage()) {
                                menuItems.add(new HomeItem(3, null, null, item));
                                count++;
                                continue;
                            }

                            if(type == null || !type.equals("default")) {
                               continue;
                            }

                            // With the flag on, only links containing "/perks/offer/" get the
                            // ownership check. Items with no link or another link are added
                            // directly, and with the flag off every "default" item is added.
                            if(FeatureFlag.getInstance().isEnabled()) {
                                // Offer links are only shown when the user actually has that offer
                                if(!TextUtils.isEmpty(item.getLink()) && item.getLink().contains("/perks/offer/")) {
                                    final Uri uri = Uri.parse(item.getLink());
                                    // For ".../perks/offer/ABC" the id is "ABC", matched
                                    // case-insensitively against the collected offer ids.
                                    final String currentId = uri.getLastPathSegment();
                                    if(!TextUtils.isEmpty(currentId) && offers.stream().anyMatch(offer -> matchesOffer(currentId, offer)))
                                    {
                                        menuItems.add(new HomeItem(3, null, null, item));
                                        count++;
                                    }
                                } else {
                                    menuItems.add(new HomeItem(3, null, null, item));
                                    count++;
                                }
                            } else {
                                menuItems.add(new HomeItem(3, null, null, item));
                                count++;
                            }
                        }
                    }
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                }
            }
        }
    }

    /**
     * Case-insensitive; a null action or a null item audience never matches.
     */
    private static boolean matchesAction(String action, Announcement item) {
        return action != null && action.equalsIgnoreCase(item.getAudience());
    }

    private static boolean matchesDltAction(Announcement item) {
        return AudienceManager.Audience.DLT.getValue().equalsIgnoreCase(item.getAudience());
    }

    private static boolean matchesAllAction(Announcement item) {
        return AudienceManager.Audience.ALL.getValue().equalsIgnoreCase(item.getAudience());
    }

    /**
     * Case-insensitive, so "abc" matches an offer id "ABC".
     */
    private static boolean matchesOffer(String id, Offer offer) {
        return offer.getId().equalsIgnoreCase(id);
    }

    /**
     * Concatenates the four offer groups in a fixed order. Missing or empty groups are skipped,
     * and an offer present in two groups appears twice, which does not affect the anyMatch check.
     */
    private List<Offer> collectOffers() {
        final List<Offer> offers = new ArrayList<>();
        final List<Offer> rewards = (List) OffersManager.getInstance().getOffers().get("rewards");
        final List<Offer> promotions = (List) OffersManager.getInstance().getOffers().get("currentOffers");
        final List<Offer> bonusPointOffers = (List) OffersManager.getInstance().getOffers().get("bonusPointOffers");
        final List<Offer> activate = (List) OffersManager.getInstance().getOffers().get("activateOffers");

        if(!CollectionUtils.isEmpty(rewards))
            offers.addAll(rewards);
        if(!CollectionUtils.isEmpty(promotions))
            offers.addAll(promotions);
        if(!CollectionUtils.isEmpty(bonusPointOffers))
            offers.addAll(bonusPointOffers);
        if (!CollectionUtils.isEmpty(activate))
            offers.addAll(activate);

        return offers;
    }

    public static class ImageLookup {
        /**
         * Both labels end in the current density name. Returns the URL of the first image whose
         * label equals either one, ignoring case, and null for a null or empty list or when
         * nothing matches. Images with a null label are skipped.
         */
        public static String findImageUrl(Context context, List<Image> images) {
            String TILE_LABEL = "Android.Tile." + DisplayUtils.getDensityName(context);
            String MESSAGE_LABEL = "Android.Message." + DisplayUtils.getDensityName(context);
            if(!CollectionUtils.isEmpty(images)) {
                for(Image image : images) {
                    if(image.getLabel() != null && (image.getLabel().equalsIgnoreCase(TILE_LABEL)
                            || image.getLabel().equalsIgnoreCase(MESSAGE_LABEL))) {
                        return image.getUrl();
                    }
                }
            }
            return null;
        }
    }
}
