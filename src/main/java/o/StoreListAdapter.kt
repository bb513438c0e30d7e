/*
 * Feeds a RecyclerView with store rows for nearby, favorite or previous store lists, plus an
 * empty-list message, a location-off prompt or a trailing stub row. The constructor removes the
 * primary and secondary stores from the list and may pre-select them. Then getItemCount and
 * getItemViewType decide the row layout, onCreateViewHolder inflates it, and onBindViewHolder
 * fills it and wires per-position click listeners. The selected row is kept as an adapter position
 * in selectedIndex, which setSelectedStore, setSelectedPosition, initSelectedStore and
 * RowClickListener all share, and each calls notifyItemChanged so only the affected rows redraw.
 * setData replaces the list and recomputes the default selection.
 */
package o

import android.content.Context
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment.StoreListType
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView
import com.dunkinbrands.otgo.R
import java.util.Collections
import app.StoreSelectionListener as StoreTabListener
import o.OrderFromStoreListener
import o.MoreButtonListener
import app.LocationServiceListener as EnableLocationListener
import o.MoreBtnBinding as MoreButtonBinding
import app.NoStoreBinding as EmptyStoreListBinding
import o.BaseLocationOffBinding as MapLocationOffBinding
import common.StoreHeaderBinding as DummyStoreListBinding
import com.ixverix.android.dunkindonuts.fragments.stores.StoreListFragment.ListType
import util.LocationUtils

class StoreListAdapter(
    private val context: Context,
    stores: List<Store>?,
    primaryStore: Store?,
    secondaryStore: Store?,
    private val location: Location?,
    private var tabClickListener: StoreInfoClickListener?,
    private var isOrder: Boolean,
    private var isLocationQuery: Boolean,
    private var tabListener: StoreTabListener?,
    private var orderFromListener: OrderFromStoreListener?,
    private val addDDCardListener: AddDDCardListener,
    private val moreButtonListener: MoreButtonListener?,
    private val favoriteToggleListener: FavoriteToggleListener,
    private val enableLocationListener: EnableLocationListener?,
    private val storeListType: StoreListType?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the highlighted row, or -1 for none. onBindViewHolder compares it with
     * each bound position, so every change needs a matching notifyItemChanged.
     */
    private var selectedIndex: Int = -1
    /**
     * Holds the store rows with the primary and secondary stores removed by init. Null and empty
     * both lead to a single empty-state row.
     */
    private var stores: List<Store>? = mutableListOf()
    /**
     * Records whether no further pages exist; setIsAtEndOfList redraws the last row when it
     * changes.
     */
    private var isAtEndOfList = false
    /**
     * While true, getItemCount reports a single row regardless of the list.
     */
    private var orderAgainPickupNotAvailable: Boolean = false
    private var primaryStore: Store? = null
    private var secondaryStore: Store? = null

    /**
     * Initializers and init blocks run in declaration order, so the primaryStore and
     * secondaryStore fields are assigned here before setSelectedStore reads them below.
     */
    init {
        this.primaryStore = primaryStore
        this.secondaryStore = secondaryStore
        var storeList: List<Store>? = stores

        primaryStore?.let {
            // minus removes the primary store by equality, so stores [A,B,C] with primary B leaves
            // [A,C]. stores must be non-null when a primary store is passed, since !! throws on a
            // null result.
            storeList = Collections.unmodifiableList(stores?.minus(it)!!)
            if (storeListType == StoreListType.NEARBY) {
                // In the NEARBY list the primary store matches by id in setSelectedStore, so
                // position 0 is selected and tabListener is told the position was set.
                this.setSelectedStore(it, true)
            }
        }

        secondaryStore?.let {
            // Filters the already reduced list: with [A,B,C], primary B and secondary C, the
            // adapter keeps [A]. A null list throws here through !!.
            storeList = Collections.unmodifiableList(storeList?.minus(it)!!)
            // When both stores are set, this second call also selects position 0, so the selection
            // stays at 0.
            if (storeListType == StoreListType.NEARBY) {
                this.setSelectedStore(it, true)
            }
        }
        this.stores = storeList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType. PRIMARY_STORE, SECONDARY_STORE and STORE all fall
        // to the else branch and share the SimpleStoreInfoView row.
        return when (viewType) {
            MORE_BUTTON -> {
                val binding: MoreButtonBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.more_button,
                    parent,
                    false
                )
                MoreButtonViewHolder(binding)
            }
            EMPTY_STORE -> {
                val binding: EmptyStoreListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.message_store_empty,
                    parent,
                    false
                )
                EmptyStoreViewHolder(binding)
            }
            LOCATION_OFF -> {
                val binding: MapLocationOffBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.map_location_off_layout,
                    parent, false
                )
                // The holder captures enableLocationListener when it is created, so its button is
                // wired once rather than on each bind.
                LocationOffViewHolder(binding, enableLocationListener)
            }
            STUB_STORE -> {
                val binding: DummyStoreListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.store_list_dummy_layout,
                    parent, false
                )
                DummyViewHolder(binding)
            }
            else -> StoreInfoViewHolder(SimpleStoreInfoView(context))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Branches are tested in order and the first true one wins. With NEARBY and a primary
        // store, position 0 is PRIMARY_STORE. With a non-empty list, positions below its size are
        // STORE and the trailing position from getItemCount is STUB_STORE, so [A,B] gives STORE,
        // STORE, STUB_STORE. An empty or null list gives LOCATION_OFF in NEARBY when location is
        // null and LocationUtils reports location disabled; otherwise it gives EMPTY_STORE.
        return when {
            (primaryStore != null && this.storeListType == StoreListType.NEARBY && position == 0) -> PRIMARY_STORE
            (secondaryStore != null && this.storeListType == StoreListType.NEARBY && position == 0) -> SECONDARY_STORE
            (!this.stores.isNullOrEmpty()) -> if (position < (this.stores?.size
                    ?: 0)) STORE
            else STUB_STORE

            ((location == null && this.stores.isNullOrEmpty() && this.storeListType == StoreListType.NEARBY && position == 0)) -> if (!LocationUtils.isLocationEnabled()) LOCATION_OFF else EMPTY_STORE

            ((this.stores.isNullOrEmpty() && position == 0) || (this.stores.isNullOrEmpty())) -> EMPTY_STORE

            ((this.stores != null && !isAtEndOfList && (itemCount - 1) == position)) -> MORE_BUTTON
            else -> STORE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the attached RecyclerView in the field declared below.
        this.recyclerView = recyclerView

    }

    private var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is StoreInfoViewHolder) {
            // getStore resolves the position through getItemViewType. A PRIMARY_STORE or
            // SECONDARY_STORE row shows that store, and an out-of-range position gives null.
            val store = getStore(position)
            holder.storeInfoView.setStore(store)
            holder.storeInfoView.setLocation(this.location)
            // Maps the fragment's StoreListType to ListType by constant name. Enum valueOf throws
            // IllegalArgumentException if ListType has no constant with that name.
            holder.storeInfoView.setStoreListType(this.storeListType?.let { ListType.valueOf(it.name) })
            // The order and arrow listeners capture the bind-time position. notifyDataSetChanged
            // in setData rebinds every row, so new positions are picked up after a list change.
            holder.storeInfoView.setOnOrderClickListener(OnOrderClickListener(position))
            holder.storeInfoView.setOnArrowClickListener(OnArrowClickListener(position))
            holder.storeInfoView.setOnCallClickListener(this.tabClickListener)
            holder.storeInfoView.setOnDirectionsClickListener(this.tabClickListener)
            holder.storeInfoView.setOnOrderFromClickListener(this.tabClickListener)
            holder.storeInfoView.setOnAddDDCardClickListener(this.addDDCardListener)
            holder.storeInfoView.setIsOrder(isOrder)
            // Only a non-null store updates the pickup-availability flag on the view.
            store?.let {
                holder.storeInfoView.setOrderAgainPickupNotAvailable(it.isOrderAgainPickupNotAvailable())
            }
            holder.storeInfoView.setIsLocationQuery(isLocationQuery)
            // Highlighting comes from comparing the bind position with selectedIndex, so a stale
            // row stays highlighted until it is notified.
            holder.storeInfoView.setSelectedStore(this.selectedIndex == position)
            holder.storeInfoView.setRowClickListener(RowClickListener(position))
            holder.storeInfoView.setOnFavoriteToggleListener(favoriteToggleListener)
            // Swipe is turned off for every row in this list.
            holder.storeInfoView.setSwipeEnabled(false)
            // bindStore is called after all the setters above have configured the view.
            holder.storeInfoView.bindStore()
        } else if (holder is MoreButtonViewHolder) {
            // A new click listener is set on every bind and replaces the previous one on a
            // recycled view.
            holder.binding.moreBtn.setOnClickListener {
                moreButtonListener?.onMoreButtonClicked()
            }
        } else if (holder is EmptyStoreViewHolder) {
            // The FAVORITES, PREVIOUS and NEARBY branches each set the visibility of all four
            // message views, so a recycled holder does not keep another branch's layout. Other
            // list types leave the views as they were.
            when (storeListType) {
                StoreListType.FAVORITES -> {
                    holder.binding.noStoreMessage.visibility = View.GONE
                    holder.binding.noStoreTitleTextView.visibility = View.VISIBLE
                    holder.binding.noStoreMessageTextView.visibility = View.VISIBLE
                    holder.binding.noStoreMessageTextView2.visibility = View.VISIBLE
                    var orderAgainStubText = context.getString(R.string.favLocationEmpty_sub_line_2)
                    val favIcon =
                        ImageSpan(
                            context,
                            R.drawable.fav_unselected_small
                        )
                    val orderAgainStubTextBuilder = SpannableStringBuilder(orderAgainStubText)
                    // 13 is the length of the phrase "favorite icon", so the ImageSpan replaces
                    // exactly that phrase with the drawable. The localized string must contain the
                    // phrase; otherwise indexOf returns -1 and setSpan rejects the negative start.
                    val imgPos = orderAgainStubText.indexOf("favorite icon")
                    orderAgainStubTextBuilder.setSpan(
                        favIcon,
                        imgPos,
                        imgPos + 13,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.binding.noStoreMessageTextView2.text = orderAgainStubTextBuilder
                }
                StoreListType.PREVIOUS -> {
                    holder.binding.noStoreMessage.visibility = View.GONE
                    holder.binding.noStoreTitleTextView.visibility = View.VISIBLE
                    holder.binding.noStoreMessageTextView.visibility = View.VISIBLE
                    holder.binding.noStoreMessageTextView2.visibility = View.GONE
                    holder.binding.noStoreTitleTextView.text =
                        context.getString(R.string.noPreviousStores)
                    holder.binding.noStoreMessageTextView.text =
                        context.getString(R.string.previousLocationEmpty)
                }
                // The nearby case shows only noStoreMessage, the reverse of the two branches
                // above, which hide it.
                StoreListType.NEARBY -> {
                    holder.binding.noStoreMessage.text = context
                        .getString(R.string.sorryNoStoresWithin50Miles)
                    holder.binding.noStoreTitleTextView.visibility = View.GONE
                    holder.binding.noStoreMessageTextView.visibility = View.GONE
                    holder.binding.noStoreMessageTextView2.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Either flag collapses the list to one row. Otherwise an empty or null list gives 1 row,
        // and a list of n stores gives n + 1, the extra being the STUB_STORE row; 3 stores give 4
        // rows.
        if (this.orderAgainPickupNotAvailable || this.secondaryStore != null) return 1
        return if (this.stores.isNullOrEmpty()) 1 else (this.stores?.size ?: 0) + 1
    }

    private class EmptyStoreViewHolder constructor(
        val binding: EmptyStoreListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class DummyViewHolder constructor(
        binding: DummyStoreListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class MoreButtonViewHolder constructor(
        val binding: MoreButtonBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class StoreInfoViewHolder constructor(val storeInfoView: SimpleStoreInfoView) :
        RecyclerView.ViewHolder(storeInfoView)

    /**
     * Wires the enable button once in init. Clicks call onEnableLocationService only when a
     * listener was passed.
     */
    private class LocationOffViewHolder constructor(binding: MapLocationOffBinding,
                                                    listener: EnableLocationListener?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.enableServices.setOnClickListener {
                listener?.onEnableLocationService()
            }
        }
    }

    private fun initSelectedStore() {
        var curStore: Store? = null
        val stores = this.stores
        // A null or empty list returns early and leaves selectedIndex unchanged.
        if (stores.isNullOrEmpty()) {
            return
        }
        // Defaults to 1 when no store offers MobileOrdering; a match at list index 2 gives
        // selectedIndex 2.
        this.selectedIndex = 1
        for (i in stores.indices) {
            curStore = stores[i]
            // Select the first store that offers MobileOrdering.
            for (feature in curStore.getFeatures()) {
                // The match is an exact, case-sensitive comparison of the feature name.
                if (feature.getName() == "MobileOrdering") {
                    this.selectedIndex = i
                    return
                }
            }
        }
    }

    fun getSelectedStore(): Int {
        return this.selectedIndex
    }

    /**
     * Looks up curStore by store id. A primary or secondary match selects position 0 and always
     * notifies tabListener. A list match selects its list index and notifies only when
     * isAutoSelect is true. A null store or no match clears the selection to -1.
     */
    fun setSelectedStore(curStore: Store?, isAutoSelect: Boolean) {
        if (curStore != null) {
            if (primaryStore != null) {
                if (curStore.getStoreId() == primaryStore?.getStoreId()) {
                    setSelectedPosition(0)
                    this.tabListener?.onStoreListPositionSet()
                    return
                }
            }
            if (secondaryStore != null) {
                if (curStore.getStoreId() == secondaryStore?.getStoreId()) {
                    setSelectedPosition(0)
                    this.tabListener?.onStoreListPositionSet()
                    return
                }
            }

            val stores = this.stores

            if (stores != null && !stores.isEmpty()) {
                val nStores = stores.size
                // The list index is used directly as the adapter position.
                for (i in 0 until nStores) {
                    val store = stores[i]

                    if (curStore.getStoreId() == store.getStoreId()) {
                        setSelectedPosition(i)
                        if (isAutoSelect)
                            this.tabListener?.onStoreListPositionSet()
                        return
                    }
                }
            }
        }

        setSelectedPosition(-1)
    }

    private fun setSelectedPosition(selectedIndex: Int) {
        // The new index is stored before notifying, so both redrawn rows read the updated
        // selectedIndex in onBindViewHolder.
        val oldIndex = this.selectedIndex
        this.selectedIndex = selectedIndex
        notifyItemChanged(oldIndex) // Deselect old one
        if (this.selectedIndex >= 0) notifyItemChanged(this.selectedIndex) // Select new one
    }

    fun setData(stores: List<Store>?, isSelectStore: Boolean) {
        // Replaces the list as given, without removing the primary or secondary stores as init
        // does. It then picks a default selection and redraws every row.
        this.stores = stores
        initSelectedStore()
        notifyDataSetChanged()
    }

    fun setIsAtEndOfList(atEndOfList: Boolean) {
        // The last row is redrawn only when the flag actually flips. The notify happens before the
        // field changes, with itemCount computed from the current list.
        if (!isAtEndOfList && atEndOfList)
            notifyItemChanged(itemCount - 1)
        else if (isAtEndOfList && !atEndOfList)
            notifyItemChanged(itemCount - 1)

        this.isAtEndOfList = atEndOfList
    }

    fun setOrderAgainPickupNotAvailable(notAvailable: Boolean) {
        // Redraws everything because getItemCount drops to 1 while this flag is true.
        this.orderAgainPickupNotAvailable = notAvailable
        notifyDataSetChanged()
    }


    private fun getStore(position: Int): Store? {
        // The row's view type decides the source. STORE rows index the list with a bounds check,
        // PRIMARY_STORE and SECONDARY_STORE return their fields, and every other type gives null.
        when (getItemViewType(position)) {
            STORE ->
            {
                val stores = this.stores
                if (stores != null && position > -1 && position < stores.size) {
                    return stores[position]
                } else
                    return null
            }
            PRIMARY_STORE -> return  primaryStore
            SECONDARY_STORE -> return secondaryStore
            else ->
            {
                return null
            }
        }
    }

    fun setFavStoreSelected() {
        // Acts only on the favorites list, and only when it has at least one store.
        if (this.storeListType == StoreListType.FAVORITES && !stores.isNullOrEmpty()) {
            // With isAutoSelect true, setSelectedStore reports onStoreListPositionSet once the
            // first store is found by id. The next line then reports that store through
            // onStoreSelected at position 0.
            setSelectedStore(stores?.get(0), true)
            stores?.get(0)?.let { tabListener?.onStoreSelected(it, 0) }
            notifyItemChanged(0)
        }
    }


    companion object {
        /**
         * View type ids that getItemViewType returns and onCreateViewHolder switches on. Each
         * value is distinct.
         */
        private const val PRIMARY_STORE = 4
        private const val SECONDARY_STORE = 5
        private const val STUB_STORE = 6
        private const val STORE = 3
        private const val MORE_BUTTON = 0
        private const val EMPTY_STORE = 1
        private const val LOCATION_OFF = 2
    }

    private inner class OnOrderClickListener internal constructor(internal var pos: Int) :
        StorePickupListener {
        override fun onStorePickupClick(pickupType: StorePickupListener.PickupType) {
            // The chosen pickup type is saved in the settings singleton before orderFromStore is
            // called for the row's store. Nothing is forwarded when the position resolves to no
            // store.
            DunkinSettingsManager.getInstance().setPickupType(pickupType)
            getStore(this.pos)?.let { this@StoreListAdapter.orderFromListener?.orderFromStore(it) }
        }

    }

    inner class OnArrowClickListener internal constructor(internal var pos: Int) :
        View.OnClickListener {

        override fun onClick(v: View) {
             // Forwards the constant 3, together with the row's store (which may be null) and the
             // adapter's location.
             tabClickListener?.onStoreInfoButtonClick(
                3,
                getStore(pos),
                this@StoreListAdapter.location)
        }
    }

    inner class RowClickListener internal constructor(internal var pos: Int) :
        View.OnClickListener {

        override fun onClick(v: View) {
            // Clicking a different row selects it and reports onStoreSelected; clicking the
            // selected row clears the selection to -1. The event callback on tabListener fires on
            // every click that has a non-null store.
            val curStore = getStore(this.pos)
            curStore?.let { tabListener?.onTriggerMparticleEventForSelectedStore(it) }
            if (this@StoreListAdapter.selectedIndex != this.pos) {
                val prevSelectedIndex = this@StoreListAdapter.selectedIndex
                this@StoreListAdapter.selectedIndex = this.pos
                curStore?.let { tabListener?.onStoreSelected(it, this.pos) }
                if (prevSelectedIndex >= 0) {
                    notifyItemChanged(prevSelectedIndex) // deselect current Item
                }
                // A closed store still becomes selectedIndex, but its row is not redrawn here.
                if (!StoreUtils.isStoreClosed(curStore)) {
                    notifyItemChanged(this.pos) // select new Item
                }
            } else {
                this@StoreListAdapter.selectedIndex = -1
                notifyItemChanged(this.pos)  // deselect the clicked Item
            }
        }
    }
}
