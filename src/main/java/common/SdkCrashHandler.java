/*
 * Handles uncaught exceptions by reporting crashes whose stack passes through a class whose name
 * contains the SDK package string, then passes every crash it does not ignore to previousHandler.
 * It builds a map of exception details, stack symbols, timestamp, and app and device info read
 * from AppContextHolder.application. The map is serialized to JSON and sent through
 * ReportSenderHolder.sender under appId. The static appId, previousHandler and reporting fields
 * are shared state, and appId must be set before a crash for any report to go out.
 */
package common;

import android.app.Application;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkCrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * When null, no report is sent; with an application registered, the requireNonNull below
     * throws instead and the catch swallows it.
     */
    public static String appId = null;
    /**
     * Receives the crash after this handler's own work; when null, handling stops here.
     */
    public static Thread.UncaughtExceptionHandler previousHandler = null;
    public static boolean reporting = false;
    public static final SdkCrashHandler INSTANCE = new SdkCrashHandler();
    public static boolean isReporterAlreadyActive = false;
    public static boolean isUncaughtExceptionEnable = false;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // A crash raised while another is being handled is ignored
        if (reporting) {
            return;
        }
        // Set before any work and cleared once reporting ends, whether or not it succeeded.
        reporting = true;
        try {
        // Frames are scanned from innermost outward, and the break below ends the scan at the
        // first matching frame, so one crash yields at most one report.
        Iterator frames = ArrayIteratorKt.iterator(th.getStackTrace());
        while (frames.hasNext()) {
            String className = ((StackTraceElement) frames.next()).getClassName();
            // Only crashes that pass through the SDK are reported
            if (StringsKt.contains(className, "com.dalvitro.mobile_sdk", false)) {
                // Stays empty when no application is registered, in which case an empty JSON
                // object is still sent if appId is set.
                HashMap<String, Object> hashMap = new HashMap<>();
                Application application = AppContextHolder.application;
                if (application != null) {
                    DeviceInfo deviceInfo = new DeviceInfoCollector(null, new DeviceInfoSource()).collect(application);
                    AppInfo appInfo = AppInfoReader.read(application);
                    ArrayList<String> stackSymbols = new ArrayList<>();
                    Iterator symbolFrames = ArrayIteratorKt.iterator(th.getStackTrace());
                    while (symbolFrames.hasNext()) {
                        stackSymbols.add(((StackTraceElement) symbolFrames.next()).toString());
                    }
                    hashMap.put(CrashReportKey.EXCEPTION_CALL_STACK_SYMBOLS.key(), stackSymbols);
                    hashMap.put(CrashReportKey.EXCEPTION_NAME.key(), th.toString());
                    // String.valueOf turns a null message into the text "null", so this key is
                    // always present.
                    hashMap.put(CrashReportKey.EXCEPTION_REASON.key(), String.valueOf(th.getMessage()));
                    // Converted to whole seconds by integer division, e.g. 12,345 ms becomes 12.
                    hashMap.put(CrashReportKey.TIMESTAMP.key(), Long.valueOf(new Date().getTime() / ((long) 1000)));
                    String appIdKey = CrashReportKey.APP_ID.key();
                    String appIdValue = appId;
                    // appId must be set whenever the application is; otherwise this throws and
                    // no report is sent.
                    Objects.requireNonNull(appIdValue);
                    hashMap.put(appIdKey, appIdValue);
                    hashMap.put(CrashReportKey.SDK_VERSION.key(), appInfo.sdkVersion);
                    hashMap.put(CrashReportKey.APP_NAME.key(), appInfo.appName);
                    hashMap.put(CrashReportKey.APP_VERSION.key(), appInfo.appVersion);
                    hashMap.put(CrashReportKey.BUNDLE_IDENTIFIER.key(), appInfo.bundleId);
                    hashMap.put(CrashReportKey.DEVICE_MODEL.key(), deviceInfo.deviceModel);
                    hashMap.put(CrashReportKey.OS_VERSION.key(), deviceInfo.osVersion);
                }
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    try {
                        // putOpt skips a null key or value, so a null app or device field is left
                        // out of the payload rather than written as null.
                        jsonObject.putOpt(entry.getKey(), entry.getValue());
                    } catch (JSONException ex) {
                        // The rethrown exception is swallowed by the outer catch, so the crash
                        // still reaches previousHandler.
                        throw sneakyThrow(ex);
                    }
                }
                String payload = JSONObjectInstrumentation.toString(jsonObject);
                String str = appId;
                if (str != null) {
                    ReportType reportType = ReportType.EXCEPTION;
                    // A null sender throws here, and the catch below swallows it.
                    ReportSender sender = ReportSenderHolder.sender;
                    sender.send(payload, reportType, str);
                }
                break;
            }
        }
        } catch (Throwable ignored) {
            // A report that cannot be built or sent must not keep the crash from the previous handler.
        } finally {
            reporting = false;
        }
        // Runs outside the try, so delegation happens whether reporting succeeded, failed or was
        // skipped, but not when the re-entry guard returned early.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so the original checked exception
        // propagates unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
