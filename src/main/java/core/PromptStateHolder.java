package core;

import android.content.Context;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Whether a sign-in prompt (the biometric or verification step of a sign-up) is showing. The
 * state is kept in the settings so it outlives the screen that set it.
 */
public final class PromptStateHolder {

    private static final String KEY = "signInPromptShowing";

    public static final AtomicReference<PromptStateHolder> shared = new AtomicReference<>(new PromptStateHolder());

    public void update(Context context, boolean showing) {
        DunkinSettingsManager.getInstance().putSetting(KEY, showing);
    }
}
