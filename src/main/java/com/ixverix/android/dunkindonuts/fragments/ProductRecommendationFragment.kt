/*
 * Shows a horizontal row of recommended products from RecommendedItems, chosen by the shimmer flag
 * and key that the setters store before the view is built. The adapter reports selection changes
 * through itemListener to updateApi. updateApi hands menu items to a RecommendationListener if one
 * is set, and otherwise adds the products to the order through RecommendedItemsAdder. The first
 * scroll callback that finds a visible position reports the products shown so far to
 * RecommendationTracker. Call showShimmer and a listener setter before onViewCreated, because
 * initAdapter reads their values only once.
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
import androidx.recyclerview.widget.RecyclerView

import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity

import java.util.ArrayList

import common.ProductRecommendationBinding
import common.RecommendationActionListener
import common.RecommendationTracker
import common.RecommendedItems
import common.RecommendedProduct
import common.RecommendationListener
import common.RecommendationItem
import common.RecommendationAdapter
import common.RecommendedItemsAdder

class ProductRecommendationFragment : DunkinFragment() {

    /**
     * Assigned in onCreateView; itemListener.setChildClickable reads it, so adapter callbacks must
     * come after the view exists.
     */
    private lateinit var binding: ProductRecommendationBinding
    private var shimmer: Boolean = false
    private lateinit var layoutManager: LinearLayoutManager
    private var addItemListener: AddItemListener? = null
    /**
     * Both listener setters overwrite this, so the last call wins.
     */
    private var key: String = ""
    /**
     * Set on the first tracked scroll and never reset, so visibility is reported at most once per
     * fragment instance.
     */
    private var hasLoadedMore: Boolean = false
    /**
     * Set in onAttach; initAdapter and seeMore both need it, so they must run after attach.
     */
    private lateinit var appContext: Context
    private var recommendationListener: RecommendationListener? = null
    private var nonOrderMenu: Boolean = false
    private var inCheckout: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProductRecommendationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    private fun initAdapter() {
        layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Each product is wrapped with false; if getItems returns null, the adapter receives a
        // null list.
        binding.recyclerView.adapter = RecommendationAdapter(appContext, shimmer, key, RecommendedItems.getItems(shimmer, key)?.map {
            RecommendationItem(it, false)
        }, itemListener)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Gathers the non-null products and resets each one's quantity to 1. size takes the quantity
     * of the last such item, not a sum: items with quantities 2 and 3 give size 3. An empty or
     * null input does nothing.
     */
    private fun updateApi(p0: Collection<RecommendationItem>?) {
        var size = 0
        val list = ArrayList<RecommendedProduct>()
        p0?.forEach {
            val offer = it.getProduct()
            if (offer != null) {
                offer.setQuantity(1)
                size = it.getQuantity()
                list.add(offer)
            }
        }
        if (!list.isEmpty()) {
            // A RecommendationListener takes priority; addItemListener and inCheckout are used
            // only when none is set.
            recommendationListener?.let {
                // The listener takes menu items: each product is looked up on the menu by its id.
                val menuItems = ArrayList<com.ixverix.android.sdk.cart.menu.MenuItem>()
                // Products whose id is not found on the menu are skipped, so menuItems can be
                // shorter than list.
                list.forEach { product ->
                    com.ixverix.android.sdk.cart.menu.MenuManager.getInstance().findMenuItem(product.getProductId())?.copy()?.let { item ->
                        item.setQuantity(product.getQuantity())
                        menuItems.add(item)
                    }
                }
                it.onRecommendationAdded(menuItems, size)
            } ?: RecommendedItemsAdder(addItemListener, list,
                    inCheckout).addToOrder()
        }
    }

    fun setAddItemListener(listener: AddItemListener, key: String) {
        this.addItemListener = listener
        this.key = key
    }

    /**
     * Once this is set, updateApi no longer uses the AddItemListener.
     */
    fun setRecommendationListener(listener: RecommendationListener, key: String) {
        this.recommendationListener = listener
        this.key = key
    }

    fun setNonOrderMenuKey(p0: Boolean) {
        this.nonOrderMenu = p0
    }

    fun showShimmer(p0: Boolean) {
        this.shimmer = p0
    }

    fun isInCheckout(inCheckout: Boolean) {
        this.inCheckout = inCheckout
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing MenuScreenActivity and removes the activities
     * above it, instead of stacking a new one.
     */
    private fun seeMore() {
        val i = Intent(appContext, MenuScreenActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra("nonOrderMenu", nonOrderMenu)
        startActivity(i)
    }

    /**
     * Walks the tree depth-first and sets children before their parent; it also toggles isEnabled.
     * A null view does nothing.
     */
    fun setClickable(view: View?, clickable: Boolean) {
        if (view != null) {
            (view as? ViewGroup)?.let {
                for (i in 0 until it.childCount) {
                    setClickable(it.getChildAt(i), clickable)
                }
            }
            view.isClickable = clickable
            view.isEnabled = clickable
        }
    }

    // Reports the recommended items visible up to the last visible position, once per fragment
    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This is a position index, not a count; a negative value means nothing is visible, so
            // no report is made.
            val visibleItemCount = layoutManager.findLastVisibleItemPosition()
            if (visibleItemCount >= 0 && !hasLoadedMore) {
                val map = ArrayList<RecommendedProduct>()
                // Flagged before the list is built, so a null getItems result still stops further
                // reports.
                hasLoadedMore = true
                val reescQuries = RecommendedItems.getItems(shimmer, key)?.map {
                    RecommendationItem(it, false)
                }
                reescQuries?.let { if (visibleItemCount >= 0) {
                    // Covers indexes 0 through the last visible position: position 2 checks items
                    // 0, 1 and 2 and skips null products. A position past the end stops at the
                    // last item.
                    for (i in 0..(it.size - 1)) {
                        val query = reescQuries[i].getProduct()
                        if (query != null) {
                            map.add(query)
                        }
                        if (i == visibleItemCount) {
                            break
                        }
                    }
                }
                }
                // Also runs with an empty list when getItems returned null.
                RecommendationTracker.getInstance().setRecommendedItemVisibleList(map)
            }
        }
    }

    private val itemListener = object : RecommendationActionListener {
        override fun onSelectionChanged(p0: Collection<RecommendationItem>) {
            updateApi(p0)
        }

        override fun setChildClickable(clicked: Boolean) {
            setClickable(binding.recyclerView, clicked)
        }

        // The string argument is ignored.
        override fun onSeeMore(p0: String) {
            seeMore()
        }

    }
}
