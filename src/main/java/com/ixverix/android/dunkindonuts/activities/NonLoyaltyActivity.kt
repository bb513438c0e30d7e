/*
 * Shows a screen with no top or bottom bars that holds a non-cancelable terms dialog and acts on
 * its three buttons. Accept marks the signed-in user as having accepted the terms and asks the
 * view model to submit this, while retry asks it to log in again. Two observers handle the
 * outcomes. The session-error observer either reports an API failure or finishes with RESULT_OK.
 * The login observer opens HomeActivity on success. Each view-model call first shows a progress
 * dialog, which the observers hide.
 */
package com.ixverix.android.dunkindonuts.activities

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixverix.android.dunkindonuts.dialogs.NonLoyaltyDialog
import com.dunkinbrands.otgo.R
import o.AccountStatusEvent
import common.ActiveOrderRetrievedEvent
import o.ActivityNonloyaltyBinding
import common.ApiException
import common.ClearStatusPopupsEvent
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import o.NetworkState
import common.NewVersionAvailableEvent
import o.LoginViewModel as NonLoyaltyViewModel
import o.SessionManager
import o.ShowErrorEvent
import common.TopBarTab

class NonLoyaltyActivity : DunkinActivity() {

	private val viewModel: NonLoyaltyViewModel by viewModels()

	/**
	 * Kept so that repeated calls reuse one dialog instance; cleared in onDestroy.
	 */
	private var nonLoyaltyDialog: NonLoyaltyDialog? = null

	override fun isTopBarVisible(): Boolean = false

	override fun getTopBarText(): Nothing? = null

	override fun getTopBarExpandedText(): Nothing? = null

	override fun getTopBarExpandedBackground(): Int = -1

	override fun isBotBarVisible(): Boolean = false

	override fun getBottomBarLeftText(): Nothing? = null

	override fun getBottomBarRightText(): Nothing? = null

	override fun getBottomBarLeftImage(): Int = -1

	override fun getBottomBarRightImage(): Int = -1

	override fun getTopBarTabs(): List<TopBarTab> = ArrayList()

	override fun isScrollable(): Boolean = false

	override fun getTopBarBackground(): Int = -1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		showNetworkState(null, NetworkState.Request.SIGN_IN.RESOLVED)
		initObserver()
		// Runs after initObserver, so the observers are attached before any dialog button can
		// start a view-model call.
		showNonLoyaltyDialog()
	}

	private fun showNonLoyaltyDialog() {
		if (nonLoyaltyDialog == null) {
			nonLoyaltyDialog = NonLoyaltyDialog.newInstance(acceptClick = {
				acceptTerms()
			}, termsClick = {
				val intent = Intent(this, InfoActivity::class.java)
				intent.putExtra("type", 0)
				startActivity(intent)
			}, retryClick = {
				showProgressDialog()
				viewModel.retryLogin()
			}
			)
		}

		nonLoyaltyDialog?.apply {
			// Not cancelable, so the user can only leave through accept, terms or retry, not by
			// dismissing.
			isCancelable = false
			show(supportFragmentManager, NonLoyaltyDialog.TAG)
		}
	}

	private fun acceptTerms() {
		// Without a signed-in user there is nothing to submit, so just return the result
		SessionManager.getInstance().userData?.let {
			showProgressDialog()
			// Set before the request is sent; the session-error observer sets it back to false if
			// the request fails with an ApiException.
			it.hasAcceptedTC = true
			viewModel.acceptTerms()
		} ?: continueAcceptTermsFlow()
	}

	private fun initObserver() {
		// Only an ApiException keeps the user here. A null error or any other error type counts as
		// done and finishes with RESULT_OK.
		viewModel.getSessionError().observe(this, {
			it?.let { error ->
				if (error is ApiException) {
					SessionManager.getInstance().userData?.hasAcceptedTC = false
					bus.post(ShowErrorEvent())
				} else {
					continueAcceptTermsFlow()
				}
			} ?: continueAcceptTermsFlow()

			hideProgressDialog()
		})
		viewModel.loginResult.observe(this, {
			// A null result means the login succeeded. A non-null result that is not an
			// ApiException is ignored apart from hiding the progress dialog.
			it?.let { error ->
				if (error is ApiException) {
					bus.post(ShowErrorEvent())
				}
			} ?: run {
				bus.post(AccountStatusEvent(false))
				val intent = Intent(this, HomeActivity::class.java)
				startActivity(intent)
				finish()
			}
			hideProgressDialog()
		})
	}

	private fun continueAcceptTermsFlow() {
		// Returns an empty Intent, so the caller only receives RESULT_OK.
		setResult(RESULT_OK, Intent())
		finish()
	}

	override fun inflate(parent: ViewGroup?) {
		val binding: ActivityNonloyaltyBinding = DataBindingUtil.inflate(
			layoutInflater,
			R.layout.activity_nonloyalty,
			parent,
			true,
		)
	}

	override fun canShowBottomCheckout(): Boolean = false

	/**
	 * These handlers are left empty, so the events have no effect on this screen.
	 */
	override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
	}

	override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
	}

	override fun onMaintenanceModeEvent(event: MaintenanceModeEvent?) {
	}

	override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
	}

	override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
	}

	override fun onBottomBarLeftClicked() {
	}

	override fun onBottomBarRightClicked() {
	}

	override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
	}

	override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
	}

	override fun onDestroy() {
		super.onDestroy()

		bus.unregister(this)
		// Drops the dialog reference so a recreated activity builds a fresh dialog.
		nonLoyaltyDialog = null
	}
}
