package common

import app.Badge
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the milestone badges; a tap hands the badge to [onBadgeClick].
 */
class MilestoneBadgeAdapter(
    private val context: Context,
    private val badges: List<Badge>,
    private val onBadgeClick: (Badge?) -> Unit
) : RecyclerView.Adapter<MilestoneBadgeAdapter.BadgeViewHolder>() {

    class BadgeViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder =
        BadgeViewHolder(TextView(context))

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = badges[position]
        holder.itemView.setOnClickListener { onBadgeClick(badge) }
    }

    override fun getItemCount(): Int = badges.size
}
