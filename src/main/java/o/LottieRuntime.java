/*
 * Holds process-wide settings and lazily built singletons for an animation runtime: render mode,
 * clock, logging switch, disk cache config, and a network fetcher backed by an optional network
 * cache. Static defaults are set once at class load. Section timing runs only while enabled is
 * true and keeps one session per thread. getFetcher builds the cache through getNetworkCache on
 * first use and reuses both afterwards, so settings read at build time do not affect later calls.
 */
package o;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public class LottieRuntime {
    public static boolean debugEnabled;
    private static NetworkCacheFactory networkCacheFactory;
    private static DiskCacheConfig diskCacheConfig;
    private static volatile NetworkFetcher fetcher;
    private static boolean enabled;
    private static RenderMode renderMode;
    private static Clock clock;
    private static boolean networkCacheEnabled;
    private static boolean loggingEnabled;
    private static ThreadLocal<ThreadSession> threadSessions;
    private static volatile NetworkCache networkCache;

    static {
        LottieRuntime.loggingEnabled = true;
        LottieRuntime.renderMode = RenderMode.AUTOMATIC;
        LottieRuntime.networkCacheEnabled = true;
        // Defaults: logging on, automatic render mode, network cache on and a default clock;
        // enabled keeps its default of false.
        LottieRuntime.clock = new DefaultClock();
    }

    public static boolean isEnabled() {
        return LottieRuntime.enabled;
    }

    public static void beginSection(final String s) {
        if (!LottieRuntime.enabled) {
            return;
        }
        getThreadSession().beginSection(s);
    }

    public static float endSection(final String s) {
        if (!LottieRuntime.enabled) {
            // When timing is disabled, 0 is returned in place of an elapsed value.
            return 0.0f;
        }
        return getThreadSession().endSection(s);
    }

    private static ThreadSession getThreadSession() {
        ThreadSession value;
        // Each thread gets its own session on first use, so sections opened on different threads
        // do not mix.
        if ((value = LottieRuntime.threadSessions.get()) == null) {
            value = new ThreadSession();
            LottieRuntime.threadSessions.set(value);
        }
        return value;
    }

    public static NetworkFetcher getFetcher(@NonNull final Context context) {
        NetworkFetcher networkFetcher;
        // Double-checked locking: the volatile read skips the lock once the fetcher exists, and
        // the second check inside the lock stops two threads from each building one.
        if ((networkFetcher = LottieRuntime.fetcher) == null) {
            synchronized (NetworkFetcher.class) {
                if ((networkFetcher = LottieRuntime.fetcher) == null) {
                    DiskCacheConfig diskCacheConfig = LottieRuntime.diskCacheConfig;
                    if (diskCacheConfig == null) {
                        diskCacheConfig = new DefaultDiskCacheConfig();
                    }
                    // The cache passed here is null when the network cache is disabled.
                    networkFetcher = new NetworkFetcher(getNetworkCache(context), diskCacheConfig);
                    LottieRuntime.fetcher = networkFetcher;
                }
            }
        }
        return networkFetcher;
    }

    public static NetworkCache getNetworkCache(@NonNull final Context context) {
        // This check comes before the cached instance, so disabling returns null even after a
        // cache was built.
        if (!LottieRuntime.networkCacheEnabled) {
            return null;
        }
        final Context applicationContext = context.getApplicationContext();
        NetworkCache instance;
        if ((instance = LottieRuntime.networkCache) == null) {
            synchronized (NetworkCache.class) {
                if ((instance = LottieRuntime.networkCache) == null) {
                    NetworkCacheFactory obj = LottieRuntime.networkCacheFactory;
                    if (obj == null) {
                        // The default factory captures the application context rather than the
                        // caller's, so the long-lived cache keeps no shorter-lived context.
                        obj = (() -> getNetworkCacheFile(applicationContext));
                    }
                    instance = new NetworkCache(obj);
                    LottieRuntime.networkCache = instance;
                }
            }
        }
        return instance;
    }

    private static File getNetworkCacheFile(final Context context) {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }

    public static boolean isDebugEnabled() {
        return LottieRuntime.loggingEnabled;
    }

    public static RenderMode getRenderMode() {
        return LottieRuntime.renderMode;
    }

    public static Clock getClock() {
        return LottieRuntime.clock;
    }
}
