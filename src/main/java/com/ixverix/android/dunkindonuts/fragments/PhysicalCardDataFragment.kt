/*
 * Collects a card number and a PIN in two form fields. Whether both are non-empty is reported to a
 * PhysicalCardListener through setIsReady. The listener comes from makeInstance, or in onAttach
 * from the parent fragment or host context when none was given. onViewCreated sets up filters,
 * validators and one shared TextWatcher, then reports the starting state. Callers read the values
 * with getNumbers or the field getters and clear errors with hideErrors.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText
import common.CardNumberFilter
import common.TextValidator as FieldValidator
import common.PhysicalCardDataBinding
import common.PhysicalCardListener

class PhysicalCardDataFragment : DunkinFragment() {
    private var attachedContext: Context? = null
    /**
     * Receives readiness updates; while it is null, setCTAEnabled does nothing.
     */
    private var listener: PhysicalCardListener? = null
    private var binding: PhysicalCardDataBinding? = null

    companion object {
        @JvmStatic
        fun makeInstance(listener: PhysicalCardListener?): PhysicalCardDataFragment {
            val frag = PhysicalCardDataFragment()
            frag.listener = listener
            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        // Kept when already set. Otherwise the parent fragment is checked before the host context,
        // and the field stays null if neither implements PhysicalCardListener.
        if (listener == null) {
            listener = parentFragment as? PhysicalCardListener ?: context as? PhysicalCardListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PhysicalCardDataBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields get the activity only when the host is a DunkinActivity; other hosts skip
        // this step.
        if (getActivity() is DunkinActivity) {
            binding?.cardNumberField?.setDunkinActivity(getActivity() as DunkinActivity)
            binding?.pinNumberField?.setDunkinActivity(getActivity() as DunkinActivity)
        }

        binding?.cardNumberField?.setInputFilter(CardNumberFilter())
        // The PIN is capped at 8 characters, while the card number uses CardNumberFilter.
        binding?.pinNumberField?.setInputFilter(InputFilter.LengthFilter(8))

        binding?.cardNumberField?.setDarkFocusEnabled(true)
        binding?.pinNumberField?.setDarkFocusEnabled(true)

        binding?.cardNumberField?.setTextValidator(object : FieldValidator(attachedContext) {
            override fun isValid(text: String): Boolean {
                // && short-circuits, so validateDDCard runs only on text that passed
                // validateRequired.
                return validateRequired(text) && validateDDCard(text)
            }
        })

        binding?.pinNumberField?.setTextValidator(object : FieldValidator(attachedContext) {
            override fun isValid(text: String): Boolean {
                return validateRequired(text) && validateDDPin(text)
            }
        })

        val fieldWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Rechecks only on a pure insertion or when a field becomes empty. For example,
                // typing "1" into an empty field (before 0, count 1) rechecks. Deleting one
                // character of "12" leaves "1", so nothing changes and the fields stay filled.
                // Deleting the last character rechecks and reports false.
                if ((before == 0 && count > 0) || s.toString().length == 0) {
                    setCTAEnabled(areFieldsFilled())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        }

        // One shared watcher, so an edit in either field rechecks both fields.
        binding?.cardNumberField?.setTextWatcher(fieldWatcher)
        binding?.pinNumberField?.setTextWatcher(fieldWatcher)

        // The watcher fires only on later edits, so the state at creation is reported here.
        setCTAEnabled(areFieldsFilled())
    }

    fun getCardNum(): FormFieldRectangleEditText? {
        return binding?.cardNumberField
    }

    fun getPinNum(): FormFieldRectangleEditText? {
        return binding?.pinNumberField
    }

    fun hideErrors() {
        binding?.cardNumberField?.hideError()
        binding?.pinNumberField?.hideError()
    }

    /**
     * Always returns exactly two entries, card number then PIN. A missing field gives "", and a
     * card entered as "1234 5678" is returned as "12345678".
     */
    fun getNumbers(): ArrayList<String> {
        val numbers = ArrayList<String>()
        // Card number is stored without the spaces used for display
        numbers.add(getCardNum()?.inputText?.replace(Regex(" "), "") ?: "")
        numbers.add(getPinNum()?.inputText ?: "")
        return numbers
    }

    fun areFieldsFilled(): Boolean {
        // A null or empty input counts as unfilled.
        return !getCardNum()?.inputText.isNullOrEmpty() && !getPinNum()?.inputText.isNullOrEmpty()
    }

    private fun setCTAEnabled(enabled: Boolean) {
        listener?.setIsReady(enabled)
    }
}
