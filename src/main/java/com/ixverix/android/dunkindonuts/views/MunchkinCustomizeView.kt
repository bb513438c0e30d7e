/*
 * Rebuilds, on each setMunchkinData call, a list of munchkin modifier names followed by an
 * edit-variety message. The modifiers are sorted with sortRemoteFirst. A row is added only for a
 * modifier whose id is a key of the preselected map, that is not unavailable, and that has a
 * display name. The message is always added last. Clicking its edit_variety text hands the sorted
 * modifiers, the map and the threshold to the listener. If no listener was set, the click does
 * nothing.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dunkinbrands.otgo.R
import common.ContainerLayout
import common.sortRemoteFirst
import app.VarietyClickListener as MunchkinDonutInterface
import com.ixverix.android.sdk.cart.menu.Modifier as ProductModifier

class MunchkinCustomizeView : ContainerLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    /**
     * The container is this view itself, so rows are added as its direct children.
     */
    private val container: ContainerLayout = this
    private var listener: MunchkinDonutInterface? = null

    fun setMunchkinDonutInterface(listener: MunchkinDonutInterface?) {
        this.listener =
            listener
    }

    fun setMunchkinData(
        inModifiers: List<ProductModifier>,
        preSelectedDonutsList: HashMap<String, String>,
        maxMunchkinSelectedThreshold: Int
    ) {
        // Clears earlier rows so repeated calls do not stack rows or duplicate the edit message.
        container.removeAllViews()
        // The listener receives this sorted list, not the caller's original order.
        val modifiers: List<ProductModifier> = inModifiers.sortRemoteFirst()

        if (modifiers.isNotEmpty()) {
            for (modifier in modifiers) {
                // Only key presence matters; the map's values are never read here. An empty map
                // yields no rows, but the message is still shown.
                if (preSelectedDonutsList.isNotEmpty() && modifier.modifierId != null && preSelectedDonutsList.containsKey(
                        modifier.modifierId
                    ) && !modifier.isUnavailable()
                ) {
                    val modifierName = modifier.displayName
                    if (modifierName != null) {
                        val inflater =
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // Inflating with attachToRoot false returns the row itself, so its text
                        // can be set before it is added explicitly.
                        val view: View = inflater.inflate(R.layout.munchkin_available_modifier, container, false)
                        val nameTextView = view.findViewById<TextView>(R.id.modifier_name)
                        nameTextView.text = modifierName
                        container.addView(view)
                    }
                }
            }
        }

        // The companion function is static, so the view instance is captured here to reach its
        // listener.
        val view = this
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns the container, so findViewById searches all its
        // children and uses the first edit_variety it finds.
        inflater.inflate(R.layout.munchin_edit_variety_message, container, true)
            .findViewById<TextView>(R.id.edit_variety)
            .setOnClickListener { inView: View ->
                notifyVarietyClick(
                    view,
                    modifiers,
                    preSelectedDonutsList,
                    maxMunchkinSelectedThreshold,
                    inView
                )
            }

    }

    private companion object {
        private fun notifyVarietyClick(
            view: MunchkinCustomizeView,
            modifiers: List<ProductModifier>,
            preSelectedDonutsList: HashMap<String, String>,
            maxMunchkinSelectedThreshold: Int,
            inView: View
        ) {
            view.listener?.onEditVarietyClick(modifiers, preSelectedDonutsList, maxMunchkinSelectedThreshold)
        }
    }
}
