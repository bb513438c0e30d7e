/*
 * Base class for a generated data binding over the challenges list fragment layout. It exposes the
 * list's RecyclerView and two text views, and holds a bindable ChallengesHandler that a subclass
 * stores. The one-argument inflate supplies the default binding component and delegates to the
 * two-argument form. That form inflates the layout with no parent and without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ChallengesHandler;

public abstract class ChallengesListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleView;
    @androidx.annotation.NonNull
    public final AppCompatTextView challengeInfoText;
    @androidx.annotation.Nullable
    @Bindable
    protected ChallengesHandler handler;

    public abstract void setHandler(@androidx.annotation.Nullable final ChallengesHandler handler);

    protected ChallengesListBinding(final Object o, final View view, final int n, final AppCompatTextView challengeInfoText, final RecyclerView recyclerView, final AppCompatTextView subtitleView) {
        super(o, view, n);
        this.challengeInfoText = challengeInfoText;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
    }

    @androidx.annotation.NonNull
    public static ChallengesListBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChallengesListBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // to a hierarchy itself. The cast assumes the binding generated for this layout extends
        // this class.
        return (ChallengesListBinding)inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_challenges_list, null, false, component);
    }
}
