/*
 * Address search box for delivery. When the keyboard's search action fires, the typed text is
 * checked. Valid text goes to searchButtonClickListener. Invalid text triggers an inline error and
 * a partner-unavailable call. In both cases the cursor and keyboard are hidden. The host assigns
 * searchButtonClickListener and can also show the error by posting a fragment result under
 * "DeliverySearchFragment" with "ShowError" set. attachedContext is captured in onAttach so the
 * text validator can be built in onViewCreated.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.dunkinbrands.otgo.R
import o.FragmentDeliverySearchBinding
import shared.OnSearchButtonClickListener
import common.TextValidator
import common.Utils

class DeliverySearchFragment : DunkinFragment() {

    private var binding: FragmentDeliverySearchBinding? = null
    var searchButtonClickListener: OnSearchButtonClickListener? = null
    /**
     * Set in onAttach, which runs before onViewCreated reads it for the validator.
     */
    private lateinit var attachedContext: Context

    /*** lifecycle ***/

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliverySearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets bound LiveData in the layout update views while this fragment is active.
        binding?.setLifecycleOwner(this)
        binding?.apply {
            searchField?.setHint(R.string.address)
            searchField?.setTextRightPaddingEnabled(true)
            searchField?.setDarkFocusEnabled(true)
            searchField?.setSearchIcon(R.drawable.search)
            searchField?.applyStyle()
            // Returning true consumes the search action. Any other action id returns false, so the
            // field's default handling still runs.
            searchField?.setEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchField?.let {
                        val address = it.getTextValue()
                        // Checks run left to right and stop at the first match: null, empty, or
                        // under 5 characters rejects the text at once. For example, "12 A" (4
                        // characters) never reaches Utils.isInvalidAddress, while "123 Main" does.
                        if (address == null || address.isEmpty() || address.length < 5 || Utils.isInvalidAddress(address)) {
                            showInlineErrorMessage()
                            // A rejected address reports the partner as unavailable instead of
                            // starting a search.
                            searchButtonClickListener?.setPartnerUnavailable()
                        } else {
                            searchButtonClickListener?.onSearchButtonClick(address)
                            hideInlineError()
                        }
                        // Both branches end here, so the cursor and keyboard are hidden whether or
                        // not the address was accepted.
                        it.hideCursor()
                        hideKeyboard(requireActivity(), it)
                    }
                    return@setEditorActionListener true
                }
                return@setEditorActionListener false
            }

            // Validation as the user types is delegated to AddressTextValidator, separate from the
            // check made on the search action.
            searchField?.setTextValidator(AddressTextValidator(attachedContext))
        }

        // The listener sits on the activity's fragment manager but is removed with this fragment's
        // lifecycle. A result without "ShowError" defaults to false and changes nothing, and no
        // result here ever hides the error.
        activity?.supportFragmentManager?.setFragmentResultListener("DeliverySearchFragment", this) { _, result ->
            if (result.getBoolean("ShowError", false)) {
                showInlineErrorMessage()
            }
        }
    }

    /**
     * Passes each text to the base class's validateAddress.
     */
    class AddressTextValidator(context: Context) : TextValidator(context) {
        override fun isValid(text: String): Boolean {
            return validateAddress(text)
        }
    }

    private fun showInlineErrorMessage() {
        binding?.searchField?.showError()
    }

    private fun hideInlineError() {
        binding?.searchField?.hideError()
    }

    private fun hideCursor() {
        binding?.searchField?.hideCursor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
    }

    /**
     * Hides the soft keyboard tied to the given view's window; flag 0 requests no special hide
     * mode.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
