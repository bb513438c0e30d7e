/*
 * Shows a history of sent eGifts in a RecyclerView, one row per EGift from the list given at
 * construction, using data-bound rows held by EgiftViewHolder. onCreateViewHolder inflates the
 * history item layout, and onBindViewHolder hands each row to bind. bind writes the sent date, the
 * formatted amount, the card image, the subtitle, the recipient contact and the claim status. Rows
 * whose status is not Claimed show an action group whose reminder button forwards that row's EGift
 * to the SendReminderListener; a null listener makes the button do nothing.
 */
package app;

import o.DateFormatter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dunkinbrands.otgo.R;

import java.util.Arrays;
import java.util.List;

import common.EGift;
import core.SendReminderListener;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class EGiftHistoryAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<EGift> items;
    private final SendReminderListener listener;

    /**
     * Static accessor through which SendReminderClickListener reads the enclosing adapter's
     * listener; it can return null because the constructor does not check the listener.
     */
    public static final SendReminderListener getListener(EGiftHistoryAdapter adapter) {
        return adapter.listener;
    }

    /**
     * The context and list must be non-null, and the Kotlin checks throw otherwise; the listener
     * may be null. The list reference is kept rather than copied, so getItemCount and bind see its
     * current contents.
     */
    public EGiftHistoryAdapter(Context context, List<? extends EGift> list, SendReminderListener egiftActionListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.context = context;
        this.items = (List<EGift>) list;
        this.listener = egiftActionListener;
    }

    public EgiftViewHolder createEgiftViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.egift_history_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return new EgiftViewHolder((EgiftHistoryItemBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bind(EgiftViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        EGift egiftItem = this.items.get(position);
        EgiftHistoryItemBinding binding = holder.getBinding();
        // Each view is reached through a null check on the binding and then on the view, so a
        // missing binding leaves that part of the row unchanged instead of throwing.
        TextView textView = binding != null ? binding.titleText : null;
        if (textView != null) {
            textView.setText(DateFormatter.formatDisplayDate(egiftItem.getSentDate()));
        }
        EgiftHistoryItemBinding binding2 = holder.getBinding();
        TextView textView2 = binding2 != null ? binding2.amountText : null;
        if (textView2 != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The priceDisplay string is used as a format pattern with a single Double argument,
            // so it needs one floating-point placeholder. With a pattern like %.2f, an amount of
            // 5.0 would show as 5.00.
            String string = this.context.getString(R.string.priceDisplay);
            Intrinsics.checkNotNullExpressionValue(string, "");
            Double valueOf = Double.valueOf(egiftItem.getAmount().getAmount());
            String format = String.format(string, Arrays.copyOf(new Object[]{valueOf}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            textView2.setText(format);
        }
        // A missing image, or a null or empty small-image URL, falls back to the default card
        // drawable. Otherwise Glide loads the URL center-cropped, with the same drawable as a
        // placeholder.
        String imageUrl = egiftItem.getImage() != null ? egiftItem.getImage().getSmallImageUrl(this.context) : null;
        if (imageUrl == null || imageUrl.length() == 0) {
            EgiftHistoryItemBinding binding3 = holder.getBinding();
            AppCompatImageView appCompatImageView = binding3 != null ? binding3.egiftImage : null;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(R.drawable.ddcard_default_sm);
            }
        } else {
            EgiftHistoryItemBinding binding4 = holder.getBinding();
            AppCompatImageView appCompatImageView2 = binding4 != null ? binding4.egiftImage : null;
            if (appCompatImageView2 != null) {
                Glide.with(this.context).load(imageUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ddcard_default_sm)).into(appCompatImageView2);
            }
        }
        EgiftHistoryItemBinding binding5 = holder.getBinding();
        TextView textView3 = binding5 != null ? binding5.egiftName : null;
        if (textView3 != null) {
            textView3.setText(egiftItem.getSubtitle());
        }
        // A non-null email selects the email label and shows the address. Otherwise the text label
        // is set and the gift message is shown in the same view.
        if (egiftItem.getEmail() != null) {
            EgiftHistoryItemBinding binding6 = holder.getBinding();
            TextView textView4 = binding6 != null ? binding6.messageLabel : null;
            if (textView4 != null) {
                textView4.setText(R.string.eGiftEmail);
            }
            EgiftHistoryItemBinding binding7 = holder.getBinding();
            TextView textView5 = binding7 != null ? binding7.egiftEmailSms : null;
            if (textView5 != null) {
                textView5.setText(egiftItem.getEmail());
            }
        } else {
            EgiftHistoryItemBinding binding8 = holder.getBinding();
            TextView textView6 = binding8 != null ? binding8.messageLabel : null;
            if (textView6 != null) {
                textView6.setText(R.string.eGiftText);
            }
            EgiftHistoryItemBinding binding9 = holder.getBinding();
            TextView textView7 = binding9 != null ? binding9.egiftEmailSms : null;
            if (textView7 != null) {
                textView7.setText(egiftItem.getMessage());
            }
        }
        // Only an exact, case-sensitive match on Claimed counts as claimed; any other status,
        // including null, takes the unclaimed branch. Claimed rows hide the action group
        // (visibility 8 is View.GONE) and show the pw_green drawable at the right end of the
        // status text.
        if (Intrinsics.areEqual((Object) egiftItem.getStatus(), (Object) "Claimed")) {
            EgiftHistoryItemBinding binding17 = holder.getBinding();
            View view4 = binding17 != null ? binding17.actionGroup : null;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            EgiftHistoryItemBinding binding10 = holder.getBinding();
            TextView textView8 = binding10 != null ? binding10.statusText : null;
            if (textView8 != null) {
                textView8.setText(R.string.giftClaimed);
            }
            EgiftHistoryItemBinding binding11 = holder.getBinding();
            AppCompatTextView appCompatTextView = binding11 != null ? binding11.statusText : null;
            if (appCompatTextView != null) {
                appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pw_green, 0);
            }
            EgiftHistoryItemBinding binding12 = holder.getBinding();
            View view = binding12 != null ? binding12.actionGroup : null;
            if (view != null) {
                view.setVisibility(8);
            }
        } else {
            EgiftHistoryItemBinding binding13 = holder.getBinding();
            TextView textView9 = binding13 != null ? binding13.statusText : null;
            if (textView9 != null) {
                textView9.setText(R.string.giftNotClaimed);
            }
            EgiftHistoryItemBinding binding14 = holder.getBinding();
            AppCompatTextView appCompatTextView2 = binding14 != null ? binding14.statusText : null;
            if (appCompatTextView2 != null) {
                // Clears the compound drawables so that a recycled row that last showed a claimed
                // gift does not keep its icon.
                appCompatTextView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            EgiftHistoryItemBinding binding15 = holder.getBinding();
            View view2 = binding15 != null ? binding15.sendReminderButton : null;
            if (view2 != null) {
                // A new listener bound to this row's EGift replaces the one set by any earlier
                // bind of this recycled view.
                view2.setOnClickListener(new SendReminderClickListener(egiftItem));
            }
            EgiftHistoryItemBinding binding16 = holder.getBinding();
            View view3 = binding16 != null ? binding16.actionGroup : null;
            if (view3 != null) {
                // Visibility 0 is View.VISIBLE, which undoes the hiding done when this view last
                // showed a claimed gift.
                view3.setVisibility(0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createEgiftViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder having created every holder as an EgiftViewHolder.
        bind((EgiftViewHolder) viewHolder, i);
    }

    public static final class EgiftViewHolder extends RecyclerView.ViewHolder {
        private EgiftHistoryItemBinding binding;

        public EgiftViewHolder(EgiftHistoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        public final EgiftHistoryItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * An inner class, so onClick can reach the enclosing adapter's listener; it holds the EGift
     * the row showed when the listener was set.
     */
    final class SendReminderClickListener implements View.OnClickListener {
        private final EGift item;
        public SendReminderClickListener(EGift egiftItem) {
            Intrinsics.checkNotNullParameter(egiftItem, "");
            this.item = egiftItem;
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "");
            SendReminderListener listener = EGiftHistoryAdapter.getListener(EGiftHistoryAdapter.this);
            // With no listener, the click is ignored.
            if (listener != null) {
                listener.onSendReminderClick(this.item);
            }
        }
    }
}
