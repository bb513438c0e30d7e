package o;

import android.view.View;

public interface OnViewAttachedListener {

    void onViewAttached(View view);
}
