/*
 * Shows a full-screen message for the screen named in the "SCREEN_NAME" argument. Text, colors and
 * links come from the MessageEntry that InAppMessageManager finds for that name, and the pages
 * from getActionsFor are shown in a ViewPager. With no entry or no pages, it posts
 * InAppMessageClosedEvent and finishes the host activity. The CTA and secondary link go through
 * openDeepLink, which also finishes the host. onCreate calls bus.asInterface(this), and onDestroy
 * clears the page list and calls bus.asBinder(this).
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import common.AnalyticsTracker;
import common.AppConstants;
import common.InAppMessageClosedEvent;
import common.InAppMessageNavigationEvent;
import o.InAppMessageManager;
import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;
import app.InAppMessagePagerAdapter;
import common.InAppMessagePagerBinding;
import app.InAppMessagePagerListener;
import o.OrderManager;

public class InAppMessagePagerFragment extends DunkinFragment implements InAppMessagePagerListener {

    /**
     * Starts empty, but Bundle.getString returns null for a missing key, so arguments without
     * "SCREEN_NAME" leave this null.
     */
    private String screenName ="";
    private InAppMessagePagerBinding binding;
    private Context context;
    /**
     * Kept after onCreateView so click listeners and showIATBottomCTA can read colors, text and
     * links later.
     */
    private InAppMessageManager.MessageEntry shareInfo;

    public static InAppMessagePagerFragment makeInstance() {
        return new InAppMessagePagerFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the bus call on the next line.
        DunkinApplication.getInstance().getDunkinInjector().injectInAppMessagePager(this);
        bus.asInterface(this);

        if (getArguments() != null) {
            screenName = getArguments().getString("SCREEN_NAME");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.in_app_message_pager, container, false);
        shareInfo = InAppMessageManager.getInstance().findEntry(screenName);
        if (shareInfo != null) {
            // The close button starts black; showIATBottomCTA later tints it with the secondary
            // color or white.
            binding.closeButton.setColorFilter(ContextCompat.getColor(context, R.color.black));
            if (!TextUtils.isEmpty(shareInfo.getCtaText())) {
                binding.ctaCard.setVisibility(View.VISIBLE);
                binding.ctaText.setText(shareInfo.getCtaText());
                if (!TextUtils.isEmpty(shareInfo.getCtaTextColor())) {
                    // Color strings must be in a form Color.parseColor accepts, such as "#FF8800"
                    // or "#80FF8800"; any other text throws IllegalArgumentException.
                    binding.ctaText.setTextColor(Color.parseColor(shareInfo.getCtaTextColor()));
                }
                if (!TextUtils.isEmpty(shareInfo.getCtaBackgroundColor())) {
                    binding.ctaCard.setCardBackgroundColor(Color.parseColor(shareInfo.getCtaBackgroundColor()));
                }

                // A CTA with text but no deep link is still shown, but tapping it does nothing.
                if (!TextUtils.isEmpty(shareInfo.getCtaDeepLink())) {
                    binding.ctaCard.setOnClickListener(v -> {
                        // The order entry point is recorded before tracking and navigation.
                        OrderManager.getInstance().setOrderEntryPoint(AppConstants.OrderEntryPoint.InAppTakeOver.getValue());
                        AnalyticsTracker.getInstance(context).trackLinkClick(shareInfo.getCtaText());
                        openDeepLink(shareInfo.getCtaDeepLink());
                    });
                }

            } else {
                binding.ctaCard.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(shareInfo.getSecondaryText())) {
                binding.secondaryLink.setVisibility(View.VISIBLE);
                binding.secondaryLink.setText(shareInfo.getSecondaryText());
                // OR-ing keeps the existing paint flags and only adds underlining.
                binding.secondaryLink.setPaintFlags(binding.secondaryLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (!TextUtils.isEmpty(shareInfo.getSecondaryColor())) {
                    binding.secondaryLink.setTextColor(Color.parseColor(shareInfo.getSecondaryColor()));
                }

                if (!TextUtils.isEmpty(shareInfo.getSecondaryDeepLink())) {
                    binding.secondaryLink.setOnClickListener(v -> {
                        AnalyticsTracker.getInstance(context).trackLinkClick(shareInfo.getSecondaryText());
                        openDeepLink(shareInfo.getSecondaryDeepLink());
                    });
                }
            } else {
                binding.secondaryLink.setVisibility(View.GONE);
            }

            // Tracked once per view creation, even when the page list is empty and the fragment
            // finishes right after.
            AnalyticsTracker.getInstance(context).trackInAppMessage(shareInfo.getName(), shareInfo.getCtaText(), shareInfo.getSecondaryText());

            List<InAppMessagingPage> messages = InAppMessageManager.getInstance().getActionsFor(screenName);
            // When there are no pages, the close event is posted and the host finishes, but the
            // root view is still returned.
            if (!CollectionUtils.isEmpty(messages)) {
                InAppMessagePagerAdapter pagerAdapter = new InAppMessagePagerAdapter(getChildFragmentManager(), messages, this);
                binding.viewPager.setAdapter(pagerAdapter);

                binding.pageIndicator.setCircleDrawables(R.drawable.in_app_message_circle_active, R.drawable.in_app_message_circle_inactive);
                binding.pageIndicator.setCircleRightMargin(12);
                binding.pageIndicator.setViewPager(binding.viewPager, false);
            } else {
                bus.onTransact(new InAppMessageClosedEvent(screenName));
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
            // Only acts while attached to an activity; the close event is posted before tracking
            // and finishing.
            binding.closeButton.setOnClickListener(v -> {
                if (null != getActivity()) {
                    bus.onTransact(new InAppMessageClosedEvent(screenName));
                    AnalyticsTracker.getInstance(context).trackPage(AnalyticsTracker.Page.IN_APP_TAKEOVER);
                    AnalyticsTracker.getInstance(context).trackLinkClick(context.getString(R.string.close));
                    getActivity().finish();
                }
            });
        } else {
            bus.onTransact(new InAppMessageClosedEvent(screenName));
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        return binding.getRoot();
    }

    /**
     * Posts the navigation event, then opens the URL as an ACTION_VIEW intent in a new task and
     * finishes the host; nothing happens when detached.
     */
    private void openDeepLink(String deepLinkUrl) {
        if (null != getActivity()) {
            bus.onTransact(new InAppMessageNavigationEvent());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.setData(Uri.parse(deepLinkUrl));
            getActivity().startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the InAppMessageList as well
        List<InAppMessagingPage> messages = InAppMessageManager.getInstance().getActionsFor(screenName);
        // Null and empty lists are skipped; any other list returned for this screen is emptied
        // before super.onDestroy runs.
        if (!CollectionUtils.isEmpty(messages)) {
            messages.clear();
        }

        super.onDestroy();

        // Pairs with the asInterface call in onCreate, called here only when bus has been set.
        if (bus != null) {
            bus.asBinder(this);
        }
    }

    @Override
    public void onInAppMessagePagerCloser() {
        bus.onTransact(new InAppMessageClosedEvent(screenName));
    }

    @Override
    public void onColorReceived(int colorResId) {
        // The value goes straight to setBackgroundColor, so it must already be a color int, not a
        // resource id to resolve.
        binding.backgroundView.setBackgroundColor(colorResId);
    }

    /**
     * Does nothing before a view exists; afterwards it shows the bottom CTA and tints the close
     * button with the secondary color when set, otherwise white.
     */
    public void showIATBottomCTA() {
        if (binding != null) {
            binding.bottomCta.setVisibility(View.VISIBLE);

            if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getSecondaryColor())) {
                binding.closeButton.setColorFilter(Color.parseColor(shareInfo.getSecondaryColor()));
            } else {
                binding.closeButton.setColorFilter(ContextCompat.getColor(context, R.color.white));
            }
        }
    }
}
