/*
 * Binds the expire-points layout's child views to typed fields, so callers reach them without
 * repeated lookups. The static bind method looks up each required child by resource ID in a fixed
 * order and stops at the first one that is absent. It then either builds an instance or throws an
 * exception naming the missing ID. The constructor is private, so bind is the only way to get an
 * instance, and getRoot returns the root it was given.
 */
package app;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dunkinbrands.otgo.R;

public final class ExpirePointsBinding implements ViewBinding {
    /**
     * Root of the bound layout, cast from the view passed to bind; getRoot returns it.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Bound from R.id.btnPoints. bind checks every field below for null before constructing, so
     * none of them is ever null.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton pointsButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emptyExpirePointsLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView expireDates;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView expirePoints;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView expirePointsImg;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat pointsHistoryHeader;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat validExpirePointsLayout;
    /**
     * Only stores the views that bind already found; it does no lookup or null check of its own.
     */
    private ExpirePointsBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton pointsButton,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView description,
            @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat emptyExpirePointsLayout,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView expireDates,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView expirePoints,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView expirePointsImg,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView infoIcon,
            @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat pointsHistoryHeader,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView title,
            @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat validExpirePointsLayout) {
        this.rootLayout = rootView;
        this.pointsButton = pointsButton;
        this.description = description;
        this.emptyExpirePointsLayout = emptyExpirePointsLayout;
        this.expireDates = expireDates;
        this.expirePoints = expirePoints;
        this.expirePointsImg = expirePointsImg;
        this.infoIcon = infoIcon;
        this.pointsHistoryHeader = pointsHistoryHeader;
        this.title = title;
        this.validExpirePointsLayout = validExpirePointsLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        // Returns the same view that was passed to bind, typed as LinearLayoutCompat.
        return rootLayout;
    }

    /**
     * Walks the required IDs in order, and each lookup runs only after the previous view was
     * found. For example, if info_icon is absent, the checks for btnPoints through expirePointsImg
     * pass and id is left at R.id.info_icon. Control then falls out of the nested ifs, and the
     * exception names that resource.
     */
    @androidx.annotation.NonNull
    public static ExpirePointsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID currently being looked up. After a failed lookup it still holds that ID,
        // which the error message relies on, so it must be set before each findChildViewById call.
        int id;
        id = R.id.btnPoints;
        // Searches only among rootView's descendants; a null result means the layout lacks this
        // required view.
        androidx.appcompat.widget.AppCompatButton pointsButton = ViewBindings.findChildViewById(rootView, id);
        if (pointsButton != null) {
            id = R.id.description;
            androidx.appcompat.widget.AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.empty_expire_points_layout;
                androidx.appcompat.widget.LinearLayoutCompat emptyExpirePointsLayout = ViewBindings.findChildViewById(rootView, id);
                if (emptyExpirePointsLayout != null) {
                    id = R.id.expireDates;
                    androidx.appcompat.widget.AppCompatTextView expireDates = ViewBindings.findChildViewById(rootView, id);
                    if (expireDates != null) {
                        id = R.id.expirePoints;
                        androidx.appcompat.widget.AppCompatTextView expirePoints = ViewBindings.findChildViewById(rootView, id);
                        if (expirePoints != null) {
                            id = R.id.expirePointsImg;
                            androidx.appcompat.widget.AppCompatImageView expirePointsImg = ViewBindings.findChildViewById(rootView, id);
                            if (expirePointsImg != null) {
                                id = R.id.info_icon;
                                androidx.appcompat.widget.AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
                                if (infoIcon != null) {
                                    id = R.id.points_history_header;
                                    androidx.appcompat.widget.LinearLayoutCompat pointsHistoryHeader = ViewBindings.findChildViewById(rootView, id);
                                    if (pointsHistoryHeader != null) {
                                        // This ID comes from com.pelvinex.R, not the app's own R, so
                                        // the layout must carry that library's title ID.
                                        id = com.pelvinex.R.id.title;
                                        androidx.appcompat.widget.AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            id = R.id.valid_expire_points_layout;
                                            androidx.appcompat.widget.LinearLayoutCompat validExpirePointsLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (validExpirePointsLayout != null) {
                                                // The cast needs rootView to be a
                                                // LinearLayoutCompat; any other root type throws
                                                // ClassCastException here, after all children were
                                                // found.
                                                return new ExpirePointsBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, pointsButton,
                                                        description, emptyExpirePointsLayout, expireDates, expirePoints,
                                                        expirePointsImg, infoIcon, pointsHistoryHeader, title,
                                                        validExpirePointsLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into a
        // readable name, and it throws Resources.NotFoundException if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by a resource name of the form package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
