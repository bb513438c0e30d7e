/*
 * Lets the user pick a checkout tip from preset radio options, "no tip", "keep the change" or a
 * custom amount entered in a drop-down modal, and reports each choice to the host. onCreateView
 * binds the layout to the view model and a click handler, and onViewCreated wires the radio
 * listener and then applies the no-tip default. Each preset selection resets the label colors,
 * whitens the chosen option, clears the view model's custom flag, sends the amount to
 * tippingInterface and logs analytics. The custom path opens CustomTipFragment, and its result
 * clears the radio group and sets the custom flag. binding and hostContext exist only while the
 * view does, so every use of them is null-safe.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dunkinbrands.otgo.R
import common.AnalyticsManager
import com.ixverix.android.dunkindonuts.data.DunkinOrder as CartOrder
import common.CheckoutTipBinding
import common.CheckoutTipViewModel
import common.ModalButtonListener
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import common.ErrorLogger
import o.OrderManager
import common.TipClickListener
import common.TippingInterface
import java.util.Locale

class CheckoutTipFragment : DunkinFragment() {

    private val viewModel: CheckoutTipViewModel by viewModels()

    /**
     * Receives every tip amount chosen here; while it is null, selections only change the screen
     * and analytics.
     */
    private var tippingInterface: TippingInterface? = null
    fun setTippingInterface(tippingInterface: TippingInterface?) {
        this.tippingInterface = tippingInterface
    }

    /**
     * Set in onAttach and again in onCreateView, and cleared in onDestroyView; color and analytics
     * calls are skipped while it is null.
     */
    private var hostContext: Context? = null
    /**
     * Cleared in onDestroyView, so a delayed custom-tip callback that runs after that changes no
     * views.
     */
    private var binding: CheckoutTipBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hostContext = context
        binding = CheckoutTipBinding.inflate(inflater).apply {
            handler = TipClickHandler()
            viewModel = this@CheckoutTipFragment.viewModel
            // Setting the lifecycle owner lets LiveData-backed expressions in the layout update
            // themselves.
            lifecycleOwner = this@CheckoutTipFragment
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        // intiView calls noTip directly instead of checking a radio button, so the default
        // selection logs no analytics event.
        intiView()
    }

    /**
     * Set the default view of tip options.
     */
    private fun intiView() {
        // The saved state is loaded and the values refreshed, but noTip then highlights "no tip"
        // and reports 0.0.
        viewModel.loadTipState()
        viewModel.refreshTipValues()
        viewModel.setCustomTip(false)
        noTip()
    }


    /**
     * Listen for changes of the selected tip option.
     */
    private fun initListener() {
        binding?.radioGroup?.setOnCheckedChangeListener { _, i -> onRadioChecked(i) }
    }

    private fun onRadioChecked(i: Int) {
        when (i) {
            R.id.radio1 -> {
                // clearCheck from customTip delivers -1, which matches no branch, so clearing the
                // group for a custom tip reports nothing here.
                if (binding?.noTipRadio?.isChecked == true) {
                    noTip()
                    // Fixed-label options log a null amount.
                    hostContext?.let { AnalyticsManager.getInstance(it).logTip(null, "No Tip") }
                }
            }

            R.id.radio2 -> {
                if (binding?.radio2Button?.isChecked == true) {
                    radio2()
                    analyticsForSelectedAmount(viewModel.radio2Label())
                }
            }

            R.id.radio3 -> {
                if (binding?.radio3Button?.isChecked == true) {
                    radio3()
                    analyticsForSelectedAmount(viewModel.radio3Label())
                }
            }

            R.id.radio4 -> {
                if (binding?.radio4Button?.isChecked == true) {
                    radio4()
                    analyticsForSelectedAmount(viewModel.radio4Label())
                }
            }

            R.id.radio5 -> {
                if (binding?.keepTheChangeRadio?.isChecked == true) {
                    keepTheChange()
                    hostContext?.let { AnalyticsManager.getInstance(it).logTip(null, "KTC") }
                }
            }
        }
    }

    /**
     * Resets the texts of all tip options to their unselected colors.
     */
    private fun updateTextColor(view: View?) {
        // Walks the view tree recursively, giving the listed top labels header_black and the
        // listed bottom texts dim_gray and leaving all other views as they are. Any exception is
        // logged and swallowed, so a coloring failure does not stop the caller from reporting the
        // tip.
        try {
            if (view is ViewGroup) {
                val vg: ViewGroup = view as ViewGroup
                for (i in 0 until vg.childCount) updateTextColor(vg.getChildAt(i))
            } else {
                if (view is TextView) {
                    if (view.id == R.id.noTipText || view.id == R.id.upperText2 || view.id == R.id.upperText3 || view.id == R.id.upperText4 || view.id == R.id.keepTheChange) {
                        hostContext?.let { view.setTextColor(ContextCompat.getColor(it, R.color.header_black)) }
                    } else if (view.id == R.id.bottomText2 || view.id == R.id.bottomText3 || view.id == R.id.bottomText4) {
                        hostContext?.let { view.setTextColor(ContextCompat.getColor(it, R.color.dim_gray)) }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        hostContext = null
    }


    /**
     * When true, the radio group and content are removed from layout while tipContainer stays
     * INVISIBLE and keeps its space; false shows all four. It does nothing while the view does not
     * exist.
     */
    fun showShimmer(show: Boolean) {
        binding?.let { itBinding ->
            if (show) {
                itBinding.shimmerView.visibility = View.VISIBLE
                itBinding.radioGroup.visibility = View.GONE
                itBinding.contentView.visibility = View.GONE
                itBinding.tipContainer.visibility = View.INVISIBLE
            } else {
                itBinding.shimmerView.visibility = View.GONE
                itBinding.radioGroup.visibility = View.VISIBLE
                itBinding.contentView.visibility = View.VISIBLE
                itBinding.tipContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun radio2() {
        updateTextColor(binding?.contentView)
        hostContext?.apply {
            binding?.radio2Label?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.radio2Sublabel?.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        viewModel.setCustomTip(false)
        // The view model's amount for this option is converted to Double before it reaches the
        // interface.
        tippingInterface?.onTipAmount(viewModel.radio2Amount().toDouble())
    }

    private fun radio3() {
        updateTextColor(binding?.contentView)
        hostContext?.apply {
            binding?.radio3Label?.setTextColor(ContextCompat.getColor(this, R.color.white))
            // This option whitens tipValue as its second text instead of a sublabel.
            binding?.tipValue?.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        viewModel.setCustomTip(false)
        tippingInterface?.onTipAmount(viewModel.radio3Amount().toDouble())
    }

    private fun radio4() {
        updateTextColor(binding?.contentView)
        hostContext?.apply {
            binding?.radio4Label?.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding?.radio4Sublabel?.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        viewModel.setCustomTip(false)
        tippingInterface?.onTipAmount(viewModel.radio4Amount().toDouble())
    }

    private fun noTip() {
        updateTextColor(binding?.contentView)
        hostContext?.apply { binding?.noTipLabel?.setTextColor(ContextCompat.getColor(this, R.color.white)) }

        viewModel.setCustomTip(false)
        tippingInterface?.onTipAmount(0.0)
    }

    private fun keepTheChange() {
        updateTextColor(binding?.contentView)
        hostContext?.apply { binding?.keepTheChangeLabel?.setTextColor(ContextCompat.getColor(this, R.color.white)) }

        viewModel.setCustomTip(false)
        val tip = String.format(Locale.US, "%.2f", 1 - viewModel.keepTheChangeRate()).toDouble()
        tippingInterface?.onTipAmount(tip)
    }

    private fun analyticsForSelectedAmount(amount: String) {
        // The label string is turned into the logged label by the view model.
        hostContext?.let { AnalyticsManager.getInstance(it).logTip(null, viewModel.formatTipLabel(amount)) }
    }

    private fun customTip(amount: String) {
        unCheckAllTip()
        viewModel.setCustomTip(true, amount)
        tippingInterface?.onTipAmount(amount.toDouble())
        hostContext?.let { AnalyticsManager.getInstance(it).logTip(amount.toDouble(), "Custom Tip") }
    }

    /**
     * Bound into the layout as its handler: the edit action opens the custom-tip modal, and the
     * icon click is passed on to the interface.
     */
    inner class TipClickHandler : TipClickListener {
        override fun onEditClick() {
            openCustomTipView()
        }

        override fun onIconClicked() {
            tippingInterface?.onIconClicked()
        }
    }

    private fun unCheckAllTip() {
        binding?.radioGroup?.clearCheck()
    }


    private fun openCustomTipView() {
        // The modal title is the custom_tip string, upper-cased with the default locale.
        val bundle = bundleOf(
            "title" to getString(R.string.custom_tip).uppercase(Locale.getDefault())
        )

        val customTipBundle = bundleOf()
        // A previous amount is prefilled only while the custom flag is true. It is read from the
        // active order's tip and falls back to 0.0 when there is no order or no tip.
        if (viewModel.customTipFlag().value == true) {
            customTipBundle.putDouble(
                "customTipAmount",
                (OrderManager.getInstance().activeOrder as CartOrder?)?.tip ?: 0.0
            )
        }

        // On a result, the drop-down is hidden first. The tip is then applied 300 ms later on the
        // main looper, and the colors are reset so that no preset stays highlighted.
        val fragment = CustomTipFragment.newInstance {
            hideDropDownMessage()
            // Apply the custom tip shortly after the drop-down starts hiding
            Handler(Looper.getMainLooper()).postDelayed({
                customTip(it)
                updateTextColor(binding?.contentView)
            }, 300)
        }.apply {
            arguments = customTipBundle
        }

        (activity as? DunkinActivity)?.showDropDownMessage(bundle, fragment, object : ModalButtonListener {
            override fun onBack() {
            }

            override fun onCancel() {
                tippingInterface?.onCancelCustomTip()
            }

            override fun onModalButtonClick() {
            }

        }, false)

    }
}
