package app;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import common.RefreshableLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh frame of the home page.
 */
public class PullToRefreshLayout extends SwipeRefreshLayout implements RefreshableLayout {

    @Nullable
    private RefreshableLayout.RefreshCheckHandler refreshCheckHandler;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(@Nullable RefreshableLayout.RefreshListener listener) {
        setOnRefreshListener(listener == null ? null : (SwipeRefreshLayout.OnRefreshListener) listener::onRefresh);
    }

    /** A pull starts a refresh only while the handler allows it. */
    public void setRefreshCheckHandler(@Nullable RefreshableLayout.RefreshCheckHandler handler) {
        this.refreshCheckHandler = handler;
    }

    @Override
    public boolean canChildScrollUp() {
        // Reporting that the content can still scroll up keeps the pull from starting a refresh.
        if (refreshCheckHandler != null && !refreshCheckHandler.canRefresh()) {
            return true;
        }
        return super.canChildScrollUp();
    }

    /** Hides the refresh spinner. */
    public void stopRefreshing() {
        setRefreshing(false);
    }
}
