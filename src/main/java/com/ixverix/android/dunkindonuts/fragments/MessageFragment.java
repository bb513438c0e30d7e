/*
 * Shows a full-screen message built entirely from its arguments Bundle and returns the user's
 * choice to the host activity as a result code. onAttach stores the Context. onCreateView then
 * reads the arguments to set an optional background image, a color scheme, an icon, the message
 * text, up to three buttons and a call-to-action area. It also copies three optional strings into
 * fields. Each ButtonClickHandler method reads those fields back, puts them into a result Intent
 * with its own code, and finishes the activity.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dunkinbrands.otgo.R;

import common.FeatureInitializer;
import app.FeatureToggle;
import binding.InterstitialBinding;
import common.TextFormatter;

public class MessageFragment extends DunkinFragment {
    /**
     * Kept so ButtonClickHandler and the Glide callback can reach the inflated views after
     * onCreateView returns.
     */
    private InterstitialBinding binding;
    /**
     * Set in onAttach and used to resolve colors and drawables in onCreateView, which runs after
     * attachment.
     */
    private Context context;
    /**
     * Copied from the arguments of the same name and passed back unchanged in every result Intent;
     * each stays null when its key is absent.
     */
    private String dataExtra;
    private String menuItem;
    private String menuCategory;

    /**
     * Returns an instance with no arguments; the caller must call setArguments before the view is
     * created, or onCreateView returns the layout unconfigured.
     */
    public static MessageFragment makeInstance() {
        return new MessageFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.interstitial, container, false);
        // The handler is an inner class, so its click methods read this fragment's dataExtra,
        // menuItem and menuCategory fields at click time.
        binding.setHandler(new MessageFragment.ButtonClickHandler());
        final Bundle arguments;
        // Configuration runs only when both arguments and a host activity exist; otherwise the
        // bare inflated layout is returned.
        if ((arguments = getArguments()) != null) {
            final FragmentActivity activity;
            if ((activity = getActivity()) != null) {
                if (FeatureToggle.isEnabled()) {
                    FeatureInitializer.INSTANCE.initialize();
                }
                // An empty click listener makes the root clickable, so taps on empty areas are
                // consumed by this view instead of passing through to views beneath it.
                binding.getRoot().setOnClickListener(v -> {});
                // The plain color is set first and stays only if no background image is given or
                // loaded; a loaded image replaces it in onResourceReady.
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_app));
                // The key holds a drawable resource id, and 0 (the default when the key is
                // missing) means no image.
                if(arguments.getInt("backgroundkey", 0) > 0){
                    final DisplayMetrics displaymetrics = new DisplayMetrics();
                    // Screen size in pixels becomes the target size, so the image is decoded and
                    // center-cropped to fill the display rather than its intrinsic size.
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    Glide.with(this)
                            .asDrawable()
                            .load(arguments.getInt("backgroundkey"))
                            .apply(new RequestOptions().centerCrop())
                            .into(new CustomTarget<Drawable>(displaymetrics.widthPixels, displaymetrics.heightPixels) {
                                @Override
                                public void onResourceReady(@NonNull final Drawable resource, final Transition<? super Drawable> transition) {
                                    binding.getRoot().setBackground(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable final Drawable placeholder) {
                                    // no-op
                                }
                            });
                    // With a full-screen image behind the content, the scroll view no longer
                    // stretches its child to fill the viewport.
                    binding.scrollView.setFillViewport(false);
                }
                // Swaps the two secondary buttons' styling: button2 becomes a pink outline with
                // pink text and arrow, and button1 a filled pink shape with white text and arrow.
                if(arguments.getBoolean("colorConfig2", false)){
                    binding.button2.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_pink_rectangle_outline));
                    binding.button2.setTextColor(ContextCompat.getColor(context, R.color.primary));
                    binding.button2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.pink_arrow_right, 0);

                    binding.button1.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_pink_rectangle_filled));
                    binding.button1.setTextColor(ContextCompat.getColor(context, R.color.theme_white));
                    binding.button1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.white_arrow_right, 0);

                }
                if (arguments.containsKey("icon")) {
                    binding.iconImage.setImageResource(arguments.getInt("icon"));
                }

                if (arguments.containsKey("message")) {
                    // The message goes through TextFormatter.styleTrademark before display instead
                    // of being set as raw text.
                    binding.messageText.setText(TextFormatter.styleTrademark(arguments.getString("message")));
                }

                // Each of the three buttons appears only when its label key is present; otherwise
                // it is set to GONE, so it takes no layout space.
                if (arguments.containsKey("button0")) {
                    binding.button0.setText(arguments.getString("button0"));
                } else {
                    binding.button0.setVisibility(View.GONE);
                }

                if (arguments.containsKey("button1")) {
                    binding.button1.setText(arguments.getString("button1"));
                } else {
                    binding.button1.setVisibility(View.GONE);
                }

                if (arguments.containsKey("button2")) {
                    binding.button2.setText(arguments.getString("button2"));
                } else {
                    binding.button2.setVisibility(View.GONE);
                }

                // The "cta" key controls the whole contentLayout, not just the text: with no key,
                // the area is hidden entirely.
                if (arguments.containsKey("cta")) {
                    binding.ctaText.setText(arguments.getString("cta"));
                    binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                }

                if (arguments.containsKey("dataExtra")) {
                    dataExtra = arguments.getString("dataExtra");
                }
                if (arguments.containsKey("menuItem")) {
                    menuItem = arguments.getString("menuItem");
                }
                if (arguments.containsKey("menuCategory")) {
                    menuCategory = arguments.getString("menuCategory");
                }
            }
        }
        return binding.getRoot();
    }

    /**
     * The four handlers build the same result Intent and differ only in the result code: 256 for
     * button0, 257 for button1, 258 for button2 and 259 for the bottom CTA.
     */
    public class ButtonClickHandler {
        public void onButton0Click(View view) {
            final Intent intent = new Intent();
            if(dataExtra!=null){
                intent.putExtra("dataExtra", dataExtra);
            }
            if(menuCategory!=null){
               intent.putExtra("menuCategory",menuCategory);
            }
            if(menuItem!=null){
               intent.putExtra("menuItem",menuItem);
            }
            if (getActivity() != null) {
                // The result is set before finish so the host receives it. The transition override
                // comes right after finish to replace the exit animation with a fade-out.
                getActivity().setResult(256, intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
            }
        }
        public void onButton1Click(View view) {
            final Intent intent = new Intent();
            if(dataExtra!=null){
                intent.putExtra("dataExtra", dataExtra);
            }
            if(menuCategory!=null){
                intent.putExtra("menuCategory",menuCategory);
            }
            if(menuItem!=null){
                intent.putExtra("menuItem",menuItem);
            }
            if (getActivity() != null) {
                getActivity().setResult(257, intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
            }
        }
        public void onButton2Click(View view) {
            final Intent intent = new Intent();
            if(dataExtra!=null){
                intent.putExtra("dataExtra", dataExtra);
            }
            if(menuCategory!=null){
                intent.putExtra("menuCategory",menuCategory);
            }
            if(menuItem!=null){
                intent.putExtra("menuItem",menuItem);
            }
            if (getActivity() != null) {
                getActivity().setResult(258, intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
            }
        }

        /**
         * Unlike the three button handlers, this one finishes without overriding the transition,
         * so the default exit animation plays.
         */
        public void onBottomCTAClick(View view) {
            final Intent intent = new Intent();
            if(dataExtra!=null){
                intent.putExtra("dataExtra", dataExtra);
            }
            if(menuCategory!=null){
                intent.putExtra("menuCategory",menuCategory);
            }
            if(menuItem!=null){
                intent.putExtra("menuItem",menuItem);
            }
            if (getActivity() != null) {
                getActivity().setResult(259, intent);
                getActivity().finish();
            }

        }
    }
}
