package core;

import common.BadgingFeature;
import common.BadgingState;

/**
 * Whether the user may see achievements.
 */
public final class AchievementAccess {

    private AchievementAccess() {
    }

    public static boolean isAllowed() {
        return BadgingFeature.isEnabled() && !BadgingState.getInstance().isRestricted();
    }
}
