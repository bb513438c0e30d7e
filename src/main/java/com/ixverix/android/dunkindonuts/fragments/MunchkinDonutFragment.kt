/*
 * Shows a list of munchkin items in a RecyclerView so the user can edit a variety selection,
 * backed by MunchkinViewModel through data binding. The caller hands in items, earlier selections,
 * an item count, a listener and a setup through setData before the view exists, because
 * onViewCreated pushes them into the view model and the adapter. Both the container tap and the
 * header's left button end by passing the view model's current selections to the listener.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dunkinbrands.otgo.R
import common.HeaderActionsBase
import common.MunchkinDonutBinding
import common.MunchkinDonutHost
import common.MunchkinDonutListener
import common.MunchkinItem
import common.MunchkinItemAdapter
import common.MunchkinSetup
import common.MunchkinViewModel

class MunchkinDonutFragment : DunkinFragment(), MunchkinDonutHost {
    /**
     * Saved in onAttach; the close-button description and the adapter setup are skipped while it
     * is null.
     */
    private var hostContext: Context? = null
    private var items: List<MunchkinItem>? = null
    private val viewModel: MunchkinViewModel by viewModels()
    private var adapter: MunchkinItemAdapter? = null
    private var listener: MunchkinDonutListener? = null
    private var binding: MunchkinDonutBinding? = null
    private var setup: MunchkinSetup? = null
    private var itemCount: Int = 0
    /**
     * Replaced by setData; if setData is never called, this empty map is what the view model
     * receives.
     */
    private var selections: HashMap<String, String> = hashMapOf()

    companion object {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MunchkinDonutBinding.inflate(inflater)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.headerActions = HeaderActions()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initCtaClick()
        // Runs before setMunchkinItemAdapter, so the view model is seeded before it is passed into
        // the adapter's constructor.
        setViewModelData()
        setMunchkinItemAdapter()
    }

    /**
     * The banner uses the header's current title text as the item name.
     */
    override fun errorMessage() {
        val errorText = getString(R.string.errorTooManyItems)
        val munchkinDonutNameText = binding?.header?.titleText?.text
        showErrorBannerForGeneric(
            errorText,
            "TOO_MANY_ITEMS_ERROR",
            munchkinDonutNameText.toString()
        )

    }

    private fun initHeader() {
        binding?.header?.apply {
            menuButton.visibility = View.INVISIBLE
            closeButton.visibility = View.VISIBLE
            closeButton.contentDescription = hostContext?.getString(R.string.back_accessibility)
        }
    }

    private fun setViewModelData() {
        viewModel.setSelectedItems(selections)
        viewModel.loading.value = true
        // Items only overwrite the view model's list when setData supplied a non-null list;
        // loadItems is called either way.
        items?.let { viewModel.items.value = it }
        viewModel.loadItems()
        viewModel.addLabelKeys()
    }

    private fun setMunchkinItemAdapter() {
        hostContext?.let { context ->
            adapter = MunchkinItemAdapter(context, viewModel, itemCount, this, setup)
            binding?.munchkinItemList?.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualifier is needed because inside apply a bare adapter names the
                // RecyclerView's own property.
                adapter = this@MunchkinDonutFragment.adapter

            }
        }
    }

    /**
     * confirmSelection is called before the listener is given viewModel.selections.value.
     */
    private fun initCtaClick() = binding?.container?.setOnClickListener {
        viewModel.confirmSelection()
        dismissMunchkinView()
    }

    fun setData(
        items: List<MunchkinItem>?,
        selections: HashMap<String, String>,
        itemCount: Int,
        listener: MunchkinDonutListener,
        setup: MunchkinSetup?
    ) {
        this.items = items
        this.selections = selections
        this.itemCount = itemCount
        this.listener = listener
        this.setup = setup
    }

    inner class HeaderActions : HeaderActionsBase() {
        override fun getTitle(): String {
            return getString(R.string.edit_variety)
        }

        /**
         * Does nothing; closing goes through leftButtonClick instead.
         */
        override fun dismissComponent() {
        }

        override fun leftButtonClick() {
            dismissMunchkinView()
        }
    }

    /**
     * If setData never supplied a listener, the selections are not reported anywhere.
     */
    private fun dismissMunchkinView() {
        listener?.onDismissMunchkinDonutView(viewModel.selections.value)
    }

}
