/*
 * Abstract data-binding base for a menu screen, holding a frame container, an included header
 * binding, a MenuOTGOHeader, a content layout, a TouchListeningScrollView and a
 * DisabledSwipeRefreshLayout. Besides these fixed views it carries one bindable variable, the
 * fragment's header handler, which a subclass stores through setFragmentListener.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.SimpleHeaderLayoutBinding;
import com.ixverix.android.dunkindonuts.fragments.MenuScreenFragment;
import com.ixverix.android.dunkindonuts.views.DisabledSwipeRefreshLayout;
import com.ixverix.android.dunkindonuts.views.MenuOTGOHeader;
import com.ixverix.android.dunkindonuts.views.TouchListeningScrollView;

public abstract class MenuScreenBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final SimpleHeaderLayoutBinding headerBinding;
    public final MenuOTGOHeader header;
    public final LinearLayout contentLayout;
    public final TouchListeningScrollView scrollView;
    public final DisabledSwipeRefreshLayout refreshLayout;
    @Bindable
    protected MenuScreenFragment.HeaderHandler listener;
    
    protected MenuScreenBinding(final Object o, final View view, final int n, final FrameLayout container, final SimpleHeaderLayoutBinding headerBinding, final MenuOTGOHeader header, final LinearLayout contentLayout, final TouchListeningScrollView scrollView, final DisabledSwipeRefreshLayout refreshLayout) {
        super(o, view, n);
        this.container = container;
        this.headerBinding = headerBinding;
        this.header = header;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }
    
    public abstract void setFragmentListener(@Nullable final MenuScreenFragment.HeaderHandler p0);
}
