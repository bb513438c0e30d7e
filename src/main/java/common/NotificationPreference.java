package common;

import com.ixverix.android.sdk.user.NotificationPreferences;

import java.io.Serializable;

/**
 * One notification preference as the preference list service sends it: a code and the push,
 * e-mail and SMS switches.
 */
public class NotificationPreference extends NotificationPreferences implements Serializable {
}
