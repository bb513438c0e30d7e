package o;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage;
import com.ixverix.android.sdk.settings.favoriteorders.Option;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import common.ApiCallback;
import common.ResultCallback;

/**
 * Loads the images a favourite order can be decorated with: the background images or the icons
 * of the favourite options that the order manager fetches (or keeps while they are fresh). Each
 * list reaches the callback as its JSON text; a failed fetch reaches it as the error.
 */
public class FavoriteOptionsLoader {
    private final Context context;
    @Nullable
    private final OrderManager orderManager;

    /** Loads through the given order manager, or the app's one when it is null. */
    public FavoriteOptionsLoader(Context context, @Nullable OrderManager orderManager) {
        this.context = context;
        this.orderManager = orderManager;
    }

    public void getUserOrderFavoriteOptionsBg(ResultCallback callback) {
        load(callback, true);
    }

    public void getUserOrderFavoriteOptionsIcon(ResultCallback callback) {
        load(callback, false);
    }

    private void load(final ResultCallback callback, final boolean backgrounds) {
        OrderManager manager = orderManager != null ? orderManager : OrderManager.getInstance();
        manager.retrieveFavoriteOptionsData(new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                Option option = result instanceof Option ? (Option) result : null;
                List<FavoriteOrderImage> images = option == null ? null
                        : backgrounds ? option.getBackgroundImages() : option.getIcons();
                try {
                    callback.complete(LoganSquare.serialize(images != null ? images : new ArrayList<>(), FavoriteOrderImage.class));
                } catch (IOException e) {
                    callback.error(e);
                }
            }

            @Override
            public void error(Throwable error) {
                callback.error(error);
            }
        });
    }
}
