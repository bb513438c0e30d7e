package com.ixverix.android.dunkindonuts.fragments.stores

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import common.CtaClickTracker
import common.Event
import common.JicfReceiptBinding
import common.JicfReceiptViewModel

class JicfReceiptFragment : DunkinFragment() {

    companion object {

        /**
         * The store name goes into the arguments, so an instance rebuilt by the system reads it
         * back in onAttach, before either click observer runs.
         */
        fun makeInstance(storeName: String): JicfReceiptFragment {
            return JicfReceiptFragment().also {
                it.arguments = Bundle().apply { putString("storeName", storeName) }
            }
        }
    }


    private var binding: JicfReceiptBinding? = null
    private val viewModel by viewModels<JicfReceiptViewModel>()

    private var mContext: Context? = null
    private lateinit var mStoreName: String

    // Kept as fields so that observing again after the view is recreated reuses the same observers
    private val ctaOneClickObserver = Observer<Event<String>> { state ->
        mContext?.let { CtaClickTracker.getInstance(it).setTitle(mStoreName.uppercase()) }
        onTextClick(state)
    }

    private val ctaTwoClickObserver = Observer<Event<String>> { state ->
        mContext?.let { CtaClickTracker.getInstance(it).setSubtitle(mStoreName.uppercase()) }
        onTextClick(state)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
        mStoreName = requireArguments().getString("storeName", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = JicfReceiptBinding.inflate(inflater)?.also {
            it.viewModel = this.viewModel
            it.lifecycleOwner = this
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObserver()
        initView()
    }

    private fun initObserver() {
        viewModel.ctaOneClick.observe(this, ctaOneClickObserver)

        viewModel.ctaTwoClick.observe(this, ctaTwoClickObserver)
    }

    private fun initView() {
        viewModel.loadContent()
        underlineLearnMoreText()
    }

    private fun underlineLearnMoreText() {

        val learnText = SpannableString(viewModel.getLearnMoreText())
        // The span covers the whole text, from 0 to its length.
        learnText.setSpan(UnderlineSpan(), 0, learnText.length, 0)
        binding?.learnMoreView?.text = learnText
    }

    private fun onTextClick(state: Event<String>) {
        // Each tap's link is taken once, so an observer added after recreation does not open it
        // again. A null or empty link does nothing; only a non-empty string opens a view intent.
        state.getContentIfNotHandled()?.takeIf { it.isNotEmpty() }?.let {
            gotoExternalLink(it)
        }
    }

    private fun gotoExternalLink(url: String) =
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are recreated on return, so the binding is dropped here and every later access
        // goes through a null check.
        binding = null
    }

}
