/*
 * Builds a biometric popup from its argument bundle (title, optional message, optional input field
 * and two buttons), then hands that bundle, the listener, the type and the binding to the
 * BiometricHelper singleton, which creates the prompt. Before that, the fragment registers itself
 * with the helper through attachFragment. It also implements EmptyPasswordErrorListener:
 * onEmptyPasswordError shows a generic banner tagged with the screen title read from the
 * arguments. setBiometricListener only reaches the prompt if it is called before onCreateView,
 * because the listener's value at that moment is what createPrompt receives.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import o.BiometricHelper;
import common.BiometricLayoutBinding;
import common.BiometricListener;
import common.EmptyPasswordErrorListener;

/**
 * The view for biometric popup
 *
 */
public class BiometricFragment extends DunkinFragment implements EmptyPasswordErrorListener {

    private final BiometricHelper cryptoUtils = BiometricHelper.getInstance();

    private BiometricListener biometricListener;
    private String screenTitle;

    /**
     * Set in onAttach and read by onEmptyPasswordError to load the string resource, so it is null
     * until the fragment is attached.
     */
    private Context context;

    public static BiometricFragment makeInstance() {
        return new BiometricFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final BiometricLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.biometric_layout, container, false);

        // Without arguments or without a "type" key, the bare layout is returned and no prompt is
        // created.
        if (getArguments() != null && getArguments().containsKey("type")) {
            Bundle args = getArguments();
            final int type = args.getInt("type");
            final String title = args.getString("title");
            // A missing title shows as empty text instead of null.
            binding.titleText.setText(title == null ? "" : title);
            screenTitle = args.getString("SCREEN_TITLE");

            final String message = args.getString("message");

            // A null message hides the view; the setText below still runs and leaves it empty.
            if (message == null) {
                binding.messageText.setVisibility(View.GONE);
            }
            binding.messageText.setText(message);

            // Whether the input row appears depends only on the presence of "inputHint"; a missing
            // "inputInputType" reads as 0 from getInt.
            if (args.containsKey("inputHint")) {
                final String inputHint = args.getString("inputHint");
                binding.inputField.setHint(inputHint != null ? inputHint : "");
                binding.inputField.setInputType(args.getInt("inputInputType"));

                // Tapping anywhere in the container focuses the field, so the whole row acts as
                // its tap target.
                binding.inputContainer.setOnClickListener(
                        v -> binding.inputField.requestFocus()
                );
            } else {
                binding.inputContainer.setVisibility(View.GONE);
            }

            binding.topButton.setText(args.getString("topButtonText"));
            // OR-ing keeps the flags already set and adds the underline.
            binding.topButton.setPaintFlags(binding.topButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // A null outline provider means the button has no outline, so no elevation shadow is
            // drawn for it.
            binding.topButton.setOutlineProvider(null);

            binding.bottomButton.setText(args.getString("bottomButtonText"));
            binding.bottomButton.setOutlineProvider(null);

            // The prompt is only built while the fragment has an activity; otherwise the popup
            // shows with no prompt behind it.
            if (getActivity() != null) {
                BiometricHelper.getInstance().attachFragment(this);
                BiometricHelper.getInstance().createPrompt(getActivity(), args,
                        BiometricHelper.AuthMode.BIOMETRIC, biometricListener, type, binding);
            }
        }

        // An empty listener makes the root clickable, so taps on the popup are consumed instead of
        // passing to views beneath it.
        binding.getRoot().setOnClickListener(v -> {
        });

        return binding.getRoot();
    }

    public void setBiometricListener(BiometricListener biometricListener) {
        this.biometricListener = biometricListener;
    }

    @Override
    public void onEmptyPasswordError() {
        // Relies on context from onAttach; before attachment this would throw a
        // NullPointerException.
        showErrorBannerForGeneric(context.getString(R.string.fingerprint_empty_password_msg), "EMPTY_PASSWORD_ERROR", screenTitle);
    }
}
