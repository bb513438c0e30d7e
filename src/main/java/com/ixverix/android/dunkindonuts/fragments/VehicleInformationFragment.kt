/*
 * Lets the user pick a curbside vehicle type, color and make, and decides whether the flow may
 * continue. Each selection callback first writes the choice into the shared CarManager singleton,
 * then reads that singleton back to enable the continue control, dim the color grid and switch
 * between the make picker and a summary of the chosen car. The enabled flags on contentContainer
 * and detailsLayout are the gates that the click handlers check before continuing or opening the
 * make drop-down. The make drop-down lives in popupContainer under the back stack name
 * "CarMakeDropDown", which both showing and hiding rely on.
 */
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
import o.CarManager
import o.CarSelectionNotifier
import common.CarMakeClickListener
import android.text.SpannableString
import android.text.style.UnderlineSpan

/**
 * Curbside vehicle picker. Type, color and make taps come back through CarSelectionListener and
 * are written straight to CarManager.getInstance(); this fragment only toggles views from the result.
 */
class VehicleInformationFragment : DunkinFragment(), CarSelectionListener, CarMakeClickListener {

    companion object {
    }

    /**
     * Both adapters are built in initAdapters with this fragment as their listener, so their taps
     * arrive in the callbacks below.
     */
    private var colorAdapter: ColorAdapter? = null
    private var makeAdapter: MakeAdapter? = null
    /**
     * Context from onAttach, used for layout managers, adapters, strings and the notifier.
     */
    private var attachedContext: Context? = null
    private var binding: FragmentVehicleInformationBinding? = null
    /**
     * Holds a color saved while type "NV" is chosen; a CarColor with code "NC" marks that nothing
     * is saved. Only onCarTypeSelected fills and resets it.
     */
    private var lastCarType: CarColor? = CarColor().apply { code = "NC" }
    /**
     * Read from the CURBSIDE_FROM_CONTINUE argument; picks which path the continue control takes.
     */
    private var fromContinue: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing bundle or missing key leaves the default false.
            fromContinue = it.getBoolean("CURBSIDE_FROM_CONTINUE", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVehicleInformationBinding.inflate(inflater)
        binding?.run {
            // Runs the layout's first binding pass now, so it does not later clear the texts set here.
            executePendingBindings()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the make picker disabled and the continue state taken from CarManager; the
        // summary check runs last, once listeners and adapters exist.
        setHeader()
        setContinueCTAEnabled(CarManager.getInstance().isContinueEnabled)
        setSelectVehicleMakeCTAEnabled(false)
        initContinueButton()
        initVehicleMakeClickListener()
        initAdapters()
        initVehicleDetails()
    }

    private fun setHeader() {
        (activity as? CurbsideActivity)?.run {
            // Only runs when hosted by CurbsideActivity; any other host keeps its title.
            dunkinActivityBinding.header.getTitleView().setText(R.string.vehicle_information)
        }
    }

    private fun initAdapters() {
        // Both grids use four columns, vertical, not reversed.
        binding?.rvVehicleOptionsList?.layoutManager = GridLayoutManager(attachedContext, 4, GridLayoutManager.VERTICAL, false)
        binding?.rvVehicleList?.layoutManager = GridLayoutManager(attachedContext, 4, GridLayoutManager.VERTICAL, false)
        makeAdapter = MakeAdapter(attachedContext, this)
        colorAdapter = ColorAdapter(attachedContext, this)
        binding?.rvVehicleOptionsList?.adapter = makeAdapter
        binding?.rvVehicleList?.adapter = colorAdapter
        // Dims the color grid when the stored car type already has code "NV", the same state
        // onCarTypeSelected sets for that type.
        setVehicleColorRecyclerViewAlpha(CarManager.getInstance().selectedCar?.carType?.code == "NV")
    }

    private fun initVehicleDetails() {
        // Shows the summary only for a complete car whose type is not "NV"; otherwise the make
        // picker stays visible as inflated.
        if (CarManager.getInstance().selectedCar?.isComplete == true && CarManager.getInstance().selectedCar?.carType?.code != "NV") {
            showVehicleDetailsLayout(true)
        }
    }

    private fun initContinueButton() {
        binding?.toolbarLayout?.setOnClickListener { view ->
            binding?.contentContainer?.let {
                // The enabled flag set by setContinueCTAEnabled is the gate; taps while it is
                // false do nothing.
                if (it.isEnabled) {
                    if (!fromContinue) {
                        // Posts a notification with the chosen color name and type description
                        // when a car is stored, then returns RESULT_OK and closes the activity
                        // whether or not a car is stored.
                        CarManager.getInstance().selectedCar?.let { selectedCar ->
                            attachedContext?.let { CarSelectionNotifier.getNotifier(it) }
                                    ?.showNotification(getString(R.string.vehicle_information),
                                    4114,
                                    selectedCar.carColor?.name,
                                    selectedCar.carType?.description)
                        }
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        (attachedContext as CurbsideActivity?)?.run {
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
        // Only the enabled flag changes; the toolbar click handler reads it back.
        binding?.contentContainer?.isEnabled = enabled
    }

    private fun setSelectVehicleMakeCTAEnabled(enabled: Boolean) {
        // detailsLayout's flag gates the header tap in initVehicleMakeClickListener; the
        // subtitleText tap is not gated by either flag.
        binding?.detailsLayout?.isEnabled = enabled
        binding?.statusText?.isEnabled = enabled
    }

    private fun showVehicleDetailsLayout(visible: Boolean) {
        // true hides the make picker and fills bottomContainer with image, display name and an
        // underlined edit link; false swaps the visibility back and leaves those views unchanged.
        if (visible) {
            binding?.detailsLayout?.visibility = View.GONE
            binding?.bottomContainer?.visibility = View.VISIBLE
            binding?.iconView?.let {
                // Glide is given the image view itself, so the load is tied to that view's host.
                Glide.with(it)
                        .load(CarManager.buildImageUrl(CarManager.getInstance().selectedCar))
                        .into(it)
            }
            binding?.tvName?.text = CarManager.getDisplayName(CarManager.getInstance().selectedCar)
            val editVehicleText = attachedContext?.getString(R.string.edit_vehicle_text)
            // The span runs from 0 to the string's length, underlining the whole text.
            binding?.subtitleText?.text = editVehicleText?.let { SpannableString(it).apply { setSpan(UnderlineSpan(), 0, length, 0) } }
        } else {
            binding?.detailsLayout?.visibility = View.VISIBLE
            binding?.bottomContainer?.visibility = View.GONE
        }
    }

    private fun setVehicleColorRecyclerViewAlpha(disable: Boolean) {
        // Dims to half alpha and disables both the view and the adapter; notifyDataSetChanged
        // below rebinds the items with the new adapter flag.
        if (disable) {
            binding?.rvVehicleList?.alpha = .5f
            binding?.rvVehicleList?.isEnabled = false
            colorAdapter?.isEnabled = false
        } else {
            binding?.rvVehicleList?.alpha = 1f
            binding?.rvVehicleList?.isEnabled = true
            colorAdapter?.isEnabled = true
        }
        colorAdapter?.notifyDataSetChanged()
    }

    override fun onCarTypeSelected(carType: CarType) {
        // The type is stored first, so every check below sees the updated car.
        CarManager.getInstance().selectCarType(carType)
        // Example: with color X chosen, picking "NV" saves X in lastCarType and clears the make;
        // picking any other type afterwards restores X and resets lastCarType to the "NC" marker.
        if (carType.code == "NV") {
            // keep the chosen exterior color so it can be restored when another type is picked
            if (CarManager.getInstance().getSelectedCar() != null && CarManager.getInstance().getSelectedCar().getCarColor() != null
                    && CarManager.getInstance()
                    .getSelectedCar()
                    .getCarColor()
                    .code != null
                    && CarManager.getInstance()
                    .getSelectedCar()
                    .getCarColor()
                    .code != "NC") {
                lastCarType = CarManager.getInstance().getSelectedCar().getCarColor()
            }
            // With "NV" the make is cleared and continue is enabled without consulting
            // isContinueEnabled.
            CarManager.getInstance().selectMake(null)
            setContinueCTAEnabled(true)
            setVehicleColorRecyclerViewAlpha(true)
            setSelectVehicleMakeCTAEnabled(false)
            showVehicleDetailsLayout(false)
        } else {
            // Restores a color saved by an earlier "NV" pick, then resets the slot so the restore
            // happens once.
            if (lastCarType?.code != "NC") {
                CarManager.getInstance().selectColor(lastCarType)
                lastCarType = CarColor().apply { code = "NC" }
            }
            setContinueCTAEnabled(CarManager.getInstance().isContinueEnabled)
            // The summary is shown only when the stored make has a code; otherwise the make picker
            // is shown.
            if (CarManager.getInstance().getSelectedCar().getMake() != null && CarManager.getInstance().getSelectedCar().getMake().code != null) {
                showVehicleDetailsLayout(carType.code != "NV")
            } else {
                showVehicleDetailsLayout(false)
            }
            setSelectVehicleMakeCTAEnabled(true)
            setVehicleColorRecyclerViewAlpha(false)
        }
    }

    override fun onCarColorSelected(color: CarColor) {
        CarManager.getInstance().selectColor(color)
        // Keeps whichever view is showing: the picker stays the picker, and any other state
        // redraws the summary so its image and name match the new color.
        if (binding?.detailsLayout?.visibility == View.VISIBLE && binding?.bottomContainer?.visibility == View.GONE) {
            showVehicleDetailsLayout(false)
        } else {
            showVehicleDetailsLayout(true)
        }
        setContinueCTAEnabled(CarManager.getInstance().isContinueEnabled)
    }

    override fun onCarMakeSelected(make: CarMake) {
        // A make pick always switches to the summary and closes the drop-down.
        CarManager.getInstance().selectMake(make)
        showVehicleDetailsLayout(true)
        hideCarMakerDropDown()
        setContinueCTAEnabled(CarManager.getInstance().isContinueEnabled)
    }

    private fun hideCarMakerDropDown() {
        // The back stack pop waits until this fade ends.
        val fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_bottom)
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Pops the entry added by showCarMakeDropDown; inclusive also removes that named entry
            // itself.
            override fun onAnimationEnd(animation: Animation) {
                (activity)?.supportFragmentManager?.popBackStackImmediate("CarMakeDropDown",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.popupContainer)
        // When popupContainer holds no added CarMakeDropDown, the animation never starts and
        // nothing is popped.
        if (fragment is CarMakeDropDown && fragment.isAdded) {
            fragment.startAnimation(fadeOut)
        }
    }

    private fun initVehicleMakeClickListener() {
        // The header opens the drop-down only while detailsLayout is enabled, which happens after
        // a type other than "NV" is picked.
        binding?.headerLayout?.setOnClickListener {
            binding?.detailsLayout?.let {
                if (it.isEnabled) {
                    showCarMakeDropDown()
                }
            }
        }
        binding?.subtitleText?.setOnClickListener { showCarMakeDropDown() }
    }

    private fun showCarMakeDropDown() {
        // This fragment is handed to the drop-down as its listener argument.
        val dialogFragment = CarMakeDropDown.makeInstance(this)
        activity?.run {
            supportFragmentManager?.beginTransaction()?.run {
                // Tag and back stack name match the name hideCarMakerDropDown pops;
                // commitAllowingStateLoss lets the commit run even after the activity state is
                // saved, at the cost of losing it on restore.
                replace(R.id.popupContainer, dialogFragment, "CarMakeDropDown")
                addToBackStack("CarMakeDropDown")
                commitAllowingStateLoss()
            }
        }
    }
}
