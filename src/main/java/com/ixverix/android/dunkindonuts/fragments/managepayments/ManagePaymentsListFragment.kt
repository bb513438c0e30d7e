/*
 * Shows the payment methods from the activity-scoped ManagePaymentsViewModel in a RecyclerView
 * with vertical dividers. onCreateView inflates the view binding, onViewCreated fills the list,
 * and onDestroyView clears the binding, so binding?.let code does nothing until the next
 * onCreateView. The adapter gets the view model's current list and the activity's fragment
 * manager, which is null if no activity is attached.
 */
package com.ixverix.android.dunkindonuts.fragments.managepayments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixverix.android.dunkindonuts.fragments.DunkinFragment
import app.FragmentManagePaymentsListBinding
import o.DebitCardsAdapter as ManagePaymentsListAdapter
import common.ManagePaymentsViewModel

/**
 * Fragment that is used to show a list of available payments.
 *
 */
class ManagePaymentsListFragment : DunkinFragment() {

    /**
     * Scoped to the host activity, so fragments in the same activity share this instance and its
     * payment data.
     */
    private val viewModel: ManagePaymentsViewModel by activityViewModels()
    private var binding: FragmentManagePaymentsListBinding? = null
    /**
     * Assigned in onAttach; reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentManagePaymentsListBinding.inflate(inflater)
        binding?.lifecycleOwner = this
        val root: View? = binding?.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.let {
            with(it.list) {
                setHasFixedSize(true)
                // Uses the context received in onAttach, not the RecyclerView's own context
                addItemDecoration(
                    DividerItemDecoration(
                        this@ManagePaymentsListFragment.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // The payment list is read once when the view is set up and handed straight to the
                // adapter.
                val list = viewModel.getPaymentMethods()
                val manager = activity?.supportFragmentManager

                adapter = ManagePaymentsListAdapter(list, manager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the fragment from holding the destroyed view hierarchy between onDestroyView and a
        // later onCreateView.
        binding = null
    }
}
