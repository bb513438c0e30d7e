/*
 * Drives a pay-another-way screen. It shows a QR code and a formatted loyalty ID built from the
 * "loyaltyId" argument, a description with a font span, and a boosted or not-boosted panel chosen
 * from the stored loyalty status. A button opens AddCardActivity. The fragment is injected and
 * registered on the message bus in onCreate and unregistered in onDestroy, while the view binding
 * lives only from onCreateView to onDestroyView. An add-card result with RESULT_OK hands its
 * "cardId" extra to the listener that makeInstance set.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.activities.AddCardActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.dunkindonuts.util.FontSpan
import com.dunkinbrands.otgo.R
import common.FragmentPayAnotherWayBinding
import common.MessageBus
import common.OnGiftCardIdListener
import app.QrCodeUtils as QrCodeUtil
import common.ScreenTracker
import common.TextFormatUtil
import javax.inject.Inject

class PayAnotherWayFragment : DunkinFragment() {

    @JvmField
    @Inject
    var bus: MessageBus? = null

    /**
     * Set only through makeInstance and held in a plain field, not in the arguments bundle; with a
     * plain constructor it stays null and card results go nowhere.
     */
    private var listener: OnGiftCardIdListener? = null
    /**
     * Captured in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Non-null only from onCreateView to onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var binding: FragmentPayAnotherWayBinding? = null

    private var loyaltyId: String? = null

    /**
     * Registered at construction, since registerForActivityResult must be called before the
     * fragment is created. Any result code other than RESULT_OK is ignored, and a result without
     * the extra passes null to the listener.
     */
    private val addCardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            listener?.onGiftCardId(result.data?.getStringExtra("cardId"))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before register so that bus is set; if bus stays null, the safe call
        // skips registration.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        bus?.register(this)
        // With no argument this stays null, so no QR code is drawn and no loyalty ID text is set.
        loyaltyId = arguments?.getString("loyaltyId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPayAnotherWayBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds texts and panels before tracking the screen and starting the animation.
        dltUserUI()
        ScreenTracker.from(context).trackScreen(context.getString(R.string.scan_pay), null)
        // The earn action is tracked and the QR code drawn only for a non-null ID; an empty string
        // still passes here, though dltUserUI skips the ID text for it.
        if (loyaltyId != null) {
            ScreenTracker.from(context).trackAction(context.getString(R.string.scanPayEarn), false, null)
            setQRCode(loyaltyId!!)
        }
        startCupAnimation()
    }

    /**
     * Requires the cup image's drawable to be an AnimationDrawable; the cast throws otherwise.
     */
    private fun startCupAnimation() {
        (binding?.cupImage!!.drawable as AnimationDrawable).start()
    }

    companion object {
        @JvmStatic fun makeInstance(listener: OnGiftCardIdListener): PayAnotherWayFragment {
            val fragment = PayAnotherWayFragment()
            fragment.listener = listener
            return fragment
        }
    }

    private fun dltUserUI() {
        // Configure spannable and set the description.
        val descriptionSpannable = Spannable
                .Factory.getInstance()
                .newSpannable(context.getString(R.string.payAnotherWayDescription))
        // Only the first 30 characters of the sub description are passed, together with the bold
        // FontSpan, as the text to style within the full description.
        val descriptionSubSpannable = Spannable
                .Factory.getInstance()
                .newSpannable(context.getString(R.string.payAnotherWayDescriptionSub).substring(0, 30))
        TextFormatUtil.applySpanToText(
                binding?.descriptionText,
                descriptionSpannable,
                FontSpan(context, "ProximaNovaBold.otf"),
                descriptionSubSpannable.toString()
        )

        // Show the loyalty ID when one is available.
        if (!TextUtils.isEmpty(loyaltyId)) {
            // The formatted ID fills the placeholder of the loyalty_id format string.
            binding?.loyaltyIdText?.text = String.format(
                context.getString(R.string.loyalty_id),
                TextFormatUtil.formatLoyaltyId(loyaltyId)
            )
        }

        showBoostedStatus()

        // post defers the scroll until after layout, so fullScroll sees measured content; the safe
        // cast skips the scroll if the container is not a ScrollView.
        binding?.scrollContainer?.post {
            (binding?.scrollContainer as? ScrollView)?.fullScroll(View.FOCUS_DOWN)
        }

        binding?.addCardButton?.requestFocus()
        binding?.addCardButton?.setOnClickListener { onAddCardClick() }
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
    }

    /**
     * The two panels are exclusive. A status equal to "DLTBOOSTED" in any letter case shows the
     * boosted view and returns early, while null data, a null status or any other value shows the
     * not-boosted view.
     */
    private fun showBoostedStatus() {
        val loyaltyData = DunkinSettingsManager.getInstance().userLoyaltyData
        loyaltyData?.loyaltyStatus?.let {
            if (it.equals("DLTBOOSTED", ignoreCase = true)) {
                binding?.boostedView?.visibility = View.VISIBLE
                binding?.notBoostedView?.visibility = View.GONE
                return
            }
        }
        binding?.boostedView?.visibility = View.GONE
        binding?.notBoostedView?.visibility = View.VISIBLE

    }
    /**
     * Encodes the raw ID string, not the formatted text, into the bitmap.
     */
    private fun setQRCode(barcode: String) {
        val qrCode = QrCodeUtil.createQrCodeBitmap(context, barcode)
        binding?.qrCodeImage?.setImageBitmap(qrCode)
    }
    private fun onAddCardClick() {
        val intent = Intent(context, AddCardActivity::class.java)
        addCardLauncher.launch(intent)
    }
}
