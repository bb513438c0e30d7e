/*
 * Builds and shows a swipeable tutorial for the type passed in the arguments. Type 1 is the
 * general tutorial and type 2 is the ordering tutorial; onCreateView fills the pager through
 * setupPager and then swaps between the default and ordering layouts. The fragment listens to its
 * own ViewPager to toggle the next button and to report each viewed page to AnalyticsTracker. It
 * also stays registered on the injected EventBus while its view exists, so an OnTheGoEnabledEvent
 * can rebuild the type 1 pager. ClickHandler, bound into the layout, ends the tutorial by
 * finishing the host activity and opening enrollment, registration or login.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.activities.EnrollActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.RegistrationActivity;
import com.ixverix.android.dunkindonuts.data.TutorialData;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import common.AnalyticsTracker;
import androidx.databinding.DataBindingUtil;
import o.DateUtils;
import common.EventBus;
import common.OnTheGoEnabledEvent;
import o.SessionManager;
import com.squareup.otto.Subscribe;
import o.TutorialPagerAdapter;
import o.TutorialPagerBinding;

public class TutorialPagerFragment extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Set by the component injection in onCreateView. It is registered there and unregistered in
     * onDestroyView, so it must not be touched before the view is created.
     */
    @Inject
    public EventBus bus;

    private TutorialPagerBinding binding;
    /**
     * Passed on to the enroll or registration screen in onContinueClick.
     */
    private boolean fromDeeplink;
    /**
     * Tutorial kind read from the arguments: 1 is general, 2 is ordering, and -1 means no type was
     * given. It drives buildTutorials, the layout choice, the next-button rules and the analytics
     * calls.
     */
    private int type;

    /**
     * Use this instead of the constructor, because onCreateView reads "type" and "fromDeeplink"
     * from the arguments and calls getArguments() without a null check.
     */
    public static TutorialPagerFragment newInstance(int tutorialType, boolean fromDeeplink) {
        TutorialPagerFragment fragment = new TutorialPagerFragment();
        Bundle args = new Bundle();
        args.putInt("type", tutorialType);
        args.putBoolean("fromDeeplink", fromDeeplink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tutorial_pager, container, false);
        binding.setClickHandler(new ClickHandler());
        // Injection must come before bus.register, otherwise bus is still null.
        DunkinApplication.getInstance().getComponent().inject(this);
        bus.register(this);
        // Empty listener makes the view clickable without acting on taps.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // With no "type" argument this stays -1, the whole block below is skipped, and the pager
        // is left without an adapter.
        type = getArguments().getInt("type", -1);
        fromDeeplink = getArguments().getBoolean("fromDeeplink", false);
        if (type >= 0) {
            setupPager();

            // The ordering tutorial hides the default header, shows the ordering header and
            // rearranges the indicator and pager. The next button is hidden here and again in
            // onPageSelected.
            if (2 == type) {
                binding.defaultLayout.setVisibility(View.GONE);
                binding.orderingLayout.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pageIndicator.getLayoutParams();
                layoutParams.topMargin = DateUtils.dpToPx(getActivity(), 20);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, binding.closeButton.getId());
                binding.pageIndicator.setLayoutParams(layoutParams);

                // Stacks the pager between the ordering header above and the page indicator below.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.viewPager.getLayoutParams();
                layoutParams2.addRule(RelativeLayout.BELOW, binding.orderingLayout.getId());
                layoutParams2.addRule(RelativeLayout.ABOVE, binding.pageIndicator.getId());
                binding.viewPager.setLayoutParams(layoutParams2);

                binding.nextButton.setVisibility(View.GONE);


                // The login button is offered when nobody is signed in, or when the user is not
                // enrolled in loyalty.
                if (SessionManager.getInstance().getUser() == null || !SessionManager.getInstance().getUser().getIsEnrolledInLoyalty()) {
                    binding.loginButton.setVisibility(View.VISIBLE);
                }

                // A negative margin of 60 dp makes neighbouring pages overlap. setupPager has
                // already applied the same value.
                binding.viewPager.setPageMargin(DateUtils.dpToPx(getActivity(), -60));

            } else {

                binding.defaultLayout.setVisibility(View.VISIBLE);
                binding.orderingLayout.setVisibility(View.GONE);
            }

        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so the bus stops delivering events once
        // the view is destroyed.
        bus.unregister(this);
    }

    @Subscribe
    public void onOnTheGoEnabledEvent(OnTheGoEnabledEvent event) {
        if (type == 1) {
            setupPager();
        }
    }

    /**
     * Returns a new list every call. Type 1 gives 6 entries for a first-time user and 4 otherwise,
     * type 2 gives 5, and any other type gives an empty list.
     */
    private List<TutorialData> buildTutorials(int type) {
        List<TutorialData> tutorialDataList = new ArrayList<>();
        switch (type) {
            case 1:
                if (DunkinApplication.getInstance().isFirstTimeUser()) {
                    tutorialDataList.add(new TutorialData(getString(R.string.ft_tut_title1), getString(R.string.ft_tut_message1), R.drawable.ft_tut_icon1));
                    tutorialDataList.add(new TutorialData(getString(R.string.ft_tut_title2), getString(R.string.ft_tut_message2), R.drawable.ft_tut_icon2));
                }

                tutorialDataList.add(new TutorialData(getString(R.string.ft_tut_title3), getString(R.string.ft_tut_message3), R.drawable.ft_tut_icon3));
                tutorialDataList.add(new TutorialData(getString(R.string.ft_tut_title4), getString(R.string.ft_tut_message4), R.drawable.ft_tut_icon4));
                tutorialDataList.add(new TutorialData(getString(R.string.ft_tut_title5), getString(R.string.ft_tut_message5), R.drawable.ft_tut_icon5));
                // Unlike the other entries, the last general page passes -1 in place of a drawable
                // id.
                tutorialDataList.add(new TutorialData(getString(R.string.ft_tut_title6), getString(R.string.ft_tut_message6), -1));


                break;
            case 2:
                tutorialDataList.add(new TutorialData(getString(R.string.ordering_tut_title1), getString(R.string.ordering_tut_message1), R.drawable.ordering_tut_icon1));
                tutorialDataList.add(new TutorialData(getString(R.string.ordering_tut_title2), getString(R.string.ordering_tut_message2), R.drawable.ordering_tut_icon2));
                tutorialDataList.add(new TutorialData(getString(R.string.ordering_tut_title3), getString(R.string.ordering_tut_message3), R.drawable.ordering_tut_icon3));
                tutorialDataList.add(new TutorialData(getString(R.string.ordering_tut_title4), getString(R.string.ordering_tut_message4), R.drawable.ordering_tut_icon4));
                tutorialDataList.add(new TutorialData(getString(R.string.ordering_tut_title5), getString(R.string.ordering_tut_message5), R.drawable.ordering_tut_icon5));

                break;
            default:
                break;
        }
        return tutorialDataList;
    }

    public class ClickHandler {
        /**
         * A signed-in user goes to enrollment and anyone else to registration. The tutorial
         * activity is then finished with a fade-out.
         */
        public void onContinueClick(View view) {
            Intent intent;
            if (SessionManager.getInstance().getUser() != null) {
                intent = new Intent(getActivity(), EnrollActivity.class);
            } else {
                intent = new Intent(getActivity(), RegistrationActivity.class);
            }
            intent.putExtra("fromDeeplink", fromDeeplink);

            // These flags bring an existing instance of the target forward instead of stacking a
            // new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
        }

        public void onLoginClick(View view) {
            // Clears the tutorial-shown setting before going to login.
            DunkinSettingsManager.getInstance().setTutorialShown(false);
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.nothing, R.anim.fade_out);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        if (2 == type) {
            binding.nextButton.setVisibility(View.GONE);
        } else {

            // Outside the ordering tutorial, the next button is hidden but keeps its space at
            // position 0 and at the second-to-last position. For example, with an adapter count of
            // 6, it is invisible at positions 0 and 4 and visible at 1, 2, 3 and 5.
            if (position == binding.viewPager.getAdapter().getCount() - 2 || position == 0) {
                binding.nextButton.setVisibility(View.INVISIBLE);
            } else {
                binding.nextButton.setVisibility(View.VISIBLE);

            }

        }


        // Only positions 1 through count - 2 are tracked, and only while attached, since
        // AnalyticsTracker needs the activity. The title is read from the adapter's tutorial list
        // at the same index as the pager position.
        if (position > 0 && position <= binding.viewPager.getAdapter().getCount() - 2 && isAdded()
                && binding.viewPager.getAdapter() instanceof TutorialPagerAdapter) {

            TutorialPagerAdapter adapter = (TutorialPagerAdapter) binding.viewPager.getAdapter();

            switch (type) {
                case 1:
                    AnalyticsTracker.getInstance(getActivity())
                            .trackTutorialView(adapter.getTutorials().get(position).getTitle());
                    break;
                case 2:
                    AnalyticsTracker.getInstance(getActivity())
                            .trackOrderingTutorialView(adapter.getTutorials().get(position).getTitle());
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Can run more than once: from onCreateView and again from onOnTheGoEnabledEvent. Each call
     * replaces the adapter.
     */
    private synchronized void setupPager() {
        List<TutorialData> tutorials = buildTutorials(type);
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(getChildFragmentManager(), tutorials, binding.viewPager);
        if (adapter != null) {
            binding.viewPager.setAdapter(adapter);

            // With more than one page, the pager opens on item 1. That page is reported here
            // directly, which matches the lower bound that onPageSelected tracks.
            if (tutorials.size() > 1) {
                binding.viewPager.setCurrentItem(1);
            }
            if (isAdded()) {
                if (tutorials.size() > 1) {
                    switch (type) {
                        case 1:
                            AnalyticsTracker.getInstance(getActivity())
                                    .trackTutorialView(tutorials.get(1).getTitle());
                            break;
                        case 2:
                            AnalyticsTracker.getInstance(getActivity())
                                    .trackOrderingTutorialView(tutorials.get(1).getTitle());

                            break;
                        default:
                            break;
                    }
                }
            }

            // The second argument tells the indicator whether there is more than one page.
            binding.pageIndicator.setViewPager(binding.viewPager, tutorials.size() > 1);

            // Removing before adding keeps this fragment attached to the pager only once when
            // setupPager runs again, so page events are not handled twice.
            binding.viewPager.removeOnPageChangeListener(this);

            binding.viewPager.addOnPageChangeListener(this);

            binding.viewPager.setPageMargin(DateUtils.dpToPx(getActivity(), -60));
            // Keeps up to 5 pages on each side of the current one alive, which covers the longest
            // tutorial list without recreating pages.
            binding.viewPager.setOffscreenPageLimit(5);


        }

    }
}
