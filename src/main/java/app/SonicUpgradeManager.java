/*
 * Checks a remote version config and starts an asset upgrade when that config lists something
 * newer. checkAndUpdate builds the config address from the fixed base address and file name, then
 * asks the AssetDownloader to fetch it. In the callback, the AssetVersionChecker compares the
 * built-in version string and the asset key against the loaded list. Both helpers are created in
 * the constructor from the same Context.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

public final class SonicUpgradeManager {

    private final Context context;
    private final AssetVersionChecker versionChecker;
    private final AssetDownloader assetDownloader;
    private final String baseUrl;
    private final String fileName;
    private boolean upgraded;
    private String assetKey;
    public SonicUpgradeManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.baseUrl = "https://sonicsdk.sylatix.com/assets/";
        this.fileName = "version_config.json";
        this.assetKey = "";
        this.versionChecker = new AssetVersionChecker(context);
        this.assetDownloader = new AssetDownloader(context);
    }

    public final boolean isUpgraded() {
        return this.upgraded;
    }

    public final void setUpgraded(boolean upgraded) {
        this.upgraded = upgraded;
    }

    public final AssetVersionChecker getVersionChecker() {
        return this.versionChecker;
    }

    public final AssetDownloader getAssetDownloader() {
        return this.assetDownloader;
    }

    public final void checkAndUpdate(final String assetKey, final boolean upgradeFlag) {
        Intrinsics.checkNotNullParameter(assetKey, "");
        LogInstrumentation.d("SonicUpgradeManager", "check and update remote upgrade");
        this.assetKey = assetKey;
        this.assetDownloader.fetchVersionConfig(this.baseUrl + this.fileName, new AssetDownloader.ConfigCallback() {
            @Override
            public void onConfigLoaded(List<AssetVersion> list) {
                Intrinsics.checkNotNullParameter(list, "");
                // Uses the captured assetKey argument, not the field, so each callback checks the
                // key it was called with even if a later call overwrites the field.
                if (SonicUpgradeManager.this.getVersionChecker().checkForNewVersion("1.5.0", assetKey, list)) {
                    // This is the only place in the class that sets the flag to true; only
                    // setUpgraded can clear it.
                    SonicUpgradeManager.this.setUpgraded(true);
                    SonicUpgradeManager.this.getVersionChecker().startUpgrade(upgradeFlag);
                } else {
                    LogInstrumentation.i("SonicUpgradeManager", "Already latest assets available. No need to download new assets");
                }
            }
        });
    }
}
