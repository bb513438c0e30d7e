package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;

import java.util.List;

public final class connectViewModel implements isErrorMessageEqualTo {
    private final getAuthenticationError dataSource;

    public connectViewModel(Context context) {
        ExcludeInsets.e1(context, "");
        // Each view model builds its own data source from the given context.
        this.dataSource = new getAuthenticationResult(context);
    }

    @Override
    public void asInterface(boolean forceReload, putCount<List<PointsHistoryResponse>> onResult) {
        ExcludeInsets.e1(onResult, "");
        // Passes forceReload and the callback straight to the data source, which delivers the
        // result.
        this.dataSource.asBinder(forceReload, onResult);
    }
}
