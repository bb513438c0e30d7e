/*
 * Shows a wheel picker of car makes taken from the CarMakeManager singleton and reports the chosen
 * make. The picker's index doubles as an index into getCars(), so the option names and the car
 * list must share the same order. selectedCar starts at the first car and follows each wheel
 * change. The SelectHandler given to the binding stores that car in the manager and passes it to
 * the listener supplied to makeInstance.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import o.CarMake;
import common.CarMakeClickListener;
import common.CarMakeDropDownBinding;
import common.CarMakeManager;

public class CarMakeDropDown extends DunkinFragment {

    /**
     * Maps the new wheel index straight into the manager's car list, e.g. moving to index 2
     * selects getCars().get(2).
     */
    private final NumberPicker.OnValueChangeListener valueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            selectedCar = CarMakeManager.getInstance().getCars().get(newVal);
        }
    };

    /**
     * Stays null when the option list is null or empty, and that null is what onSelectClick passes
     * on.
     */
    private CarMake selectedCar;
    private CarMakeDropDownBinding binding;

    /**
     * Only set through makeInstance.
     */
    private CarMakeClickListener carMakeClickListener;

    public static CarMakeDropDown makeInstance(CarMakeClickListener carMakeClickListener){
        CarMakeDropDown dialogFragment = new CarMakeDropDown();
        dialogFragment.setCarMakeClickListener(carMakeClickListener);
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.car_make_drop_down, container, false);
        // The binding receives a SelectHandler, whose onSelectClick does the saving and notifying.
        binding.setSelectHandler(new SelectHandler());

        String[] options = CarMakeManager.getInstance().getOptionNames();
        // The picker is only configured when there is at least one option; with 5 names the range
        // is 0 to 4.
        if (options != null && options.length > 0) {
            binding.carMakePicker.setMinValue(0);
            binding.carMakePicker.setMaxValue(options.length - 1);
            binding.carMakePicker.setDisplayedValues(options);
            // With wrapping off, the wheel stops at the first and last make instead of looping.
            binding.carMakePicker.setWrapSelectorWheel(false);
            binding.carMakePicker.setOnValueChangedListener(valueChangeListener);

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
            binding.dropDownContainer.startAnimation(animation);
            // Matches the picker's starting value of 0, so pressing select without scrolling
            // yields the first car.
            selectedCar = CarMakeManager.getInstance().getCars().get(0);
        }

        return binding.getRoot();
    }

    /**
     * SelectCar button click handler
     */
    public class SelectHandler {
        /**
         * Saves the selected car make and notifies the listener
         * @param view the clicked view
         */
        public void onSelectClick(View view){
            CarMakeManager.getInstance().selectCar(selectedCar);
            // The listener is optional; the selection is saved in the manager either way.
            if (carMakeClickListener != null) {
                carMakeClickListener.onCarMakeSelected(selectedCar);
            }
        }
    }

    private void setCarMakeClickListener(CarMakeClickListener carMakeClickListener) {
        this.carMakeClickListener = carMakeClickListener;
    }

    /**
     * Has no effect before onCreateView has created the binding.
     */
    public void startAnimation(Animation animation){
        if (binding != null) {
            binding.dropDownContainer.startAnimation(animation);
        }
    }
}
