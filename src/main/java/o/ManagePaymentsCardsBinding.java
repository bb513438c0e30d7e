package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import common.ManagePaymentsViewModel;

/**
 * Binding of the manage_payments_cards layout (the card list screen of fragments.ManagePaymentsFragment:
 * the cards, the selected card's actions and auto reload): its views with ids and its view model.
 */
public abstract class ManagePaymentsCardsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cardsRecyclerView;
    @NonNull
    public final View cardsHeader;
    @NonNull
    public final View cardsFooter;
    @NonNull
    public final TextView cardLastFourText;
    @NonNull
    public final TextView autoReloadStatus;
    @NonNull
    public final TextView autoReloadAmount;
    @NonNull
    public final View autoReloadButton;
    @NonNull
    public final View zeroBalanceView;
    @NonNull
    public final View mergeButton;
    @NonNull
    public final View deleteButton;
    @NonNull
    public final View walletButton;
    @NonNull
    public final View transactionHistoryButton;
    @NonNull
    public final View homeButton;
    @NonNull
    public final View homeLinkButton;
    @NonNull
    public final View designButton;
    @NonNull
    public final View analyticsButton;
    @NonNull
    public final View addPaymentButton;
    @NonNull
    public final View addCardButton;
    @NonNull
    public final View actionButton;
    @NonNull
    public final NestedScrollView scrollView;

    @Bindable
    protected ManagePaymentsViewModel mViewModel;

    protected ManagePaymentsCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cardsRecyclerView, View cardsHeader, View cardsFooter, TextView cardLastFourText, TextView autoReloadStatus, TextView autoReloadAmount, View autoReloadButton, View zeroBalanceView, View mergeButton, View deleteButton, View walletButton, View transactionHistoryButton, View homeButton, View homeLinkButton, View designButton, View analyticsButton, View addPaymentButton, View addCardButton, View actionButton, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsRecyclerView = cardsRecyclerView;
        this.cardsHeader = cardsHeader;
        this.cardsFooter = cardsFooter;
        this.cardLastFourText = cardLastFourText;
        this.autoReloadStatus = autoReloadStatus;
        this.autoReloadAmount = autoReloadAmount;
        this.autoReloadButton = autoReloadButton;
        this.zeroBalanceView = zeroBalanceView;
        this.mergeButton = mergeButton;
        this.deleteButton = deleteButton;
        this.walletButton = walletButton;
        this.transactionHistoryButton = transactionHistoryButton;
        this.homeButton = homeButton;
        this.homeLinkButton = homeLinkButton;
        this.designButton = designButton;
        this.analyticsButton = analyticsButton;
        this.addPaymentButton = addPaymentButton;
        this.addCardButton = addCardButton;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable ManagePaymentsViewModel viewModel);

    @Nullable
    public ManagePaymentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ManagePaymentsCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManagePaymentsCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManagePaymentsCardsBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.manage_payments_cards, root, attachToRoot, component);
    }

    public static ManagePaymentsCardsBinding bind(@NonNull View view) {
        return (ManagePaymentsCardsBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.manage_payments_cards);
    }
}
