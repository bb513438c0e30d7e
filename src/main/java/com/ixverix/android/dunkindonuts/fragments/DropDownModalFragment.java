/*
 * Shows a modal drop-down with a header bar and a body that is either a caller-supplied View (type
 * 0) or a child fragment (type 1), chosen by which makeInstance overload is used. onCreateView
 * replaces the parent's layout and never calls the parent's onCreateView, so the parent's binding
 * stays null and the view-touching methods are overridden to use this class's binding. Arguments
 * toggle header, buttons, background dimming and accessibility details, and button taps pass
 * through ModalListener to the DropDownModalListener. onDestroy releases a custom body view that
 * implements CustomLifeCycle.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.views.CustomLifeCycle;
import com.dunkinbrands.otgo.R;

import util.AccessibilityHelper;
import core.AppUtils;
import common.DropDownModalBinding;
import common.DropDownModalListener;
import common.ModalButtonListener;

public class DropDownModalFragment extends DropDownMessageFragment {

    /**
     * Shadows the parent's private binding of the same name; this one holds the modal layout.
     */
    private DropDownModalBinding binding;
    private DropDownModalListener modalListener;
    private View customView;
    private DunkinFragment contentFragment;
    /**
     * 0 embeds customView and 1 hosts contentFragment; when the fragment is built without a
     * factory the default 1 applies, replaceFragment receives null and nothing is added.
     */
    private int type = 1;

    public static DropDownModalFragment makeInstance(Bundle args, View customView, DropDownModalListener modalListener) {
        DropDownModalFragment fragment = new DropDownModalFragment();
        fragment.setArguments(args);
        fragment.setDropDownModalListener(modalListener);
        fragment.setView(customView);
        fragment.setType(0);
        return fragment;
    }

    public static DropDownModalFragment makeInstance(Bundle args, DunkinFragment contentFragment, DropDownModalListener modalListener) {
        DropDownModalFragment fragment = new DropDownModalFragment();
        fragment.setArguments(args);
        fragment.setDropDownModalListener(modalListener);
        fragment.setFragment(contentFragment);
        fragment.setType(1);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.drop_down_modal, container, false);
        binding.setListener(new ModalListener());
        final Bundle args = getArguments();

        // The empty click listener makes the root consume taps so they do not reach views behind
        // the modal.
        binding.getRoot().setOnClickListener( (v) -> {
            //Block touch events from reaching underlying layers
        });

        if (args == null) {
            return binding.getRoot();
        }

        if (args.containsKey("title")) {
            binding.titleText.setText(args.getString("title", "").toUpperCase());
            // Screen readers hear the title in its original case followed by the heading label,
            // and the view is flagged as a heading, while the visible text is upper-cased.
            binding.titleText.setContentDescription(args.getString("title", "") + " " + getString(R.string.heading));
            AccessibilityHelper.INSTANCE.setAccessibilityHeading(binding.titleText, false);
        }

        if (args.containsKey("done")) {
            // Both visibilities come from the same flag, so exactly one of close and done is
            // shown.
            binding.closeButton.setVisibility(args.getBoolean("done", false) ? View.GONE : View.VISIBLE);
            binding.doneButton.setVisibility(args.getBoolean("done", false) ? View.VISIBLE : View.GONE);
        }

        if (args.containsKey("modalButton")) {
            binding.modalButton.setText(args.getString("modalButton"));
            binding.modalButtonContainer.setVisibility(View.VISIBLE);
        } else {
            binding.modalButtonContainer.setVisibility(View.GONE);
        }

        if (args.containsKey("showBackButton")) {
            binding.backButton.setVisibility(View.VISIBLE);
        }

        // A custom view gets no cancel button; a content fragment is placed into fragmentContainer
        // through the child fragment manager.
        if (type == 0) {
            binding.container.addView(customView);
            binding.cancelButton.setVisibility(View.GONE);
        } else if (type == 1) {
            replaceFragment(contentFragment);
        }

        if (args.containsKey("showHeader")) {
            if (!args.getBoolean("showHeader")) {
                binding.headerBar.setVisibility(View.GONE);
            }
        }

        // Three cases: key absent installs a touch blocker that consumes every touch; false makes
        // the background transparent; true keeps the layout's background and adds no blocker.
        if (args.containsKey("dimBackground")) {
            if (!args.getBoolean("dimBackground")) {
                binding.backgroundView.setBackgroundResource(R.color.transparent);
            }
        } else {
            binding.touchBlocker.setOnTouchListener((v, motionEvent) -> {
                //Block touch events from reaching underlying layers
                return true;
            });
        }

        if (args.containsKey("headerBackgroundDrawable")) {
            binding.container.setBackgroundResource(args.getInt("headerBackgroundDrawable"));
        }

        if (args.containsKey("close")) {
            AccessibilityHelper.setClickDelay(binding.closeButton, 0L);
            binding.closeButton.setImageResource(args.getInt("close"));
        }

        if (args.containsKey("noCheckInFrag") && args.getBoolean("noCheckInFrag")) {
            // The cast requires the modal button's parent to be a FrameLayout; the button becomes
            // 273 dp wide, centred, with 14 sp text.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.modalButton.getLayoutParams();
            params.width = AppUtils.dpToPx(binding.getRoot().getContext(), 273);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            binding.modalButton.setLayoutParams(params);
            binding.modalButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if (args.containsKey("guestGooglePay") && args.getBoolean("guestGooglePay")) {
            // Only the button is hidden; modalButtonContainer keeps the visibility set above.
            binding.modalButton.setVisibility(View.GONE);
        }

        binding.container.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));

        return binding.getRoot();
    }

    public void setDropDownModalListener(DropDownModalListener modalListener) {
        this.modalListener = modalListener;
    }

    private void setView(View view) {
        this.customView = view;
    }

    private void setType(int type) {
        this.type = type;
    }

    private void setFragment(DunkinFragment fragment) {
        this.contentFragment = fragment;
    }

    public DunkinFragment getDunkinFragment() {
        return contentFragment;
    }

    /**
     * A null fragment is ignored. Using the child fragment manager ties the content to this
     * modal's lifecycle, and commitAllowingStateLoss avoids an exception after state is saved,
     * though the change can then be lost. The tag is the parent class's simple name.
     */
    public void replaceFragment(DunkinFragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, fragment, DropDownMessageFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Overridden because the parent version reads the parent's binding, which this class never
     * inflates.
     */
    @Override
    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public void setModalButtonText(String text) {
        binding.modalButton.setText(text);
    }

    public void setIsReady(boolean isReady) {
        binding.modalButton.setEnabled(isReady);
    }

    public void showBackButton() {
        binding.backButton.setVisibility(View.VISIBLE);
    }

    public void hideBackButton() {
        binding.backButton.setVisibility(View.GONE);
    }

    /**
     * Same reason as setTitle: animates this layout's container instead of the parent's unset one.
     */
    @Override
    public void startAnimation(Animation anim) {
        if (binding != null) {
            binding.container.startAnimation(anim);
        }
    }

    @Override
    public void onDestroy() {
        // The custom view is released before the fragment's own teardown; views that do not
        // implement CustomLifeCycle are left alone.
        if (customView instanceof CustomLifeCycle) {
            ((CustomLifeCycle)customView).release();
        }
        super.onDestroy();
    }

    /**
     * Forwards each button tap to modalListener and ignores it when none was set.
     */
    public class ModalListener implements ModalButtonListener {

        @Override
        public void onModalButtonClick() {
            if (modalListener != null) {
                modalListener.onModalButtonClick();
            }
        }

        @Override
        public void onBack() {
            if (modalListener != null) {
                modalListener.onBack();
            }
        }

        @Override
        public void onCancel() {
            if (modalListener != null) {
                modalListener.onCancel();
            }
        }
    }

}
