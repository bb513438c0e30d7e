/*
 * Adapts a list of tab items into selectable card images for an adapter-backed view. The
 * constructor keeps only items whose first art description is non-null. One selected index is
 * shared by the selection methods and getView, and it decides which card is drawn highlighted.
 * setSelectedIndex and selectById call notifyDataSetChanged, so every visible card is redrawn
 * through getView with the new highlight.
 */
package o;

import common.TabItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.List;

public class ActionBarTab extends BaseAdapter {

    private Context context;
    private List<TabItem> items;
    /**
     * Starts at the first position and is never clamped, which is why getSelectedItem checks the
     * range.
     */
    private int selectedIndex = 0;

    /**
     * Caches the row binding and the card image's padding as inflated, so a recycled row can undo
     * the selected style.
     */
    public class CardViewHolder {
        private CardDesignSelectorItemBinding binding;
        private int[] basePadding;

        public CardViewHolder(CardDesignSelectorItemBinding binding){
            this.binding = binding;
            View v = binding.cardImage;
            // Stored as left, top, right, bottom, the same order setPadding uses when the
            // selection is cleared.
            basePadding = new int[]{v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
        }
    }

    public ActionBarTab(Context context, List<TabItem> cardItems){
        this.context = context;
        items = new ArrayList<>();

        // After filtering, positions no longer match the input list. For example, with three
        // inputs where the second has null art, positions 0 and 1 hold the first and third inputs.
        for (int i=0; i<cardItems.size(); i++){
            if(cardItems.get(i).getFirstArtDescription(context) != null) {
                items.add(cardItems.get(i));
            }
        }
    }

    /**
     * Any int is accepted; an out-of-range index highlights no card, and getSelectedItem then
     * returns null.
     */
    public void setSelectedIndex(int index){
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public TabItem getSelectedItem(){
        // With two items, index 2 or -1 returns null; an empty list always returns null.
        if(selectedIndex >= 0 && items.size() > 0 && selectedIndex < items.size()){
            return items.get(selectedIndex);
        }
        return null;
    }

    /**
     * Selects the first matching id; when nothing matches, the selection stays as it was and no
     * redraw happens.
     */
    public void selectById(int cardId){
        int i = 0;
        for (TabItem cardItem : items){
            if(cardItem.getId() == cardId){
                selectedIndex = i;
                notifyDataSetChanged();
                return;
            }
            i++;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever the item list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CardViewHolder holder;
        // Inflates a new row only when there is no view to reuse or its tag is not a holder.
        if(view == null || !(view.getTag() instanceof CardViewHolder)) {
            CardDesignSelectorItemBinding layoutInflater = (CardDesignSelectorItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_design_selector_item, viewGroup, false);
            view = layoutInflater.getRoot();
            holder = new CardViewHolder(layoutInflater);
            view.setTag(holder);
        } else
            holder = (CardViewHolder) view.getTag();

        String artImage = items.get(i).getFirstArtDescription(context);
        // Skips the load for an empty art string.
        if(artImage.length() > 0) {
            // Loads the art into the card image, passing the default card drawable to
            // INotificationSideChannel and rounding the corners with radius 24.
            Glide.with(context).load(artImage)
                    .apply(
                            new RequestOptions()
                                    .INotificationSideChannel(com.dunkinbrands.otgo.R.drawable.ddcard_default_med)
                    )
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(24)))
                    .into(holder.binding.cardImage);
        }

        holder.binding.cardImage.setContentDescription(items.get(i).getName());
        // Both branches set the background, padding and second image, because a recycled row may
        // still carry the previous card's style.
        if(selectedIndex == i) {
            holder.binding.cardImage.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_black_8_radius));
            // Shrinks the padding to 5 on each side, so the black rounded background shows around
            // the image.
            holder.binding.cardImage.setPadding(5, 5, 5, 5);
            holder.binding.secondImage.setVisibility(View.VISIBLE);
        }
        else {
            holder.binding.secondImage.setVisibility(View.GONE);
            holder.binding.cardImage.setBackground(null);
            holder.binding.cardImage.setPadding(holder.basePadding[0], holder.basePadding[1], holder.basePadding[2], holder.basePadding[3]);
        }

        return view;
    }
}
