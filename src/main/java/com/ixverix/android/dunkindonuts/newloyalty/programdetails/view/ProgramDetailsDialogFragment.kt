/*
 * A bottom sheet that shows two pager pages, benefits and then rewards, set up from boolean flags
 * that newInstance stores in the fragment arguments. onAttach keeps the context for later
 * callbacks. onViewCreated then reads the flags, loads the two tab typefaces and builds the pager,
 * in that order. The listener callbacks either navigate elsewhere or pass the request to the host
 * activity or the offer-tab listener, and then dismiss the sheet. onEvict turns an ApiError into
 * an error banner anchored at the title view. Every dismissal is reported to the close listener.
 */
package com.ixverix.android.dunkindonuts.newloyalty.programdetails.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity
import com.ixverix.android.dunkindonuts.activities.MenuSearchActivity
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity
import com.dunkinbrands.otgo.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.AnalyticsTracker
import common.ApiError
import common.ApiException
import shared.RewardsDrawerDismissListener as CloseListener
import o.RewardsInteractionListener as ErrorListener
import common.ErrorLogger
import o.ErrorMapper
import app.ErrorBannerHelper as ErrorPresenter
import common.RewardProgressListener as OfferTabListener
import common.DfProgramDetailsLayoutBinding as ProgramDetailsBinding
import o.ProgramDetailsListener
import o.ProgramPagerAdapter
import o.SessionManager
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

class ProgramDetailsDialogFragment : BottomSheetDialogFragment(), ProgramDetailsListener, ErrorListener {
    private var binding: ProgramDetailsBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; callbacks that arrive while it is null do nothing
     * or skip their navigation.
     */
    private var attachedContext: Context? = null
    /**
     * Passed to BenefitsFragment together with isAchievementEnabled when the pager is built.
     */
    private var newIconVisible = false
    private var pagerAdapter: ProgramPagerAdapter? = null
    /**
     * When true, selecting the rewards page sends no tab-selection analytics event.
     */
    private var navigatedFromMenu = false
    private var extraBoldTypeface: Typeface? = null
    private var isAchievementEnabled = false
    private var closeListener: CloseListener? = null
    private var offerTabListener: OfferTabListener? = null
    private var navigatedFromDeepLink = false
    private var navigateToRewardsTab = false
    private var bookTypeface: Typeface? = null

    /**
     * Committing with state loss allowed avoids a throw when the host state is already saved; any
     * other exception is logged, so the sheet simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onDetach() {
        attachedContext = null
        super.onDetach()
    }

    fun setOfferTabListener(offerTabListener: OfferTabListener?) {
        this.offerTabListener = offerTabListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, so it is called here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoDefaultKeyboard)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view only exists once the dialog is shown, so expansion waits for the show
        // listener.
        dialog.setOnShowListener { dialogInterface -> expandBottomSheet(dialogInterface) }
        return dialog
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; if the
        // material container is not found, the sheet keeps its default state.
        val dialog = dialogInterface as SheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProgramDetailsBinding.inflate(inflater)
        // A transparent window lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setupPager needs the flags, and its applyTabTypefaces call needs the
        // typefaces already loaded.
        readArguments()
        loadTypefaces()
        setupContent()
    }

    private fun loadTypefaces() {
        attachedContext?.let { ctx ->
            bookTypeface = Typeface.createFromAsset(ctx.assets, "fonts/DunkinSansBook.ttf")
            extraBoldTypeface = Typeface.createFromAsset(ctx.assets, "fonts/DunkinSansExtraBold.otf")
        }
    }

    private fun readArguments() {
        arguments?.let { args ->
            navigateToRewardsTab = args.getBoolean(NAVIGATE_TO_REWARD_TAB, false)
            navigatedFromDeepLink = args.getBoolean(NAVIGATED_FROM_DEEP_LINK, false)
            navigatedFromMenu = args.getBoolean(NAVIGATED_FROM_MENU, false)
            newIconVisible = args.getBoolean(NEW_ICON_VISIBLE, false)
            isAchievementEnabled = args.getBoolean(IS_ACHIEVEMENT_ENABLED, false)
        }
    }

    private fun setupContent() {
        setupPager()
        if (navigateToRewardsTab) {
            // Index 1 is the rewards page because setupPager adds it second.
            selectRewardsTab()
        }
        binding?.divider?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding?.divider?.contentDescription = context?.getString(R.string.drag_down_to_close_popup)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the accessibility setup from setupContent each time the fragment resumes.
        binding?.divider?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding?.divider?.contentDescription = context?.getString(R.string.drag_down_to_close_popup)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window is shown by then; the sheet spans the full
        // width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setupPager() {
        val adapter = ProgramPagerAdapter(childFragmentManager)

        val loggedIn = !SessionManager.getInstance().isGuest
        val benefitsFragment = BenefitsFragment.newInstance(loggedIn, newIconVisible, isAchievementEnabled)
        val benefitString = getString(R.string.benefit_tab_label)
        // Insertion order fixes the page indexes: benefits is 0 and rewards is 1.
        adapter.addFragment(benefitsFragment, benefitString)

        val rewardsFragment = RewardsFragment.newInstance(!SessionManager.getInstance().isGuest)
        val rewardString = getString(R.string.reward_tab_label)
        adapter.addFragment(rewardsFragment, rewardString)

        pagerAdapter = adapter
        binding?.viewPager?.adapter = adapter

        // Builds the tabs from the adapter titles; this must happen before applyTabTypefaces walks
        // the tab views.
        binding?.navBar?.setupWithViewPager(binding?.viewPager)

        applyTabTypefaces()

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Fires repeatedly during a swipe, so the label styles follow the selection while
                // it changes.
                applyTabTypefaces()
            }

            override fun onPageSelected(position: Int) {
                // The fragment the adapter returns for the position decides which label is
                // tracked.
                val selectedFragment = pagerAdapter?.getItem(position)
                if (selectedFragment is BenefitsFragment) {
                    attachedContext?.let {
                        AnalyticsTracker.getInstance(it).trackTabSelection(getString(R.string.benefit_tab_label))
                    }
                } else if (selectedFragment is RewardsFragment && !navigatedFromMenu) {
                    attachedContext?.let {
                        AnalyticsTracker.getInstance(it).trackTabSelection(getString(R.string.reward_tab_label))
                    }
                }
                applyTabTypefaces()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    // Selected tab label uses the extra bold face, the others the book face
    private fun applyTabTypefaces() {
        // This assumes navBar's first child is a ViewGroup with one ViewGroup per tab, and it must
        // only run while binding is set.
        val vg = binding?.navBar?.getChildAt(0) as ViewGroup
        for (i in 0 until vg.childCount) {
            val tabViewGroup = vg.getChildAt(i) as ViewGroup
            for (j in 0 until tabViewGroup.childCount) {
                // Only TextView children are restyled; other views in a tab are left as they are.
                if (tabViewGroup.getChildAt(j) is TextView) {
                    val tabView = tabViewGroup.getChildAt(j) as TextView
                    if (tabView.isSelected) {
                        tabView.typeface = extraBoldTypeface
                    } else {
                        tabView.typeface = bookTypeface
                    }
                }
            }
        }
    }

    override fun onTourClubClick() {
        (attachedContext as DunkinActivity?)?.navigateToTourClubDunkin()
        dismissAllowingStateLoss()
    }

    override fun onOffersClick() {
        // Inside these three menu activities, the activity handles the offers navigation itself;
        // everywhere else the offer-tab listener gets it. If that listener is null, the sheet only
        // closes.
        if (activity is MenuCustomizeActivity
                || activity is MenuSearchActivity || activity is SecondaryMenuActivity) {
            (activity as DunkinActivity).onOffersClick(1)
        } else {
            offerTabListener?.onOfferTabNavigation(1)
        }
        dismissAllowingStateLoss()
    }

    override fun onAchievementsClick() {
        attachedContext?.let { context ->
            val intent = Intent(context, FragmentDisplayActivity::class.java).apply {
                putExtra("type", 6)
            }
            context.startActivity(intent)
            // Unlike the other click handlers, this one does not dismiss when no context is
            // attached.
            dismissAllowingStateLoss()
        }
    }

    // A guest chose to sign in from the rewards page: the sheet makes way for the sign-in screen.
    override fun onSignInRequested() = dismissAllowingStateLoss()

    override fun onEvict(error: ApiError?) {
        // No banner can be shown without a context, so the error is dropped.
        if (attachedContext == null) return
        val errorPresenter = ErrorPresenter()
        when {
            error != null -> {
                // Any mapping result other than an ApiException gets the generic message.
                when (val apiException = ErrorMapper.map(error, activity)) {
                    is ApiException -> {
                        val errorChannel = apiException.firstChannel
                        when {
                            // && binds tighter than ||. A code of "404" with the message "x" gives
                            // the generic text. An empty message with the code "500" falls through
                            // to cantConnect.
                            errorChannel.message == null || errorChannel.code != null && errorChannel.code == "404" -> {
                                val errorMessage = getString(R.string.errorGeneric)
                                showErrorMessage(errorPresenter, errorMessage, "REWARD_CATALOG_CATEGORIES_API_ERROR")
                            }
                            // Shows the server's message, with the channel detail passed where the
                            // other paths pass a fixed error code.
                            !errorChannel.message.isNullOrEmpty() -> errorPresenter.showError(attachedContext!!, binding?.title, getString(R.string.reward_tab_label), errorChannel.message,
								errorChannel.detail)
                            else -> {
                                val errorMessage = getString(R.string.cantConnect)
                                showErrorMessage(errorPresenter, errorMessage, "REWARD_CATALOG_CATEGORIES_API_ERROR")
                            }
                        }
                    }
                    else -> {
                        val errorMessage = getString(R.string.errorGeneric)
                        showErrorMessage(errorPresenter, errorMessage, "REWARD_CATALOG_CATEGORIES_API_ERROR")
                    }
                }
            }
            else -> {
                val errorMessage = getString(R.string.errorGeneric)
                showErrorMessage(errorPresenter, errorMessage, "REWARD_CATALOG_CATEGORIES_API_ERROR")
            }
        }
    }

    /**
     * The banner anchors at the title view and uses the rewards tab label as its heading.
     */
    private fun showErrorMessage(errorPresenter: ErrorPresenter, errorMessage: String, errorCode: String) {
        attachedContext?.let { context ->
            errorPresenter.showError(context, binding?.title, context.getString(R.string.reward_tab_label), errorMessage, errorCode)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including each dismissAllowingStateLoss call above; a null
        // listener means nobody is told.
        closeListener?.onRewardDrawerCloseEvent()
    }

    fun setCloseListener(closeListener: CloseListener) {
        this.closeListener = closeListener
    }

    private fun selectRewardsTab() {
        // Smooth-scrolls to the page. The page listener is already added, so onPageSelected fires
        // and sends analytics unless the sheet was opened from the menu.
        binding?.viewPager?.setCurrentItem(1, true)
    }

    companion object {
        /**
         * These keys pair the writes in newInstance with the reads in readArguments.
         */
        private const val NAVIGATED_FROM_DEEP_LINK = "NavigatedFromDeepLink"
        private const val NAVIGATED_FROM_MENU = "NavigatedFromMenu"
        private const val NAVIGATE_TO_REWARD_TAB = "navigateToRewardsTab"
        private const val NEW_ICON_VISIBLE = "isNewIconVisible"
        private const val IS_ACHIEVEMENT_ENABLED = "isAchievementEnabled"

        fun newInstance(navigateToRewardsTab: Boolean, navigateFromDeepLink: Boolean
                        , navigatedFromMenu: Boolean, newIconVisible: Boolean, achievementEnabled: Boolean): ProgramDetailsDialogFragment {
            // The flags are kept in the arguments so a recreated fragment re-reads them in
            // onViewCreated.
            val bundle = bundleOf().apply {
                putBoolean(NAVIGATE_TO_REWARD_TAB, navigateToRewardsTab)
                putBoolean(NAVIGATED_FROM_DEEP_LINK, navigateFromDeepLink)
                putBoolean(NAVIGATED_FROM_MENU, navigatedFromMenu)
                putBoolean(NEW_ICON_VISIBLE, newIconVisible)
                putBoolean(IS_ACHIEVEMENT_ENABLED, achievementEnabled)
            }
            return ProgramDetailsDialogFragment().also {
                it.arguments = bundle
            }
        }
    }
}
