/*
 * Provides static helpers that find menu items and categories, build EndCapItem lists from
 * recommendation data, price a cart item and load a menu tile image. Lookups walk four levels
 * (category, child category, sub-category, item) through the regular, curated and upsell lists in
 * that order, so a match in an earlier list wins. Pricing runs in three steps: modifier prices are
 * collected into a map, a fully selected modifier group may replace the base price, and the total
 * is scaled by a count and checked against the item's price tiers. The class has no fields, so
 * nothing carries over between calls.
 */
package app;

import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuManager;
import com.ixverix.android.sdk.cart.menu.MenuSubCategory;
import o.StoreListFragmentBindingBase;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.ModifierGroup;

import common.DisplayUtils;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.order.EndCapItem;
import com.ixverix.android.sdk.cart.order.RecommendedItem;
import com.ixverix.android.sdk.data.Image;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Static menu lookups, recommendation end-cap builders, price calculation and menu image loading,
 * all read from the shared MenuManager and RecommendationManager singletons.
 */
public class MenuUtils {

    /**
     * Returns the title of the top-level category that holds the item, not the child or
     * sub-category it sits in. It searches the regular list, then curated, then upsell, and the
     * first id match wins.
     */
    public static String getCategoryNameForItem(String menuItemId) {
        List<MenuCategory> categories = MenuManager.getInstance().getListCategories();

        // An empty or absent regular list falls through to the curated search.
        if (!CollectionUtils.isEmpty(categories)) {
            for (MenuCategory category : categories) {
                for (MenuCategory childCategory : category.getCategories()) {
                    for (MenuSubCategory subCategory : childCategory.getSubCategories()) {
                        for (MenuItem cartItem : subCategory.getItems()) {
                            // Item ids are compared exactly and case-sensitively.
                            if (cartItem.getMenuItemId().equals(menuItemId)) return category.getTitle();
                        }
                    }
                }
            }
        }
        // Only reached when no regular category holds the id.
        categories = MenuManager.getInstance().getCuratedCategories();

        if (!CollectionUtils.isEmpty(categories)) {
            for (MenuCategory category : categories) {
                for (MenuCategory childCategory : category.getCategories()) {
                    for (MenuSubCategory subCategory : childCategory.getSubCategories()) {
                        for (MenuItem cartItem : subCategory.getItems()) {
                            if (cartItem.getMenuItemId().equals(menuItemId)) return category.getTitle();
                        }
                    }
                }
            }
        }

        // Only this upsell pass skips null categories, child categories and sub-categories; the
        // two passes above do not check for them.
        categories = MenuManager.getInstance().getUpsellCategories();
        if (!CollectionUtils.isEmpty(categories)) {
            for (MenuCategory category : categories) {
                if(category == null) continue;
                
                for (MenuCategory childCategory : category.getCategories()) {
                    if(childCategory == null) continue;
                    
                    for (MenuSubCategory subCategory : childCategory.getSubCategories()) {
                        if(subCategory == null) continue;
                        
                        for (MenuItem cartItem : subCategory.getItems()) {
                            if (cartItem.getMenuItemId().equals(menuItemId)) 
                                return category.getTitle();
                        }
                    }
                }
            }
        }

        // The empty string marks "not found", so callers cannot tell a missing item from a
        // category whose title is empty.
        return "";
    }

    /**
     * Find a cart item by its ID from the category manager
     * 
     * @param menuItemId The ID of the cart item to find
     * @return The found MenuItem or null if not found
     */
    public static MenuItem findCartItemById(String menuItemId) {
        // A null id skips every search and returns null at once.
        if (menuItemId != null) {
            // Search through regular categories
            List<MenuCategory> categories = MenuManager.getInstance().getListCategories();
            if (!CollectionUtils.isEmpty(categories)) {
                for (MenuCategory category : categories) {
                    for (MenuCategory childCategory : category.getCategories()) {
                        for (MenuSubCategory subCategory : childCategory.getSubCategories()) {
                            for (MenuItem cartItem : subCategory.getItems()) {
                                if (cartItem.getMenuItemId().equals(menuItemId)) {
                                    return cartItem;
                                }
                            }
                        }
                    }
                }
            }

            // Search through curated categories
            categories = MenuManager.getInstance().getCuratedCategories();
            if (!CollectionUtils.isEmpty(categories)) {
                for (MenuCategory category : categories) {
                    for (MenuCategory childCategory : category.getCategories()) {
                        for (MenuSubCategory subCategory : childCategory.getSubCategories()) {
                            for (MenuItem cartItem : subCategory.getItems()) {
                                if (cartItem.getMenuItemId().equals(menuItemId)) {
                                    return cartItem;
                                }
                            }
                        }
                    }
                }
            }
            
            // Search through upsell categories
            categories = MenuManager.getInstance().getUpsellCategories();
            // Upsell is searched last, and null entries at each level are skipped here just as in
            // getCategoryNameForItem.
            if (!CollectionUtils.isEmpty(categories)) {
                for (MenuCategory category : categories) {
                    if(category == null) continue;
                    
                    for (MenuCategory childCategory : category.getCategories()) {
                        if(childCategory == null) continue;
                        
                        for (MenuSubCategory subCategory : childCategory.getSubCategories()) {
                            if(subCategory == null) continue;
                            
                            for (MenuItem cartItem : subCategory.getItems()) {
                                if (cartItem.getMenuItemId().equals(menuItemId)) {
                                    return cartItem;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stream form of the same three-list search, but it returns the top-level MenuCategory object
     * itself rather than its title; null when no list holds the id.
     */
    public static MenuCategory findCategoryForItem(String itemId) {

        MenuCategory foundCategory = null;
        List<MenuCategory> categories = MenuManager.getInstance().getListCategories();

        if (!CollectionUtils.isEmpty(categories)) {
            // Each matching item is mapped to its outer top-level category, and findFirst keeps
            // list order, so the first category in iteration order that holds the id is returned.
            foundCategory = categories.stream()
                .flatMap(category ->
                        category.getCategories().stream()
                            .flatMap(childCategory ->
                                    childCategory.getSubCategories().stream()
                                        .flatMap(subCategory ->
                                                subCategory.getItems().stream()
                                                    .filter(cartItem -> cartItem.getMenuItemId().equals(itemId))
                                                    .map(cartItem -> category))))
                .findFirst()
                .orElse(null);
        }

        // The curated list is only consulted when the regular list gave no match.
        if (foundCategory == null) {
            categories = MenuManager.getInstance().getCuratedCategories();
            if (!CollectionUtils.isEmpty(categories)) {
                foundCategory = categories.stream()
                    .flatMap(category ->
                        category.getCategories().stream()
                            .flatMap(childCategory ->
                                    childCategory.getSubCategories().stream()
                                        .flatMap(subCategory ->
                                                subCategory.getItems().stream()
                                                    .filter(cartItem -> cartItem.getMenuItemId().equals(itemId))
                                                    .map(cartItem -> category))))
                    .findFirst()
                    .orElse(null);
            }
        }

        // The upsell stream has no null guards, unlike the loop-based upsell searches above.
        if (foundCategory == null) {
            categories = MenuManager.getInstance().getUpsellCategories();
            if (!CollectionUtils.isEmpty(categories)) {
                foundCategory = categories.stream()
                    .flatMap(category ->
                            category.getCategories().stream()
                                .flatMap(childCategory ->
                                        childCategory.getSubCategories().stream()
                                            .flatMap(subCategory ->
                                                    subCategory.getItems().stream()
                                                        .filter(cartItem -> cartItem.getMenuItemId().equals(itemId))
                                                        .map(cartItem -> category))))
                    .findFirst()
                    .orElse(null);
            }
        }
        // Null when none of the three lists contains the id.
        return foundCategory;
    }

    /**
     * Matches a title at the top level or one level down; either way the top-level category is
     * returned. For example, if a top-level category's child is titled "Iced", asking for "Iced"
     * returns that top-level parent. Sub-category and item names are not checked.
     */
    public static MenuCategory findCategoryByName(String recommendationCategory) {
        if (recommendationCategory != null) {
            List<MenuCategory> categories = MenuManager.getInstance().getCompleteCategories();
            // A null complete list becomes an empty list, so the upsell list can still be added
            // and searched.
            if (categories == null) {
                categories = new ArrayList<>();
            }

            // Upsell categories are appended after the complete list, so a title in both resolves
            // to the complete-list category.
            List<MenuCategory> upsellCategories = MenuManager.getInstance().getUpsellCategories();
            if (!CollectionUtils.isEmpty(upsellCategories)) {
                categories.addAll(upsellCategories);
            }

            if (!CollectionUtils.isEmpty(categories)) {
                for (MenuCategory category : categories) {
                    if (category.getTitle().equals(recommendationCategory)) {
                        return category;
                    }

                    // Only reached when the top-level title did not match; children are checked
                    // before moving on to the next top-level category.
                    List<MenuCategory> childCategories = category.getCategories();
                    for (MenuCategory childCategory : childCategories) {
                        if (childCategory.getTitle().equals(recommendationCategory)) {
                            return category;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Pairs every recommended item with every submitted item of the same non-empty id, so
     * duplicate ids in either list yield one EndCapItem per matching pair. The result is empty,
     * never null, when the input is empty or nothing matches.
     */
    public static ArrayList<EndCapItem> buildEndCapItems(ArrayList<MenuItem> cartSubmitItemList) {
        ArrayList<EndCapItem> endCapItems = new ArrayList<>();

        if (!CollectionUtils.isEmpty(cartSubmitItemList)) {
            List<RecommendedItem> recommendedOriginalItemList = RecommendationManager.getInstance().getRecommendedOriginalItemList();
            // Assumes RecommendationManager returns a non-null list, since isEmpty is called on it
            // directly.
            if (!recommendedOriginalItemList.isEmpty()) {
                for (RecommendedItem recommendedItem : recommendedOriginalItemList) {
                    if(recommendedItem != null) {
                        for (MenuItem cartSubmitItem : cartSubmitItemList) {
                            // Empty ids never match, even against each other, because both sides
                            // must be non-empty before the equality check.
                            if(cartSubmitItem != null && !TextUtils.isEmpty(recommendedItem.getMenuItemId())
                                    && !TextUtils.isEmpty(cartSubmitItem.getMenuItemId())
                                    && Objects.equals(recommendedItem.getMenuItemId(), cartSubmitItem.getMenuItemId())) {
                                // The menu item id is passed as both of the first two arguments;
                                // the quantity is raised to at least 1, so a line with quantity 0
                                // reports 1.
                                endCapItems.add(new EndCapItem(
                                    recommendedItem.getMenuItemId(),
                                    recommendedItem.getMenuItemId(),
                                    Math.max(cartSubmitItem.getQuantity(), 1),
                                    recommendedItem.getActionId(),
                                    recommendedItem.getRecsetId(),
                                    recommendedItem.getSlotIndex()
                                ));
                            }
                        }
                    }
                }
            }
        }
        return endCapItems;
    }

    /**
     * Single-item form of buildEndCapItems: one EndCapItem per recommended entry whose id equals
     * the item's. A null item produces an empty list because the null check sits inside the loop.
     */
    public static ArrayList<EndCapItem> buildEndCapItemsForItem(MenuItem cartSubmitItem) {
        ArrayList<EndCapItem> endCapItems = new ArrayList<>();
        List<RecommendedItem> recommendedOriginalItemList = RecommendationManager.getInstance().getRecommendedOriginalItemList();
        if (!recommendedOriginalItemList.isEmpty()) {
            for (RecommendedItem recommendedItem : recommendedOriginalItemList) {
                // Both the item and each recommended entry are null-checked here, and both ids
                // must be non-empty to match.
                if(cartSubmitItem != null && recommendedItem != null && !TextUtils.isEmpty(recommendedItem.getMenuItemId())
                    && !TextUtils.isEmpty(cartSubmitItem.getMenuItemId())
                    && Objects.equals(recommendedItem.getMenuItemId(), cartSubmitItem.getMenuItemId())) {
                    endCapItems.add(new EndCapItem(
                            recommendedItem.getMenuItemId(),
                            recommendedItem.getMenuItemId(),
                            Math.max(cartSubmitItem.getQuantity(), 1),
                            recommendedItem.getActionId(),
                            recommendedItem.getRecsetId(),
                            recommendedItem.getSlotIndex()
                    ));
                }
            }
        }
        return endCapItems;
    }

    /**
     * Builds end-cap entries for recommended items currently in the visible list, matching them to
     * the original recommendations by menu item id. Unlike the other builders, null action id,
     * recset id and slot index are replaced with "", "" and 0 before the EndCapItem is built.
     */
    public static ArrayList<EndCapItem> buildVisibleEndCapItems() {
        ArrayList<EndCapItem> endCapItems = new ArrayList<>();

        List<MenuItem> recommendedItemVisibleList = RecommendationManager.getInstance().getRecommendedItemVisibleList();
        
        List<RecommendedItem> recommendedOriginalItemList = RecommendationManager.getInstance().getRecommendedOriginalItemList();
        // Both lists must be non-empty; either being empty returns an empty list without looping.
        if (!recommendedOriginalItemList.isEmpty() && !recommendedItemVisibleList.isEmpty()) {
            for (RecommendedItem recommendedItem : recommendedOriginalItemList) {
                for (MenuItem visibleItem : recommendedItemVisibleList) {
                    // Every pair of recommended and visible entries with equal non-empty ids
                    // yields one entry, so a visible item matched by two recommended entries
                    // appears twice.
                    if(visibleItem != null && recommendedItem != null && !TextUtils.isEmpty(recommendedItem.getMenuItemId())
                            && !TextUtils.isEmpty(visibleItem.getMenuItemId())
                            && Objects.equals(recommendedItem.getMenuItemId(), visibleItem.getMenuItemId())) {
                        // The id is already known to be non-empty here, so the menu item id is
                        // used as is.
                        String menuItemId = (recommendedItem.getMenuItemId() != null ? recommendedItem.getMenuItemId() : "");
                        // The quantity comes from the visible item and is raised to at least 1.
                        endCapItems.add(new EndCapItem(
                                menuItemId,
                                menuItemId,
                                Math.max(visibleItem.getQuantity(), 1),
                                (recommendedItem.getActionId() != null ? recommendedItem.getActionId() : ""),
                                (recommendedItem.getRecsetId() != null ? recommendedItem.getRecsetId() : ""),
                                (recommendedItem.getSlotIndex() != null ? recommendedItem.getSlotIndex() : 0)
                        ));
                    }
                }
            }
        }
        return endCapItems;
    }

    /**
     * Price for one cart line: modifier totals are added to the base price (or to a matching
     * group's price), then calculatePriceForQuantity scales the result by the bagel count and
     * applies any price tier.
     */
    public static double calculateItemPrice(MenuItem cartItem) {

        // Modifier prices are keyed by modifier menu item id, so two modifiers with the same id
        // keep only the later one's price.
        List<Modifier> modifiers = cartItem.getModifiers();
        HashMap<String, Double> modifiersPrices = new HashMap<>();
        if (!CollectionUtils.isEmpty(modifiers)) {
            for (Modifier modifier : modifiers) {
                // Quantity 0 or below is billed as 1; for example a modifier with priceTotal 0.50
                // and quantity 0 adds 0.50, and with quantity 3 adds 1.50.
                int quantity = modifier.getQuantity() > 0 ? modifier.getQuantity() : 1;
                modifiersPrices.put(modifier.getMenuItemId(), modifier.getPriceTotal() * quantity);
            }
        }

        // applyModifierGroups removes keys from modifiersPrices, so the map must not be reused
        // after this call.
        double basePrice = applyModifierGroups(modifiersPrices, cartItem);

        // This count is 1 unless the item uses the bagel menu template.
        int quantity = countBagelMenuQuantity(cartItem);

        // With count 1 and no tier covering it, the result is the per-item price from
        // applyModifierGroups.
        return calculatePriceForQuantity(basePrice, quantity, cartItem);
    }

    /**
     * This methods counts items of bagel menu template menu items, because we need to check if there's an applicable tier
     * price.
     */
    public static int countBagelMenuQuantity(MenuItem cartItem) {
        // Starts at 1 for the item itself, then adds each modifier's quantity only for the bagel
        // template. For example, modifiers with quantities 2 and 0 give 1 + 2 + 1 = 4; any other
        // template gives 1.
        List<Modifier> modifiers = cartItem.getModifiers();
        int quantity = 1;
        if (!CollectionUtils.isEmpty(modifiers)) {
            for (Modifier modifier : modifiers) {
                int modifierQuantity = modifier.getQuantity() > 0 ? modifier.getQuantity() : 1;
                // The template check sits inside the loop, so getTemplateName is only called when
                // there are modifiers, and it must not be null at that point.
                if(cartItem.getTemplateName().equalsIgnoreCase("BagelMenuTemplate")) {
                    quantity += modifierQuantity;
                }
            }
        }
        return quantity;
    }

    /**
     * Returns the base price plus every remaining modifier price. If a modifier group's ids are
     * all present, the group's price replaces the base price and those modifiers are not added
     * again. Example: base 3.00, modifiers A 1.00, B 1.00, C 0.50, group {A, B} at 1.50 gives 1.50
     * + 0.50 = 2.00.
     */
    private static double applyModifierGroups(HashMap<String, Double> modifiersPrices, MenuItem cartItem) {
        double basePrice = cartItem.getBasePrice();
        // With no modifiers, the base price is returned untouched and groups are never checked.
        if (modifiersPrices != null && !modifiersPrices.isEmpty()) {

            // The first modifier group whose modifiers are all selected replaces the base price with its own price
            for (ModifierGroup group : cartItem.getModifierGroups()) {
                // A group with an empty id list passes containsAll for any map, so it would
                // replace the base price and remove nothing.
                if (modifiersPrices.keySet().containsAll(group.getModifierIds())) {
                    basePrice = group.getPrice();
                    // Remove all of the modifiers that were covered by the modifier group so they don't get processed twice
                    group.getModifierIds().forEach(modifiersPrices.keySet()::remove);
                    break;
                }
            }
            // Only modifiers not covered by the chosen group are summed; at most one group is
            // applied per item.
            for(double modifierPrice : modifiersPrices.values())
                basePrice += modifierPrice;
        }

        return basePrice;
    }

    /**
     * Returns quantity times price unless a tier covers the quantity, in which case the tier's
     * price is the whole total. If no tier covers it, the last tier in list order lying wholly
     * below the quantity is charged and each unit above that tier's maximum is added at the unit
     * price.
     */
    private static double calculatePriceForQuantity(double price, int quantity, MenuItem cartItem) {

        // Default with no tiers or no usable tier; for example price 2.00 and quantity 4 give
        // 8.00.
        double finalPrice = quantity * price;
        boolean foundTierForQuantity = false;
        double priceInTier = -1;
        int maxQuantityInTier = 0;
        // A null tier list returns the plain multiple.
        List<PriceTier> priceTiers = cartItem.getPriceTiers();
        if(priceTiers != null) {
            for (PriceTier tier : priceTiers) {
                // Tier bounds are inclusive; if several tiers cover the quantity, the last one in
                // the list wins.
                if (quantity >= tier.getMinQuantity() && quantity <= tier.getMaxQuantity()) {
                    finalPrice = tier.getPrice();
                    foundTierForQuantity = true;
                }

                // Remember the last tier that lies entirely below the quantity
                if (quantity > tier.getMinQuantity() && quantity > tier.getMaxQuantity()) {
                    priceInTier = tier.getPrice();
                    maxQuantityInTier = tier.getMaxQuantity();
                }
            }

            // A tier priced 0 or below is never used as the base for extension, and a covering
            // tier always takes precedence. Example: price 2.00, quantity 7, tiers 1–3 at 5.00 and
            // 4–6 at 9.00: no tier covers 7, the 4–6 tier is remembered, and the total is 9.00 +
            // (7 − 6) × 2.00 = 11.00.
            if (!foundTierForQuantity && priceInTier > 0) {
                // maxQuantityInTier comes from the last qualifying tier in list order, not the one
                // with the highest maximum.
                finalPrice = priceInTier + ((quantity - maxQuantityInTier) * price);
            }
        }
        return finalPrice;
    }

    /**
     * Capitalize a string
     * @param input The string to capitalize
     * @return The capitalized string
     */
    public static String capitalize(String input) {
        // Null and empty both give the empty string, so callers never receive null.
        if (input == null || input.isEmpty()) {
            return "";
        }

        // Only the first character changes, using the device's default locale; the rest is kept as
        // is, so "mOCHA" becomes "MOCHA" and "latte" becomes "Latte".
        if (input.length() > 1) {
            return input.substring(0, 1).toUpperCase(Locale.getDefault()) + input.substring(1);
        } else {
            return input.toUpperCase(Locale.getDefault());
        }
    }

    /**
     * Load a menu image with Glide
     * @param images List of images
     * @param imageView ImageView to load the image into
     * @param lottie LottieAnimationView for loading animation
     * @param context Context
     */
    public static void loadMenuImage(List<Image> images, ImageView imageView, LottieAnimationView lottie, Context context) {
        // The request target is a fixed 96 dp square, converted to pixels for the current screen
        // density.
        final int imageWidth = DisplayUtils.dpToPx(context, 96);
        final int imageHeight = DisplayUtils.dpToPx(context, 96);

        // The URL is built from the item's image list using the "silo" bucket.
        String imageUrl = new StoreListFragmentBindingBase.MenuBuilder(context)
                .withImages(images)
                .withBucket("silo")
                .build();

        // The load-screen animation URL picks the path: an empty or invalid URL hides the Lottie
        // view and uses the drawable resources below, while a valid one shows the Lottie animation
        // during loading.
        final String url = DunkinSettingsManager.getInstance().getLoadScreenAnimationUrl();
        if(TextUtils.isEmpty(url) || !UrlValidator.INSTANCE.isValid(url)) {
            lottie.setVisibility(View.GONE);

            // The drawables menu_tile_spinner and ic_donut_default are passed through the
            // RequestOptions for this path.
            RequestBuilder<Drawable> builder = Glide.onTransact(context)
                    .onTransact()
                    .e1(imageUrl)
                    .asInterface(new RequestOptions()
                            .INotificationSideChannel(R.drawable.menu_tile_spinner)
                            .onTransact(R.drawable.ic_donut_default)
                            .INotificationSideChannelStub()
                    );

            // The target writes drawables directly into the ImageView instead of letting Glide
            // bind to it.
            builder.INotificationSideChannel(new CustomTarget<Drawable>(imageWidth, imageHeight) {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    imageView.setImageDrawable(placeholder);
                    // A LayerDrawable placeholder must hold an AnimationDrawable as layer 0, or
                    // the cast below throws ClassCastException; its animation is started so it
                    // runs while the image loads.
                    if(placeholder instanceof LayerDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) ((LayerDrawable)placeholder).getDrawable(0);
                        animationDrawable.start();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    imageView.setImageDrawable(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    showLoadedDrawable(resource, transition);
                }

                public void showLoadedDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    imageView.setImageDrawable(resource);

                }

                // Left empty, so when the request is cleared the ImageView keeps whatever drawable
                // it last showed.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } else {
            // The Lottie view is shown before the request starts; the listener from
            // MenuImageAdapter.createLoadListener receives the same Lottie view.
            lottie.setVisibility(View.VISIBLE);
            Glide.onTransact(context)
                    .onTransact()
                    .e1(imageUrl)
                    .onTransact(MenuImageAdapter.createLoadListener(lottie))
                    .onTransact(R.drawable.ic_donut_default)
                    .INotificationSideChannelStub()
                    .INotificationSideChannel(new CustomTarget<Drawable>(imageWidth, imageHeight) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            // Here loading is shown by playing the animation URL in the Lottie
                            // view, and the ImageView is not given a placeholder.
                            LoadingAnimations.show(url, lottie);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            imageView.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            showReadyDrawable(resource, transition);
                        }

                        public void showReadyDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            imageView.setImageDrawable(resource);
                        }

                        // As in the other branch, clearing the request leaves the ImageView
                        // unchanged.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }
}
