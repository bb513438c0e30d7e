/*
 * Populates the home screen's scrolling list: row 0 is a header showing the featured label, and
 * each later row is a masthead card for one HomeSection, or a single loading card while the
 * section list is empty. The sections list is shared state: getItemCount, getSection and
 * indexOfSection all read it, and setSections replaces it and redraws every row. For a card row,
 * bind picks the section by its type code and fills the header, title, subtitle and button, then
 * starts a Glide image load. That load goes into an ImageTarget, which spins the placeholder until
 * the bitmap, the error drawable or a clear arrives.
 */
package com.ixverix.android.dunkindonuts.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.util.HomeScreenJSONUtil;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.cart.order.Order;
import com.dunkinbrands.otgo.R;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import app.MParticleManager;
import common.ErrorReporter;
import common.EventBus;
import common.FavoriteImages;
import o.HomeMastheadsBinding;
import o.HomeSection;
import o.HomeSectionHeaderBinding;
import o.Perks;
import o.SectionClickListener;

@SuppressWarnings("All")
public class HomeBackgroundAdapter extends RecyclerView.Adapter {

    /**
     * Every row except position 0 uses this type and the masthead layout.
     */
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Only position 0 gets this type, which selects the header layout.
     */
    private static final int VIEW_TYPE_NORMAL_HEADER = 3;

    /**
     * Set by the injector in the constructor, so it is null until that call returns.
     */
    @Inject
    public EventBus bus;

    private Context context;
    /**
     * Read live by holders through getSection and indexOfSection, so a swap through setSections
     * changes what later clicks and binds see.
     */
    private List<HomeSection> sections;
    private SectionClickListener listener;

    public HomeBackgroundAdapter(Context context, List<HomeSection> sections, SectionClickListener listener) {
        this.context = context;
        this.sections = sections;
        this.listener = listener;
        // Injection has to run before the next line, because it is what fills bus; registering
        // first would dereference a null field.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        bus.register(this);
    }

    /**
     * Header holders are built without the click listener and leave mastheadBinding null, so bind
     * does nothing on them; any view type other than the header value gets the masthead layout.
     */
    public HomeViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        HomeViewHolder holder = null;
        if (viewType == VIEW_TYPE_NORMAL_HEADER) {
            HomeSectionHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_section_header, parent, false);
            holder = new HomeViewHolder(binding);
        } else {
            HomeMastheadsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_mastheads, parent, false);
            holder = new HomeViewHolder(binding, listener);
        }
        return holder;
    }

    /**
     * Dispatches on the same position test as getItemViewType, so row 0 is always bound as the
     * header, matching the layout chosen in createHolder.
     */
    public void bindHolder(@NonNull HomeViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_NORMAL_HEADER) {
            holder.bindHeader(position);
        } else {
            holder.bind(position);
        }
    }

    /**
     * Used by loadImage as the context for Glide requests.
     */
    public Context getContext() {
        return context;
    }

    // One extra row for the header; an empty list also shows a loading row.
    @Override
    public int getItemCount() {
        if (sections.size() == 0) {
            return sections.size() + 2;
        } else {
            return sections.size() + 1;
        }
    }

    public HomeSection getSection(int pos) {

        // Empty gives null, which bind turns into the loading row. An index past the end falls
        // back to the first section. bind subtracts the header row first, so with 3 sections rows
        // 1, 2 and 3 show sections 0, 1 and 2.
        HomeSection section = null;

        if (sections.isEmpty()) {
            section = null;
        } else if (sections.size() > pos) {
            section = sections.get(pos);
        } else {
            section = sections.get(0);
        }

        return section;
    }

    /**
     * A null argument, or a null current list, is silently ignored and the old rows stay on
     * screen.
     */
    public void setSections(List<HomeSection> sections) {
        if (this.sections != null && sections != null) {
            updateSections(sections);
        }
    }

    private void updateSections(List<HomeSection> sections) {
        this.sections = sections;
        // Rebinds every row, since the row count and the section-to-row mapping can both change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_NORMAL_HEADER : VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * One holder type serves both layouts; exactly one of the two binding fields is non-null,
     * depending on which constructor built it.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {

        HomeMastheadsBinding mastheadBinding;
        HomeSectionHeaderBinding headerBinding;
        SectionClickListener listener;
        /**
         * Kept so the next loadImage on this recycled holder can clear the previous request.
         */
        ImageTarget imageTarget;

        public HomeViewHolder(HomeMastheadsBinding itemView, SectionClickListener listener) {
            super(itemView.getRoot());
            mastheadBinding = itemView;
            this.listener = listener;
        }

        public HomeViewHolder(HomeSectionHeaderBinding itemView) {
            super(itemView.getRoot());
            headerBinding = itemView;
        }

        /**
         * Ignores calls on a masthead holder, where headerBinding is null.
         */
        void bindHeader(int position) {
            if (headerBinding != null) {
                if (position == 0) {
                    showFeaturedLabel();
                }
            }
        }

        private void showFeaturedLabel() {
            TextView header = headerBinding.asInterface;
            header.setVisibility(View.VISIBLE);
            // The content description comes from a separate string resource, so screen readers do
            // not simply repeat the visible text.
            header.setText(context.getString(R.string.featured));
            header.setContentDescription(context.getString(R.string.ada_featured));
        }

        void bind(int pos) {

            // Removes the header row: with two sections, rows 1 and 2 become indexes 0 and 1.
            pos = adjustPosition(pos);

            if (mastheadBinding != null) {
                try {
                    HomeSection section = getSection(pos);
                    if (section == null) {
                        // Only reached when the list is empty, i.e. on the single extra row that
                        // getItemCount adds.
                        showLoading();
                    } else {
                        bindSection(section, pos);
                        // Switches to content even when bindContent matched no type, in which case
                        // the card keeps whatever its views last held.
                        showContent();
                    }
                } catch (IndexOutOfBoundsException e) {
                    // Reports the exception and leaves the row as it was instead of crashing the
                    // list.
                    ErrorReporter.report("HomeBackgroundAdapter", e);
                }
            }
        }

        /**
         * The inverse of showLoading: it stops the animation so it does not keep running on a
         * hidden view.
         */
        private void showContent() {
            if (mastheadBinding != null) {
                mastheadBinding.cancelAll.animation.setVisibility(View.GONE);
                mastheadBinding.cancelAll.animation.stop();
                mastheadBinding.cancel.setVisibility(View.VISIBLE);
            }
        }

        private void showLoading() {
            if (mastheadBinding != null) {
                mastheadBinding.cancelAll.animation.setVisibility(View.VISIBLE);
                mastheadBinding.cancelAll.animation.start();
                mastheadBinding.cancel.setVisibility(View.GONE);
            }
        }

        private int adjustPosition(int pos) {
            return pos - 1;
        }

        private void bindSection(HomeSection section, int position) {
            bindContent(section);
        }

        private void bindContent(HomeSection section) {
            // Each case builds title, subtitle, header, button label and image, then hands them to
            // bindCard; unlisted type codes bind nothing.
            switch (section.onTransact()) {
                case 1: { // offer
                    Offer offer = section.asBinder();
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
                    // The pattern gives two-digit month, day and year. The end date is shown when
                    // the offer has one, else its start date.
                    String date = sdf.format(offer.getEndDate() != null ? offer.getEndDate() : offer.getStartDate());
                    String header = String.format(context.getString(R.string.expires),date).toUpperCase();
                    String title = offer.getTitle();
                    String desc = offer.getDescription();
                    // Picks a tile image URL from the offer's images; bindCard gets it together
                    // with bg_home_perks, which serves as the fallback.
                    String images = HomeScreenJSONUtil.TileImageUtil.findTileImageUrl(context, offer.getImages());
                    String buttonText = context.getString(R.string.redeemNow);
                    bindCard(section, title, desc, header, buttonText, 0,null, R.drawable.bg_home_perks, images);
                    break;
                }
                case 3: { // perk
                    Perks perks = section.cancel();

                    String desc = perks.cancelAll();
                    String title = perks.INotificationSideChannel$Default();
                    String buttonText = perks.asBinder();
                    bindCard(section, title, desc, perks.asInterface(), buttonText, 0, null, R.drawable.bg_home_perks, HomeScreenJSONUtil.TileImageUtil.findTileImageUrl(context,perks.onTransact()));
                    break;
                }

                case 2: { // favorite order
                    Order order = section.asInterface();

                    String desc;
                    String nickname;
                    boolean btnVisible = false;

                    // May be null; loadImage then falls back to the evergreen drawable passed
                    // below.
                    String images = FavoriteImages.getImageUrl(context, order);
                    // Descriptions are joined with a trailing separator that is trimmed below,
                    // e.g. items A and B give "A, B, " then "A, B".
                    StringBuilder sb = new StringBuilder("");

                    if (order.getItems() != null) {
                        for (MenuItem menuItem : order.getItems()) {
                            sb.append(menuItem.getDescriptionText());
                            sb.append(", ");
                        }

                        // The button shows if at least one item is still available; when all are
                        // unavailable buttonText stays null and bindButton hides it.
                        for (MenuItem item : order.getItems()) {
                            if (!item.isCurrentlyUnavailable()) {
                                btnVisible = true;
                                break;
                            }
                        }
                    }

                    // Skipped when there are no items, so an order without items gets an empty
                    // subtitle.
                    if (sb.lastIndexOf(", ") > -1)
                        sb.replace(sb.lastIndexOf(", "), sb.length(), "");

                    desc = sb.toString();
                    nickname = order.getFavName();
                    String buttonText = btnVisible ? context.getString(R.string.orderNow) : null;

                    bindCard(section, nickname, desc, context.getString(R.string.favoriteOrders), buttonText,0, null, R.drawable.homescreen_evergreen_1, images);
                    break;
                }
                case 5: { // favorite orders overview
                    String orderMessage = context.getString(R.string.yourFavoriteMessage);
                    String orderTitle = context.getString(R.string.yourFavoriteOrders);
                    String buttonText = context.getString(R.string.manageAndOrder);
                    bindCard(section, orderTitle , orderMessage, context.getString(R.string.favoriteOrder), buttonText, 0,null, R.drawable.homescreen_evergreen_7, null);
                    break;
                }
                case 4: { // on-the-go promo
                    String promoTitle = context.getString(R.string.otgoPromoTitle);
                    String promoMessage = context.getString(R.string.otgoPromoMessage);
                    String buttonText = context.getString(R.string.otgoPromoButton);
                    bindCard(section, promoTitle , promoMessage, context.getString(R.string.otgoPromoHeader), buttonText, R.drawable.ft_tut_icon1,null, R.drawable.homescreen_evergreen_6, null);
                    break;
                }
            }
        }

        /**
         * iconId and iconUrl are accepted here but not passed on to any step below.
         */
        private void bindCard(HomeSection section, String title, String desc, String header, String buttonText, int iconId, String iconUrl, int imageId,  String images) {
            bindHeaderText(header);
            setTitle(title);
            setSubtitle(desc);
            // Receives the title so the click analytics event can record which card was tapped.
            bindButton(section, title,buttonText);
            loadImage(imageId, images);
        }

        private void bindHeaderText(String headText) {
            if (headText != null && headText.length() > 0) {
                // Upper-cased again here, so header case never depends on the caller.
                mastheadBinding.asInterface.setText(headText.toUpperCase());
                mastheadBinding.asInterface.setVisibility(View.VISIBLE);
            } else {
                mastheadBinding.asInterface.setVisibility(View.GONE);
            }
        }

        private void setTitle(String titleText) {
            // A null title or subtitle leaves the previous text in place on a recycled view.
            if (titleText != null) {
                mastheadBinding.getDefaultImpl.setText(titleText);
            }
        }

        private void setSubtitle(String subtitleText) {
            if (subtitleText != null) {
                mastheadBinding.asBinder.setText(subtitleText);
            }
        }

        private void bindButton(HomeSection section, String title, String buttonText) {
            if (buttonText != null && (buttonText.length() > 0)) {
                // Capitalize each word of the button label
                String[] strTemp = buttonText.trim().toLowerCase().split(" ");
                StringBuilder result = new StringBuilder();
                for (String str : strTemp) {
                    // Skips the empty pieces that repeated spaces produce, so "ORDER  NOW" becomes
                    // "Order Now ". Each appended word keeps a trailing space.
                    if (str != null && str.length() > 0)
                        result.append(str.substring(0, 1).toUpperCase() + str.substring(1)).append(" ");
                }
                mastheadBinding.onTransact.setContentDescription(result.toString() + " button");
                mastheadBinding.onTransact.setText(result.toString());

                // The listener goes on the same view that showContent reveals. It looks the
                // section's list index up at click time, so the logged position reflects the
                // current list.
                mastheadBinding.cancel.setOnClickListener(v -> {
                    int position = indexOfSection(section);
                    // Adds one because row 0 is the header, so the logged value matches the row
                    // number; a section no longer in the list gives -1 and logs 0.
                    MParticleManager.getInstance(v.getContext().getApplicationContext()).logNewsfeed(section.onTransact(), position + 1, title, buttonText);
                    listener.cancel(section);
                });

                mastheadBinding.onTransact.setVisibility(View.VISIBLE);
            } else {
                // Clears the listener as well as hiding the button, so a recycled card without a
                // button does not fire the previous section's action.
                mastheadBinding.cancel.setOnClickListener(null);
                mastheadBinding.onTransact.setVisibility(View.GONE);
            }
        }

        private void loadImage(int sectionId, String imageUrl) {

            // home_tile_spinner is the drawable that ImageTarget.onLoadStarted receives and tries
            // to animate.
            RequestOptions mOptions = new RequestOptions().placeholder(R.drawable.home_tile_spinner);
            if (imageTarget != null) {
                // Clearing cancels the previous request on this holder, so a late result cannot
                // land on the recycled card; Glide then calls onLoadCleared, which stops that
                // target's spinner.
                Glide.with(getContext()).clear(imageTarget);
            }
            imageTarget = new ImageTarget(this);

            // A drawable with no URL, as in the promo and overview cards, is loaded directly from
            // the resource id.
            if (sectionId > 0 && imageUrl == null) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(sectionId)
                        .apply(mOptions)
                        .into(imageTarget);

            } else if (sectionId <= 0 && imageUrl != null) {
                Glide.with(getContext())
                        .asBitmap()
                        .load(imageUrl)
                        .apply(mOptions.error(R.drawable.bg_home_perks))
                        .into(imageTarget);
            } else {
                // Reached when both a drawable and a URL are given, as for offers with a tile
                // image: the URL is loaded and the drawable becomes the error image.
                Glide.with(getContext())
                        .asBitmap()
                        .load(imageUrl)
                        .apply(mOptions.error(sectionId))
                        .into(imageTarget);
            }
        }

        private int indexOfSection(HomeSection section) {
            return sections.indexOf(section);
        }


    }

    /**
     * Each target belongs to one bind of one holder; loadImage replaces it on every rebind, so
     * spinner state never leaks between cards.
     */
    class ImageTarget extends SimpleTarget<Bitmap> {

        HomeViewHolder holder;
        /**
         * Non-null only while a placeholder animation is running.
         */
        ObjectAnimator spinner;

        private ImageTarget(HomeViewHolder holder) {
            this.holder = holder;
        }

        public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
            // The transition is ignored and the bitmap is set at once.
            holder.mastheadBinding.INotificationSideChannel.setImageBitmap(bitmap);

        }

        // Resource ready
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // The spinner is stopped before the bitmap replaces the placeholder, so the animator
            // stops changing a drawable that is no longer shown.
            stopSpinner();
            showBitmap((Bitmap)resource, transition);
        }

        // Load started: show the placeholder and spin its rotating layer
        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            holder.mastheadBinding.INotificationSideChannel.setImageDrawable(placeholder);
            if(placeholder instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) placeholder;
                // Only the third layer is animated, and only if it is a RotateDrawable; other
                // placeholders are shown without spinning.
                Drawable spinnerPlaceholder = layerDrawable.getDrawable(2);
                if(spinnerPlaceholder instanceof RotateDrawable) {
                    // Levels run over the full Drawable range of 0 to 10000, which a
                    // RotateDrawable maps onto its rotation.
                    ObjectAnimator obj =  ObjectAnimator.ofInt((RotateDrawable) spinnerPlaceholder, "level", 0, 10000);
                    // With infinite restarts this gives one full sweep every 2000 ms until
                    // stopSpinner cancels it.
                    obj.setDuration(2000);
                    obj.setRepeatCount(ObjectAnimator.INFINITE);
                    obj.setRepeatMode(ObjectAnimator.RESTART);
                    obj.start();
                    spinner = obj;
                }
            }
        }

        // Load failed
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            stopSpinner();
            // Shows the error image set in loadImage, bg_home_perks or the section's drawable, in
            // place of the placeholder.
            holder.mastheadBinding.INotificationSideChannel.setImageDrawable(errorDrawable);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            stopSpinner();
        }

        private void stopSpinner() {
            if (spinner != null) {
                spinner.cancel();
                // Nulling the field makes a second call, from a failure and then a clear, do
                // nothing.
                spinner = null;
            }
        }
    }


}
