/*
 * Runs a home-screen masthead made of two horizontal carousels, one for featured or offer tiles
 * and one for favorite orders, fed by LiveData from HomeViewModel and refreshed by bus events.
 * onViewCreated sets the header text from feature flags, builds both adapters empty so
 * placeholders shimmer, subscribes to the offers, favorites and error streams, and then asks the
 * view model to load. Each later delivery stops the shimmer and either shows the list or hides the
 * section when the list is empty. Tile taps go to a confirmation screen, a reorder, favorites
 * management or a link, and three result launchers close progress dialogs or refresh afterwards.
 * Each offers delivery also publishes or deletes a featured cluster, and publishReorderCluster
 * publishes a reorder cluster, and both report an integer status to the application.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.activities.ManageFavoritesActivity
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity
import com.ixverix.android.dunkindonuts.activities.OfferAchievementDetailsActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import common.AnalyticsTracker
import core.AppUtils
import common.BackgroundUpdatedEvent
import common.EntryPoints
import common.ErrorLogger
import common.FavoriteOrder
import shared.RecentOrder
import common.FavoriteOrdersRetrievedEvent
import o.FeatureFlags
import common.HomeViewModel
import common.MastHeadAdapter
import common.MastHeadBinding
import common.MastHeadCluster
import common.MastHeadItem
import common.MastHeadListener
import common.MastHeadUtils
import com.ixverix.android.sdk.cart.offer.Offer
import common.OffersRefreshEvent
import common.OrderActionHelper
import o.OrderManager as OrderEntryTracker
import common.OrderResultEvent
import common.RefreshCyclicOfferEvent
import common.SafeAccess
import o.ServiceErrorEvent
import o.ServiceException
import common.SettingsAccess
import o.EngagementImage
import o.FeaturedEntity
import o.ReorderCluster
import o.PublishRecommendationClustersRequest
import o.FeaturedCluster
import o.BusSubscribe
import o.PublishFeaturedClusterRequest

/**
 * Implements MastHeadListener so both adapters, which receive this fragment, route tile taps and
 * offer clicks back to onMastHeadActionListener and onViewOfferClicked.
 */
class HomeMastHeadFragment : DunkinFragment(), MastHeadListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so observers or
     * callbacks that arrive without a view do nothing instead of crashing.
     */
    private var binding: MastHeadBinding? = null
    /**
     * Scoped to the fragment rather than its view, so offers and favorites already loaded are
     * still held when the view is recreated, and initAdapter checks them.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Both adapters belong to the current view and are nulled in onDestroyView, which makes the
     * next view build fresh ones that start in the shimmer state.
     */
    private var bgAdapter: MastHeadAdapter? = null
    private var favoritesAdapter: MastHeadAdapter? = null
    /**
     * Assigned in onAttach by a hard cast, so a host that is not a DunkinActivity fails with a
     * ClassCastException at attach time.
     */
    private var activity: DunkinActivity? = null
    private var orderHelper : OrderActionHelper? = null
    private var appContext : Context? = null


    /**
     * Once set true, onRefreshCyclicOfferEvent skips every later event for as long as it stays
     * true.
     */
    private var pickupPending: Boolean = false
    /**
     * Both availability tasks start once, when the fragment instance is built, not on each
     * publish; listeners added to a Task that has already completed still run with its stored
     * result. When a client is null the task is null, and the publish and delete paths then report
     * no status at all.
     */
    private val featuredClusterTask: Task<Boolean>? =
        DunkinApplication.instance.appEngagePublishClient?.isServiceAvailable()
    private val reorderClusterTask: Task<Boolean>? =
        DunkinApplication.instance.appEngageFoodClient?.isServiceAvailable()

    /**
     * Registered as a property initializer because result launchers have to be registered before
     * the fragment is created; only RESULT_OK from favorites management triggers a refresh, and
     * any other result changes nothing.
     */
    private val manageFavoritesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        result -> if (result.resultCode == Activity.RESULT_OK){
            initMastHeadData()
    }
    }


    private val linkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        // A returned "itemAddedMsg" extra means the opened link added an item, so the message is
        // passed to the menu screen through orderLauncher; any other return only closes the
        // progress dialogs on both the host and this fragment.
        result -> if (result.data?.getStringExtra("itemAddedMsg") != null){
        val launchIntent = Intent(activity, MenuScreenActivity::class.java)
            .putExtra("itemAddedMsg",result.data?.getStringExtra("itemAddedMsg"))
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        orderLauncher.launch(launchIntent)
    }else{
          activity?.hideProgressDialog()
          activity?.hideFragmentProgressDialog()
          hideProgressDialog()
          hideFragmentProgressDialog()
    }
    }

    private val orderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        // Whatever the result code, closes every progress dialog and posts OrderResultEvent so
        // subscribers can react to the finished order flow.
        result ->
          activity?.hideProgressDialog()
          activity?.hideFragmentProgressDialog()
          hideProgressDialog()
          hideFragmentProgressDialog()
        bus.onTransact(OrderResultEvent())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context
        this.activity = context as DunkinActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the bus call below, so everything injected is in place before any
        // event handler can run.
        DunkinApplication.instance.dunkinInjector.inject(this)
        bus.asInterface(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so layout params come from the layout itself.
        binding = MastHeadBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding and both adapters together keeps initAdapter from reusing adapters
        // that are still attached to a destroyed RecyclerView.
        binding = null
        bgAdapter = null
        favoritesAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        // Adapters are created here with an empty list whenever none exist for this view, so the
        // shimmer shows until the next real delivery arrives.
        initAdapter()
        // initAdapter has to run before this: LiveData delivers its current value once the view
        // lifecycle becomes active, and that delivery then finds non-null adapters and takes the
        // submit path. For example, with 3 offers already held after a view recreation, an empty
        // adapter with a shimmer is built first, and the delivery of those 3 hides the shimmer and
        // shows them.
        initObserver()
        initOrderAgainHelper()
        retrieveMastheads()
        retrieveFavorite()
    }

    private fun initHeader() {
        binding?.bgSection?.header?.title?.visibility = View.VISIBLE
        // The first matching branch wins, so with both the progress and deals flags on and
        // settings enabled, the title becomes featured_offer_fav. Only the deals branch shows and
        // fills in the favorites section header.
        when {
            FeatureFlags.progressEnabled() && SettingsAccess.get().isEnabled -> {
                binding?.bgSection?.header?.title?.text =
                    appContext?.getString(R.string.featured_offer_fav)
                binding?.bgSection?.header?.title?.contentDescription =
                    appContext?.getString(R.string.featured_offer_fav_ada)
            }

            FeatureFlags.dealsEnabled() && SettingsAccess.get().isEnabled -> {
                binding?.bgSection?.header?.title?.text =
                    appContext?.getString(R.string.featured_offer_deals)
                binding?.bgSection?.header?.title?.contentDescription =
                    appContext?.getString(R.string.featured_offer_deals_ada)
                binding?.favSection?.header?.title?.visibility = View.VISIBLE
                binding?.favSection?.header?.title?.text =
                    appContext?.getString(R.string.favorite_orders_caps)
                binding?.favSection?.header?.title?.contentDescription =
                    appContext?.getString(R.string.favorite_orders_ada)
            }

            else ->  {
                binding?.bgSection?.header?.title?.text =
                    appContext?.getString(R.string.featured)
                binding?.bgSection?.header?.title?.contentDescription =
                    appContext?.getString(R.string.ada_featured)
            }
        }
    }


    private fun initAdapter(){
        // Both checks are made for each section on its own, so one section can be rebuilt empty
        // while the other is left as it is.
        if (bgAdapter == null || viewModel.getOffers().value.isNullOrEmpty()){
            loadBGAdapter(ArrayList())
        }
        if (favoritesAdapter == null || viewModel.getFavorites().value.isNullOrEmpty()){
            loadFavAdapter(ArrayList())
        }
    }




    private fun initObserver() {
        // Observers are bound to viewLifecycleOwner, so they are removed with the view, and
        // isAdded also skips deliveries while the fragment is detached. Each offers list is used
        // three times, in this order: cluster publishing, the carousel, and cyclic-offer
        // analytics.
        viewModel.getOffers().observe(viewLifecycleOwner) { list ->
            if (isAdded){
                initFeaturedCluster(list)
                loadBGAdapter(list)
                viewCyclicOfferOnHome(list)
            }
        }
        viewModel.getFavorites().observe(viewLifecycleOwner) {
                list -> if (isAdded) loadFavAdapter(list)
        }
        // Only ServiceException failures become a ServiceErrorEvent on the bus; any other failure
        // type is dropped here without being shown.
        viewModel.errors.observe(viewLifecycleOwner){
                failure ->
            if (failure is ServiceException){
                if(AppUtils.isLoggingEnabled()){
                    LogInstrumentation.e("HomeFragment", "====================viewModel.getError()===================")
                }
                bus.onTransact(ServiceErrorEvent())
            }
        }
    }
    private fun initOrderAgainHelper(){
        activity?.let {
            // With no attached activity, orderHelper stays null and favorite-tile taps then skip
            // the reorder call.
            orderHelper = OrderActionHelper(it, this, bus)
        }
    }
    /**
     * The first call for a view builds the adapter, layout manager and shimmer, and keeps the
     * RecyclerView hidden even if the list is not empty. Later calls stop the shimmer and then
     * hide the whole section for an empty list, or submit the list with its cyclic flag and show
     * the section. If appContext is null, the adapter stays null and the next call tries the build
     * again.
     */
    private fun loadBGAdapter(list: MutableList<MastHeadItem>) {
        if (bgAdapter == null) {
            bgAdapter = appContext?.let {
                MastHeadAdapter(it,
                    list, viewModel.isCyclic(list), this
                )
            }
            binding?.bgSection?.recyclerView?.layoutManager = LinearLayoutManager(appContext,
                viewModel.getOrientation(), false
            )
            binding?.bgSection?.recyclerView?.adapter = bgAdapter
            startBGShimmer(binding)
        } else {
            hideBGShimmer(binding)
            binding?.bgSection?.root?.let { root ->
                if (list.isEmpty()) {
                    root.visibility = View.GONE
                } else {
                    bgAdapter?.submit(list, viewModel.isCyclic(list))
                    binding?.bgSection?.recyclerView?.adapter = bgAdapter
                    root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Same two-phase flow as loadBGAdapter, except the favorites carousel is never cyclic, so
     * false is passed both when it is built and on every submit.
     */
    private fun loadFavAdapter(list: MutableList<MastHeadItem>) {
        if (favoritesAdapter == null) {
            favoritesAdapter =
                appContext?.let {
                    MastHeadAdapter(
                        it,
                        list, false, this
                    )
                }
            binding?.favSection?.recyclerView?.layoutManager = LinearLayoutManager(appContext,
                viewModel.getOrientation(), false
            )
            binding?.favSection?.recyclerView?.adapter = favoritesAdapter
            startFavShimmer(binding)
        } else {
            hideFavShimmer(binding)
            binding?.favSection?.root?.let { root ->
                if (list.isEmpty()) {
                    root.visibility = View.GONE
                } else {
                    favoritesAdapter?.submit(list, false)
                    binding?.favSection?.recyclerView?.adapter = favoritesAdapter
                    root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * start and hide work as a pair for each section: start hides the list and runs the
     * placeholder animation, and hide reverses both. Only a load* call that takes the
     * submit-or-hide path calls hide.
     */
    private fun startBGShimmer(binding: MastHeadBinding?) {
        binding?.bgSection?.recyclerView?.visibility = View.GONE
        binding?.bgSection?.shimmer?.root?.visibility = View.VISIBLE
        binding?.bgSection?.shimmer?.animation?.start()
    }

    private fun hideBGShimmer(binding: MastHeadBinding?) {
        binding?.bgSection?.recyclerView?.visibility = View.VISIBLE
        binding?.bgSection?.shimmer?.root?.visibility = View.GONE
        binding?.bgSection?.shimmer?.animation?.stop()
    }

    private fun startFavShimmer(binding: MastHeadBinding?) {
        binding?.favSection?.recyclerView?.visibility = View.GONE
        binding?.favSection?.shimmer?.root?.visibility = View.VISIBLE
        binding?.favSection?.shimmer?.animation?.start()
    }

    private fun hideFavShimmer(binding: MastHeadBinding?) {
        binding?.favSection?.recyclerView?.visibility = View.VISIBLE
        binding?.favSection?.shimmer?.root?.visibility = View.GONE
        binding?.favSection?.shimmer?.animation?.stop()
    }

    private fun initMastHeadData() {
        // Shared entry point for the favorites-management result and the three refresh events; new
        // data comes back through the observers set up in initObserver.
        viewModel.refresh()
    }


    private fun retrieveMastheads() {
        viewModel.loadMastheads()
    }

    private fun retrieveFavorite() {
        // Guests never reload favorites, and neither do signed-in users unless the arguments carry
        // pullToRefresh set to true. With no arguments at all, loadMastheads alone fills the
        // screen.
        if (!SafeAccess.getInstance().isGuest) {
            val bundle = arguments
            if (bundle != null && bundle.getBoolean("pullToRefresh")) {
                viewModel.reloadFavorites()
            }
        }
    }


    @BusSubscribe
    fun onFavoriteOrdersRetrievedEvent(event: FavoriteOrdersRetrievedEvent?) {
        // The three refresh handlers behave the same: they put both sections back into shimmer and
        // refresh, and the next offers and favorites deliveries stop the shimmer through the load*
        // else branches.
        if (isAdded){
            startBGShimmer(binding)
            startFavShimmer(binding)
            initMastHeadData()
        }
    }

    @BusSubscribe
    fun onBackgroundUpdatedEvent(event: BackgroundUpdatedEvent?) {
        if (isAdded){
            startBGShimmer(binding)
            startFavShimmer(binding)
            initMastHeadData()
        }
    }

    @BusSubscribe
    fun onOffersRefreshEvent(event: OffersRefreshEvent?) {
        if (isAdded){
            startBGShimmer(binding)
            startFavShimmer(binding)
            initMastHeadData()
        }
    }

    @BusSubscribe
    fun onRefreshCyclicOfferEvent(event: RefreshCyclicOfferEvent?) {
        // Needs an attached fragment and the cyclic-offer flag. Unlike the other handlers, it
        // refreshes without restarting the shimmers.
        if (isAdded && !pickupPending && FeatureFlags.cyclicOfferEnabled()) {
            pickupPending = true
            viewModel.refresh()
        }
    }

    /**
     * Publishes the google cube featured cluster of the first carousel item.
     * Without such an item, the google cube featured cluster is deleted.
     */
    private fun initFeaturedCluster(items: MutableList<MastHeadItem>?) {
        // find returns the first item whose type is 3, so if that item has no cluster the result
        // is a delete even when a later type-3 item has one. A null list also leads to the delete.
        val cluster = items?.find { item -> item.type == 3 }?.cluster

        if (cluster != null) {
            publishFeaturedCluster(cluster)
        } else {
            deleteGoogleCubeFeaturedCluster()
        }
    }

    /**
     * Deletes the published google cube featured cluster.
     */
    private fun deleteGoogleCubeFeaturedCluster() {
        // Starts at -1 and changes only when the delete succeeds, to 4 with settings enabled or to
        // 1 without. If the publish client is null, the elvis branch reports -1. If the
        // availability check fails, no status is reported at all.
        var googleCubeStatus = -1

        featuredClusterTask?.addOnCompleteListener {
            if (it.isSuccessful) {
                val task = DunkinApplication.instance
                    .appEngagePublishClient?.deleteFeaturedCluster()
                task?.addOnCompleteListener { clearResponse ->
                    if (clearResponse.isSuccessful) {
                        googleCubeStatus =
                            if (SettingsAccess.get().isEnabled) 4 else 1
                    }
                    DunkinApplication.instance.publishClientStatus(
                        "AppEngagePublishClient", googleCubeStatus
                    )
                } ?: DunkinApplication.instance.publishClientStatus(
                    "AppEngagePublishClient", googleCubeStatus
                )
            }
        }
    }

    /**
     * If the google cube reorder cluster is enabled, a reorder cluster is
     * published. Otherwise, the google cube reorder cluster is deleted.
     */
    fun publishReorderCluster(order: RecentOrder) {
        // A disabled flag deletes the reorder cluster at once and returns without waiting on the
        // availability task.
        if(FeatureFlags.googleCubeDisabled()){
            DunkinApplication.instance.deleteGoogleCubeReorderCluster()
            return
        }
        reorderClusterTask?.addOnCompleteListener{
            if(it.isSuccessful){
                try {
                    val reorderRequest = PublishRecommendationClustersRequest.asInterface()
                    val reorderCluster = ReorderCluster.INotificationSideChannel()
                    val labels: MutableList<String> = mutableListOf()
                    val appSettings = DunkinSettingsManager.instance.appSettings
                    // Without app settings the image URL is an empty string; otherwise it is the
                    // assets host followed by the configured asset path.
                    val imageUrl = if (appSettings != null) {
                        DunkinSettingsManager.instance.assetsHost +
                                appSettings.assetPaths?.get("GCubeReorderClusterImage")
                    } else {
                        ""
                    }
                    val featuredLink =
                        EngagementImage.e1()
                            .Dm_(Uri.parse(imageUrl))
                            .e1(1200)
                            .INotificationSideChannel(1200)
                            .onTransact()
                    val header = appContext?.getString(R.string.googlecube_reorder_title)

                    // Labels and size are set only when the order has items and the title string
                    // resolved to something non-empty; otherwise the cluster carries only its
                    // link. For example, items with quantities 1 and 3 give size 4 and two labels,
                    // each taking label, then itemName, then an empty string.
                    order.items?.let { items ->
                        if (items.isNotEmpty() && !header.isNullOrEmpty()) {
                            var size = 0
                            order.items.forEach { item ->
                                labels.add((item.label ?: item.itemName ?: ""))
                                size += item.quantity
                            }
                            reorderCluster.onTransact(size).e1(header).INotificationSideChannel(labels)
                                .onTransact(featuredLink)
                        }
                    }

                    reorderCluster.Dw_(Uri.parse(
                        if (order.orderId.isNotEmpty()) "dunkin://reorder/" + order.orderId
                        else "dunkin://home"
                    ))
                    // Publishing "Reorder"
                    reorderRequest.asInterface(reorderCluster.onTransact())
                    // Reports 0 when publishing succeeds and 4 when it fails; a null food client
                    // skips both the publish and the status.
                    DunkinApplication.instance.appEngageFoodClient
                        ?.publishReorderCluster(reorderRequest.INotificationSideChannel())
                        ?.addOnCompleteListener { response ->
                            val reorderGoogleCubeStatus =
                                if (response.isSuccessful) 0 else 4
                            DunkinApplication.instance
                                .publishClientStatus(
                                    "AppEngageFoodClient",
                                    reorderGoogleCubeStatus
                                )
                        }

                } catch (e: Exception) {
                    // Any exception while the request is being built or sent reports 4 and is
                    // logged, so a bad order never escapes the task listener.
                    DunkinApplication.instance.publishClientStatus(
                        "AppEngageFoodClient",
                        4
                    )
                    ErrorLogger.log(e)
                }
            } else {
                // The reorder service was not available, which is reported as 4 without building
                // anything.
                DunkinApplication.instance.publishClientStatus(
                    "AppEngageFoodClient",
                    4
                )
            }
        }
    }


    private fun publishFeaturedCluster(cluster: MastHeadCluster) {
        if(FeatureFlags.googleCubeDisabled()){
            // With the flag disabled, the featured path turns into the same delete that
            // initFeaturedCluster uses when no cluster is found.
            deleteGoogleCubeFeaturedCluster()
            return
        }

        featuredClusterTask?.addOnCompleteListener {
            if (it.isSuccessful) {
                try {
                    val featuredCluster = PublishFeaturedClusterRequest.asInterface()
                    val featuredLinkCluster = FeaturedCluster.asInterface()

                    // The poster comes from the cluster's items first, and the default asset is
                    // used when there are no items, no context, or the poster URL is null or
                    // empty. If the default is also null or empty, the cluster is deleted instead
                    // of published.
                    val imageUrl = if (!cluster.items.isNullOrEmpty()) {
                        val context = appContext
                        if (context != null) {
                            MastHeadUtils.Images.posterUrl(context, cluster.items)
                                .takeUnless { url -> url.isNullOrEmpty() } ?: getDefaultFeaturePoster()
                        } else {
                            getDefaultFeaturePoster()
                        }
                    } else {
                        getDefaultFeaturePoster()
                    }

                    if (!imageUrl.isNullOrEmpty()) {
                        // Fetching required details for Featured Clusters
                        val featuredImage =
                            EngagementImage.e1()
                                .Dm_(Uri.parse(imageUrl))
                                .e1(628)
                                .INotificationSideChannel(1200)
                                .onTransact()
                        val landingLink =
                            cluster.link?.takeIf { link -> link.isNotEmpty() } ?: "dunkin://home"
                        val headline =
                            cluster.title?.takeIf { title -> title.isNotEmpty() } ?: "Title"

                        val featuredContents =
                            FeaturedEntity.INotificationSideChannel()
                                .INotificationSideChannel(featuredImage)
                                .onTransact(headline)
                                .Dy_(Uri.parse(landingLink))

                        // Set featured cluster image and link
                        featuredLinkCluster.asInterface(featuredContents.e1())

                        featuredCluster.asInterface(featuredLinkCluster.e1())

                        DunkinApplication.instance.appEngagePublishClient
                            ?.publishFeaturedCluster(featuredCluster.onTransact())
                            ?.addOnCompleteListener { response ->
                                val googleCubeStatus = when {
                                    response.isSuccessful -> 0
                                    response.isCanceled -> 4
                                    else -> -1
                                }
                                DunkinApplication.instance.publishClientStatus(
                                    "AppEngagePublishClient",
                                    googleCubeStatus
                                )
                            }
                    } else {
                        deleteGoogleCubeFeaturedCluster()
                    }

                } catch (e: Exception) {
                    DunkinApplication.instance.publishClientStatus(
                        "AppEngagePublishClient", 4
                    )
                    ErrorLogger.log(e)
                }
            } else {
                DunkinApplication.instance.publishClientStatus(
                    "AppEngagePublishClient", 4
                )
            }
        }
    }


    /**
     * Returns null when there are no app settings, and the caller treats that as no image.
     */
    private fun getDefaultFeaturePoster(): String? {
        val appSettings = DunkinSettingsManager.instance.appSettings ?: return null
        return DunkinSettingsManager.instance.assetsHost +
                appSettings.assetPaths?.get("GCubeFeatureClusterImage")
    }



    override fun onMastHeadActionListener(item: MastHeadItem) {
           // Handles item types 4, 2, 5 and 3; any other type does nothing. Each ordering branch
           // records its own entry point before navigating.
           when (item.type) {
             4 -> {
               OrderEntryTracker.getInstance().setOrderEntryPoint(EntryPoints.OrderEntryPoint.HomeScreenPromotionalTile.getName())
                 // A submitted active order, matched without regard to case, sends the user to its
                 // confirmation instead of starting a new order.
                 if(OrderEntryTracker.getInstance().activeOrder != null && OrderEntryTracker.getInstance()
                     .activeOrder.status.equals("Submitted",true)) {
                     val intent = Intent(appContext, ConfirmationActivity::class.java)
                     intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                     startActivity(intent)
                 } else {
                     item.order?.let {
                         AppUtils.trackOrderItems(it.items, getString(R.string.home_screen_promotion_tile))
                     }
                     activity?.onOrderClick(AnalyticsTracker.Screen.HOME.screenName)
                 }
            }
             2 -> {
                 OrderEntryTracker.getInstance().setOrderEntryPoint(EntryPoints.OrderEntryPoint.HomeScreenFavoriteOrderTile.getName())
                 AnalyticsTracker.getInstance(appContext).trackFavoriteOrderTile()
                 val order = item.order

                 // With no order on the item, nothing is tracked and no reorder starts, but the
                 // entry point and tile tap have already been recorded.
                 order?.let {
                     AppUtils.trackOrderItems(it.items, getString(R.string.favorite_order_tile))
                     orderHelper?.orderAgain(
                         AnalyticsTracker.Screen.HOME, it,
                         getString(R.string.favorite_order_tile))
                 }

            }
            5 -> {
                val manageFavoritesIntent = Intent(appContext, ManageFavoritesActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // Launched through manageFavoritesLauncher so that a RESULT_OK return refreshes
                // both sections.
                manageFavoritesLauncher.launch(manageFavoritesIntent)
            }
             3 -> {
                 val cluster = item.cluster
                 if (cluster?.link.isNullOrEmpty()) return
                 cluster?.link?.let { link ->
                     OrderEntryTracker.getInstance().setOrderEntryPoint(EntryPoints.OrderEntryPoint.HomeScreenAnnouncementTile.getName())
                     if (
                         link.startsWith("dunkindonuts://") ||
                         link.startsWith("dunkin://")
                     ) {
                         MastHeadUtils.DeepLinks.open(
                             link,
                             appContext
                         )
                     } else {
                         linkLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                     }
                 }
             }
        }
    }

    /**
     * The offer goes to the details screen as Gson JSON under "offer_key", and the boolean extras
     * mark it as coming from home. A plain startActivity is used, so nothing happens here when the
     * screen closes.
     */
    override fun onViewOfferClicked(offer: Offer, isCyclic:Boolean) {
        val intent = Intent(appContext, OfferAchievementDetailsActivity::class.java)
        intent.putExtra(
            "offer_key",
            Gson().toJson(offer)
        )
        intent.putExtra("fromMenu", false)
        intent.putExtra("fromCheckout", false)
        intent.putExtra("IS_OFFER_FROM_HAMBURGER", false)
        intent.putExtra("isOfferFromHome", true)
        intent.putExtra("isCyclicOffer",isCyclic)
        startActivity(intent)
    }

    /**
     * Runs on every offers delivery, but the view is tracked only when activateCyclicOffer returns
     * true, and only if a context is attached.
     */
    private fun viewCyclicOfferOnHome(listOffers: MutableList<MastHeadItem>) {
        val weActivatedTheCyclicOffer = viewModel.activateCyclicOffer(listOffers)
        if (weActivatedTheCyclicOffer) {
            appContext?.let {
                AnalyticsTracker.getInstance(it)
                    .trackCyclicOfferView(AnalyticsTracker.Screen.HOME.screenName)
            }
        }
    }

    companion object
}
