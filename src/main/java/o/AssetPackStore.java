package o;

import android.content.Context;

/**
 * Local store of downloaded asset packs: the app context and the calculator that sizes the
 * assetpacks folder (built by {@link StateCombiner}).
 */
final class AssetPackStore {
    private final Context context;
    private final AssetPackSizeCalculator sizeCalculator;

    AssetPackStore(Context context, AssetPackSizeCalculator sizeCalculator) {
        this.context = context;
        this.sizeCalculator = sizeCalculator;
    }
}
