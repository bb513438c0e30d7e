/*
 * Turns a list of cart offers into list rows, one row per offer. getView reuses a recycled row or
 * inflates a new one, then labels it by offer type. Offers whose type matches the ITD code read as
 * applied and show a dollar icon; all other offers read as redeemed and show a padded perks icon.
 * getCount, getItem and getItemId read straight from the list given to the constructor, so that
 * list must not be null.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixverix.android.sdk.cart.offer.Offer;

import java.util.List;

import common.ScreenUtils;
import core.AppUtils;

public class CheckoutOffersAdapter extends BaseAdapter {
    private final Context context;
    private final List<Offer> items;

    public CheckoutOffersAdapter(Context context, List<Offer> list) {
        this.context = context;
        this.items = list;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The row id is the position itself, so ids do not stay stable when the list changes.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row arrives as view, and the layout is inflated only when none is given;
        // attachToRoot is false because the list attaches the row itself.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(com.dunkinbrands.otgo.R.layout.checkout_offers_item, viewGroup, false);
        }
        // An item with a null name gets an empty text and no image.
        if (this.items.get(i).getName() != null) {
            TextView textView = (TextView) view.findViewById(com.dunkinbrands.otgo.R.id.offerName);
            ImageView imageView = (ImageView) view.findViewById(com.dunkinbrands.otgo.R.id.gift_image);
            String offerType = this.items.get(i).getType();
            // The ITD code is matched case-insensitively, and a null type falls through to the
            // redeemed branch.
            if (offerType == null || !offerType.equalsIgnoreCase(AppUtils.Code.ITD.toString())) {
                textView.setText(String.format(this.context.getString(com.dunkinbrands.otgo.R.string.receipt_reward_redeemed), this.items.get(i).getName()));
                // Both branches set padding and image because a recycled row keeps whatever the
                // previous offer set on it, and the null-name branch clears the image for the same
                // reason.
                int dpToPx = ScreenUtils.dpToPx(this.context, 10);
                imageView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                imageView.setImageResource(com.dunkinbrands.otgo.R.drawable.ic_menu_perks_offers);
            } else {
                textView.setText(String.format(this.context.getString(com.dunkinbrands.otgo.R.string.receipt_reward_applied), this.items.get(i).getName()));
                imageView.setPadding(0, 0, 0, 0);
                imageView.setImageResource(com.dunkinbrands.otgo.R.drawable.ic_offers_dollar);
            }
        } else {
            ((TextView) view.findViewById(com.dunkinbrands.otgo.R.id.offerName)).setText("");
            ((ImageView) view.findViewById(com.dunkinbrands.otgo.R.id.gift_image)).setImageDrawable(null);
        }
        return view;
    }
}
