package core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.sdk.cart.menu.MenuCategory;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuSubCategory;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.order.EndCapItem;
import com.ixverix.android.sdk.data.Image;

import java.util.ArrayList;
import java.util.List;

import util.MenuImage;
import o.OrderManager;

/**
 * Small helpers on menu items for the menu and search screens: comparing selections, the extras
 * of an item opened for editing, price and quantity, end cap items, images, and filling cart
 * items from the store's menu.
 */
public final class MenuItemUtils {

    private MenuItemUtils() {
    }

    /**
     * Whether two selection lists hold the same modifiers (same menu item ids with the same
     * quantities), whatever their order. Null counts as empty.
     */
    public static boolean isSameItem(@Nullable List<Modifier> before, @Nullable List<Modifier> after) {
        List<Modifier> left = before != null ? before : new ArrayList<Modifier>();
        List<Modifier> right = after != null ? new ArrayList<>(after) : new ArrayList<Modifier>();
        if (left.size() != right.size()) {
            return false;
        }
        for (Modifier modifier : left) {
            Modifier match = null;
            for (Modifier candidate : right) {
                if (modifier == candidate || (modifier != null && candidate != null
                        && TextUtils.equals(modifier.getMenuItemId(), candidate.getMenuItemId())
                        && modifier.getQuantity() == candidate.getQuantity())) {
                    match = candidate;
                    break;
                }
            }
            if (match == null && !right.contains(null)) {
                return false;
            }
            right.remove(match);
        }
        return true;
    }

    /**
     * Puts the item to edit under "itemToBeEdited": the line of the active order with the same
     * menu item and selections when there is one (so that line is edited), else the item itself.
     */
    public static void putEditItemExtras(Intent intent, MenuItem item) {
        MenuItem target = item;
        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        if (order != null && order.getItems() != null) {
            for (MenuItem line : order.getItems()) {
                if (line != null && TextUtils.equals(line.getMenuItemId(), item.getMenuItemId())
                        && isSameItem(line.getModifiers(), item.getModifiers())) {
                    target = line;
                    break;
                }
            }
        }
        intent.putExtra("itemToBeEdited", target.toJson().toString());
    }

    /** The number of the item in the order line. */
    public static int getQuantity(MenuItem item) {
        return item.getQuantity();
    }

    /** The line's price with its selections: its total, else its unit price times its quantity. */
    public static double getFinalPrice(MenuItem item) {
        if (item.getPriceTotal() > 0) {
            return item.getPriceTotal();
        }
        return item.getPrice() * Math.max(item.getQuantity(), 1);
    }

    /** One end cap entry (product id and quantity, at least 1) per item with a menu item id. */
    public static ArrayList<EndCapItem> toEndCapItems(List<MenuItem> items) {
        ArrayList<EndCapItem> endCapItems = new ArrayList<>();
        if (items != null) {
            for (MenuItem item : items) {
                if (item != null && !TextUtils.isEmpty(item.getMenuItemId())) {
                    endCapItems.add(new EndCapItem(item.getMenuItemId(), item.getMenuItemId(),
                            Math.max(item.getQuantity(), 1), "", "", 0));
                }
            }
        }
        return endCapItems;
    }

    /** Loads the item's silo image into {@code imageView}; the loading animation is hidden. */
    public static void loadImage(@Nullable List<Image> images, ImageView imageView, @Nullable LottieAnimationView animation, Context context) {
        if (animation != null) {
            animation.setVisibility(View.GONE);
        }
        String url = new MenuImage.MenuBuilder(context).images(images).imageType("silo").build();
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.menu_tile_spinner).error(R.drawable.ic_donut_default))
                .into(imageView);
    }

    /**
     * Fills in what a cart item lacks from the store's menu entry of the same menu item id: its
     * images and price when missing; an item not on the menu
     * stays as it is.
     */
    public static void applyMenu(Context context, MenuItem item, @Nullable StoreMenu menu) {
        if (item == null || menu == null || menu.getCategories() == null || item.getMenuItemId() == null) {
            return;
        }
        MenuItem entry = null;
        for (MenuCategory category : menu.getCategories()) {
            entry = find(category, item.getMenuItemId());
            if (entry != null) {
                break;
            }
        }
        if (entry == null) {
            return;
        }
        if ((item.getImages() == null || item.getImages().isEmpty()) && entry.getImages() != null) {
            item.setImages(entry.getImages());
        }
        if (item.getPrice() == 0 && entry.getPrice() != 0) {
            item.setPrice(entry.getPrice());
        }
    }

    @Nullable
    private static MenuItem find(@Nullable MenuCategory category, String menuItemId) {
        if (category == null) {
            return null;
        }
        List<MenuItem> items = new ArrayList<>();
        if (category.getMenuItems() != null) {
            items.addAll(category.getMenuItems());
        }
        if (category.getSubCategories() != null) {
            for (MenuSubCategory sub : category.getSubCategories()) {
                if (sub != null && sub.getMenuItems() != null) {
                    items.addAll(sub.getMenuItems());
                }
            }
        }
        for (MenuItem candidate : items) {
            if (candidate != null && menuItemId.equals(candidate.getMenuItemId())) {
                return candidate;
            }
        }
        if (category.getCategories() != null) {
            for (MenuCategory nested : category.getCategories()) {
                MenuItem found = find(nested, menuItemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
