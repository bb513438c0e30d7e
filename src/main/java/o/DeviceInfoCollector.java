package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a one-time snapshot of device, network, battery and root state, plus lists fetched with
 * the token when enabled.
 */
public final class DeviceInfoCollector {
    public final CollectorConfig config;
    public final BatteryReceiver useTextDefault;
    public final TokenHolder token;

    public DeviceInfoCollector(TokenHolder token, CollectorConfig config) {
        Intrinsics.checkNotNullParameter(config, "");
        this.useTextDefault = new BatteryReceiver();
        this.token = token;
        this.config = config;
    }

    public final DeviceInfo collect(Context ctx) {
        ArrayList arrayList;
        ArrayList arrayList2;
        Intrinsics.checkNotNullParameter(ctx, "");
        // Read here but null-checked only at the end, after both fetches have already run.
        String string = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "");
        int i;
        try {
            // A missing brightness setting aborts the whole collection.
            i = Settings.System.getInt(ctx.getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            // Passed on unchecked, as this method declares no exceptions
            throw rethrow(e);
        }
        Object systemService = ctx.getSystemService("phone");
        Intrinsics.checkNotNull(systemService, "");
        String networkOperatorName = ((TelephonyManager) systemService).getNetworkOperatorName();
        NullChecks.requireNonNullRef(networkOperatorName);
        // An empty operator name is stored as null.
        if (!(networkOperatorName.length() > 0)) {
            networkOperatorName = null;
        }
        Object systemService2 = ctx.getSystemService("phone");
        Intrinsics.checkNotNull(systemService2, "");
        // Any SIM state other than 1 (absent) counts as having a SIM, including the unknown state.
        boolean z = ((TelephonyManager) systemService2).getSimState() != 1;
        ContextInfo contextInfo = ContextInfoReader.read(ctx);
        Integer num = null;
        // Network type needs READ_PHONE_STATE; without that permission it stays null.
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE") == 0) {
            Object systemService3 = ctx.getSystemService("phone");
            Intrinsics.checkNotNull(systemService3, "");
            num = Integer.valueOf(((TelephonyManager) systemService3).getNetworkType());
        }
        String str = Build.VERSION.RELEASE;
        int i2 = Build.VERSION.SDK_INT;
        String property = System.getProperty("os.version");
        if (property == null) {
            // An absent kernel version becomes an empty string.
            property = new String();
        }
        String str2 = Build.MODEL;
        String str3 = Build.DEVICE;
        String str4 = Build.MANUFACTURER;
        String str5 = Build.FINGERPRINT;
        String str6 = Build.BOARD;
        String str7 = Build.BOOTLOADER;
        String str8 = Build.BRAND;
        String str9 = Build.DISPLAY;
        String str10 = Build.HARDWARE;
        long j = Build.TIME;
        String str11 = Build.USER;
        boolean hasSystemFeature = ctx.getPackageManager().hasSystemFeature("android.hardware.location.gps");
        boolean hasSystemFeature2 = ctx.getPackageManager().hasSystemFeature("android.hardware.sensor.gyroscope");
        boolean hasSystemFeature3 = ctx.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer");
        boolean hasSystemFeature4 = ctx.getPackageManager().hasSystemFeature("android.hardware.ethernet");
        boolean hasSystemFeature5 = ctx.getPackageManager().hasSystemFeature("android.hardware.touchscreen");
        boolean hasSystemFeature6 = ctx.getPackageManager().hasSystemFeature("android.hardware.nfc");
        boolean hasSystemFeature7 = ctx.getPackageManager().hasSystemFeature("android.hardware.wifi");
        // BATTERY_CHANGED is sticky, so registering returns the last broadcast at once; the
        // receiver is removed straight after.
        Intent registerReceiver = ctx.registerReceiver(this.useTextDefault, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        ctx.unregisterReceiver(this.useTextDefault);
        // Missing extras read as 0; with no sticky intent the whole battery info is null.
        BatteryInfo batteryInfo = registerReceiver != null ? new BatteryInfo(registerReceiver.getIntExtra("health", 0), registerReceiver.getIntExtra("level", 0), registerReceiver.getIntExtra("plugged", 0), registerReceiver.getIntExtra("status", 0), registerReceiver.getExtras() != null ? registerReceiver.getExtras().getString("technology") : null, registerReceiver.getIntExtra("temperature", 0), registerReceiver.getIntExtra("voltage", 0)) : null;
        String locale = Locale.getDefault().toString();
        Intrinsics.checkNotNullExpressionValue((Object) locale, "");
        long currentTimeMillis = System.currentTimeMillis();
        // Counts as rooted if any listed path exists or the su lookup prints at least one line.
        String[] strArr = RootPaths.locations;
        int length = strArr.length;
        int i3 = 0;
        boolean z2;
        while (true) {
            if (i3 >= length) {
                z2 = false;
                break;
            }
            try {
                if (new File(strArr[i3]).exists()) {
                    z2 = true;
                    break;
                }
            } catch (NullPointerException e) {
            }
            i3++;
        }
        boolean z3 = false;
        Process process = null;
        try {
            Process exec = Runtime.getRuntime().exec("/system/xbin/which su");
            process = exec;
            boolean z5 = new BufferedReader(new InputStreamReader(exec.getInputStream())).readLine() != null;
            z3 = z5;
        } catch (Throwable th) {
            // A failed lookup counts as no su binary found
            z3 = false;
        }
        // Null only if exec itself failed; otherwise the process is destroyed whether or not
        // reading succeeded.
        if (process != null) {
            process.destroy();
        }
        boolean z6 = z2 || z3;
        String str12 = Build.TAGS;
        NullChecks.requireNonNullRef(str12);
        // The test-keys tag marks a build not signed with release keys.
        boolean z7 = Strings.containsDefault((CharSequence) str12, (CharSequence) "test-keys", false, 2, (Object) null);
        // Both fetches need a token; with no token or with the flag off, the list is left empty.
        if (this.config.autoStart && this.token != null) {
            PrimarySource primarySource = PrimarySource.INSTANCE;
            String str13 = this.token.token;
            Intrinsics.checkNotNullParameter(str13, "");
            ArrayList arrayList3 = new ArrayList();
            Coroutines.runBlockingDefault(null, new PrimaryFetchTask(str13, arrayList3, null), 1, null);
            arrayList = arrayList3;
        } else {
            arrayList = new ArrayList();
        }
        if (this.config.fetchSecondary && this.token != null) {
            SecondarySource secondarySource = SecondarySource.INSTANCE;
            String str14 = this.token.token;
            Intrinsics.checkNotNullParameter(str14, "");
            ArrayList arrayList4 = new ArrayList();
            Coroutines.runBlockingDefault(null, new SecondaryFetchTask(str14, arrayList4, null), 1, null);
            arrayList2 = arrayList4;
        } else {
            arrayList2 = new ArrayList();
        }
        // A null here is reported only after both fetches have run.
        NullChecks.requireNonNullRef(string);
        int i4 = displayMetrics.widthPixels;
        int i5 = displayMetrics.heightPixels;
        NullChecks.requireNonNullRef(str);
        NullChecks.requireNonNullRef(str2);
        NullChecks.requireNonNullRef(str3);
        NullChecks.requireNonNullRef(str4);
        NullChecks.requireNonNullRef(str5);
        NullChecks.requireNonNullRef(str6);
        NullChecks.requireNonNullRef(str7);
        NullChecks.requireNonNullRef(str8);
        NullChecks.requireNonNullRef(str9);
        NullChecks.requireNonNullRef(str10);
        NullChecks.requireNonNullRef(str11);
        return new DeviceInfo(string, i4, i5, i, networkOperatorName, z, contextInfo, num, str, i2, property, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, hasSystemFeature, hasSystemFeature2, hasSystemFeature3, hasSystemFeature4, hasSystemFeature5, hasSystemFeature6, hasSystemFeature7, batteryInfo, locale, currentTimeMillis, z6, z7, arrayList, arrayList2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
