/*
 * Shows the settings screen: it reports whether location and notification access are on, opens the
 * matching system screens or a modal, toggles biometric sign-in and expands an about section.
 * onCreate injects and registers the event bus, installs the row click handler, fills the version
 * and footer text and sets up the biometric switch. onResume refreshes the location and
 * notification status every time the screen comes back. Row taps start other screens with request
 * codes 1, 2 or 3, and onActivityResult and onRequestPermissionsResult (request code 8195) carry
 * the flow on from their results. The biometric switch opens a prompt, and every prompt callback
 * sets the switch while biometricToggleListener is detached, so these programmatic changes never
 * fire it again.
 */
package com.ixverix.android.dunkindonuts.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.dunkinbrands.otgo.R

import java.util.Calendar

import common.ActiveOrderRetrievedEvent
import o.Analytics
import common.BiometricListener as BiometricCallback
import o.BiometricHelper
import o.BiometricSettings as BiometricPreferences
import common.ClearStatusPopupsEvent
import common.CrashReporter
import common.DataLoadFinishedEvent
import common.DataLoadInitializedEvent
import o.PushRegistrationManager as DeviceRegistry
import common.EventSubscriber
import common.ForcedUpgradeEvent
import common.Injected
import common.CommonUtils
import common.LocationHelper
import common.MaintenanceModeEvent
import common.MessageBus
import common.NewVersionAvailableEvent
import common.PermissionHelper
import app.NotificationUtil
import o.UserManager
import util.AccessibilityHelper
import core.SettingsClickHandler
import core.SettingsLayoutBinding
import common.UserDataRetrievedEvent
import common.UserSession

/**
 * Implements the biometric callback so the prompt opened by turnOnFingerprints reports back here,
 * and overrides the base activity's top bar, bottom bar and event hooks further down.
 */
class SettingsActivity : DunkinActivity(), BiometricCallback {

    /**
     * Filled by the injector in registerBus and null before that, so each use goes through a safe
     * call.
     */
    @JvmField
    @Injected
    var bus: MessageBus? = null

    /**
     * Assigned in inflate; every access is null-safe, so any view update made while it is still
     * null is skipped.
     */
    private var binding: SettingsLayoutBinding? = null
    /**
     * Read from the intent extra; while true, pressing back restarts HomeActivity in a cleared
     * task instead of leaving normally.
     */
    private var languageChanged = false
    /**
     * Snapshot taken in onNotificationChanged just before the system notification settings open,
     * then compared on return under request code 3 to tell whether the user changed anything.
     */
    private var notificationsEnabled = false


    /**
     * registerBus runs first so bus is injected before it is registered; the biometric check comes
     * after the views are filled and runs again on every new intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerBus()
        initIntent()
        initHandler()
        initNetworkState()
        displayVersionText()
        initView()
        checkBiometricAvailability()

        // Marks the header title as a heading for accessibility services.
        AccessibilityHelper.setHeading(this, dunkinActivityBinding.header.textView)
    }

    private fun registerBus() {
        // Injection fills the @Injected fields such as bus; registering then lets the
        // @EventSubscriber methods below receive events until onDestroy unregisters.
        DunkinApplication.Companion.getInstance()
            .dunkinInjector
            .inject(this)
        bus?.register(this)
    }

    private fun initIntent() {
        // Defaults to false when the extra is absent; onNewIntent calls this again so a reused
        // instance picks up the latest value.
        languageChanged = intent.getBooleanExtra("languageChanged", false)
    }

    private fun initHandler() {
        // SettingsRowListener handles taps on the location, notification and about rows.
        binding?.setHandler(SettingsRowListener())
    }

    private fun initNetworkState() {
        showNetworkState(null, topBarText)
    }

    private fun displayVersionText() {
        // Builds the version as name plus code, e.g. versionName "5.2" with versionCode 42 gives
        // "5.2.42", inserted into the versionString format.
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            binding?.versionText?.text = String.format(
                getString(R.string.versionString),
                packageInfo.versionName + "." + packageInfo.versionCode
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is logged, and the fallback "0.0.0" is shown so the row is never
            // empty.
            CrashReporter.logException(e)
            binding?.versionText?.text = String.format(getString(R.string.versionString), "0.0.0")
        }
    }

    private fun initView() {
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        binding?.copyrightText?.text = String.format(getString(R.string.copyright), currentYear)
        // Tints the leading characters, as many as R.string.dunkin has, with the tertiary color;
        // e.g. if that string is 6 characters long, characters 0 to 5 are colored.
        val span = SpannableString(getString(R.string.mobileForAndroid))
        span.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.tertiary, null)),
            0,
            getString(
                R.string.dunkin
            ).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The SPANNABLE buffer type keeps the color span when the text is set.
        binding?.footerText?.setText(span, TextView.BufferType.SPANNABLE)
    }

    /**
     * Three outcomes: the device can authenticate and a user exists, so the switch is shown with
     * the saved state; it can but no user is loaded, so the row is hidden; it cannot, so the row
     * is hidden and biometrics are disabled.
     */
    private fun checkBiometricAvailability() {
        if (BiometricHelper.getInstance().canAuthenticate(this)) {
            if (UserManager.getInstance().currentUser != null) {
                binding?.biometricContainer?.visibility = View.VISIBLE
                binding?.biometricDescription?.visibility = View.VISIBLE
                // The listener is detached before isChecked is set, so restoring the saved state
                // neither opens the prompt nor disables biometrics.
                binding?.biometricSwitch?.setOnCheckedChangeListener(null)
                binding?.biometricSwitch?.isChecked = BiometricPreferences.isEnabled()
                binding?.biometricSwitch?.setOnCheckedChangeListener(biometricToggleListener)
            } else {
                // no user data
                binding?.biometricContainer?.visibility = View.GONE
                binding?.biometricDescription?.visibility = View.GONE
            }
        } else {
            binding?.biometricContainer?.visibility = View.GONE
            binding?.biometricDescription?.visibility = View.GONE
            // Hardware that cannot authenticate also clears the stored biometric setting.
            BiometricHelper.getInstance().disableBiometrics(this)
        }
    }

    /**
     * A reused instance refreshes the network state, intent flag and biometric row here; location
     * and notification status are refreshed by onResume, which follows.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNetworkState(null, topBarText)
        initIntent()
        checkBiometricAvailability()
    }

    /**
     * Reports the screen name to analytics on every start, including returns from other screens.
     */
    override fun onStart() {
        super.onStart()
        // mParticle
        Analytics
            .getInstance(applicationContext)
            .setScreenName(getString(R.string.mParticle_settings))
    }

    /**
     * Location shows Off unless fine location is granted and either the GPS or the network
     * provider is enabled; in that case setLocationOnText chooses between On and Only while using.
     * This runs on every resume, so the status is current after returning from system settings.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The safe cast gives null if the service is unavailable, and that case is shown as
            // Off.
            val manager = getSystemService(LOCATION_SERVICE) as? LocationManager
            if (manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                ))
            ) {
                setLocationOnText()
            } else {
                binding?.locationStatus?.text = getString(R.string.off)
                binding?.locationStatus?.contentDescription = getString(R.string.off)
            }
        } else {
            binding?.locationStatus?.text = getString(R.string.off)
            binding?.locationStatus?.contentDescription = getString(R.string.off)
        }

        // Notification status is refreshed on every resume as well.
        showNotificationEnabledMessage()
    }

    /**
     * Shows Always or Never from the system notification setting; contentDescription mirrors the
     * text for screen readers.
     */
    private fun showNotificationEnabledMessage() {
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding?.notificationStatus?.text = getString(R.string.always)
            binding?.notificationStatus?.contentDescription = getString(R.string.always)
        } else {
            binding?.notificationStatus?.text = getString(R.string.never)
            binding?.notificationStatus?.contentDescription = getString(R.string.never)
        }
    }

    /**
     * Request code 2 comes from the ModalActivity opened in onLocationChanged, 3 from the
     * notification settings screen, and 1 is the code handed to PermissionHelper below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // back from the location settings
            1 -> if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission granted with providers on updates the status; granted with providers
                // off opens the system location settings after a 500 ms delay; without permission
                // nothing happens here, and onResume shows Off.
                val manager = getSystemService(LOCATION_SERVICE) as LocationManager?
                if (manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                    ))
                ) {
                    setLocationOnText()
                } else {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(locationIntent)
                    }, 500)
                }
            }

            // back from the location permission modal
            2 -> if (resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK from the modal goes on to ask for the location permissions,
                // with request code 8195, which onRequestPermissionsResult answers; other result
                // codes do nothing.
                PermissionHelper.getInstance()
                    .requestOrOpenSettingsForResult(
                        this,
                        CommonUtils.getLocationPermissions(),
                        8195,
                        getString(R.string.enableLocationPermission),
                        1
                    )
            }

            // back from the notification settings
            3 -> {
                // Acts only when Play services are available, the user is not a guest and the
                // notification state differs from the snapshot; e.g. off before and on now enters
                // with enabled = true.
                if (checkPlayServices() && !UserSession.getInstance().isGuest &&
                    notificationsEnabled != NotificationManagerCompat.from(applicationContext)
                        .areNotificationsEnabled()
                ) {
                    val enabled = NotificationManagerCompat.from(applicationContext)
                        .areNotificationsEnabled()
                    val permission = !enabled
                    val registered = DeviceRegistry.getInstance().isDeviceRegistered()
                    // A registered device goes through setOptIn and an unregistered one through
                    // setPushEnabled, both with the same flag.
                    if (registered) {
                        NotificationUtil.setOptIn(permission, null)
                    } else {
                        NotificationUtil.setPushEnabled(permission, null)
                    }
                    // Once notifications are on, initMoEngage and initSfmc run with the
                    // application context.
                    if (enabled) {
                        NotificationUtil.initMoEngage(applicationContext)
                        NotificationUtil.initSfmc(applicationContext)
                    }
                }
            }
        }
    }

    /**
     * Callers have already checked fine location and the providers; a granted background location
     * permission shows On, otherwise Only while using.
     */
    private fun setLocationOnText() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding?.locationStatus?.text = getString(R.string.on)
            binding?.locationStatus?.contentDescription = getString(R.string.on)
        } else {
            binding?.locationStatus?.text = getString(R.string.onlyWhileUsing)
            binding?.locationStatus?.contentDescription = getString(R.string.onlyWhileUsing)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Analytics gets the location permission state after every permission result, whatever its
        // request code.
        Analytics.getInstance(applicationContext)
            .setLocationPermission(applicationContext)
        // Only request code 8195 is handled; an empty grantResults array, as when the request is
        // interrupted, is skipped.
        if (requestCode == 8195 && grantResults.isNotEmpty()) {
            // Only the first result is checked, whatever other permissions were requested with it.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val locationEnabled: Boolean
                val manager = getSystemService(LOCATION_SERVICE) as LocationManager?
                locationEnabled =
                    manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                    ))
                // Granted with providers off shows Off; granted with providers on updates the
                // status and asks LocationHelper to refresh the location.
                if (!locationEnabled) {
                    binding?.locationStatus?.text = getString(R.string.off)
                    binding?.locationStatus?.contentDescription = getString(R.string.off)
                } else {
                    setLocationOnText()
                    LocationHelper.getInstance(this).refreshLocation()
                }
                // The delayed task reads the captured locationEnabled without checking again; it
                // is posted in both cases but opens the location settings only when the providers
                // were off.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (!locationEnabled) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }, 500)
            } else {
                // Denial shows Off and hands the follow-up to
                // PermissionHelper.handleDeniedForResult.
                binding?.locationStatus?.text = getString(R.string.off)
                binding?.locationStatus?.contentDescription = getString(R.string.off)
                PermissionHelper.getInstance().handleDeniedForResult(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    getString(R.string.enableLocationPermission),
                    1
                )
            }
        }
        // The base handler runs last, after this screen has handled the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in registerBus.
        bus?.unregister(this)
    }

    /**
     * Packs the prompt setup into a Bundle in encrypt mode: title, description and cancel text for
     * the biometric dialog, then title, message, hint, input type and buttons for a password
     * dialog. The result comes back through onBiometricFinished, onBiometricError or
     * onCancelBiometric.
     */
    private fun turnOnFingerprints() {
        val biometricAuth = BiometricHelper.getInstance()
        val user = UserManager.getInstance().currentUser
        val enableBundle = Bundle()
        enableBundle.putInt(
            biometricAuth.typeKey,
            biometricAuth.modeEncrypt
        )
        enableBundle.putString(biometricAuth.biometricTitleKey, getString(R.string.confirm_fingerprint))
        enableBundle.putString(
            biometricAuth.biometricDescriptionKey,
            getString(R.string.confirm_fingerprint_now)
        )
        enableBundle.putString(biometricAuth.biometricNegativeButtonKey, getString(R.string.cancel))
        // The password title names the current user's email, or a fallback text when no user is
        // loaded.
        enableBundle.putString(
            biometricAuth.titleKey,
            String.format(
                getString(R.string.enterPasswordForAccount),
                if (user != null) user.email else getString(R.string.enterPasswordForAccountNoUserData)
            )
        )
        enableBundle.putString(
            biometricAuth.messageKey,
            getString(R.string.fingerprint_modal_message)
        )
        enableBundle.putString(biometricAuth.inputHintKey, getString(R.string.enterPassword))
        enableBundle.putInt(biometricAuth.inputTypeKey, 129)
        enableBundle.putString(biometricAuth.topButtonTextKey, getString(R.string.maybe_later))
        enableBundle.putString(
            biometricAuth.bottomButtonTextKey,
            getString(R.string.enable_fingerprint_caps)
        )
        // Passes the screen title under the literal key SCREEN_TITLE.
        enableBundle.putString("SCREEN_TITLE", topBarText)
        showBiometricPrompt(enableBundle, this)
    }

    /**
     * Priority order: an open side settings panel closes first, then a language change restarts
     * HomeActivity, then an open biometric prompt is dismissed, and only otherwise does the
     * default back behavior run.
     */
    override fun onBackPressed() {
        when {
            isSettingsOpen -> showSettings(false)
            languageChanged -> {
                val intent = Intent(this, HomeActivity::class.java)
                // These flags clear the current task, so the started HomeActivity is the only
                // activity left in it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            BiometricHelper.getInstance().isBiometricFragmentAdded(supportFragmentManager) -> {
                hideBiometricPrompt()

                // Dismissing the prompt leaves the switch unchecked, set while detached so
                // disableBiometrics is not called.
                binding?.biometricSwitch?.setOnCheckedChangeListener(null)
                binding?.biometricSwitch?.isChecked = false
                binding?.biometricSwitch?.setOnCheckedChangeListener(biometricToggleListener)
            }
            else -> super.onBackPressed()
        }
    }

    override fun inflate(parent: ViewGroup?) {
        // With attachToParent true the inflated layout is added to parent; the binding assigned
        // here is the one every other method reads.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.settings_layout,
            parent,
            true
        )
    }

    @EventSubscriber
    override fun onDataLoadInitializedEvent(event: DataLoadInitializedEvent?) {
        // Bus events show and hide the data loading dialog.
        showDataLoadingDialog()
    }

    @EventSubscriber
    override fun onDataLoadFinishedEvent(event: DataLoadFinishedEvent?) {
        hideDataLoadingDialog()
    }

    @EventSubscriber
    override fun onActiveOrderRetrievedEvent(event: ActiveOrderRetrievedEvent?) {
        // An active order from the bus shows the order banner.
        showOrderBanner()
    }

    /**
     * Also used as the screen title for network state, error banners and the biometric bundle.
     */
    override fun getTopBarText(): String {
        return getString(R.string.settings)
    }

    /**
     * The close icon on the right of the top bar; tapping it finishes the activity.
     */
    override fun getTopBarRightImage(): Drawable? {
        return ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_large_gray)
    }

    override fun onTopBarRightClick() {
        finish()
    }

    override fun getTopBarBackground(): Int {
        return R.drawable.header_background
    }

    /**
     * The expanded-state background, text and tabs return 0 or null.
     */
    override fun getTopBarExpandedBackground(): Int {
        return 0
    }

    override fun getTopBarExpandedText(): Nothing? {
        return null
    }

    override fun getTopBarTabs(): Nothing? {
        return null
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    /**
     * The bottom bar is shown but never offers checkout.
     */
    override fun isBotBarVisible(): Boolean = true

    override fun canShowBottomCheckout(): Boolean {
        return false
    }

    /**
     * The left bottom-bar image; tapping it toggles the settings panel, which onBackPressed closes
     * first.
     */
    override fun getBottomBarLeftImage(): Int {
        return R.drawable.brown_lines
    }

    override fun getBottomBarLeftText(): Nothing? {
        return null
    }

    /**
     * The right bottom-bar slot returns 0 and null, and its click does nothing.
     */
    override fun getBottomBarRightImage(): Int {
        return 0
    }

    override fun getBottomBarRightText(): Nothing? {
        return null
    }

    override fun onBottomBarLeftClicked() {
        showSettings(!isSettingsOpen)
    }

    override fun onBottomBarRightClicked() {}

    @EventSubscriber
    override fun onMaintenanceModeEvent(event: MaintenanceModeEvent) {
        // App status events from the bus each open their matching dialog or clear the status
        // popups.
        showMaintenanceModeDialog(event)
    }

    @EventSubscriber
    override fun onForcedUpgradeEvent(event: ForcedUpgradeEvent?) {
        showForcedUpgradeDialog()
    }

    @EventSubscriber
    override fun onNewVersionAvailableEvent(event: NewVersionAvailableEvent?) {
        showNewVersionAvailableDialog()
    }

    @EventSubscriber
    override fun onClearStatusPopupsEvent(event: ClearStatusPopupsEvent?) {
        clearStatusPopups()
    }

    @SuppressWarnings("unused")
    @EventSubscriber
    fun onUserDataRetrievedEvent(event: UserDataRetrievedEvent?) {
        // New user data from the bus updates the hamburger menu.
        updateHamburgerMenu()
    }

    /**
     * Supplies the email with a null second field for encryption, or null when no user is signed
     * in.
     */
    override fun onRetrieveEncryptionData(): BiometricHelper.Credentials? {
        val user = UserManager.getInstance().currentUser
        return if (user != null) {
            BiometricHelper.Credentials(user.email, null)
        } else {
            null
        }
    }

    /**
     * Left empty; this screen only turns biometrics on and never decrypts.
     */
    override fun onDecryptUserData(credentials: BiometricHelper.Credentials?) {}

    /**
     * On error the prompt is hidden, the switch is quietly reset to off, and a generic banner with
     * the key BIOMETRIC_ERROR is shown; cancelAuthentication is not used.
     */
    override fun onBiometricError(biometricErrorMessage: String?, cancelAuthentication: Boolean) {
        hideBiometricPrompt()

        binding?.biometricSwitch?.setOnCheckedChangeListener(null)
        binding?.biometricSwitch?.isChecked = false
        binding?.biometricSwitch?.setOnCheckedChangeListener(biometricToggleListener)

        showErrorBannerForGeneric(
            biometricErrorMessage,
            "BIOMETRIC_ERROR",
            topBarText
        )
    }

    /**
     * The switch ends in the state the prompt reports, set while detached so it does not start
     * another prompt.
     */
    override fun onBiometricFinished(enable: Boolean) {
        hideBiometricPrompt()

        binding?.biometricSwitch?.setOnCheckedChangeListener(null)
        binding?.biometricSwitch?.isChecked = enable
        binding?.biometricSwitch?.setOnCheckedChangeListener(biometricToggleListener)
    }

    /**
     * Cancelling leaves biometrics off, and the switch is reset without firing the listener.
     */
    override fun onCancelBiometric() {
        hideBiometricPrompt()
        binding?.biometricSwitch?.setOnCheckedChangeListener(null)
        binding?.biometricSwitch?.isChecked = false
        binding?.biometricSwitch?.setOnCheckedChangeListener(biometricToggleListener)
    }

    /**
     * An inner class, so the handlers can reach the activity's binding, fields and startActivity.
     */
    inner class SettingsRowListener : SettingsClickHandler {
        /**
         * With fine location granted and providers on it opens the app details page; granted with
         * providers off opens the system location settings; without permission it opens the modal
         * with request code 2.
         */
        override fun onLocationChanged() {
            var locationEnabled = false
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager?
            if (manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
                ))
            ) {
                locationEnabled = true
            }
            if (ContextCompat.checkSelfPermission(
                    this@SettingsActivity.applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (locationEnabled) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A package: URI tells the app details settings screen which app to show.
                    val uri = Uri.parse("package:com.dunkinbrands.otgo")
                    intent.data = uri
                    startActivity(intent)
                } else {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this@SettingsActivity, ModalActivity::class.java)
                // ModalActivity gets type 32; a RESULT_OK from it leads to the permission request
                // in onActivityResult.
                intent.putExtra("type", 32)
                startActivityForResult(intent, 2)
            }
        }

        override fun onNotificationChanged() {
            // The snapshot is taken right before leaving, so the request code 3 branch can detect
            // a change.
            notificationsEnabled =
                NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivityForResult(intent, 3)
        }

        override fun onAboutAppChanged() {
            // isShown is true only when the content and all its ancestors are visible; a visible
            // section collapses with the arrow at 0 degrees, otherwise it expands with the arrow
            // turned 180 degrees.
            if (binding?.aboutAppContent != null && binding?.aboutAppContent?.isShown == true) {
                binding?.aboutAppArrow?.rotation = 0f
                binding?.aboutAppContent?.visibility = View.GONE
                binding?.aboutAppTitle?.contentDescription = getString(R.string.aboutApp_collapsed)
            } else {
                binding?.aboutAppArrow?.rotation = 180f
                binding?.aboutAppContent?.visibility = View.VISIBLE
                binding?.aboutAppTitle?.contentDescription = getString(R.string.aboutApp_expanded)
            }
        }
    }

    /**
     * Checking starts turnOnFingerprints and unchecking disables biometrics at once; each
     * programmatic change above detaches this listener first so only user taps reach it.
     */
    private val biometricToggleListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                turnOnFingerprints()
            } else {
                BiometricHelper.getInstance().disableBiometrics(this)
            }
        }

    companion object
}
