package injection;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

/**
 * The app's injection component: each inject method fills the injected fields of its target.
 * {@code DaggerDunkinComponent} builds it.
 */
public interface DunkinComponent {
    void inject(DunkinApplication dunkinApplication);

    void inject(DunkinSettingsManager dunkinSettingsManager);
}
