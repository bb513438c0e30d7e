/*
 * Holds the background and icon image data and names used to style a favorite order, serializable
 * through both Gson and LoganSquare under the same keys. Label-based getters take subsets of
 * backgroundData or iconData by matching each image's lowercased label against a fixed substring.
 * load() asks FavoriteOptionsLoader for fresh lists and swaps them in when a callback's complete
 * runs. The context and loader are transient, so they are null after restoring through Java
 * serialization, and load() rebuilds them before use.
 */
package com.ixverix.android.sdk.settings.favoriteorders;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import o.BaseData;
import o.ErrorCode;
import common.ErrorDetails;
import o.FavoriteOptionsLoader;
import o.ImageContainer;
import common.ErrorLogger;
import common.ResultCallback;

@JsonObject
public class FavoriteOrderData extends BaseData implements ImageContainer<FavoriteOrderImage>, Serializable {

    @SerializedName("names")
    @JsonField(name = "names")
    private Names names;
    @SerializedName("bgImages")
    @JsonField(name = "bgImages")
    private int[] bgImages;
    @SerializedName("iconIamges")
    @JsonField(name = "iconIamges")
    private int[] iconImages;
    /**
     * Field initializers run in textual order, so context is set before the loader is built from
     * it. Every construction, including the mapper's new FavoriteOrderData(), obtains a context
     * and builds a loader.
     */
    private transient Context context = new CardfreeInjectorWrapper().getContext();
    private transient FavoriteOptionsLoader optionsLoader = new FavoriteOptionsLoader(context, null);
    @SerializedName("backgroundData")
    @JsonField(name = "backgroundData")
    private List<FavoriteOrderImage> backgroundData;
    @SerializedName("iconData")
    @JsonField(name = "iconData")
    private List<FavoriteOrderImage> iconData;

    public Names getNames() {
        return names;
    }

    public void setNames(Names names) {
        this.names = names;
    }

    public int[] getBgImages() {
        return bgImages;
    }

    public void setBgImages(int[] bgImages) {
        this.bgImages = bgImages;
    }

    public int[] getIconImages() {
        return iconImages;
    }

    public void setIconImages(int[] iconImages) {
        this.iconImages = iconImages;
    }

    @Override
    public List<FavoriteOrderImage> getBackgroundData() {
        return backgroundData;
    }

    public void setBackgroundData(List<FavoriteOrderImage> backgroundData) {
        this.backgroundData = backgroundData;
    }

    @Override
    public List<FavoriteOrderImage> getIconData() {
        return iconData;
    }

    public void setIconData(List<FavoriteOrderImage> iconData) {
        this.iconData = iconData;
    }

    /**
     * Builds a new list on each call that keeps the order of backgroundData. It is empty when
     * backgroundData is null. Each element and its label must be non-null, because
     * getLabel().toLowerCase() is called on every one.
     */
    @Override
    public List<FavoriteOrderImage> getBlurryBackgroundImages() {
        List<FavoriteOrderImage> backgroundImages = new ArrayList<>();
        if (backgroundData != null) {
            for (FavoriteOrderImage BackgroundImage : backgroundData) {
                // The match is on a substring of the lowercased label, so
                // "Background.LG.Blurry@2x" is selected, and any longer label containing the
                // pattern is selected too.
                if (BackgroundImage.getLabel()
                        .toLowerCase()
                        .contains("background.lg.blurry")) {
                    backgroundImages.add(BackgroundImage);
                }
            }
        }
        return backgroundImages;
    }

    @Override
    public List<FavoriteOrderImage> getMediumBackgroundImages() {
        List<FavoriteOrderImage> backgroundImages = new ArrayList<>();
        if (backgroundData != null) {
            for (FavoriteOrderImage BackgroundImage : backgroundData) {
                // "background.med" also matches labels such as "background.medium", because only
                // containment is tested.
                if (BackgroundImage.getLabel()
                        .toLowerCase()
                        .contains("background.med")) {
                    backgroundImages.add(BackgroundImage);
                }
            }
        }
        return backgroundImages;
    }

    @Override
    public List<FavoriteOrderImage> getSmallBackgroundImages() {
        List<FavoriteOrderImage> backgroundImages = new ArrayList<>();
        if (backgroundData != null) {
            for (FavoriteOrderImage BackgroundImage : backgroundData) {
                if (BackgroundImage.getLabel()
                        .toLowerCase()
                        .contains("background.sm")) {
                    backgroundImages.add(BackgroundImage);
                }
            }
        }
        return backgroundImages;
    }

    /**
     * The icon filters work like the background ones but read iconData. Each returns a new list,
     * empty when iconData is null.
     */
    @Override
    public List<FavoriteOrderImage> getGreyIconImages() {
        List<FavoriteOrderImage> iconImages = new ArrayList<>();
        if (iconData != null) {
            for (FavoriteOrderImage IconImage : iconData) {
                if (IconImage.getLabel()
                        .toLowerCase()
                        .contains("icon.grey")) {
                    iconImages.add(IconImage);
                }
            }
        }
        return iconImages;
    }

    @Override
    public List<FavoriteOrderImage> getWhiteIconImages() {
        List<FavoriteOrderImage> iconImages = new ArrayList<>();
        if (iconData != null) {
            for (FavoriteOrderImage IconImage : iconData) {
                if (IconImage.getLabel()
                        .toLowerCase()
                        .contains("icon.white")) {
                    iconImages.add(IconImage);
                }
            }
        }
        return iconImages;
    }

    @Override
    public List<FavoriteOrderImage> getPinkIconImages() {
        List<FavoriteOrderImage> iconImages = new ArrayList<>();
        if (iconData != null) {
            for (FavoriteOrderImage IconImage : iconData) {
                if (IconImage.getLabel()
                        .toLowerCase()
                        .contains("icon.pink")) {
                    iconImages.add(IconImage);
                }
            }
        }
        return iconImages;
    }

    @Override
    public void load() {
        // The loader is null only when the instance was restored without its field initializers
        // running, so both transient fields are rebuilt together.
        if (optionsLoader == null) {
            context = new CardfreeInjectorWrapper().getContext();
            optionsLoader = new FavoriteOptionsLoader(context, null);
        }
        // The two requests are independent, and each one replaces only its own list.
        loadBackgroundData();
        loadIconData();
    }

    private void loadBackgroundData() {
        ResultCallback onBackgroundImagesReceived = new ResultCallback() {
            @Override
            public void complete(Object result) {
                try {
                    // result must be non-null, and its string form must be a JSON array of image
                    // objects. "[]" gives an empty list. If parsing throws, the error is logged
                    // and the previous list stays in place.
                    backgroundData = LoganSquare.parseList(result.toString(), FavoriteOrderImage.class);
                } catch (IOException e) {
                    ErrorLogger.logError(e);
                }
            }

            // A failed request runs this empty handler, so backgroundData keeps its current value.
            public void error(ErrorCode errorCode, ErrorDetails errorDetails) {

            }
        };
        optionsLoader.getUserOrderFavoriteOptionsBg(onBackgroundImagesReceived);
    }

    private void loadIconData() {
        ResultCallback onIconImagesReceived = new ResultCallback() {
            @Override
            public void complete(Object result) {
                try {
                    // Same as the background callback: a successful parse replaces iconData, and
                    // an IOException is logged and leaves iconData unchanged.
                    iconData = LoganSquare.parseList(result.toString(), FavoriteOrderImage.class);
                } catch (IOException e) {
                    ErrorLogger.logError(e);
                }
            }

            // An error report leaves iconData as it was.
            public void error(ErrorCode errorCode, ErrorDetails errorDetails) {

            }
        };
        optionsLoader.getUserOrderFavoriteOptionsIcon(onIconImagesReceived);
    }
}
