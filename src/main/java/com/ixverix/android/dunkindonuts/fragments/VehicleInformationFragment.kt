package com.ixverix.android.dunkindonuts.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity
import com.dunkinbrands.otgo.R
import app.CarColor
import o.CarMake
import o.CarSelectionListener
import com.ixverix.android.sdk.settings.objects.CarType
import shared.ColorAdapter
import o.FragmentVehicleInformationBinding
import shared.MakeAdapter
import shared.analytics
import shared.getAttributeValue
import shared.session
import shared.setUnderlinedText

/**
 * Curbside vehicle picker. Type, color and make taps come back through CarSelectionListener and
 * are written straight to session(); this fragment only toggles views from the result.
 */
class VehicleInformationFragment : DunkinFragment(), CarSelectionListener {

    companion object {
    }

    private var colorAdapter: ColorAdapter? = null
    private var makeAdapter: MakeAdapter? = null
    private var attachedContext: Context? = null
    private var binding: FragmentVehicleInformationBinding? = null
    /**
     * Despite its name this holds a color. The code "NC" means nothing is waiting to be restored.
     */
    private var lastCarType: CarColor? = CarColor()
    private var fromContinue: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Decides what a Continue tap does: finish with a result, or hand off to
            // CurbsideActivity.
            fromContinue = it.getBoolean("CURBSIDE_FROM_CONTINUE", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVehicleInformationBinding.inflate(inflater)
        binding?.run {
            viewModel = session()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeader()
        setContinueCTAEnabled(session().isContinueEnabled)
        // The make button stays disabled until a type other than "NV" is picked in
        // onCarTypeSelected.
        setSelectVehicleMakeCTAEnabled(false)
        initContinueButton()
        initVehicleMakeClickListener()
        initAdapters()
        initVehicleDetails()
    }

    private fun setHeader() {
        (activity as? CurbsideActivity)?.run {
            dunkinActivityBinding.toolbar.titleView().setText(R.string.vehicle_information)
        }
    }

    private fun initAdapters() {
        binding?.makeList?.layoutManager = GridLayoutManager(attachedContext, 4, GridLayoutManager.VERTICAL, false)
        binding?.colorList?.layoutManager = GridLayoutManager(attachedContext, 4, GridLayoutManager.VERTICAL, false)
        makeAdapter = MakeAdapter(attachedContext, this)
        colorAdapter = ColorAdapter(attachedContext, this)
        binding?.makeList?.adapter = makeAdapter
        binding?.colorList?.adapter = colorAdapter
        // Colors are dimmed and disabled while the selected model code is "NV".
        setVehicleColorRecyclerViewAlpha(session().getSelectedCar().getModelInfo().code == "NV")
    }

    private fun initVehicleDetails() {
        // Details are shown only for an already chosen car whose type isn't "NV"; otherwise the
        // make button stays visible.
        if (session().getSelectedCar().isCarSelected && session().getSelectedCar().getModelInfo().code != "NV") {
            showVehicleDetailsLayout(true)
        }
    }

    private fun initContinueButton() {
        // Taps on the whole toolbar layout act only while the continue button is enabled.
        binding?.toolbarLayout?.setOnClickListener { view ->
            binding?.continueButton?.let {
                if (it.isEnabled) {
                    if (!fromContinue) {
                        session().getSelectedCar()?.let { selectedCar ->
                            analytics(attachedContext)
                                    .logEvent(getString(R.string.vehicle_information),
                                    4114,
                                    selectedCar.getCarType().getName(),
                                    selectedCar.getModelInfo().getDescription())
                        }
                        // RESULT_OK tells the launching screen that the vehicle choice was saved.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        (attachedContext as CurbsideActivity?)?.run {
                            // When the vehicle is being changed, go straight to ordering;
                            // otherwise show the curbside ready screen.
                            if (isVehicleChanging) {
                                onOrderNowClick(view)
                            } else {
                                initCurbsideReadyFragment(view)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setContinueCTAEnabled(enabled: Boolean) {
        binding?.continueButton?.isEnabled = enabled
    }

    private fun setSelectVehicleMakeCTAEnabled(enabled: Boolean) {
        binding?.selectMakeButton?.isEnabled = enabled
        binding?.selectMakeLabel?.isEnabled = enabled
    }

    private fun showVehicleDetailsLayout(visible: Boolean) {
        if (visible) {
            binding?.selectMakeButton?.visibility = View.GONE
            binding?.detailsLayout?.visibility = View.VISIBLE
            binding?.carImage?.let {
                Glide.with(it)
                        .load(getAttributeValue(session().getCarType()))
                        .into(it)
            }
            binding?.carDescription?.text = session().getVehicleDescription()
            val editVehicleText = attachedContext?.getString(R.string.edit_vehicle_text)
            setUnderlinedText(editVehicleText, binding?.editVehicleLabel)
        } else {
            binding?.selectMakeButton?.visibility = View.VISIBLE
            binding?.detailsLayout?.visibility = View.GONE
        }
    }

    private fun setVehicleColorRecyclerViewAlpha(disable: Boolean) {
        if (disable) {
            binding?.colorList?.alpha = .5f
            binding?.colorList?.isEnabled = false
            colorAdapter?.isEnabled = false
        } else {
            binding?.colorList?.alpha = 1f
            binding?.colorList?.isEnabled = true
            colorAdapter?.isEnabled = true
        }
        // Rebinds every color item so it picks up the adapter's new enabled state.
        colorAdapter?.notifyDataSetChanged()
    }

    override fun onCarTypeSelected(carType: CarType) {
        session().setCarType(carType)
        // "NV" has no make or color, so the make is cleared, Continue is always allowed and the
        // make and color controls are disabled.
        if (carType.code == "NV") {
            // keep the chosen exterior color so it can be restored when another type is picked
            if (session().getSelectedCar() != null && session().getSelectedCar().getCarType() != null
                    && session()
                    .getSelectedCar()
                    .getCarType()
                    .code != null
                    && session()
                    .getSelectedCar()
                    .getCarType()
                    .code != "NC") {
                // Stashed only when it isn't "NC", so a real choice survives switching to "NV" and
                // back.
                lastCarType = session().getSelectedCar().getCarType()
            }
            session().clearCarMake()
            setContinueCTAEnabled(true)
            setVehicleColorRecyclerViewAlpha(true)
            setSelectVehicleMakeCTAEnabled(false)
            showVehicleDetailsLayout(false)
        } else {
            // Restores the stashed color once, then resets the marker to "NC" so a later type
            // change doesn't apply it again.
            if (lastCarType?.code != "NC") {
                session().setCarColor(lastCarType)
                lastCarType = CarColor().apply { code = "NC" }
            }
            setContinueCTAEnabled(session().isContinueEnabled)
            // Details come back only if a make with a code was already chosen.
            if (session().getSelectedCar().getMake() != null && session().getSelectedCar().getMake().code != null) {
                showVehicleDetailsLayout(carType.code != "NV")
            } else {
                showVehicleDetailsLayout(false)
            }
            setSelectVehicleMakeCTAEnabled(true)
            setVehicleColorRecyclerViewAlpha(false)
        }
    }

    override fun onCarColorSelected(color: CarColor) {
        session().setCarColor(color)
        // While the make button is showing and details are hidden, a color tap leaves them hidden.
        // Otherwise the details are redrawn with the new color.
        if (binding?.selectMakeButton?.visibility == View.VISIBLE && binding?.detailsLayout?.visibility == View.GONE) {
            showVehicleDetailsLayout(false)
        } else {
            showVehicleDetailsLayout(true)
        }
        setContinueCTAEnabled(session().isContinueEnabled)
    }

    override fun onCarMakeSelected(make: CarMake) {
        session().setCarMake(make)
        showVehicleDetailsLayout(true)
        hideCarMakerDropDown()
        setContinueCTAEnabled(session().isContinueEnabled)
    }

    private fun hideCarMakerDropDown() {
        // The dropdown is popped only when the fade ends, so it stays visible for the whole
        // animation.
        val fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_bottom)
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                (activity)?.supportFragmentManager?.popBackStackImmediate("CarMakeDropDown",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.popupContainer)
        // The fade, and with it the back-stack pop, runs only when the dropdown is currently added
        // in popupContainer.
        if (fragment is CarMakeDropDown && fragment.isAdded) {
            fragment.startAnimation(fadeOut)
        }
    }

    private fun initVehicleMakeClickListener() {
        binding?.makeRow?.setOnClickListener {
            // Row taps are ignored while the make button is disabled. The edit label opens the
            // dropdown without that check.
            binding?.selectMakeButton?.let {
                if (it.isEnabled) {
                    showCarMakeDropDown()
                }
            }
        }
        binding?.editVehicleLabel?.setOnClickListener { showCarMakeDropDown() }
    }

    private fun showCarMakeDropDown() {
        val dialogFragment = CarMakeDropDown.makeInstance(this)
        activity?.run {
            supportFragmentManager?.beginTransaction()?.run {
                // The tag and back-stack name must match the name popped in hideCarMakerDropDown.
                replace(R.id.popupContainer, dialogFragment, "CarMakeDropDown")
                addToBackStack("CarMakeDropDown")
                // Lets the commit go through even after state is saved, but then the transaction
                // can be lost on restore.
                commitAllowingStateLoss()
            }
        }
    }
}
