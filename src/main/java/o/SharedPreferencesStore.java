/*
 * Implements PreferenceStore on Android SharedPreferences, where the first string names the
 * preferences file and the second names the key. Each call looks the file up again with mode 0
 * (MODE_PRIVATE), and the getters return the caller's default when the key is absent. Writes use
 * apply, which updates memory at once and writes to disk in the background.
 */
package o;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore implements PreferenceStore {
    private final Context context;

    public SharedPreferencesStore(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public void asInterface(final String s, final int n) {
        Intrinsics.checkNotNullParameter(s, "");
        // The mode n is used only for this lookup; the clear itself reopens the file with mode 0.
        if (this.context.getSharedPreferences(s, n) != null) {
            this.context.getSharedPreferences(s, 0).edit().clear().apply();
        }
    }

    @Override
    public boolean asBinder(final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        // Tells an absent key apart from one stored with a value equal to the default, which the
        // getters cannot do.
        return this.context.getSharedPreferences(s, 0).contains(s2);
    }

    @Override
    public boolean INotificationSideChannel(final String s, final String s2, final boolean b) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        return this.context.getSharedPreferences(s, 0).getBoolean(s2, b);
    }

    @Override
    public int onTransact(final String s, final String s2, final int n) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        return this.context.getSharedPreferences(s, 0).getInt(s2, n);
    }

    @Override
    public String INotificationSideChannel(final String s, final String s2, final String s3) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        Intrinsics.checkNotNullParameter(s3, "");
        // Unlike the other string getter, the default must be non-null and a null lookup result
        // becomes an empty string, so this never returns null.
        final String string = this.context.getSharedPreferences(s, 0).getString(s2, s3);
        String s4 = "";
        if (string != null) {
            s4 = string;
        }
        return s4;
    }

    @Override
    public String onTransact(final String s, final String s2, final String s3) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        // The default may be null, so this returns null for an absent key when s3 is null.
        return this.context.getSharedPreferences(s, 0).getString(s2, s3);
    }

    @Override
    public long INotificationSideChannel(final String s, final String s2, final long n) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        return this.context.getSharedPreferences(s, 0).getLong(s2, n);
    }

    @Override
    public void asInterface(final String s, final String s2, final boolean b) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        this.context.getSharedPreferences(s, 0).edit().putBoolean(s2, b).apply();
    }

    @Override
    public void asBinder(final String s, final String s2, final String s3) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        // s3 is not checked, and SharedPreferences treats putString with null as removing the key.
        this.context.getSharedPreferences(s, 0).edit().putString(s2, s3).apply();
    }

    @Override
    public void e1(final String s, final String s2, final long n) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(s2, "");
        this.context.getSharedPreferences(s, 0).edit().putLong(s2, n).apply();
    }
}
