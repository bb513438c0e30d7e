/*
 * Shows a two-tab screen (offers and rewards, badges) by swapping two child fragments in one
 * container. A tab click goes through onTabClicked to the activity-scoped view model, whose
 * selected-tab LiveData is observed in initObserver; the observer creates or shows the matching
 * child and hides the other. The selected tab lives in the view model, so it is shared with other
 * fragments of the same activity and outlives this view. onViewCreated sets up the UI, then the
 * observer, then the tabs, and finally resets tabIndex, so tabIndex holds the bundle value only
 * while the first tab is being selected.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.ixverix.android.dunkindonuts.activities.PerksActivity
import com.dunkinbrands.otgo.R
import common.AnalyticsHelper
import common.HeaderInfo
import common.OffersAchievementBinding
import common.OffersAchievementViewModel
import o.OnTabClickListener
import common.TabItem
import common.ViewUtils

class OffersAchievementFragment : DunkinFragment(), OnTabClickListener {

    /**
     * Held only between onCreateView and onDestroyView; every use goes through a null-safe call,
     * so calls outside that window do nothing.
     */
    private var binding: OffersAchievementBinding? = null
    /**
     * Starts from the "TabKey" argument, or 0 if it is absent, and is set back to 0 by
     * resetSelectedTab; no tab click changes it.
     */
    private var tabIndex: Int = 0
    /**
     * Scoped to the activity, so the selected tab survives this fragment's view being rebuilt and
     * is seen by any fragment sharing the activity.
     */
    private val viewModel: OffersAchievementViewModel by activityViewModels()
    /**
     * Set in onAttach and used for string lookups and analytics; it is null before attach, in
     * which case those lookups yield null or are skipped.
     */
    private var context: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intiBundle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OffersAchievementBinding.inflate(inflater)
        binding?.lifecycleOwner = this
        val headerState = HeaderState()
        binding?.headerInfo = headerState
        // The title comes from the context stored in onAttach, so it is the offers string here,
        // not the empty fallback.
        screenName = headerState.getTitle()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (activity is HomeActivity) {
            showNetworkState((activity as HomeActivity?)?.bottomBarView())
        }
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
        initTabs()
        resetSelectedTab()
    }

    private fun initUi() {
        binding?.let { binding ->
            ViewUtils.requestFocusDelayed(binding.headerLayout.headerTitle, 2000L)
            context?.let { context ->
                ViewUtils.setHeading(context, binding.headerLayout.headerTitle)
            }
            binding.headerLayout.header.visibility = View.VISIBLE
            if (activity != null) {
                // The back icon is shown inside PerksActivity and kept INVISIBLE in HomeActivity,
                // where it still takes up its layout space; any other host leaves its visibility
                // unchanged.
                when (activity) {
                    is PerksActivity -> {
                        binding.headerLayout.backIcon.visibility = View.VISIBLE
                    }
                    is HomeActivity -> {
                        binding.headerLayout.backIcon.visibility = View.INVISIBLE
                    }
                }
            }

            if (!viewModel.shouldShowTabs()) {
                binding.tabsView.visibility = View.GONE
            } else {
                binding.tabsView.visibility = View.VISIBLE
            }
        }
    }

    private fun intiBundle() {
        arguments?.let {
            // Missing arguments or a missing key both give tab 0.
            tabIndex = it.getInt("TabKey", 0);
        }
    }

    private fun initTabs() {
        binding?.let { binding ->
            binding.tabsView.let {
                it.setTabs(getTopBarTabs())
            }
        }
        // Applies the bundle's tabIndex. It must run before resetSelectedTab, which sets tabIndex
        // back to 0 right after.
        setTabSelected(tabIndex)
    }
    private fun setTabSelected(position: Int) {
        binding?.let { binding ->
            binding.tabsView.let {
                it.selectTabAt(position)
            }
        }
    }

    /**
     * Order sets the tab positions: index 0 is offers and rewards, index 1 is badges, matching the
     * 0 and 1 cases in the observer and in onTabClicked. A null context gives null labels.
     */
    fun getTopBarTabs(): List<TabItem> {
        var topNavTabList = ArrayList<TabItem>()
        topNavTabList.add(
                TabItem(
                        context?.getString(R.string.offers_and_rewards), this))
        topNavTabList.add(
                TabItem(context?.getString(
                                                                     R.string.badges_caps), this))
        return topNavTabList
    }

    // Shows the child fragment of the selected tab (0: perks, 1: achievements) and hides the other one
    private fun initObserver() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view. Values other than
        // 0 and 1 change nothing.
        viewModel.getSelectedTab().observe(viewLifecycleOwner, Observer {
            when (it) {
                0 -> {
                    val perksFragment = childFragmentManager.findFragmentByTag("PerksFragment") as PerksFragment?
                    if (perksFragment != null) {
                        showFragment(perksFragment)
                    } else {
                        // Read only when the perks child is created for the first time. An
                        // existing child keeps the flag it was built with.
                        val isShowPointsHistoryFromDeepLink =
                            arguments?.let { arguments ->
                                if (arguments.containsKey("isShowPointsHistoryFromDeepLink")) {
                                    arguments.getBoolean("isShowPointsHistoryFromDeepLink")
                                } else {
                                    false
                                }
                            } ?: false
                        commitFragment(PerksFragment.newInstance(isShowPointsHistoryFromDeepLink), "PerksFragment")
                    }
                    // On the first pass no badges child exists yet, so hideFragment finds nothing
                    // and does nothing.
                    hideFragment("AchievementFragment")
                }
                1 -> {
                    childFragmentManager.findFragmentByTag("AchievementFragment")?.let {
                        showFragment(it as AchievementFragment)
                    } ?: commitFragment(AchievementFragment(), "AchievementFragment")

                    hideFragment("PerksFragment")
                }
            }
        })
    }

    private fun commitFragment(fragment: Fragment?, tag: String) {
        if (fragment != null) {
            // The child gets this fragment's own arguments Bundle, including "TabKey" and the
            // deep-link flag.
            fragment.arguments = arguments
            val transaction = childFragmentManager!!.beginTransaction()
            transaction.add(R.id.fragment_card_container, fragment, tag)
            // commitAllowingStateLoss lets this run after state is saved, at the cost of losing
            // the change if the state is then restored.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun showFragment(fragment: Fragment?) {
        if (fragment != null) {
            fragment.arguments = arguments
            val transaction = childFragmentManager!!.beginTransaction()
            transaction.show(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    private fun hideFragment(tag: String) {
        // A missing tag is a no-op, so hiding a child that was never created is harmless.
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.hide(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onTabClicked(position: Int) {
        // tabIndex is 0 after onViewCreated, so the badges click is tracked on every tap of
        // position 1, whichever tab was active before.
        if(tabIndex == 0 && position == 1){
            AnalyticsHelper.getInstance(context).trackTabClick(screenName,context?.getString(R.string.badges_caps))
        }
        binding?.let { binding ->
            binding.tabsView.contentDescription= getString(R.string.offers_and_rewards) +" and " + getString(R.string.badges )+ getString(R.string.tab)
        }
        // Selecting goes through the view model; the actual child swap happens in the initObserver
        // callback.
        viewModel.selectTab(position)
        binding?.let { binding ->
            binding.tabsView.let {
                it.getTabs()?.let {
                    // The size check guards the two index lookups below. tabsView[0] and
                    // tabsView[1] are the child views of the tab container at those indexes.
                    if (it.size > 1) {
                        // The boolean passed to updateTabStyle is false for the selected tab and
                        // true for the other. For example, position 0 styles child 0 with false
                        // and child 1 with true.
                        if (position == 0) {
                            ViewUtils.updateTabStyle(binding.tabsView[0], false)
                            ViewUtils.updateTabStyle(binding.tabsView[1], true)
                            binding.tabsView[0].contentDescription = (getString(R.string.offers_and_rewards) +" " + getString(R.string.tab)+" " +getString(R.string.selected))
                            binding.tabsView[1].contentDescription = (getString(R.string.badges_caps) +" " + getString(R.string.tab)+" " +getString(R.string.not_selected))
                        } else {
                            ViewUtils.updateTabStyle(binding.tabsView[0], true)
                            ViewUtils.updateTabStyle(
                                    binding.tabsView[1], false
                            )
                            binding.tabsView[0].contentDescription = (getString(R.string.offers_and_rewards) +" " + getString(R.string.tab)+" " +getString(R.string.not_selected))
                            binding.tabsView[1].contentDescription = (getString(R.string.badges_caps) + " " + getString(R.string.tab)+" "+getString(R.string.selected))
                        }
                    }
                }
            }
        }
    }

    private fun resetSelectedTab() {
        tabIndex = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; later binding calls
        // become no-ops.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this fragment from the bus it inherits.
        bus.unregister(this)
    }

    inner class HeaderState : HeaderInfo() {
        // Back from the perks screen returns to the home tab
        override fun dismissComponent() {
            // Does nothing in any other host activity, such as HomeActivity, where the back icon
            // is hidden.
            if (getActivity() != null && activity is PerksActivity) {
                if (context != null) {
                    AnalyticsHelper.getInstance(context)
                            .trackBackClick(AnalyticsHelper.Screen.OFFERS_AND_REWARDS)
                }
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("HomeFragment", "homeTab")
                // CLEAR_TOP together with REORDER_TO_FRONT brings an existing HomeActivity forward
                // instead of stacking a new one; the "homeTab" extra names the tab it should show.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                activity?.finish()
            }
        }

        override fun getTitle(): String {
            context?.let {
                return  it.getString(R.string.offers_and_rewards)
            }
            // Empty title when no context is attached yet.
            return ""
        }
    }

    companion object {
      /**
       * Falls back to the literal name if simpleName is null.
       */
      val TAG = OffersAchievementFragment::class.simpleName ?: "OffersAchievementFragment"
    }

    fun onNewIntent(intent: Intent) {
        // Forwards the intent only to children that are currently added, and only to the two known
        // child types.
        childFragmentManager.fragments.forEach {
            if (it.isAdded)
                when (it) {
                    is PerksFragment -> {
                        it.onNewIntent(intent)
                    }
                    is AchievementFragment -> {
                        it.onNewIntent(intent)
                    }
                    else -> {}
                }
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // Forwards permission results to every added child, whatever its type, because those
        // results reach this parent fragment.
        childFragmentManager.fragments.forEach {
            if (it.isAdded)
                it.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
