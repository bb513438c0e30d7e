/*
 * Shows the app terms document as linked text and refreshes it when documents arrive on the event
 * bus. Registration happens in onCreate and unregistration in onDestroy, so events can arrive
 * while no view exists. Because binding is cleared in onDestroyView and only used through safe
 * calls, an update at that point does nothing. The text is set once when the view is created and
 * again on each DocumentsRetrievedEvent.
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
import o.DocumentUtils
import common.DocumentsRetrievedEvent
import common.EventBus
import javax.inject.Inject
import com.squareup.otto.Subscribe
import o.TermsConditionsBinding
import o.ToolbarHelper

class TermsConditionsFragment : DunkinFragment() {

    private var binding: TermsConditionsBinding? = null
    @JvmField
    @Inject
    var bus: EventBus? = null

    private var appContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        // Must follow injection, since the bus field is null until then.
        bus?.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TermsConditionsBinding.inflate(inflater)
        // Lets bound LiveData in the layout follow this fragment's lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarHelper = ToolbarHelper.getInstance(appContext)
        toolbarHelper.setTitle(appContext?.getString(R.string.terms_ampersand_conditions))

        binding?.title?.text = appContext?.getString(R.string.termsTitle)
        // Adds the heading-role text to the title so screen readers announce it as a heading.
        binding?.title?.contentDescription =
            appContext?.getString(R.string.termsTitle) + appContext?.getString(R.string.accessibility_role_heading)

        setDocumentsText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the binding does not outlive the view; later document events
        // then skip the update.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    @Subscribe
    fun onDocumentsRetrievedEvent(event: DocumentsRetrievedEvent) {
        setDocumentsText()
    }

    private fun setDocumentsText() {
        val html = DocumentUtils.getDocumentHtml("app-terms")
        // When the document is unavailable, whatever text the body already shows is left
        // unchanged.
        if (html != null) {
            binding?.body?.text = html
            // Without this movement method, links in the HTML text would not respond to taps.
            binding?.body?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        @JvmStatic
        fun makeInstance(): TermsConditionsFragment {
            return TermsConditionsFragment()
        }
    }
}
