/*
 * Lets the user set a tip either by tapping a preset radio button or by typing into an amount
 * field that fills like a cash register, with each digit entering at the cent end. A TextWatcher
 * turns each edit into a new amount. setAmount then rewrites the field as two-decimal text with
 * the watcher detached, restyles it, and stores the value in CustomTipViewModel. Preset taps and a
 * prefilled customTipAmount argument also go through setAmount. On done, an amount above the
 * settings maximum stays on screen; otherwise the formatted amount goes to the callback given to
 * newInstance.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import o.CustomTipBinding
import common.CustomTipViewModel
import common.DecimalDigitsInputFilter
import java.util.Locale

class CustomTipFragment : DunkinFragment() {
    
    /**
     * Set in onAttach and used for colors, fonts and the input method service; while it is null
     * those steps do nothing.
     */
    private var context: Context? = null
    private var binding: CustomTipBinding? = null
    /**
     * Filled in beforeTextChanged and read in the later callbacks of the same edit, so the three
     * watcher callbacks must run in their usual order.
     */
    private var previousLength = 0
    private var isDeleting = false
    private var previousText = ""
    // Set by newInstance on this instance only; an instance the system rebuilds has none.
    private var onTipSelected: ((String) -> Unit)? = null

    private val viewModel: CustomTipViewModel by viewModels()

    /**
     * Set on the binding in onCreateView; no Kotlin code in this class calls its methods.
     */
    inner class TipClickHandler(){

        @Suppress("unused")
        fun onCTAClick() {
            done()

        }

        @Suppress("unused")
        fun onRadioBtnClick(view: View){
            // A button with empty text counts as "0.0".
            val input = ((view as RadioButton).text.takeUnless { it.isNullOrEmpty() } ?: "0.0") as String
            if (input.length > 0){
                // setAmount runs with the watcher detached, so the button stays checked; the next
                // typed digit then starts a new amount from cents.
                setAmount(viewModel.parseTipAmount(input).toDouble())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CustomTipBinding.inflate(inflater)
        binding?.tipClickHandler = TipClickHandler()
        binding?.tipViewModel = viewModel
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is reset to 0.0 first, so a prefilled argument in initCustomAmount
        // overrides that reset rather than being overwritten by it.
        initViewModelData()
        initView()
        unCheckAllTip()
        initCustomAmount()
        showKeyBoard()
    }

    override fun onStop() {
        super.onStop()
        hideDropDownMessage()
    }

    private fun initViewModelData(){
        viewModel.setTipAmount(0.0)
        viewModel.initData()
        
    }

    private fun initCustomAmount(){
        arguments?.let {
            val customTipAmount = it.getDouble("customTipAmount")
            if (customTipAmount > 0.0){
                setAmount(customTipAmount)
            }
        }
    }

    private fun initView(){
        binding?.tipAmountInput?.apply {
            // The filter is installed before the watcher is added.
            filters = arrayOf(DecimalDigitsInputFilter(3, 3))
            setSelection(length())
            addTextChangedListener(textWatcher)

            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    done()
                }
                // Returning true consumes every editor action, not only DONE.
                true
            }
        }

    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            val length = s?.length ?: 0
            previousLength = length
            previousText = s?.takeIf { it.isNotEmpty() }?.toString() ?: ""
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // Only a shrinking length counts as deleting; a replacement of equal length is
                // handled as typing.
                isDeleting = it.length < previousLength
            }
        }

        override fun afterTextChanged(s: Editable?) {
            if (isDeleting) {
                // Shifts the amount one place right, e.g. "12.3" after a backspace becomes 1.23.
                delete(s?.takeIf { it.isNotEmpty() }?.toString()?.toDouble() ?: 0.0)
            } else {
                if (isAnyTipChecked()){
                    val cents =
                        s?.takeIf { it.isNotEmpty() }?.subSequence(s.lastIndex, s.length)?.toString()?.toDouble() ?: 0.0
                    // With a preset checked, only the new last digit is kept as cents, e.g. "3.00"
                    // plus "7" gives 0.07.
                    updateCustomTipText(0.0, cents)

                } else{
                    when (previousLength) {
                        // Six characters such as "123.45" is the longest amount under 1000, so the
                        // typed character is dropped by restoring the previous text.
                        6 -> {
                            setAmount(
                                previousText.takeIf {
                                    it.isNotEmpty()
                                }?.toDouble() ?: 0.0
                            )
                        }
                        else -> {
                            // For example, "12.345" splits into dollars 12.34 and cents 5, and
                            // updateCustomTipText gives 123.45.
                            val cents =
                                s?.takeIf { it.isNotEmpty() }?.subSequence(s.lastIndex, s.length)?.toString()?.toDouble() ?: 0.0
                            val dollars =
                                s?.takeIf { it.isNotEmpty() }?.subSequence(0, s.lastIndex)?.toString()?.toDouble() ?: 0.0
                            updateCustomTipText(dollars, cents)
                        }
                    }
                }
            }
            // Any manual edit clears the preset choice.
            unCheckAllTip()
        }
    }

    // Each typed digit shifts the amount one decimal place to the left
    private fun updateCustomTipText(dollar: Double, cent: Double) {
        val tipDouble: Double = (dollar * 10) + (cent / 100)
        // An amount of 1000 or more is not applied, leaving the typed text and the view model
        // value unchanged.
        if (tipDouble < 1000)
        {
            setAmount(tipDouble)
        }
    }

    private fun delete(input: Double){
        // Dividing the shortened text by 10 reverses one left shift, e.g. 0.5 becomes 0.05.
        val tipDouble: Double = (input / 10)
        setAmount(tipDouble)
    }

    private fun setAmount(value: Double){
        // Detached so that setText does not re-enter afterTextChanged and process its own output.
        binding?.tipAmountInput?.removeTextChangedListener(textWatcher)
        binding?.tipAmountInput?.setText(String.format(Locale.US, "%.2f", value))
        binding?.tipAmountInput?.let { it.setSelection(it.length()) }
        // A zero amount gets the dimmed style.
        changeTotalTipStyle(value == 0.0)
        binding?.tipAmountInput?.addTextChangedListener(textWatcher)
        viewModel.setTipAmount(value)
    }

    private fun changeTotalTipStyle(isEmpty: Boolean = false){
        val color: Int? = if (isEmpty) context?.getColor(R.color.dim_gray) else context?.getColor(R.color.header_black)
        // Semi-bold is used when the amount is zero and regular otherwise; the typeface is loaded
        // from assets on each call and applied only to the subtitle.
        val tf: Typeface? = if (isEmpty) Typeface.createFromAsset(
            context?.resources?.assets,
            "fonts/ProximaNovaSemiBold.otf"
        ) else Typeface.createFromAsset(
            context?.resources?.assets,
            "fonts/ProximaNovaRegular.otf"
        )
        binding?.let {
            color?.let { resourceColor ->
                it.titleText.setTextColor(resourceColor)
                it.subtitleText.setTextColor(resourceColor)
                it.tipAmountInput.setTextColor(resourceColor)
            }
            tf?.let { typeface -> it.subtitleText.typeface = typeface }

        }
    }
    
    /**
     * RadioGroup reports -1 when no button is checked.
     */
    private fun isAnyTipChecked(): Boolean =  binding?.tipRadioGroup?.checkedRadioButtonId != -1

    private fun unCheckAllTip(){
        binding?.tipRadioGroup?.clearCheck()
    }


    private fun showKeyBoard(){
        // Posted with a 50 ms delay on the main looper, so the field is focused after
        // onViewCreated has returned.
        Handler(Looper.getMainLooper()).postDelayed({

            openSoftKeyboard()
        }, 50)
    }

    private fun openSoftKeyboard() {
        binding?.tipAmountInput?.let {
            it.requestFocus()
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftKeyboard(){
        binding?.tipAmountInput?.let {
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

    }

    private fun done(){
        // An empty field is treated as "0.0".
        val inputText = (if (binding?.tipAmountInput?.text?.toString().isNullOrEmpty()) "0.0" else binding?.tipAmountInput?.text?.toString()) ?: "0.0"
        if (inputText.toDouble() > DunkinSettingsManager.instance.getMaxAllowedTip().toDouble()) {
            binding?.tipAmountInput?.apply {
                isCursorVisible = false
            }
            // Over the maximum, the keyboard stays open and the callback is not invoked; only the
            // view model receives the amount.
            viewModel.setTipAmount(inputText.toDouble())
        } else {
            hideSoftKeyboard()
            // Nothing is reported if the fragment was not created through newInstance.
            onTipSelected?.invoke(viewModel.formatTipAmount(inputText))
        }
    }

    companion object {
        fun newInstance(onTipSelected: (String) -> Unit): CustomTipFragment {
            return CustomTipFragment().also { it.onTipSelected = onTipSelected }
        }
    }
}
