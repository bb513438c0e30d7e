package com.ixverix.android.dunkindonuts.customize;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.DunkinActivity;

import java.util.List;

import common.ActiveOrderRetrievedEvent;
import common.ApiServiceManager;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.ForcedUpgradeEvent;
import common.Injected;
import common.MaintenanceModeEvent;
import common.MessageBus;
import common.NewVersionAvailableEvent;
import common.OnEvent;
import common.TopBarTab;
import o.SystemSettingsBinding;

/**
 * System settings: the read and write timeouts (milliseconds) of the network service that
 * allows custom timeouts. The toggle switches custom timeouts on; off, the defaults apply.
 * Saving rebuilds that service with the new values.
 */
public class SystemSettingsActivity extends DunkinActivity {
    private static final int DEFAULT_TIMEOUT = 30000;

    @Injected
    public MessageBus bus;

    private SystemSettingsBinding binding;

    /** The layout's toggle and save button. */
    public class SettingsHandler {
        public void onToggleChanged(CompoundButton button, boolean isChecked) {
            binding.readTimeout.setEnabled(isChecked, false);
            binding.writeTimeout.setEnabled(isChecked, false);
        }

        public void onButtonClick(View view) {
            save();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
        ApiServiceManager api = ApiServiceManager.getInstance();
        binding.readTimeout.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.writeTimeout.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.readTimeout.setText(String.valueOf(api.getReadTimeout()));
        binding.writeTimeout.setText(String.valueOf(api.getWriteTimeout()));
        boolean custom = api.getReadTimeout() != DEFAULT_TIMEOUT || api.getWriteTimeout() != DEFAULT_TIMEOUT;
        binding.setSettings(new SettingsHandler());
        binding.toggleButton.setChecked(custom);
        binding.readTimeout.setEnabled(custom, false);
        binding.writeTimeout.setEnabled(custom, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    private void save() {
        int read = DEFAULT_TIMEOUT;
        int write = DEFAULT_TIMEOUT;
        if (binding.toggleButton.isChecked()) {
            read = parseTimeout(binding.readTimeout.getInputText());
            write = parseTimeout(binding.writeTimeout.getInputText());
        }
        ApiServiceManager api = ApiServiceManager.getInstance();
        api.setReadTimeout(read);
        api.setWriteTimeout(write);
        api.initTimeoutService();
        finish();
    }

    /** A positive whole number of milliseconds; anything else gives the default. */
    private static int parseTimeout(String text) {
        try {
            int value = Integer.parseInt(text.trim());
            return value > 0 ? value : DEFAULT_TIMEOUT;
        } catch (NumberFormatException e) {
            return DEFAULT_TIMEOUT;
        }
    }

    @Override
    protected void inflate(ViewGroup root) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.system_settings, root, true);
    }

    @Override
    protected String getTopBarText() {
        return getString(R.string.settings);
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected Drawable getTopBarLeftImage() {
        return ContextCompat.getDrawable(this, R.drawable.ic_arrows_small_left_gray);
    }

    @Override
    protected void onTopBarLeftClick() {
        finish();
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected int getTopBarExpandedBackground() {
        return 0;
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return 0;
    }

    @Override
    protected String getBottomBarLeftText() {
        return null;
    }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected int getBottomBarRightImage() {
        return 0;
    }

    @Override
    protected void onBottomBarLeftClicked() {
    }

    @Override
    protected void onBottomBarRightClicked() {
    }

    @Override
    protected boolean canShowBottomCheckout() {
        return false;
    }

    @OnEvent
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent e) {
        showDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent e) {
        hideDataLoadingDialog();
    }

    @OnEvent
    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent e) {
        showOrderBanner();
    }

    @OnEvent
    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent e) {
        showMaintenanceModeDialog(e);
    }

    @OnEvent
    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent e) {
        showForcedUpgradeDialog();
    }

    @OnEvent
    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent e) {
        showNewVersionAvailableDialog();
    }

    @OnEvent
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent e) {
        clearStatusPopups();
    }
}
