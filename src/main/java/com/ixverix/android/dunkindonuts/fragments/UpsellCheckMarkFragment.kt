/*
 * Shows recommended upsell items in a horizontal list and adds the ones the user selects. Selected
 * items go either to a RecommendationListener or to a new AddItemsTask. The host configures the
 * fragment through setters, but shimmer is read only when the adapter is built in onViewCreated,
 * so showShimmer matters only if it is called before then. The adapter reports back through
 * itemSelectionListener: selections go to updateApi, clickability changes walk the list's view
 * tree, and "see more" opens MenuScreenActivity with the non-order-menu flag.
 */
package com.ixverix.android.dunkindonuts.fragments

import core.AddItemListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import app.AddItemsTask
import common.ItemSelectionListener
import common.RecommendationListener
import common.SelectionItem
import app.UpsellAdapter
import o.UpsellCheckMarkBinding
import o.UpsellItem
import o.UpsellRecommendations

class UpsellCheckMarkFragment : DunkinFragment() {

    private var addItemListener: AddItemListener? = null
    private lateinit var binding: UpsellCheckMarkBinding
    private lateinit var dunkinActivity: DunkinActivity
    private lateinit var appContext: Context
    /**
     * Read only in initAdapter.
     */
    private var shimmer = false
    private var recommendationListener: RecommendationListener? = null
    private var inCheckout = false
    private var nonOrderMenu = false

    /**
     * Callbacks from UpsellAdapter; these use binding, so they assume the view has been created.
     */
    private val itemSelectionListener = object : ItemSelectionListener {
        override fun onSelectionChanged(selected: Collection<SelectionItem>?) {
            updateApi(selected)
        }

        override fun setChildClickable(clickable: Boolean) {
            setClickable(binding.recyclerView, clickable)
        }

        override fun onSeeMore(section: String?) {
            seeMore()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a DunkinActivity; the cast throws ClassCastException otherwise.
        dunkinActivity = activity as DunkinActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UpsellCheckMarkBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        // Each available recommendation starts as an unselected SelectionItem; a null list is
        // passed to the adapter as null.
        binding.recyclerView.adapter =
            UpsellAdapter(appContext, shimmer, UpsellRecommendations.getAvailableItems()?.map { bundle ->
                SelectionItem(bundle, false)
            }, itemSelectionListener)
    }

    /**
     * Every selected item is given quantity 1. section ends as the index of the last non-null item
     * visited, so items with indexes 0 then 2 report 2.
     */
    private fun updateApi(selected: Collection<SelectionItem>?) {
        var section = 0

        val itemSelectedArray = ArrayList<UpsellItem>()
        selected?.forEach {
            with(it.item) {
                this?.let { item ->
                    item.setQuantity(1)
                    section = it.index
                    itemSelectedArray.add(item)
                }
            }
        }

        // An empty or null selection adds nothing.
        if (itemSelectedArray.isNotEmpty()) {
            // A registered RecommendationListener takes precedence; AddItemsTask runs only when
            // none is set.
            recommendationListener?.let {
                it.onRecommendationAdded(itemSelectedArray, section)
            } ?: run {
                AddItemsTask(addItemListener, itemSelectedArray, inCheckout).execute()
            }
        }
    }

    fun setRecommendationListener(rListener: RecommendationListener) {
        recommendationListener = rListener
    }

    fun setAddItemListener(listener: AddItemListener) {
        addItemListener = listener
    }

    fun showShimmer(isShimmer: Boolean) {
        shimmer = isShimmer
    }

    fun isInCheckout(isInCheckout: Boolean) {
        inCheckout = isInCheckout
    }

    fun setNonOrderMenuKey(isKey: Boolean) {
        nonOrderMenu = isKey
    }

    /**
     * Recurses depth-first, changing every descendant before the view itself and setting both
     * clicking and enabled state.
     */
    fun setClickable(v: View?, clickable: Boolean) {
        if (v != null) {
            if (v is ViewGroup) {
                val childCount = v.childCount
                for (i in 0 until childCount) {
                    val child = v.getChildAt(i)
                    setClickable(child, clickable)
                }
            }
            v.isClickable = clickable
            v.isEnabled = clickable
        }
    }

    private fun seeMore() {
        val intent = Intent(appContext, MenuScreenActivity::class.java).apply {
            // If a MenuScreenActivity is already in the task, the activities above it are cleared
            // and that instance receives this intent instead of a new one being created.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("nonOrderMenu", nonOrderMenu)
        }
        startActivity(intent)
    }
}
