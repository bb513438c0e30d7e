package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the user's challenges; a tap hands the challenge's id to [onChallengeClick].
 */
class ChallengesAdapter(
    private val context: Context,
    challenges: List<BadgeSection>?,
    private val onChallengeClick: (String?) -> Unit
) : RecyclerView.Adapter<ChallengesAdapter.ChallengeViewHolder>() {

    class ChallengeViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private val items: List<BadgeSection> = challenges ?: emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder =
        ChallengeViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        val challenge = items[position]
        holder.title.text = challenge.section
        holder.itemView.setOnClickListener { onChallengeClick(challenge.id) }
    }

    override fun getItemCount(): Int = items.size
}
