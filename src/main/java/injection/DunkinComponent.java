package injection;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

/**
 * The app's injection component: each inject method fills the injected fields of its target.
 * {@code DaggerDunkinComponent} builds it. The typed inject methods for the screens, fragments and
 * views are declared on {@link ScreenComponent}; callers reach them through
 * {@link #inject(Object)}, which picks the one for the target's class (or its nearest superclass).
 */
public interface DunkinComponent {
    void inject(DunkinApplication dunkinApplication);

    void inject(DunkinSettingsManager dunkinSettingsManager);

    /**
     * Fills the injected members of a screen, fragment or view, by the typed inject method for its
     * class or its nearest superclass that has one.
     */
    void inject(Object target);

    /** Same as {@link #inject(Object)}. */
    default void asInterface(Object target) {
        inject(target);
    }

    /** Same as {@link #inject(Object)}. */
    default void isCompatVectorFromResourcesEnabled(Object target) {
        inject(target);
    }

    /** Same as {@link #inject(Object)}. */
    default void injectInAppMessagePager(Object target) {
        inject(target);
    }

    /** Same as {@link #inject(Object)}. */
    default void injectForgotPassword(Object target) {
        inject(target);
    }
}
