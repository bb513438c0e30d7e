/*
 * Backs a list of saved favorite orders, one expandable row each. getView binds each row from
 * orders, with mode choosing the button label and expandedPosition marking the single open row. A
 * row click goes to ToggleListener, which flips expandedPosition and redraws. The button in an
 * open row goes to AddAllListener, which tells the registered listener and adds the order's items
 * to the cart. updateOrder swaps fresh items into a matching order and redraws.
 */
package o


import common.CartManager
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import common.FavoriteImageUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dunkinbrands.otgo.R

/**
 * mode 0 shows the orderNow label and may disable the button; mode 1 shows deleteThisFavorite; any
 * other value sets no label.
 */
class FavoriteOrdersAdapter(private val context: Context, private val orders: List<CartOrder>,
                                private val mode: Int) : BaseAdapter() {

    private var listener: OrderButtonListener? = null
    /**
     * Index of the one expanded row, or -1 when every row is collapsed.
     */
    private var expandedPosition = -1

    fun setOrderButtonListener(listener: OrderButtonListener?) {
        this.listener = listener
    }

    /**
     * A null order or id, or an order with no items, is ignored, so this call never empties a
     * stored favorite. Otherwise the first order whose id matches, ignoring case, takes the new
     * items.
     */
    fun updateOrder(fav: CartOrder?) {
        if (orders.isEmpty() || fav?.orderId == null)
            return

        if (fav.items == null || fav.items?.isEmpty() == true)
            return

        for (order in orders) {
            if (fav.orderId.equals(order.orderId, true)) {
                order.items = fav.items
                break
            }
        }

        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (orders.isEmpty()) {
            0
        } else orders.size
    }

    override fun getItem(position: Int): Any {
        return if (orders.isEmpty()) {
            0
        } else orders[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        // A recycled row is reused only when its tag holds a ViewHolder; otherwise a fresh binding
        // is inflated and its holder stored in the tag.
        if (convertView == null || convertView.tag !is ViewHolder) {
            val binding: FavoriteOrdersItemItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.favorite_orders_item_item, parent, false
            )

            view = binding.root
            holder = ViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        // A new listener is set on every bind, so a recycled view toggles the position it shows
        // now.
        view.setOnClickListener(ToggleListener(position))
        val item = orders[position]
        val options = DunkinSettingsManager.getInstance().favOption

        // Cancels any load still pending for the row's earlier position and shows the placeholder,
        // so a recycled row never keeps another order's icon. The remote icon loads only when
        // favOption is set and the icon found has a non-empty url.
        Glide.with(context).clear(holder.binding.icon)
        holder.binding.icon.setImageResource(R.drawable.fav_tile_pink_00)
        if (options != null) {
            val favIcon = FavoriteImageUtils.getCarouselImage(context, item.favIconId, options.icons)
            if (favIcon?.url != null && favIcon.url?.isNotEmpty() == true) {
                Glide.with(context).load(favIcon.url)
                    .apply(RequestOptions().centerCrop().placeholder(R.drawable.fav_tile_pink_00))
                    .into(holder.binding.icon)
            }
        }

        holder.binding.title.text = item.favName
        val orderItems = item.items
        // Cleared first, so a recycled row keeps no old text when this order has no items.
        holder.binding.description.text = ""

        if (orderItems != null && orderItems.isNotEmpty()) {
            val builder = StringBuilder()

            for (menuItem in orderItems) {
                builder.append(menuItem.displayName ?: menuItem.name)
                builder.append(", ")
            }

            // Drops the trailing separator: items A and B build "A, B, ", which becomes "A, B".
            if (builder.isNotEmpty()) {
                builder.replace(builder.length - 2, builder.length, "")
                holder.binding.description.text = builder.toString()
            }
        }

        if (mode == 0) {
            // The button is disabled when items are null or empty, or when every item reports
            // isUnavailable. A null entry counts as available, so a single null keeps the button
            // enabled.
            var allRated = true

            orderItems?.let { orderItems ->
                allRated = orderItems.isEmpty() || orderItems.all { it?.isUnavailable() == true }
            }

            holder.binding.orderButton.setText(R.string.orderNow)
            if (allRated) {
                holder.binding.orderButton.isEnabled = false
                holder.binding.orderButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.orderButton.background = ContextCompat.getDrawable(context, R.drawable.button_gray_rounded_20radius_disable)
            } else {
                holder.binding.orderButton.isEnabled = true
                holder.binding.orderButton.setTextColor(ContextCompat.getColor(context, R.color.theme_white))
                holder.binding.orderButton.background = ContextCompat.getDrawable(context, R.drawable.button_pink_rounded_20radius)
            }
        } else if (mode == 1) {
            holder.binding.orderButton.setText(R.string.deleteThisFavorite)
        }

        // Only the open row gets the button's click handler and a fresh items adapter.
        if (expandedPosition == position) {
            holder.binding.arrow.setImageResource(R.drawable.black_arrow_up)
            holder.binding.bottomContainer.visibility = View.VISIBLE
            holder.binding.orderButton.setOnClickListener(AddAllListener(position))

            holder.binding.items.adapter = FavoriteOrderItemsAdapter(
                context, FavoriteOrderItem.of(item.items)
            )
        } else {
            holder.binding.arrow.setImageResource(R.drawable.black_arrow_down)
            holder.binding.bottomContainer.visibility = View.GONE
        }
        if (position == getCount() - 1) {
            holder.binding.favoriteFooterView.visibility = View.VISIBLE
        } else {
            holder.binding.favoriteFooterView.visibility = View.GONE
        }

        return view
    }

    internal inner class ToggleListener(private val position: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Clicking the open row closes it. Clicking another row opens that row and closes the
            // old one: with 2 open, a click on 5 sets 5.
            expandedPosition = if (expandedPosition == position) -1 else position
            notifyDataSetChanged()
        }
    }

    internal inner class AddAllListener(private val position: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Nothing happens without a listener. With one, the listener is told first, then each
            // item is added to the cart in turn with ADD.
            if (listener != null) {
                listener?.onOrderButtonClicked(orders[position])

                val orderItems = orders[position].items
                if (orderItems == null || orderItems.isEmpty())
                    return

                for (item in orderItems) {
                    CartManager.getInstance(context).updateItem(
                        item,
                        CartManager.CartAction.ADD,
                        false
                    )
                }
            }
        }
    }

    /**
     * Kept in the row view's tag so that getView can rebind without inflating again.
     */
    class ViewHolder(val binding: FavoriteOrdersItemItemBinding)
}
