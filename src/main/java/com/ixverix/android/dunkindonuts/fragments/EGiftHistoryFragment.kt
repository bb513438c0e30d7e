/*
 * Shows the sent eGift history one page at a time, with pageSize rows per page. It starts from
 * EGiftManager's cached list when that list is non-empty and not stale, and fetches it otherwise.
 * setAdapter fills the shared eGifts list, switches between the placeholder and the content views,
 * and installs a scroll listener. When scrolling stops on the last fully visible row,
 * updateSubEGiftCardList appends the next page of unshown gifts, and isLoadingMore blocks
 * overlapping loads. A reminder tap opens SendEGiftReminderActivity, and a SendEGiftReminderEvent
 * from the bus refetches everything.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.SendEGiftReminderActivity
import com.dunkinbrands.otgo.R
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ApiException
import common.AuthErrorEvent
import common.AuthException
import common.DebugConfig
import common.EGift
import core.EGiftCountTracker
import app.EGiftHistoryAdapter
import core.EGiftHistoryBinding
import core.EGiftManager
import common.ExceptionLogger
import common.RequestCallback
import core.SendEGiftReminderEvent
import core.SendReminderListener
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ScreenEventBus
import o.BusSubscribe

class EGiftHistoryFragment : DunkinFragment(), SendReminderListener {
    /**
     * Set in onAttach; while it is null, setAdapter skips the RecyclerView setup and the scroll
     * listener.
     */
    private var attachedContext: Context? = null

    @Inject
    @JvmField
    var bus: ScreenEventBus? = null
    private var binding: EGiftHistoryBinding? = null
    /**
     * These are the rows on screen; the adapter holds this same list, so appending to it and
     * calling notifyDataSetChanged shows the new rows.
     */
    private val eGifts = ArrayList<EGift>()
    /**
     * Set when a page load is queued; cleared on the main thread after the append, or in
     * onDestroyView.
     */
    private var isLoadingMore = false
    /**
     * Runs the delayed page loads on the main thread; onDestroyView removes any that are still
     * pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, or bus is still null and the call is skipped.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.asInterface(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EGiftHistoryBinding.inflate(inflater)
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sentEGifts = EGiftManager.getInstance().sentEGifts
        // A non-empty, fresh cache is shown at once; an empty, null or stale one leads to a
        // network fetch.
        if (sentEGifts.isNullOrEmpty().not() && EGiftManager.getInstance().isEGiftsStale.not()) {
            setAdapter(getEGiftCardList(sentEGifts))
        } else {
            refreshAdapter()
        }
    }

    /**
     * Replaces the shown rows with the given list; null or empty shows only the placeholder, and
     * the tracker gets the new count in every case.
     */
    private fun setAdapter(eGiftList: List<EGift>?) {
        eGifts.clear()
        eGiftList?.let { eGifts.addAll(it) }
        if (eGifts.isEmpty()) {
            binding?.contentView?.visibility = View.GONE
            binding?.emptyContainer?.visibility = View.GONE
            binding?.placeholderView?.visibility = View.VISIBLE
        } else {
            attachedContext?.let {
                with(binding) {
                    this?.emptyContainer?.visibility = View.VISIBLE
                    this?.placeholderView?.visibility = View.GONE
                    this?.contentView?.visibility = View.VISIBLE
                    this?.recyclerView?.apply {
                        this.setHasFixedSize(true)
                        // Keeps one page's worth of off-screen item views cached.
                        this.setItemViewCacheSize(pageSize)
                        // setAdapter runs again on every refresh, so this check stops dividers
                        // from stacking up.
                        if (this.itemDecorationCount == 0) {
                            this.addItemDecoration(DividerItemDecoration(it, DividerItemDecoration.VERTICAL))
                        }
                        // A new adapter is built on each call, sharing eGifts and passing this
                        // fragment as the reminder listener.
                        this.adapter = EGiftHistoryAdapter(it, eGifts, this@EGiftHistoryFragment)
                    }
                }
                initScrollListener()
            }
        }
        EGiftCountTracker.getInstance(attachedContext).onCountChanged(eGifts.size)
    }

    /**
     * Captures the manager's full list when installed; clearing old listeners first leaves exactly
     * one after repeated setAdapter calls.
     */
    private fun initScrollListener() {
        val totalList = EGiftManager.getInstance().sentEGifts
        binding?.recyclerView?.clearOnScrollListeners()
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManger = recyclerView.layoutManager as LinearLayoutManager
                // Fires only when the list is idle, no load is pending, and the last row is fully
                // visible; for example, with 10 rows shown it needs position 9.
                if (isLoadingMore.not() && layoutManger.findLastCompletelyVisibleItemPosition() == eGifts.size - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // More pages exist only while fewer rows are shown than the total; for
                    // example, 10 of 23 loads another page.
                    if (eGifts.size < totalList.size) {
                        isLoadingMore = true
                        updateSubEGiftCardList(totalList!!)
                    }
                }
            }
        })
    }

    /**
     * Returns the first pageSize items as a subList view of the input, or the input itself when it
     * is null, empty or no longer than one page; for example, 23 items give 10, and 7 give 7.
     */
    internal fun getEGiftCardList(list: List<EGift>?): List<EGift>? {
        if (!list.isNullOrEmpty() && list.size > pageSize) {
            return list.subList(0, pageSize)
        }
        return list
    }

    // Appends the next page of gifts that are not shown yet, then refreshes the list on the main thread.
    private fun updateSubEGiftCardList(list: List<EGift>) {
        // The append runs after 50 ms, on an IO coroutine tied to the view lifecycle.
        handler.postDelayed({
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // Drops gifts whose id is already shown; for example, 23 total minus 10 shown
                // leaves 13, of which 10 are added, and the next load adds the last 3.
                val filterList = list.filter { !eGifts.map { eGift: EGift -> eGift.id() }.contains(it.id()) }
                getEGiftCardList(filterList.toMutableList())?.let {
                    if (it.isNotEmpty()) {
                        eGifts.addAll(it)
                    }
                }
                // The adapter update and the flag reset must happen on the main thread.
                withContext(Dispatchers.Main) {
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                    isLoadingMore = false
                }
            }
        }, 50)
    }

    /**
     * Sends the gift as Gson JSON in the "eGift" extra.
     */
    override fun onSendReminderClick(eGift: EGift) {
        try {
            val eGiftJson = GsonInstrumentation.toJson(Gson(), eGift)
            val sendEGiftReminderIntent = Intent(activity, SendEGiftReminderActivity::class.java)
            sendEGiftReminderIntent.putExtra("eGift", eGiftJson)
            startActivity(sendEGiftReminderIntent)
        } catch (e: IOException) {
            ExceptionLogger.log(e)
        }
    }

    /**
     * Shows the progress dialog during the fetch; both outcomes rebuild the first page from
     * whatever the manager holds, so cached rows still appear after a failure.
     */
    private fun refreshAdapter() {
        showProgressDialog()
        EGiftManager.getInstance().retrieveEGifts(object : RequestCallback {
            override fun complete(i: Int, o: Any?) {
                setAdapter(getEGiftCardList(EGiftManager.getInstance().sentEGifts))
                hideProgressDialog()
            }

            override fun error(t: Throwable) {
                setAdapter(getEGiftCardList(EGiftManager.getInstance().sentEGifts))
                hideProgressDialog()
                // An auth failure posts AuthErrorEvent on the bus instead of showing a banner.
                if (t is AuthException) {
                    if (DebugConfig.isLoggingEnabled()) {
                        LogInstrumentation.e("EGiftHistoryFragment", "====================retrieveEGifts error===================")
                    }
                    bus?.onTransact(AuthErrorEvent())
                } else {
                    // No banner once the fragment is detached, since the host activity and getString
                    // need it attached.
                    if (isAdded) {
                        // An API error shows the first channel's message if it has one, otherwise
                        // generic text with its error code; any other error shows generic text for
                        // both values.
                        if (t is ApiException) {
                            with(t.getFirstChannel()) {
                                if (!errorMessage().isNullOrEmpty()) {
                                    showErrorBannerForAPI(
                                        errorMessage(),
                                        this.errorCode(),
                                        this@EGiftHistoryFragment.getString(R.string.cardHistory)
                                    )
                                } else {
                                    showErrorBannerForGeneric(
                                        this@EGiftHistoryFragment.getString(R.string.errorGeneric),
                                        this.errorCode(),
                                        this@EGiftHistoryFragment.getString(R.string.cardHistory)
                                    )
                                }
                            }
                        } else {
                            showErrorBannerForGeneric(
                                this@EGiftHistoryFragment.getString(R.string.errorGeneric),
                                this@EGiftHistoryFragment.getString(R.string.errorGeneric),
                                this@EGiftHistoryFragment.getString(R.string.cardHistory)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Each reminder event refetches the list and resets it to the first page.
     */
    @BusSubscribe
    fun onSendEGiftReminderEvent(event: SendEGiftReminderEvent?) {
        refreshAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a queued page load that has not started yet, and clears the flag so the next view
        // can load pages.
        handler.removeCallbacksAndMessages(null)
        isLoadingMore = false
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.asBinder(this)
        // The binding is released here, not in onDestroyView.
        binding = null
    }

    companion object {
        /**
         * Shared by every instance of this fragment: the page length and the item view cache size.
         */
        private var pageSize = 10

        @JvmStatic
        fun makeInstance() = EGiftHistoryFragment()
    }
}
