package o;

import android.view.View;

public interface MenuPresenterCallback {

    void onViewAttached(View view);
}
