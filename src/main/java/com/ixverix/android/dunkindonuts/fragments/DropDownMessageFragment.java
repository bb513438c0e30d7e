/*
 * Builds a drop-down message panel from an arguments Bundle in which every key is optional:
 * onCreateView reads each key, fills or hides the matching view, then slides the panel in from the
 * bottom. An optional quantity stepper keeps its count and bounds in the quantity, minQuantity and
 * maxQuantity fields, which onCreateView seeds and ControlsListener updates on plus and minus
 * taps. Button and close taps go through ControlsListener to the DropDownListener given to
 * makeInstance, and the primary button also passes on the current quantity.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import java.util.Locale;

import common.CommonUtils;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity.DropDownListener;
import common.DropDownMessageBinding;
import common.MessageControlsListener;
import common.TextStyler;

/**
 * Allows for the creation and use of a drop down fragment
 */
public class DropDownMessageFragment extends DunkinFragment {

    /**
     * Set in onCreateView and null until then, which is why startAnimation checks it.
     */
    private DropDownMessageBinding binding;
    private DropDownListener dropDownListener;

    /**
     * A plus tap only raises the count while it is below maxQuantity, and maxQuantity stays 0 when
     * its key is absent.
     */
    protected int quantity = 0;
    protected int minQuantity = 0;
    protected int maxQuantity = 0;

    /**
     * The listener is set on the instance, not put in the arguments Bundle.
     */
    public static DropDownMessageFragment makeInstance(Bundle args, DropDownListener dropDownListener) {
        DropDownMessageFragment fragment = new DropDownMessageFragment();
        fragment.setArguments(args);
        fragment.setDropDownClickListener(dropDownListener);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.drop_down_message, container, false);
        binding.setListener(new ControlsListener());

        // With no arguments the layout is returned as inflated: no view is filled or hidden and no
        // slide-in animation runs.
        final Bundle args = getArguments();
        if (args == null) {
            return binding.getRoot();
        }

        // The quantity is read before the bounds so the min and max checks below compare against
        // it; without this key it stays 0 and the quantity row keeps its layout visibility.
        if (args.containsKey("quantity")) {
            binding.quantityLayout.setVisibility(View.VISIBLE);
            quantity = args.getInt("quantity");
            binding.quantityText.setText(String.format(Locale.getDefault(), "%d", quantity));
        }

        // Minus shows only while the count can still drop, e.g. quantity 2 with min 1 gives
        // VISIBLE, quantity 1 with min 1 gives INVISIBLE, which keeps its space in the row.
        if (args.containsKey("minQuantity")) {
            minQuantity = args.getInt("minQuantity");
            if (quantity > minQuantity) {
                binding.minusButton.setVisibility(View.VISIBLE);
            } else {
                binding.minusButton.setVisibility(View.INVISIBLE);
            }
        }

        // Plus hides once the count has reached the bound, e.g. quantity 3 with max 3 gives
        // INVISIBLE, while max 4 leaves it VISIBLE.
        if (args.containsKey("maxQuantity")) {
            maxQuantity = args.getInt("maxQuantity");
            if (quantity >= maxQuantity) {
                binding.plusButton.setVisibility(View.INVISIBLE);
            } else {
                binding.plusButton.setVisibility(View.VISIBLE);
            }
        }

        if (args.containsKey("title")) {
            binding.titleText.setText(TextStyler.styleTrademark(args.getString("title", "").toUpperCase()));
        }

        if (args.containsKey("image")) {
            binding.image1.setImageResource(args.getInt("image"));
            binding.image1.setVisibility(View.VISIBLE);
        } else {
            binding.image1.setVisibility(View.GONE);
        }

        if (args.containsKey("image2")) {
            binding.image2.setImageResource(args.getInt("image2"));
            binding.image2.setVisibility(View.VISIBLE);
        } else {
            binding.image2.setVisibility(View.GONE);
        }

        if (args.containsKey("subtitle")) {
            binding.subtitleText.setText(args.getString("subtitle"));
            binding.subtitleText.setVisibility(View.VISIBLE);
        }

        if (args.containsKey("message")) {
            // The message is read as a CharSequence so spans such as links survive; the
            // registered-trademark sign is superscripted and LinkMovementMethod makes link spans
            // tappable.
            final CharSequence trademarkMessage = CommonUtils.superscriptTrademark(
                    args.getCharSequence("message"), '\u00AE');
            binding.messageText.setText(trademarkMessage);
            binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());

            if (args.containsKey("message_display_gravity")) {
                // -1 is the "no gravity" sentinel, so a stored -1 leaves the layout's gravity in
                // place.
                int gravity = args.getInt("message_display_gravity", -1);
                if(gravity != -1) binding.messageText.setGravity(gravity);
            }
        } else {
            binding.messageText.setVisibility(View.GONE);
        }

        if (args.containsKey("button1")) {
            binding.button1.setText(args.getString("button1"));
        } else {
            binding.button1.setVisibility(View.GONE);
        }

        if (args.containsKey("button2")) {
            binding.button2.setText(args.getString("button2"));
            binding.button2.setPaintFlags(binding.button2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            binding.button2.setVisibility(View.GONE);
        }

        if (args.containsKey("message_font")) {
            binding.messageText.setTextAppearance(args.getInt("message_font"));
        }

        if (args.containsKey("subtitle_font")) {
            binding.subtitleText.setTextAppearance(args.getInt("subtitle_font"));
        }

        // Only a stored true hides the close control; INVISIBLE keeps its space in the layout.
        if (args.containsKey("hideClose") && args.getBoolean("hideClose", false)) {
            binding.backButton.setVisibility(View.INVISIBLE);
        }

        binding.container.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));

        return binding.getRoot();
    }

    public void startAnimation(Animation anim) {
        if (binding != null) {
            binding.container.startAnimation(anim);
        }
    }

    private void setDropDownClickListener(DropDownListener listener) {
        dropDownListener = listener;
    }

    /**
     * Uses binding without a check, so calling this before onCreateView throws a
     * NullPointerException.
     */
    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    /**
     * Bridges the layout's click handlers to dropDownListener and owns the stepper updates; each
     * forwarding method ignores the tap when no listener was given.
     */
    public class ControlsListener implements MessageControlsListener {

        @Override
        public void onLeftClick() {
            if (dropDownListener != null) {
                final Bundle bundle = new Bundle();

                // quantity goes into the result only when the arguments asked for a stepper;
                // otherwise the primary callback gets an empty Bundle.
                if (getArguments() != null && getArguments().containsKey("quantity")) {
                    bundle.putInt("quantity", quantity);
                }

                dropDownListener.onPrimaryButtonClick(bundle);
            }
        }

        @Override
        public void onRightClick() {
            if (dropDownListener != null) {
                dropDownListener.onSecondaryButtonClick();
            }
        }

        @Override
        public void onCloseClick() {
            if (dropDownListener != null) {
                dropDownListener.onCancel();
            }
        }

        @Override
        public void onBackgroundClick() {

        }

        @Override
        public void onPlusClick() {
            // Increments only below maxQuantity, then sets plus visibility from the new count,
            // e.g. 2 with max 3 becomes 3 and plus hides. Minus is only ever shown here, since a
            // higher count cannot fall back to the minimum.
            if (quantity < maxQuantity) {
                quantity++;
                binding.quantityText.setText(String.format(Locale.getDefault(), "%d", quantity));
            }

            if (quantity < maxQuantity) {
                binding.plusButton.setVisibility(View.VISIBLE);
            } else {
                binding.plusButton.setVisibility(View.INVISIBLE);
            }

            if (quantity > minQuantity) {
                binding.minusButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onMinusClick() {
            // Mirrors onPlusClick: decrements only above minQuantity, e.g. 2 with min 1 becomes 1
            // and minus hides, and plus is shown whenever the new count is below maxQuantity.
            if (quantity > minQuantity) {
                quantity--;
                binding.quantityText.setText(String.format(Locale.getDefault(), "%d", quantity));
            }

            if (quantity > minQuantity) {
                binding.minusButton.setVisibility(View.VISIBLE);
            } else {
                binding.minusButton.setVisibility(View.INVISIBLE);
            }

            if (quantity < maxQuantity) {
                binding.plusButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
