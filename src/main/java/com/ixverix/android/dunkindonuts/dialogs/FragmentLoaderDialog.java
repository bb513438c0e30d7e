package com.ixverix.android.dunkindonuts.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A loading overlay placed into a container view of the screen: a spinner with an optional title
 * and message. It covers the container and takes its touches while shown.
 */
public class FragmentLoaderDialog extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    private String title;
    private String message;
    private Integer backgroundColor;

    private FrameLayout rootView;
    private TextView titleView;
    private TextView messageView;

    public static FragmentLoaderDialog newInstance(@Nullable String title, @Nullable String message) {
        FragmentLoaderDialog fragment = new FragmentLoaderDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        fragment.title = title;
        fragment.message = message;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Values set after newInstance win over the arguments.
            if (title == null) {
                title = args.getString(ARG_TITLE);
            }
            if (message == null) {
                message = args.getString(ARG_MESSAGE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setClickable(true);
        rootView.setFocusable(true);
        rootView.setBackgroundColor(backgroundColor != null ? backgroundColor : Color.argb(0xCC, 0xFF, 0xFF, 0xFF));

        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        content.addView(new ProgressBar(inflater.getContext()));
        titleView = new TextView(inflater.getContext());
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        messageView = new TextView(inflater.getContext());
        messageView.setGravity(Gravity.CENTER);
        content.addView(messageView);
        updateTexts();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        titleView = null;
        messageView = null;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        updateTexts();
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
        updateTexts();
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        if (rootView != null) {
            rootView.setBackgroundColor(color);
        }
    }

    private void updateTexts() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }
}
