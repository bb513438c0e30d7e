/*
 * Shows a modal card whose background, title, image, messages and single button are all set from
 * optional keys in the fragment's argument Bundle, read once in onCreateView. When a
 * "favoriteOrder" id is supplied, the matching order is looked up in FavoriteOrderManager's list
 * and the title can be edited through Handlers, where an EditText mirrors its text into the static
 * title and calls saveFavorite on Done or Enter. saveFavorite sends the new name, refetches the
 * favorites, caches them in the settings manager, then opens a confirmation modal built from the
 * same key set under request code 3. onActivityResult closes the host once that modal returns,
 * first routing to the home tab when the result is 257.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.NewModalActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import common.FavoriteImageUtils;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import common.FavoriteOrderInterstitialBinding;
import common.FavoriteOrderManager;
import com.ixverix.android.sdk.settings.favoriteorders.Option;
import common.LocaleUtils;
import common.RequestTracker;
import common.RequestTracking;
import common.TextValidator;

public class FavoriteOrderMessageFragment extends DunkinFragment {
    /**
     * Created in onCreateView; the lifecycle callbacks at the bottom dereference it, so they rely
     * on the view having been created.
     */
    private FavoriteOrderInterstitialBinding binding;
    /**
     * Stays null when the bundle has no "favoriteOrder" id or no order matches it, in which case
     * saveFavorite only restores the static title and sends nothing.
     */
    private DunkinOrder favoriteOrder;
    /**
     * Defaults to true and becomes false only when a bundle is present without "favoriteOrder"; a
     * null bundle leaves it true.
     */
    private Boolean isEditable = true;
    /**
     * Kept from onAttach for color lookups and for the country code read inside the network
     * callbacks.
     */
    private Context context;

    /**
     * Sets no arguments; the caller must call setArguments with the keys onCreateView reads, or
     * every view keeps its layout default.
     */
    public static FavoriteOrderMessageFragment makeInstance() {
        return new FavoriteOrderMessageFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.favorite_order_interstitial, container, false);
        binding.setHandlers(new Handlers());

        Bundle bundle = getArguments();

        // A null outline provider gives the button no outline, so it casts no elevation shadow.
        binding.button1.setOutlineProvider(null);
        // Reject surrogate characters and other symbols (e.g. emoji) in the title
        binding.title.setFilters(new InputFilter[]{
                (s, start, end, dest, dstart, dend) -> {
                    // Returning "" drops the whole incoming text when any character is a surrogate
                    // or other symbol, and null keeps it unchanged, so text such as "Hi" plus an
                    // emoji is blanked rather than trimmed to "Hi".
                    for (int i = start; i < end; i++) {
                        int type = Character.getType(s.charAt(i));
                        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                            return "";
                        }
                    }
                    return null;
                }
        });

        // Check bundle for any display args
        if (bundle != null) {
            // Every key is optional; an absent key leaves that view as the layout defines it.
            if (bundle.containsKey("backgroundKey")) {
                binding.backgroundLayout.setBackgroundResource(bundle.getInt("backgroundKey"));
            }
            if (bundle.containsKey("backgroundUrlKey")) {
                final String backgroundImageUrl = bundle.getString("backgroundUrlKey");
                // Loaded as a Bitmap into backgroundTarget rather than into a view, because the
                // result becomes the layout's background; the placeholder arrives through
                // onLoadStarted.
                Glide.with(this)
                        .asBitmap()
                        .load(backgroundImageUrl)
                        .apply(
                                new RequestOptions().centerCrop().placeholder(R.drawable.favorder_evergreen_12)
                        )
                        .into(backgroundTarget);
            }
            if (bundle.containsKey("title")) {
                binding.title.setText(bundle.getString("title"));
            }
            // An "image" URL takes precedence over "imageDrawable"; the placeholder is applied
            // only when its key is also present, and "imageDrawable" is used only when no URL is
            // given.
            if (bundle.containsKey("image") && bundle.containsKey("imagePlaceholder")) {
                String image = bundle.getString("image");
                int placeHolder = bundle.getInt("imagePlaceholder", 0);
                Glide.with(this).load(image).apply(new RequestOptions().placeholder(placeHolder).centerCrop()).into(binding.image);
            } else if (bundle.containsKey("image") && !bundle.containsKey("imagePlaceholder")) {
                String image = bundle.getString("image");
                Glide.with(this).load(image).apply(new RequestOptions().centerCrop()).into(binding.image);
            } else if (bundle.containsKey("imageDrawable")) {
                binding.image.setImageResource(bundle.getInt("imageDrawable"));
            }
            if (bundle.containsKey("message")) {
                binding.message.setText(bundle.getString("message"));
            }
            if (bundle.containsKey("firstMessage")) {
                binding.firstMessage.setText(bundle.getString("firstMessage"));
            }
            if (bundle.containsKey("button1")) {
                binding.button1.setText(bundle.getString("button1"));
            }
            if (bundle.containsKey("buttonBackground")) {
                binding.button1.setBackgroundResource(bundle.getInt("buttonBackground"));
            }
            if (bundle.containsKey("buttonTextColor")) {
                // The key holds a color resource id, resolved through the context saved in
                // onAttach.
                binding.button1.setTextColor(ContextCompat.getColor(context, bundle.getInt("buttonTextColor")));
                binding.button1.setOutlineProvider(null);
            }

            // Linear search by order id; the first match wins and the loop stops there.
            if (bundle.containsKey("favoriteOrder")) {
                List<DunkinOrder> carts = FavoriteOrderManager.getInstance().getFavoriteOrders();
                String carticeId = bundle.getString("favoriteOrder");
                for (DunkinOrder _fav : carts) {
                    if (_fav.getOrderId().equals(carticeId)) {
                        favoriteOrder = _fav;
                        break;
                    }
                }
            } else {
                //These modals are not editable
                isEditable = false;
                // setTextSize with unit 0 takes pixels, the same unit getTextSize returns, so the
                // static title matches the edit field's size exactly.
                binding.editTitleButton.setVisibility(View.GONE);
                binding.title.setTextSize(0, binding.editTitle.getTextSize());
            }
        }

        return binding.getRoot();
    }

    /**
     * The show path toggles the soft input regardless of the view passed; the hide path needs that
     * view's window token. Both do nothing when the fragment is detached.
     */
    private void showKeyboard(boolean show, View editText) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (show) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            } else {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Clears focus only when the view is the activity's current focus; clearing editTitle's focus
     * fires its focus listener, which swaps the static title back in and hides the keyboard.
     */
    private void clearFocus(View view) {
        if (getActivity() != null &&
                getActivity().getCurrentFocus() != null &&
                getActivity().getCurrentFocus() == view) {
            view.clearFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one saveFavorite passes when it opens the confirmation modal.
        if (requestCode == 3) {
            // 257 is the result code onButton1Click sets on its host before finishing.
            if (resultCode == 257) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("HomeFragment", "homeTab");
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity instance and removes
                // the activities above it, and the extra selects the home tab.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

            // Runs for any result from request 3, so this screen also closes with RESULT_OK when
            // the modal was dismissed some other way.
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
            }
        }
    }

    public void saveFavorite() {
        // The static title is restored before any check, so leaving edit mode happens even when
        // nothing is saved.
        binding.editTitle.setVisibility(View.GONE);
        binding.title.setVisibility(View.VISIBLE);
        binding.title.setTextSize(0, binding.editTitle.getTextSize());

        // Read from the static title, which the TextWatcher keeps in step with editTitle; a title
        // of only spaces trims to empty and nothing is sent.
        String title = binding.title.getText().toString().trim();

        if ((favoriteOrder != null) && (!TextUtils.isEmpty(title))) {
            //update the favorite name
            favoriteOrder.setFavName(title);

            showProgressDialog();

            // The update and the refetch run one after the other; the confirmation modal is built
            // only after the refetch succeeds, and a failure in either step hides the progress
            // dialog and shows a banner.
            FavoriteOrderManager.getInstance().updateFavoriteOrder(favoriteOrder, new ApiCallback() {
                @Override
                public void complete(int statusCode, Object response) {

                    FavoriteOrderManager.getInstance().retrieveFavoriteOrders(new ApiCallback() {
                        @Override
                        public void complete(int statusCode, Object response) {
                            //Save the favorite orders to local settings cache
                            DunkinSettingsManager.getInstance().setFavoriteOrders(FavoriteOrderManager.getInstance().getFavoriteOrders());
                            // The args use the keys onCreateView reads and travel under "args";
                            // they leave out "favoriteOrder", which onCreateView treats as the
                            // non-editable case.
                            Intent intent = new Intent(getActivity(), NewModalActivity.class);

                            Bundle args = new Bundle();

                            intent.putExtra("type", 16);
                            args.putString("title", favoriteOrder.getFavName());
                            args.putString("firstMessage", getString(R.string.yourFavoriteIsUpdated));
                            // An empty string clears the message text instead of leaving the
                            // layout default.
                            args.putString("message", "");
                            args.putString("button1", getString(R.string.backHome));
                            args.putInt("imagePlaceholder", R.drawable.fav_tile_white_11);

                            String imageUrl = null;
                            // With an icon id of 0 or more, the loop picks an icon whose id
                            // matches and whose label contains the current country code; it does
                            // not break, so the last match wins. A negative icon id falls back to
                            // a carousel image chosen from the background images by the background
                            // id.
                            if (favoriteOrder.getFavIconId() >= 0) {
                                Option favOptions = FavoriteOrderManager.getInstance().getFavOption();
                                if (favOptions != null) {
                                    List<FavoriteOrderImage> icons = favOptions.getIcons();
                                    if (!CollectionUtils.isEmpty(icons)) {
                                        for (FavoriteOrderImage icon : icons) {
                                            if (icon.getId() == favoriteOrder.getFavIconId() &&
                                                    icon.getLabel() != null && icon.getLabel().contains(LocaleUtils.getCountryCode(context))) {
                                                imageUrl = icon.getUrl();
                                            }
                                        }
                                    }
                                }

                                // The image key is added only when a URL was found, so with no
                                // match the confirmation keeps its default image.
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    args.putString("image", imageUrl);
                                }
                            } else {
                                Option favoriteOrderOptions = FavoriteOrderManager.getInstance().getFavOption();
                                if (favoriteOrderOptions != null) {
                                    FavoriteOrderImage imageModel = FavoriteImageUtils.getCarouselImage(context,
                                            favoriteOrder.getFavBackgroundImageId(), favoriteOrderOptions.getBackgroundImages());
                                    if (imageModel != null) {
                                        args.putString("image", imageModel.getUrl());
                                    }
                                }
                            }

                            // This will be a url
                            String backgroundImageUrl = null;
                            // Same pattern as the icon: for example, with two background entries
                            // of id 4 whose labels name different countries, only the one whose
                            // label contains the current country code supplies backgroundUrlKey.
                            if (favoriteOrder.getFavBackgroundImageId() >= 0) {
                                Option favOptions = FavoriteOrderManager.getInstance().getFavOption();
                                if (favOptions != null) {
                                    List<FavoriteOrderImage> backgrounds = favOptions.getBackgroundImages();
                                    if (!CollectionUtils.isEmpty(backgrounds)) {
                                        for (FavoriteOrderImage background : backgrounds) {
                                            if (background.getId() == favoriteOrder.getFavBackgroundImageId() &&
                                                    background.getLabel() != null && background.getLabel().contains(LocaleUtils.getCountryCode(context))) {
                                                backgroundImageUrl = background.getUrl();
                                            }
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(backgroundImageUrl)) {
                                    args.putString("backgroundUrlKey", backgroundImageUrl);
                                }
                            } else {
                                Option favoriteOrderOptions = FavoriteOrderManager.getInstance().getFavOption();
                                if (favoriteOrderOptions != null) {
                                    FavoriteOrderImage backgroundModel = FavoriteImageUtils.getBackgroundImage(context,
                                            favoriteOrder.getFavBackgroundImageId(), favoriteOrderOptions.getBackgroundImages());
                                    if (backgroundModel != null) {
                                        args.putString("backgroundUrlKey", backgroundModel.getUrl());
                                    }
                                }
                            }

                            // The dialog is hidden before the modal opens; its result comes back
                            // to onActivityResult under request code 3.
                            intent.putExtra("args", args);
                            hideProgressDialog();
                            startActivityForResult(intent, 3);
                            // The tracker is told once per finished flow: here on success, and in
                            // each error callback on failure.
                            if (RequestTracking.isEnabled()) {
                                RequestTracker.INSTANCE.onRequestFinished();
                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            if (RequestTracking.isEnabled()) {
                                RequestTracker.INSTANCE.onRequestFinished();
                            }

                            hideProgressDialog();

                            // An ApiException whose error carries a non-empty message shows that
                            // message with the API's code; any other failure shows the generic
                            // text with the fixed "FAVORITE_ORDER_API_ERROR" code.
                            if (e instanceof ApiException) {
                                ApiError error = ((ApiException) e).getError();

                                // We will have a message if the error was returned from an api call.
                                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                                    showErrorBannerForAPI(
                                            error.getMessage(), error.getCode(),
                                            getString(R.string.favorite));
                                } else {
                                    showErrorBannerForGeneric(
                                            getString(R.string.errorGeneric),
                                            "FAVORITE_ORDER_API_ERROR",
                                            getString(R.string.favorite));
                                }
                            } else {
                                showErrorBannerForGeneric(
                                        getString(R.string.errorGeneric),
                                        "FAVORITE_ORDER_API_ERROR",
                                        getString(R.string.favorite));
                            }
                        }
                    });
                }

                @Override
                public void error(Throwable error) {
                    if (RequestTracking.isEnabled()) {
                        RequestTracker.INSTANCE.onRequestFinished();
                    }

                    hideProgressDialog();

                    if (error instanceof ApiException) {
                        ApiError e = ((ApiException) error).getError();

                        // We will have a message if the error was returned from an api call.
                        if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                            showErrorBannerForAPI(
                                    e.getMessage(), e.getCode(),
                                    getString(R.string.favorite));
                        } else {
                            showErrorBannerForGeneric(
                                    getString(R.string.errorGeneric),
                                    "FAVORITE_ORDER_API_ERROR",
                                    getString(R.string.favorite));
                        }
                    } else {
                        showErrorBannerForGeneric(
                                getString(R.string.errorGeneric),
                                "FAVORITE_ORDER_API_ERROR",
                                getString(R.string.favorite));
                    }
                }
            });
        }
    }

    /**
     * Bound to the layout through setHandlers, so the layout's click bindings call these methods.
     */
    public class Handlers {
        public void onButton1Click(View v) {
            if (getActivity() != null) {
                // onActivityResult treats 257 as a request to open the home tab.
                getActivity().setResult(257);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
            }
        }

        public void onEditTitleButtonClick(View view) {
            // Does nothing when the bundle had no favorite order id.
            if (isEditable) {
                // Only a FragmentDisplayActivity host gets its bottom bar switched to "done"
                // labels and its left image hidden.
                if (getActivity() instanceof FragmentDisplayActivity) {
                    ((FragmentDisplayActivity) getActivity()).setBottomBarRightText(getString(R.string.done));
                    ((FragmentDisplayActivity) getActivity()).setBottomCTAText(getString(R.string.done));
                    ((FragmentDisplayActivity) getActivity()).setBottomBarLeftImageVisibility(View.GONE);
                }

                binding.title.setVisibility(View.GONE);
                binding.editTitle.setHorizontallyScrolling(false);
                binding.editTitle.setMaxLines(Integer.MAX_VALUE);
                binding.editTitle.setVisibility(View.VISIBLE);
                // Clearing the static title means that if nothing is typed before saving, the
                // trimmed title is empty and saveFavorite sends nothing.
                binding.title.setText("");
                binding.editTitle.requestFocus();
                showKeyboard(true, binding.editTitle);
                // The field ends up single-line with horizontal scrolling, so Enter reaches the
                // key and editor-action listeners below instead of adding a line break.
                binding.editTitle.setSingleLine();
                binding.editTitle.setHorizontallyScrolling(true);

                // LengthFilter caps the name at 20 characters; the second filter rebuilds each
                // insert from only the characters TextValidator allows plus space characters, so
                // if "?" is rejected, pasting "ab?c" inserts "abc".
                binding.editTitle.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(20),
                        (source, start1, end1, dest, dstart, dend) -> {
                            StringBuilder builder = new StringBuilder();
                            for (int i = start1; i < end1; i++) {
                                char c = source.charAt(i);
                                if (TextValidator.isAllowedCharacter(String.valueOf(c)) || Character.isSpaceChar(c)) {
                                    builder.append(c);
                                }
                            }
                            return builder.toString();
                        }
                });

                // Copies every change into the static title, which saveFavorite reads.
                binding.editTitle.addTextChangedListener(new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                    }

                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    public void onTextChanged(CharSequence charSequence, int start, int before,
                                              int count) {
                        binding.title.setText(charSequence);
                    }
                });

                // Done and Enter both save, then clearFocus triggers the focus listener to leave
                // edit mode; returning false lets the default handling go on.
                binding.editTitle.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        //makes sure that the title won't be blank
                        saveFavorite();
                        clearFocus(v);
                    }
                    return false;
                });

                binding.editTitle.setOnKeyListener((v, keyCode, event) -> {
                    // Reacting only on key up stops one Enter press from saving twice through down
                    // and up events.
                    if ((event.getAction() == KeyEvent.ACTION_UP) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {

                        //makes sure that the title won't be blank
                        saveFavorite();
                        clearFocus(v);
                    }
                    return false;
                });

                binding.editTitle.setOnFocusChangeListener((v, hasFocus) -> {
                    // On focus loss the static title is shown again at the edit field's pixel
                    // size, the keyboard is hidden and the host's left image returns.
                    if ((v.getId() == R.id.edit_title) && (!hasFocus)) {
                        binding.editTitle.setVisibility(View.GONE);
                        binding.title.setVisibility(View.VISIBLE);
                        binding.title.setTextSize(0, binding.editTitle.getTextSize());
                        showKeyboard(false, binding.editTitle);
                        if (getActivity() instanceof FragmentDisplayActivity) {
                            ((FragmentDisplayActivity) getActivity()).setBottomBarLeftImageVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the background bitmap from Glide for the "backgroundUrlKey" load in onCreateView.
     */
    private final CustomTarget<Bitmap> backgroundTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
            // The load can finish after the fragment is detached, so the bitmap is applied only
            // while it is added and getResources is usable.
            if (isAdded()) {
                binding.backgroundLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // Ignore
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            // Shows the placeholder set in the request options while the bitmap loads.
            binding.backgroundLayout.setBackground(placeholder);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus here fires editTitle's focus listener, which hides the keyboard and
        // restores the static title before the screen leaves view.
        clearFocus(binding.editTitle);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Repeats the focus clear for when the fragment stops without the pause path having
        // cleared it.
        clearFocus(binding.editTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Last focus clear before the fragment goes; it relies on binding having been created in
        // onCreateView.
        clearFocus(binding.editTitle);
    }

}
