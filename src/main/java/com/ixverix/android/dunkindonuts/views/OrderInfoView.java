/*
 * Renders the status panel for an active order from the selected store's schedule and the active
 * order's pickup method, and forwards taps to listeners that callers register. The constructors
 * run setUpViews, which inflates the layout, applies curbside text and then checks whether the
 * store is closed today. If it is closed, the message is replaced with the next day's opening
 * time. The result is kept in closedToday, which later decides what the bound handler does. Click
 * listeners live in fields that are read only when a tap happens, so they may be set at any time
 * after construction.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixverix.android.dunkindonuts.activities.ConfirmationActivity;
import com.ixverix.android.dunkindonuts.data.DunkinOrder;
import com.ixverix.android.dunkindonuts.data.DunkinStore;
import com.ixverix.android.sdk.store.StoreDailySchedule;
import com.dunkinbrands.otgo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import common.AnalyticsTracker;
import o.DateUtils;
import o.OrderInfoLayoutBinding;
import o.OrderManager;
import o.StoreManager;
import androidx.databinding.DataBindingUtil;

public class OrderInfoView extends LinearLayout {

    /**
     * Created in setUpViews, which both constructors call, so every other method can assume it is
     * non-null.
     */
    private OrderInfoLayoutBinding binding;
    private boolean pickupReady;
    private Context context;
    /**
     * Set to true only when today's schedule exists and reports closed. OrderInfoViewHandler uses
     * it to choose between collapsing the details and reporting "ready".
     */
    private boolean closedToday = false;

    /**
     * These listeners stay null until their setters are called, and each click path checks for
     * null before forwarding.
     */
    private OnClickListener cancelClickListener;
    private OnClickListener readyClickListener;
    private OnClickListener viewOrderClickListener;
    private OnClickListener bannerClickListener;

    public OrderInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.context = context;
        setUpViews();
    }

    @SuppressWarnings({"unused", "UnusedDeclaration"})
    public OrderInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.context = context;
        setUpViews();
    }

    public void setUpViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.order_info_layout, this, true);
        binding.setHandler(new OrderInfoViewHandler());

        final DunkinStore store = StoreManager.getInstance().getSelectedStore();

        // Runs before the schedule check, so a closed-store message written below overwrites the
        // curbside text.
        updateCurbsideText();

        // Check if the store is open today
        if(store != null && store.getSchedule() != null) {
            Calendar calendar = Calendar.getInstance();
            StoreDailySchedule schedule = store.getSchedule().getDailySchedule(calendar.get(Calendar.DAY_OF_WEEK));
            if(schedule != null && !schedule.isOpen(calendar)) {
                closedToday = true;
                // Adds one day (86,400,000 ms) to look up tomorrow's schedule. For example, if the
                // store is closed on Sunday (DAY_OF_WEEK 1), the lookup moves to Monday (2).
                calendar.setTimeInMillis(calendar.getTimeInMillis() + 86400000L);
                StoreDailySchedule nextSchedule = store.getSchedule().getDailySchedule(calendar.get(Calendar.DAY_OF_WEEK));
                if (nextSchedule != null) {
                    // If there is no schedule for tomorrow, today's schedule is kept and its open
                    // time is shown instead.
                    schedule = nextSchedule;
                }
                // Opening times arrive in 24-hour "HH:mm" form and are reformatted to 12-hour
                // form, for example "06:30" to "6:30 AM". On a ParseException the curbside or
                // layout text is left unchanged.
                SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm");
                SimpleDateFormat outFormat = new SimpleDateFormat("h:mm a");

                try {
                    if (schedule.getOpenTime() != null) {
                        String enddate = outFormat.format(inFormat.parse(schedule.getOpenTime()));
                        binding.messageText.setText(String.format(getContext().getString(R.string.yourPickupLocation), enddate));
                        binding.actionButton.setText(R.string.dismiss);
                        pickupReady = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                pickupReady = true;

            }
        }



        // Hides the ready section, opens the confirmation screen, and only then notifies the
        // external banner listener.
        binding.banner.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.readyLayout.setVisibility(View.GONE);
                openConfirmation(true);
                if(bannerClickListener != null)
                    bannerClickListener.onClick(v);
            }
        });

        binding.detailsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The whole string is passed both as the text and as the part to link, with pink,
        // non-underlined styling applied through updateDrawState.
        Spannable lSpannable = Spannable.Factory.getInstance().newSpannable(getContext().getString(R.string.viewOrderPickupDetails));
        DateUtils.applyClickableSpan(binding.viewOrderText, lSpannable, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(viewOrderClickListener != null) {
                    viewOrderClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.dark_pink));
            }
        }, getContext().getString(R.string.viewOrderPickupDetails));
        // ClickableSpan taps only reach onClick when the TextView has a LinkMovementMethod.
        binding.viewOrderText.setMovementMethod(new LinkMovementMethod());

        Spannable nSpan = Spannable.Factory.getInstance().newSpannable(getContext().getString(R.string.cancelThisOrder));
        DateUtils.applyClickableSpan(binding.cancelText, nSpan, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(cancelClickListener != null) {
                    cancelClickListener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.dark_pink));
            }
        }, getContext().getString(R.string.cancelThisOrder));
        binding.cancelText.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * The text changes only when the active order's pickup method is exactly "curbside", a
     * case-sensitive match. For any other method, or when there is no order, the existing text
     * stays.
     */
    public void updateCurbsideText() {
        DunkinOrder order = OrderManager.getInstance().getActiveOrder();
        if(order != null && order.getPickupMethod() != null && order.getPickupMethod().equals("curbside")) {
            binding.messageText.setText(getContext().getString(R.string.tellUsWhenYouArriveCurbside));
            binding.actionButton.setText(getContext().getString(R.string.imHere));
        }
    }

    public void openConfirmation(boolean is_curbside) {
        if(getContext() != null) {
            Intent intent = new Intent(getContext(), ConfirmationActivity.class);
            // With SINGLE_TOP and REORDER_TO_FRONT, an existing ConfirmationActivity in the task
            // is brought forward rather than a second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getContext().startActivity(intent);
        }
    }

    public void setReadyVisibility(boolean show) {
        binding.readyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnCancelClickListener(OnClickListener listener) {
        this.cancelClickListener = listener;
    }

    public void setOnReadyClickListener(OnClickListener listener) {
        this.readyClickListener = listener;
    }

    public void setOnViewOrderClickListener(OnClickListener listener) {
        this.viewOrderClickListener = listener;
    }

    public void setBannerClickListener(OnClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    /**
     * Set as the layout's binding handler in setUpViews. When the store is closed today,
     * onToggleDetails flips the banner arrow up and hides the details. Otherwise it records the
     * ready analytics event and forwards the tap to readyClickListener.
     */
    public class OrderInfoViewHandler {
        public void onToggleDetails(View view) {
            if(closedToday) {
                binding.banner.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.white_arrow_up), null);
                binding.detailsLayout.setVisibility(View.GONE);
            } else {
                AnalyticsTracker.getInstance(context).trackReady();
                if (readyClickListener != null) {
                    readyClickListener.onClick(view);
                }
            }
        }
    }

}
