package com.ixverix.android.dunkindonuts.fragments;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;

import app.InAppMessagePagerListener;
import o.InAppMessageBinding;

/**
 * One page of an in-app message: an image, a gif, a Lottie animation or a video, loaded from the
 * page's url and described by its alt text. A page that cannot be loaded closes the message
 * through the pager's listener.
 */
public class InAppMessageFragment extends Fragment {

    private InAppMessagingPage page;
    private InAppMessagePagerListener listener;
    private InAppMessageBinding binding;

    public static InAppMessageFragment makeInstance(InAppMessagingPage page, InAppMessagePagerListener listener) {
        InAppMessageFragment fragment = new InAppMessageFragment();
        fragment.page = page;
        fragment.listener = listener;
        // The page is also kept in arguments, so an instance rebuilt by the system reads it back.
        if (page != null) {
            Bundle args = new Bundle();
            args.putString("type", page.getType());
            args.putString("url", page.getUrl());
            args.putString("altText", page.getAltText());
            args.putLong("duration", page.getDuration());
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (page == null && args != null) {
            page = new InAppMessagingPage(args.getString("type"), args.getString("url"), args.getString("altText"), args.getLong("duration"));
        }
        // A rebuilt page reports to the pager fragment that holds it.
        if (listener == null && getParentFragment() instanceof InAppMessagePagerListener) {
            listener = (InAppMessagePagerListener) getParentFragment();
        }
        binding = InAppMessageBinding.inflate(inflater);
        // Without a view model the binding's first pass hides every view; run it now, so it does
        // not hide the shown page once the view is attached.
        binding.executePendingBindings();
        hideAll();
        if (page != null && !TextUtils.isEmpty(page.getUrl())) {
            showPage(page);
        }
        return binding.getRoot();
    }

    private void hideAll() {
        binding.topAnimation.setVisibility(View.GONE);
        binding.middleAnimation.setVisibility(View.GONE);
        binding.bottomAnimation.setVisibility(View.GONE);
        binding.headerAnimation.setVisibility(View.GONE);
        binding.footerAnimation.setVisibility(View.GONE);
    }

    private void showPage(InAppMessagingPage page) {
        String type = page.getType() != null ? page.getType() : "image";
        View shown;
        switch (type) {
            case "lottie":
                binding.middleAnimation.setAnimationFromUrl(page.getUrl());
                binding.middleAnimation.setFailureListener(error -> closeMessage());
                binding.middleAnimation.playAnimation();
                shown = binding.middleAnimation;
                break;
            case "video":
                binding.footerAnimation.setVideoURI(Uri.parse(page.getUrl()));
                binding.footerAnimation.setOnErrorListener((mp, what, extra) -> {
                    closeMessage();
                    return true;
                });
                binding.footerAnimation.setOnPreparedListener(mp -> binding.footerAnimation.start());
                shown = binding.footerAnimation;
                break;
            case "gif":
                Glide.with(this).asGif().load(page.getUrl()).addListener(new CloseOnFailure<GifDrawable>()).into(binding.headerAnimation);
                shown = binding.headerAnimation;
                break;
            default:
                Glide.with(this).load(page.getUrl()).addListener(new CloseOnFailure<Drawable>()).into(binding.headerAnimation);
                shown = binding.headerAnimation;
                break;
        }
        shown.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(page.getAltText())) {
            shown.setContentDescription(page.getAltText());
        }
    }

    private void closeMessage() {
        if (listener != null) {
            listener.onInAppMessagePagerCloser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Closes the message when its image cannot be loaded. */
    private final class CloseOnFailure<T> implements RequestListener<T> {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<T> target, boolean isFirstResource) {
            closeMessage();
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull T resource, @NonNull Object model, Target<T> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    }
}
