/*
 * Displays the no_checkin_layout screen through data binding and attaches no handler or data to
 * it.
 */
package com.ixverix.android.dunkindonuts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;

import common.NoCheckinLayoutBinding;

public class NoCheckInFragment extends DunkinFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final NoCheckinLayoutBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.no_checkin_layout, container, false);
        return binding.getRoot();
    }
}
