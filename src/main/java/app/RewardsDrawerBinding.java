/*
 * Abstract binding for a drawer layout that shows points. It holds header, point, list and loader
 * views, plus two bindable strings for the total points and the converting points.
 * RewardsDrawerBindingImpl implements the two setters: each stores its string, marks it dirty and
 * schedules a rebind that copies it into totalPointsView or convertingPointsView.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RewardsDrawerBinding extends ViewDataBinding {

    public final Button convertPointsButton;
    public final Group convertPointGroup;
    public final RecyclerView convertPointList;
    public final ConstraintLayout convertPointLayout;
    public final TextView convertingPointLabel;
    /**
     * Holds the last value passed to setConvertingPointsText and may be null; the next rebind
     * writes it into convertingPointsView.
     */
    @Bindable
    protected String convertingPointsText;
    public final TextView convertingPointsView;
    public final View horizontalView;
    public final ConstraintLayout headerLayout;
    public final FrameLayout loaderFrame;
    public final TextView pointsTitle;
    public final RecyclerView keepEarningPointsList;
    public final Group keepEarningPointsGroup;
    public final TextView keepEarningPointsTitle;
    public final ConstraintLayout pointLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the last value passed to setTotalPointsText and may be null; a rebind copies it into
     * totalPointsView.
     */
    @Bindable
    protected String totalPointsText;
    public final TextView totalPointsView;
    public final TextView convertPointsTitle;
    public final TextView totalPointLabel;

    /**
     * Views arrive in a different order from the field declarations and are assigned by position.
     * For example, the tenth view argument goes to rootLayout and the last goes to
     * totalPointLabel.
     */
    protected RewardsDrawerBinding(Object dataBindingComponent, View mRoot, int cl, Button button, ConstraintLayout constraintlayout, ConstraintLayout constraintlayout1, ConstraintLayout constraintlayout2, TextView textview, Group group,
            Group group1, View view, FrameLayout framelayout, ConstraintLayout constraintlayout3, RecyclerView recyclerview, RecyclerView recyclerview1, TextView textview1, TextView textview2, TextView textview3, TextView textview4, TextView textview5,
            TextView textview6)
    {
        super(dataBindingComponent, mRoot, cl);
        convertPointsButton = button;
        convertPointLayout = constraintlayout;
        pointLayout = constraintlayout1;
        headerLayout = constraintlayout2;
        pointsTitle = textview;
        convertPointGroup = group;
        keepEarningPointsGroup = group1;
        horizontalView = view;
        loaderFrame = framelayout;
        rootLayout = constraintlayout3;
        convertPointList = recyclerview;
        keepEarningPointsList = recyclerview1;
        convertPointsTitle = textview1;
        totalPointsView = textview2;
        convertingPointLabel = textview3;
        keepEarningPointsTitle = textview4;
        convertingPointsView = textview5;
        totalPointLabel = textview6;
    }

    /**
     * Returns the stored field without reading the view, so the result reflects the last setter
     * call even before a rebind has run.
     */
    public String getConvertingPointsText()
    {
        return convertingPointsText;
    }

    public abstract void setTotalPointsText(@Nullable String s);
    public abstract void setConvertingPointsText(@Nullable String s1);
}
