/*
 * Edits one stored favorite order through a single shared object. onCreate looks the order up in
 * the favorite order manager's list by its id. It then shows the order's icon, background and
 * name, and embeds a read-only review fragment of its items. Icon, background and full-screen
 * title changes are made in separate activities, and their results return through three launchers
 * that write into favOrder and reload images with Glide. The inline title editor cleans text as it
 * is typed and mirrors it between titleEdit and titleText. Nothing is sent until Done: that pushes
 * favOrder to the manager, reloads and caches the list, and opens a confirmation modal whose
 * result homeLauncher handles.
 */
package com.ixverix.android.dunkindonuts.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.fragments.OrderReviewFragment
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.ActiveOrderRetrievedEvent
import o.ScreenEventBus
import common.ApiCallback
import common.ApiException
import common.ClearStatusPopupsEvent
import o.CustomizationActionListener
import o.CustomizeFavoriteOrderBinding
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import common.DebugFlags
import common.FavoriteImageUtils as FavoriteImageResolver
import com.ixverix.android.dunkindonuts.data.DunkinOrder as FavoriteOrder
import common.FavoriteOrderManager
import common.ForcedUpgradeEvent
import common.MaintenanceModeEvent
import o.NameUtils
import common.NewVersionAvailableEvent
import o.RefreshEvent
import common.SessionExpiredException
import common.UserDataRetrievedEvent
import o.BusSubscribe
import javax.inject.Inject

/**
 * Lets the user customize a favorite order with a name, icon, and background image.
 * The order id must be passed in the "favoriteOrder" extra of the intent.
 */

class FavoriteOrderCustomizationActivity : DunkinActivity() {

    /**
     * Filled by the injector call in registerBus, so it stays null until onCreate has run that
     * step; every use is null-safe.
     */
    @Inject
    @JvmField
    var bus: ScreenEventBus? = null

    /**
     * Assigned only in inflate; view access throughout goes through null checks, so screen helpers
     * do nothing while it is unset.
     */
    private var binding: CustomizeFavoriteOrderBinding? = null

    /**
     * The order being edited; every customization path writes to this object and
     * onBottomBarRightClicked sends it. It stays null when the id is not found, and then the
     * writes are skipped.
     */
    var favOrder: FavoriteOrder? = null

    /**
     * Launchers are field initializers because the activity result API requires registration
     * before the activity reaches STARTED; registering later, such as in a click handler, throws.
     */
    private val iconLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // getIntExtra returns -1 when the extra is missing, so iconId is null only when the
            // result carries no data Intent. A result without the extra stores -1, which the save
            // path later skips through its >= 0 check.
            val iconId = data?.getIntExtra("icon", -1)
            if (iconId != null) {
                favOrder?.favIconId = iconId
            }
            val favCustomizationData = FavoriteOrderManager.getInstance().favOption
            // The id is resolved against the icon list in the manager's favOption; without that
            // data only the id changes and no image loads.
            val iconImage = if (iconId != null && favCustomizationData != null) FavoriteImageResolver.getCarouselImage(this, iconId,
                    favCustomizationData.icons
            ) else null
            if (iconImage != null && !iconImage.getUrl().isNullOrEmpty()) {
                if (binding != null && binding!!.iconImage != null) {
                    // dontAnimate drops the crossfade, so the new icon replaces the old one at
                    // once.
                    Glide.with(this)
                            .load(iconImage.getUrl())
                            .apply(RequestOptions()
                                    .dontAnimate())
                            .into(binding!!.iconImage)
                }
            }
        }
    }

    private val titleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val title = data?.getStringExtra("name")
            // An empty name from the title screen keeps the stored name and just redisplays it,
            // instead of blanking the order.
            if (title != null && title.length == 0) {
                if (binding != null && binding!!.titleText != null) {
                    binding!!.titleText.text = favOrder?.favName
                }
            } else {
                favOrder?.favName = title
                if (binding != null && binding!!.titleText != null) {
                    binding!!.titleText.text = title
                }
            }
        }
    }

    private val backgroundLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // Same -1 default as the icon result: no data Intent skips the write, while a missing
            // extra stores -1.
            val backgroundId = data?.getIntExtra("background", -1)
            if (backgroundId != null) {
                favOrder?.favBackgroundImageId = backgroundId
            }
            val favCustomizationData = FavoriteOrderManager.getInstance().favOption
            val backgroundImage = if (backgroundId != null && favCustomizationData != null) FavoriteImageResolver.getBackgroundImage(this, backgroundId,
                    favCustomizationData.backgroundImages
            ) else null
            if (backgroundImage != null && !backgroundImage.getUrl().isNullOrEmpty()) {
                if (binding != null && binding!!.backgroundImage != null) {
                    Glide.with(this)
                            .load(backgroundImage.getUrl())
                            .apply(RequestOptions()
                                    .dontAnimate())
                            .into(binding!!.backgroundImage)
                }
            }
        }
    }

    /**
     * Handles the confirmation modal opened after a save. Only result code 257 routes to the home
     * tab; with any result this activity still reports RESULT_OK and closes.
     */
    private val homeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 257) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("HomeFragment", "homeTab")
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and drops the screens
            // above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the id check, so even an activity that finishes at once has passed through
        // asInterface, matching the asBinder call in onDestroy.
        registerBus()

        val orderId = intent.getStringExtra("favoriteOrder")
        if (null == orderId) { // close the activity when no order id was passed
            finish()
            return
        }

        // These three steps run whether or not the order is found, so click wiring and the top bar
        // exist even for an empty screen.
        initHandler()
        initNetworkState()
        initScroll()

        val favoriteOrders = FavoriteOrderManager.getInstance().favoriteOrders
        if (null != favoriteOrders) {
            // The first order with a matching id wins; if none matches, favOrder stays null and no
            // order details are shown.
            val favoriteOrder = favoriteOrders.firstOrNull {it.orderId == orderId}
            if (null != favoriteOrder) {
                favOrder = favoriteOrder
                // favOrder must already be set here because setFavOrderIconBackground reads its
                // ids.
                initInputFilter()
                setFavOrderIconBackground()
                setTitleText(favoriteOrder)
                displayFavoriteItems(favoriteOrder)
            }
        }
    }

    private fun registerBus() {
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.asInterface(this)
    }

    private fun initHandler() {
        // The same listener object is stored in the binding and called by each click lambda below.
        val listener = CustomizationListener()
        binding?.customizationListener = listener
        // The layout binds no click expressions: the listener's actions are set here.
        binding?.apply {
            iconImage.setOnClickListener { listener.onIconClick() }
            backgroundImage.setOnClickListener { listener.onImageClick() }
            titleText.setOnClickListener { listener.onTitleClick() }
            editIcon.setOnClickListener { listener.onEditTitleClick() }
            clearButton.setOnClickListener { listener.onClearClick() }
        }
    }

    private fun initNetworkState() {
        // Passes no status and the title from getTopBarText.
        showNetworkState(null, getTopBarText())
    }

    private fun initScroll() {
        if(null != baseBinding) {
            // Starts the shared scroll view at the top on each creation, including the recreate
            // after a data reload.
            baseBinding.scrollView?.scrollTo(0, 0)
        }
    }

    /**
     * Truncates for display only: a 30-character name shows as its first 22 characters plus "...",
     * 25 in all, while favOrder keeps the full name. A null or empty name leaves the view's
     * current text.
     */
    private fun setTitleText(order: FavoriteOrder?) {
        var title = order?.favName
        if (!title.isNullOrEmpty()) {
            if (title.length > 22) {
                title = title.substring(0, 22)
                title += "..."
            }
            binding?.titleText?.text = title
        }
    }

    /**
     * Caps typed titles at 20 characters; onEditTitleClick and onBottomBarRightClicked set the
     * same cap again.
     */
    private fun initInputFilter() {
        binding?.apply {
            titleEdit?.filters = arrayOf(InputFilter.LengthFilter(20))
        }
    }

    private fun setFavOrderIconBackground() {
        val favCustomizationData = FavoriteOrderManager.getInstance().favOption
        // Both lookups need favOrder and favOption; if either is null the views keep their layout
        // images.
        val iconImage = if(null != favOrder && null != favCustomizationData) FavoriteImageResolver.getCarouselImage(this,
                favOrder!!.favIconId, favCustomizationData.icons
        ) else null
        if (iconImage != null && !iconImage.getUrl().isNullOrEmpty()) {
            if (binding != null && binding!!.iconImage != null) {
                // The pink tile shows while Glide fetches the icon; the background load below has
                // no placeholder.
                Glide.with(this)
                        .load(iconImage.getUrl())
                        .apply(RequestOptions()
                                .placeholder(R.drawable.fav_tile_pink_00)
                                .dontAnimate())
                        .into(binding!!.iconImage)
            }
        }

        val backgroundImage = if(null != favOrder && null != favCustomizationData) FavoriteImageResolver.getBackgroundImage(this,
                favOrder!!.favBackgroundImageId, favCustomizationData.backgroundImages
        ) else null
        if (backgroundImage != null && !backgroundImage.getUrl().isNullOrEmpty()) {
            if (binding != null && binding!!.backgroundImage != null) {
                Glide.with(this)
                        .load(backgroundImage.getUrl())
                        .apply(RequestOptions()
                                .dontAnimate())
                        .into(binding!!.backgroundImage)
            }
        }
    }

    /**
     * Embeds a read-only copy of the order review, with edit controls and prices hidden and
     * receipt view on. commitAllowingStateLoss lets the commit go through even after state was
     * saved, at the cost of losing it if the activity is restored.
     */
    private fun displayFavoriteItems(order: FavoriteOrder)
    {
        val reviewFragment = OrderReviewFragment.makeInstance(order,
                false, topBarText)
        reviewFragment.hideEdits()
        reviewFragment.setHidePrices()
        reviewFragment.setReceiptView(true)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.orderFragmentContainer, reviewFragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Called on IME Done and on Enter key release. It leaves edit mode and restores the left bar
     * icon before checking the title. A rejected title leaves favOrder's name unchanged, even
     * though titleText still shows the typed text.
     */
    private fun saveFavoriteTitle() {
        switchToTitleTextView()
        setBottomBarLeftImageVisibility(View.VISIBLE)
        val title = binding?.titleText?.text.toString()
        // a title is kept only when it has 1 to 50 characters and passes the name check
        if (title.length in 1..50 && NameUtils.isValidTitle(title)) {
            favOrder?.favName= title
        }
    }

    /**
     * Returns to display mode: the text view and pencil are shown, and the editor is hidden. The
     * clear button stays in the layout but becomes invisible.
     */
    private fun switchToTitleTextView() {
        binding?.apply {
            titleEdit.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            titleText.isSelected = true
            editIcon.visibility = View.VISIBLE
            clearButton.visibility = View.INVISIBLE
        }
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is hidden explicitly. Hiding needs the window
     * token of a view in this window, here the title editor.
     */
    private fun showKeyboard(showKeyboard: Boolean, titleText: View?) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (showKeyboard) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
        } else{
            imm.hideSoftInputFromWindow(titleText?.windowToken, 0)
        }
    }

    /**
     * Acts only when the given view is the activity's current focus, so any other view, or no
     * focus, does nothing. Once onEditTitleClick has set titleEdit's focus listener, clearing its
     * focus leaves edit mode and writes the name to favOrder.
     */
    private fun clearFocus(currentFocusView: View?) {
        if (currentFocus != null) {
            if (currentFocus == currentFocusView) {
                currentFocusView?.clearFocus()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Saves the favorite order changes, reloads the favorite orders and shows the result.
     */
    override fun onBottomBarRightClicked() {
        // If Done is tapped while still editing, the field's text is committed directly: a
        // non-empty field overwrites favName, and an empty one is refilled with the stored name.
        binding?.apply {
            val view = titleEdit
            if (view != null && view.visibility == View.VISIBLE) {
                view.visibility = View.GONE
                clearFocus(view)
                view.visibility = View.VISIBLE
                view.filters = arrayOf(InputFilter.LengthFilter(20))
                if (view.text.length == 0) {
                    view.setText(favOrder?.favName)
                } else {
                    favOrder?.favName = view.text.toString()
                }
            }
        }

        // The dialog stays up across both network calls; each error path hides it before showing a
        // banner.
        showProgressDialog(topBarText)

        favOrder?.run {
            val order = this
            // Sends the edited order. On success it reloads the full list so the copy cached in
            // the settings manager matches the server.
            FavoriteOrderManager.getInstance().updateFavoriteOrder(order, object : ApiCallback<Any?> {
                override fun complete(statusCode: Int, result: Any?) {
                    FavoriteOrderManager.getInstance().retrieveFavoriteOrders(object : ApiCallback<Any?> {
                        override fun complete(statusCode: Int, result: Any?) {
                            DunkinSettingsManager.getInstance().setFavoriteOrders(FavoriteOrderManager.getInstance().favoriteOrders)

                            val intent = Intent(this@FavoriteOrderCustomizationActivity, NewModalActivity::class.java)
                            intent.putExtra("type", 16)
                            val args = Bundle()
                            args.putString("title", order.favName)
                            args.putString("firstMessage", getString(R.string.yourFavoriteIsUpdated))
                            args.putString("message", "")
                            args.putString("button1", getString(R.string.backHome))
                            args.putInt("imagePlaceholder", R.drawable.fav_tile_white_11)

                            val favCustomizationData = FavoriteOrderManager.getInstance().favOption
                            if (null != favCustomizationData) {
                                // Ids below zero, such as the -1 stored when a picker returned no
                                // id, skip the lookup. Then no "image" key is added and only the
                                // placeholder key is passed.
                                if (order.favIconId >= 0) {
                                    val iconImage = FavoriteImageResolver.findIconImage(
                                            this@FavoriteOrderCustomizationActivity,
                                            order.favIconId, favCustomizationData.icons)
                                    if (null != iconImage && !iconImage.getUrl().isNullOrEmpty()) {
                                        args.putString("image", iconImage.getUrl())
                                    }
                                }

                                if (order.favBackgroundImageId >= 0) {
                                    val backgroundImage = FavoriteImageResolver.findBackgroundImage(
                                            this@FavoriteOrderCustomizationActivity,
                                            order.favBackgroundImageId, favCustomizationData.backgroundImages
                                    )
                                    if (null != backgroundImage && !backgroundImage.getUrl().isNullOrEmpty()) {
                                        args.putString("backgroundUrlKey", backgroundImage.getUrl())
                                    }
                                }
                            }

                            intent.putExtra("args", args)

                            // The modal's result arrives in homeLauncher, which closes this
                            // screen.
                            homeLauncher.launch(intent)
                        }

                        override fun error(e: Throwable) {
                            hideProgressDialog()
                            // Session expiry posts a RefreshEvent on the bus instead of a banner.
                            // An API error shows firstChannel's message with its code; any other
                            // error, or one with no message, shows the generic text under
                            // FAVORITE_ORDER_API_ERROR.
                            if (e is SessionExpiredException) {
                                if (DebugFlags.isLoggingEnabled()) {
                                    LogInstrumentation.e("FavoriteOrderCustomizedActivity", "====================retrieveFavoriteOrders error===================")
                                }
                                bus?.onTransact(RefreshEvent())
                            } else if (e is ApiException) {
                                val error = e.firstChannel
                                if (!error.message.isNullOrEmpty()) {
                                    showErrorBannerForApiMessage(error.message, error.code, topBarText)
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "FAVORITE_ORDER_API_ERROR", topBarText)
                                }
                            } else {
                                showErrorBannerForGeneric(getString(R.string.errorGeneric), "FAVORITE_ORDER_API_ERROR", topBarText)
                            }
                        }
                    })
                }

                override fun error(e: Throwable) {
                    // A failed update takes one of two paths. Session expiry skips the reload and
                    // posts a RefreshEvent. Any other error still reloads the list, so the cached
                    // favorites match the server before the banner appears.
                    if (e is SessionExpiredException) {
                        hideProgressDialog()
                        if (DebugFlags.isLoggingEnabled()) {
                            LogInstrumentation.e("FavoriteOrderCustomizedActivity", "====================updateFavoriteOrder error===================")
                        }
                        bus?.onTransact(RefreshEvent())
                    } else {
                        FavoriteOrderManager.getInstance().retrieveFavoriteOrders(object : ApiCallback<Any?> {
                            override fun complete(statusCode: Int, result: Any?) {
                                DunkinSettingsManager.getInstance().setFavoriteOrders(FavoriteOrderManager.getInstance().favoriteOrders)
                                hideProgressDialog()
                                // The banner describes the update error e, not the reload that
                                // just succeeded.
                                if (e is ApiException) {
                                    val error = e.firstChannel
                                    if (!error.message.isNullOrEmpty()) {
                                        showErrorBannerForApiMessage(error.message, error.code, topBarText)
                                    } else {
                                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "FAVORITE_ORDER_API_ERROR", topBarText)
                                    }
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "FAVORITE_ORDER_API_ERROR", topBarText)
                                }
                            }

                            override fun error(retrieveError: Throwable) {
                                hideProgressDialog()
                                // If the reload fails too, only its own session expiry is checked;
                                // otherwise the banner again describes the original update error
                                // e, not retrieveError.
                                if (retrieveError is SessionExpiredException) {
                                    if (DebugFlags.isLoggingEnabled()) {
                                        LogInstrumentation.e("FavoriteOrderCustomizedActivity", "====================retrieveFavoriteOrders error===================")
                                    }
                                    bus?.onTransact(RefreshEvent())
                                } else if (e is ApiException) {
                                    val error = e.firstChannel
                                    if (!error.message.isNullOrEmpty()) {
                                        showErrorBannerForApiMessage(error.message, error.code, topBarText)
                                    } else {
                                        showErrorBannerForGeneric(getString(R.string.errorGeneric), "FAVORITE_ORDER_API_ERROR", topBarText)
                                    }
                                } else {
                                    showErrorBannerForGeneric(getString(R.string.errorGeneric), "FAVORITE_ORDER_API_ERROR", topBarText)
                                }
                            }
                        })
                    }
                }
            })
        }
    }

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    /**
     * Focus is dropped at pause, stop and destroy, so that once the focus listener is set, the
     * title editor leaves edit mode and hands its text to favOrder. Repeated calls do nothing
     * extra because clearFocus checks the current focus first.
     */
    override fun onPause() {
        super.onPause()
        clearFocus(binding?.titleEdit)
    }

    override fun onStop() {
        super.onStop()
        clearFocus(binding?.titleEdit)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearFocus(binding?.titleEdit)
        // Pairs with the asInterface call made in registerBus.
        bus?.asBinder(this)
    }

    override fun inflate(parent: ViewGroup)
    {
        // attachToParent is true, so the layout is added straight into the given container; this
        // is the only place binding is assigned.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.customize_favorite_order_layout, parent, true)
    }

    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    /**
     * Ignored while the title editor has focus, since edit mode hides this icon; otherwise it
     * toggles the settings panel.
     */
    override fun onBottomBarLeftClicked() {
        if(currentFocus == binding?.titleEdit)
            return
        showSettings(!isSettingsOpen)
    }

    override fun getBottomBarLeftText(): String? {
        return null
    }

    override fun getBottomBarRightText(): String {
        return getString(R.string.done)
    }

    override fun getBottomBarRightImage(): Int {
        return R.drawable.pink_arrow_right
    }

    override fun isBotBarVisible(): Boolean {
        return false
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): String? {
        return null
    }

    override fun getTopBarTabs(): List<common.TopBarTab>? {
        return null
    }

    /**
     * Also passed as the screen name to banners, dialogs and the review fragment.
     */
    override fun getTopBarText(): String {
        return getString(R.string.customize)
    }

    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)
    }

    /**
     * Finishes without calling updateFavoriteOrder, so changes made on this screen are not sent.
     */
    override fun onTopBarRightClick() {
        finish()
    }


    @BusSubscribe
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent) {
        showDataLoadingDialog()
    }

    @BusSubscribe
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent) {
        // recreate reruns onCreate, which looks the order up again in the reloaded list and
        // rebuilds every view.
        hideDataLoadingDialog()
        recreate()
    }

    @BusSubscribe
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent) {
        showOrderBanner()
    }

    @BusSubscribe
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        showMaintenanceModeDialog(event)
    }

    @BusSubscribe
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent) {
        showForcedUpgradeDialog()
    }

    @BusSubscribe
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent) {
        showNewVersionAvailableDialog()
    }

    @BusSubscribe
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent) {
        clearStatusPopups()
    }

    @BusSubscribe
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        updateHamburgerMenu()
    }

    /**
     * Supplies the click actions wired in initHandler; the three TextWatcher methods below are
     * part of the interface it implements.
     */
    inner class CustomizationListener : CustomizationActionListener {

        // The title field gets its own watcher in onEditTitleClick; this one does nothing.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}

        /**
         * Passes the current background id, null when favOrder is null; the chosen id comes back
         * through backgroundLauncher.
         */
        override fun onImageClick() {
            val intent = Intent(this@FavoriteOrderCustomizationActivity,
                    FavoriteOrderCustomizeBackgroundActivity::class.java)
            intent.putExtra("background", favOrder?.favBackgroundImageId)
            val options = ActivityOptionsCompat.makeCustomAnimation(applicationContext, R.anim.slide_in_right, R.anim.nothing)
            backgroundLauncher.launch(intent, options)
        }

        /**
         * Switches the title to inline editing. It hides the text view and pencil, copies the text
         * into titleEdit, focuses it and forces the keyboard open. The watcher and listeners added
         * here stay on the editor for the rest of the activity's life.
         */
        @SuppressLint("ClickableViewAccessibility", "CheckResult")
        override fun onEditTitleClick() {
            binding?.apply {
                editIcon.visibility = View.INVISIBLE
                titleText.visibility = View.GONE
                // The clear button appears only when there is text to clear.
                if (titleText.text?.length ?: 0 > 0) {
                    clearButton.visibility = View.VISIBLE
                }

                titleEdit.setText(titleText.text) // copy text to textEdit control
                titleEdit.setSingleLine()
                titleEdit.isSelected = true
                titleEdit.visibility = View.VISIBLE
                titleEdit.requestFocus()
                // This cap is replaced at the end of the method by a filter pair that keeps it and
                // adds a character check.
                titleEdit.filters = arrayOf(InputFilter.LengthFilter(20))
                setBottomBarLeftImageVisibility(View.GONE)
                showKeyboard(true, titleEdit)
            }

            binding?.titleEdit?.addTextChangedListener(
                    object : TextWatcher {

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // Trims every character at or below the space code, so spaces and
                            // control characters at either end are dropped.
                            var name = s.toString().trim { it <= ' ' }

                            // strip characters that are not allowed and write the cleaned text back
                            if (name.isNotEmpty() && !NameUtils.isValidTitle(name)) {
                                name = NameUtils.filterNameChars(name).trim { it <= ' ' }.toString()
                                if (name.isNotEmpty() || s.toString().trim { it <= ' ' }.length > name.length) {

                                    // Counts the removed characters: a trimmed text of 10
                                    // characters cleaned down to 8 gives 2.
                                    val lengthDifference = s.toString().trim { it <= ' ' }.length - name.length

                                    // setText fires this watcher again with the cleaned text, so
                                    // the mirror and clear button below are also updated on that
                                    // nested pass.
                                    binding?.titleEdit?.setText(name)

                                    // keep the cursor where the text was inserted, shifted by the removed characters
                                    val insertionPoint = start + (count - lengthDifference)

                                    // Worked example: pasting 4 characters at start 3, with 2
                                    // removed, gives 3 + (4 - 2) = 5. A result outside
                                    // 0..name.length, which trimming can cause by shifting
                                    // positions, puts the cursor at the end.
                                    if (insertionPoint < 0 || insertionPoint > name.length) {
                                        binding?.titleEdit?.setSelection(name.length)
                                    } else {
                                        binding?.titleEdit?.setSelection(insertionPoint)
                                    }
                                }
                            }

                            // titleText mirrors the trimmed, cleaned text on every change, and it
                            // is what saveFavoriteTitle and the focus listener later read.
                            binding?.titleText?.text = name

                            // Uses the raw text, so a field holding only spaces still shows the
                            // button until afterTextChanged clears it.
                            binding?.clearButton?.visibility = if (s != null && s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                        }

                        override fun afterTextChanged(s: Editable) {
                            val name = s.toString().trim { it <= ' ' }
                            val isEmpty = name.isEmpty()

                            // Clearing fires onTextChanged again with empty text, which hides the
                            // clear button and empties titleText.
                            if (isEmpty) {
                                s.clear()
                            }
                        }
                    }
            )

            binding?.titleEdit?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    saveFavoriteTitle()
                }
                // Returning false leaves the event unconsumed, so the editor's default Done
                // handling still runs.
                false
            }

            binding?.titleEdit?.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    saveFavoriteTitle()
                }
                false
            }

            binding?.titleEdit?.setOnFocusChangeListener { buttonView, isChecked ->
                when (buttonView.id) {
                    // Only losing focus matters: the editor closes, an empty title falls back to
                    // the stored name, and otherwise the shown text becomes favName. Unlike
                    // saveFavoriteTitle, no length or NameUtils check is applied on this path.
                    R.id.titleEdit -> if (!isChecked) {
                        switchToTitleTextView()
                        if (binding?.titleText?.text?.isEmpty() == true) {
                            binding?.titleText?.text = favOrder?.favName
                        } else {
                            favOrder?.favName = binding?.titleText?.text.toString()
                        }
                        showKeyboard(false, binding?.titleEdit)
                        setBottomBarLeftImageVisibility(View.VISIBLE)
                    }
                }
            }

            // Replaces all filters with the 20-character cap plus a filter that rejects the whole
            // inserted chunk if any character in it is a surrogate or an OTHER_SYMBOL. Characters
            // outside the basic plane, such as many emoji, arrive as surrogate pairs. Returning
            // null accepts the input unchanged.
            binding?.titleEdit?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20), InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    val type = Character.getType(source[i])
                    if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        return@InputFilter ""
                    }
                }
                null
            })
        }

        override fun onClearClick() {
            // Clearing triggers the watchers, which empty titleText and hide this button.
            binding?.titleEdit?.text?.clear()
        }

        override fun onIconClick() {
            val intent: Intent = Intent(this@FavoriteOrderCustomizationActivity, FavoriteOrderCustomizeIconActivity::class.java)
            // The chosen icon id comes back through iconLauncher; a null favOrder passes a null
            // extra.
            intent.putExtra("icon", favOrder?.favIconId)
            val options = ActivityOptionsCompat.makeCustomAnimation(applicationContext, R.anim.slide_in_right, R.anim.nothing)
            iconLauncher.launch(intent, options)
        }

        override fun onTitleClick() {
            val intent: Intent = Intent(this@FavoriteOrderCustomizationActivity, FavoriteOrderCustomizeTitleActivity::class.java)
            // The full-screen title editor starts from the stored name, not the truncated text
            // shown in titleText; its result is handled by titleLauncher.
            intent.putExtra("name", favOrder?.favName)
            val options = ActivityOptionsCompat.makeCustomAnimation(applicationContext, R.anim.slide_in_right, R.anim.nothing)
            titleLauncher.launch(intent, options)
        }

    }
}
