/*
 * Shows the privacy policy text that HtmlHelper returns for "privacy-policy", under a heading, and
 * logs a screen view. After injection the fragment passes itself to the ScreenEventBus through
 * asInterface in onCreate, and through asBinder in onDestroy. A DocumentsRetrievedEvent re-runs
 * setDocumentsText, so the text can appear once the documents arrive after the view is shown. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R
import common.AnalyticsTracker
import common.DocumentsRetrievedEvent
import common.HtmlHelper
import common.PrivacyPolicyBinding
import o.ScreenEventBus
import o.BusSubscribe
import javax.inject.Inject

class PrivacyPolicyFragment : DunkinFragment() {
    private var attachedContext: Context? = null

    @JvmField
    @Inject
    var bus: ScreenEventBus? = null

    private var binding: PrivacyPolicyBinding? = null
    companion object {
        @JvmStatic
        fun makeInstance(): PrivacyPolicyFragment {
            val frag = PrivacyPolicyFragment()
            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first; before it, bus is null and the next call is skipped.
        DunkinApplication.getInstance().getDunkinInjector().inject(this)
        bus?.asInterface(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PrivacyPolicyBinding.inflate(inflater)
        // Lets the binding observe LiveData with this fragment's lifecycle.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analyticsTracker = AnalyticsTracker.getInstance(attachedContext)
        analyticsTracker.logScreenView(attachedContext?.getString(R.string.privacyPolicy))

        binding?.titleText?.setText(attachedContext?.getString(R.string.privacyPolicy))
        // The heading role string is appended to the title so screen readers announce it as a
        // heading.
        binding?.titleText?.contentDescription = attachedContext?.getString(R.string.privacyPolicy) + attachedContext?.getString(R.string.accessibility_role_heading)

        setDocumentsText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, setDocumentsText does nothing through its safe calls if an event arrives
        // before onDestroy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.asBinder(this)
    }

    @BusSubscribe fun onDocumentsRetrievedEvent(event: DocumentsRetrievedEvent?) {
        setDocumentsText()
    }

    private fun setDocumentsText() {
        val spannable = HtmlHelper.getDocumentHtml("privacy-policy")
        // A null result leaves the current text unchanged until a later DocumentsRetrievedEvent
        // calls this again.
        if (spannable != null) {
            binding?.policyText?.setText(spannable)
            binding?.policyText?.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }
}
