/*
 * Holds typed references to the views of one inflated layout as a data-binding class. A concrete
 * subclass passes the root view and each child view into the protected constructor. The
 * constructor hands the first three arguments to ViewDataBinding and stores the rest in public
 * final fields, so callers reach each child directly.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MenuBuilder extends ViewDataBinding {
    public final AppCompatImageView endIcon;
    public final AppCompatImageView startIcon;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat firstContainer;
    public final RecyclerView recyclerView;
    public final LottieAnimationView lottieAnimation;
    public final View separator;
    public final AppCompatTextView messageText;
    public final AppCompatImageView iconView;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView subtitleText;
    public final IncludedLayoutBinding includedLayout;
    public final LinearLayoutCompat secondContainer;

    /**
     * Parameter order differs from field order, so a subclass must pass views in this signature's
     * order. Swapping two arguments of the same type, such as startIcon and endIcon, still
     * compiles but binds the wrong widget.
     */
    protected MenuBuilder(Object obj, View view, int i, AppCompatImageView startIcon, IncludedLayoutBinding includedLayout, AppCompatTextView titleText, LinearLayoutCompat firstContainer, AppCompatImageView iconView, RelativeLayout relativeLayout, LottieAnimationView lottieAnimation, View separator, LinearLayoutCompat secondContainer, AppCompatTextView subtitleText, AppCompatTextView messageText, AppCompatImageView endIcon, RecyclerView recyclerView) {
        // obj, view and i go straight to ViewDataBinding as its binding component, root view and
        // count of locally observed fields.
        super(obj, view, i);
        this.startIcon = startIcon;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.firstContainer = firstContainer;
        this.iconView = iconView;
        this.relativeLayout = relativeLayout;
        this.lottieAnimation = lottieAnimation;
        this.separator = separator;
        this.secondContainer = secondContainer;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.endIcon = endIcon;
        this.recyclerView = recyclerView;
    }
}
