package common

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.PaymentCard
import com.dunkinbrands.otgo.R

/** What the saved credit card list asks of its screen. */
interface CardsAdapterListener {
    fun addCard()
    fun editCard(card: PaymentCard?)
    /** Editing started from the row's edit button rather than a tap on the card. */
    fun swipeEditCard(card: PaymentCard?)
    fun confirmDelete(card: PaymentCard?)
    fun isGPayEnabled(): Boolean
    fun isCommandReady(): Boolean
}

/**
 * The saved credit cards: one row a card (type, last four digits, primary mark) that opens the
 * card, with edit and delete buttons, and a last row that adds a card.
 */
class CardsAdapter(
    private var items: MutableList<PaymentCard>,
    private val listener: CardsAdapterListener
) : RecyclerView.Adapter<CardsAdapter.RowHolder>() {

    class RowHolder(
        row: LinearLayout,
        val label: TextView,
        val editButton: ImageButton,
        val deleteButton: ImageButton
    ) : RecyclerView.ViewHolder(row)

    fun setItems(cards: MutableList<PaymentCard>) {
        items = cards
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val label = TextView(context)
        row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val edit = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_edit)
            background = null
        }
        row.addView(edit)
        val delete = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_delete)
            background = null
        }
        row.addView(delete)
        return RowHolder(row, label, edit, delete)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val context = holder.itemView.context
        if (position == items.size) {
            holder.label.text = context.getString(R.string.add_payments_header)
            holder.editButton.visibility = android.view.View.GONE
            holder.deleteButton.visibility = android.view.View.GONE
            holder.itemView.setOnClickListener { listener.addCard() }
            return
        }
        val card = items[position]
        val lastFour = card.cardNumber?.takeLast(4).orEmpty()
        val primary = if (card.primary == true) " *" else ""
        holder.label.text = "${card.cardType.orEmpty()} $lastFour$primary".trim()
        holder.editButton.visibility = android.view.View.VISIBLE
        holder.deleteButton.visibility = android.view.View.VISIBLE
        holder.itemView.setOnClickListener { listener.editCard(card) }
        holder.editButton.setOnClickListener { listener.swipeEditCard(card) }
        holder.deleteButton.setOnClickListener { listener.confirmDelete(card) }
    }

    /** The cards plus the add-card row. */
    override fun getItemCount(): Int = items.size + 1
}
