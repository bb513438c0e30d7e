package com.talradex;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.talradex.domain.Config;
import com.talradex.network.NetworkProvider;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import cipher.StringCipher;

import loader.ClassLocator;

import core.ActivityLifecycleHandler;
import core.AppInfo;
import core.ConfigManager;
import common.ErrorReporter;
import core.GuardRuntime;
import core.IntegrityCheck;
import core.RequestHandler;
import core.SdkUtils;
import core.TaskRunner;
import core.TextDecoder;
import core.UpdateTask;

@SuppressWarnings("unused")
public class APIGuard {
    public static int MODULUS = 2;
    public static int EXPECTED_REMAINDER = 0;
    public static int OFFSET = 1;
    public static int COUNTER = 80;
    private static int flowSeed = 0;
    private static final Long pollTimeoutMs = 5000L;
    private static final Integer retryCount = 10;
    private static int flowCounter = 1;
    private ConfigManager configManager;
    private RequestHandler requestHandler;
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private AtomicBoolean running = new AtomicBoolean(false);
    private String appKey;
    private UpdateTask updateTask;
    private int initState = INIT_PROCEED;
    private OnReadyCallback onReadyCallback;
    private SdkInitializedCallback sdkInitializedCallback;
    private String assetPath;
    private static String decodedKey = "";

    public static final int INIT_DELAY = 0x0;

    public static final int INIT_PROCEED = 0x2;

    static {
        try {
            decodedKey = decrypt(StringCipher.decodeMixed("", '\u0086', '\u0019', '\u0002'), 2, decodedKey, '\u009c', '\u0003');
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public APIGuard() {
        try {
            assetPath = decrypt(StringCipher.decode("", '\u009c', '\0'), 2, "", '\u00ca', '\u0001');
            GuardRuntime.start();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Initializes the SDK from the default asset file. The Application has to
     * implement the {@link Callback} interface, otherwise
     * {@link IllegalArgumentException} is thrown.
     *
     * @param application instance of Application class
     * @param initState   {@link #INIT_DELAY} or {@link #INIT_PROCEED}
     * @see APIGuard.Callback
     */
    public void initialize(Application application, int initState) {
        try {
            Callback callback = toCallback(application);

            notifyCallback(callback);

            try {
                initialize(application, callback, openAsset(application, getAssetName()), initState);
            } catch (IOException ex) {
                ErrorReporter.report(decrypt(StringCipher.decode("", '\u007f', '\u0004'), 3, "", 'p', '\b', '\u0001'), decrypt(StringCipher.decodeMixed("", '\u00ce', '\u00c5', '\0'), 2, "", '\u0094', '\0') + ex.toString());
            } catch (IllegalArgumentException ex) {
                ErrorReporter.report(decrypt(StringCipher.decode("", '(', '\u0002'), 3, "", '\u00d8', '\u00f2', '\0'), decrypt(StringCipher.decodeMixed("", '\u00f2', '\u00b8', '\u0002'), 2, "", '\u00b8', '\u0003') + ex.toString());
            } catch (Exception e) {
                ErrorReporter.report(decrypt(StringCipher.decode("", '\u00a6', '\u0005'), 3, "", 'A', '.', '\u0002'), decrypt(StringCipher.decodeMixed("", '\u00f1', '\f', '\u0001'), 2, "", 'B', '\u0001') + e.toString());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Initializes the SDK from a raw resource.
     *
     * @param application instance of Application class
     * @param callback    instance which implements {@link Callback}.
     *                    If it is null {@link IllegalArgumentException} is thrown
     * @param resId       raw resource ID of the configuration file
     * @param initState   {@link #INIT_DELAY} or {@link #INIT_PROCEED}
     * @see APIGuard.Callback
     */
    public void initialize(Application application, Callback callback, int resId, int initState) {
        try {
            if (callback != null) {
                notifyCallback(callback);
                try {
                    initialize(application, callback, application.getApplicationContext().getResources().openRawResource(resId), initState);
                } catch (Resources.NotFoundException ex) {
                    ErrorReporter.report(decrypt(StringCipher.decodeMixed("", 'f', 's', '\0'), 2, "", '\u00cd', '\u0005'), decrypt(StringCipher.decode("", '\u00e7', '\u0005'), 3, "", 'N', '\u0010', '\u0002') + ex.toString());
                } catch (IllegalArgumentException ex) {
                    ErrorReporter.report(decrypt(StringCipher.decodeMixed("", 'N', '\u0010', '\u0002'), 2, "", 'z', '\u0003'), decrypt(StringCipher.decode("", '\u0011', '\u0004'), 3, "", 'f', 's', '\0') + ex.toString());
                } catch (Exception e) {
                    ErrorReporter.report(decrypt(StringCipher.decode("", 'z', '\u0003'), 2, "", '\u0011', '\u0004'), decrypt(StringCipher.decodeMixed("", 'm', 'j', '\u0003'), 2, "", 'z', '\u0001') + e.toString());
                }
            } else {
                throw new IllegalArgumentException(decrypt(StringCipher.decode("", '\u00cd', '\u0005'), 3, "", 'm', 'j', '\u0003'));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Initializes the SDK from a raw resource with the given app key.
     *
     * @param application instance of Application class
     * @param callback    instance which implements {@link Callback}
     * @param resId       raw resource ID of the configuration file
     * @param initState   {@link #INIT_DELAY} or {@link #INIT_PROCEED}
     * @param appKey      key for initialization of SDK, must not be null or empty
     * @see APIGuard.Callback
     */
    public void initialize(Application application, Callback callback, int resId, int initState, String appKey) {
        try {
            if (appKey == null || appKey.isEmpty()) {
                throw new IllegalArgumentException(decrypt(StringCipher.decode("", 'z', '\u0001'), 3, "", '4', '\u00f7', '\u0001'));
            } else {
                this.appKey = appKey;
                initialize(application, callback, resId, initState);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Initializes the SDK from an asset file.
     *
     * @param application instance of Application class
     * @param callback    instance which implements {@link Callback}.
     *                    If it is null {@link IllegalArgumentException} is thrown
     * @param assetName   asset file name
     * @param initState   {@link #INIT_DELAY} or {@link #INIT_PROCEED}
     * @see APIGuard.Callback
     */
    public void initialize(Application application, Callback callback, String assetName, int initState) {
        try {
            if (callback != null) {
                notifyCallback(callback);
                try {
                    initialize(application, callback, openAsset(application, assetName), initState);
                } catch (IOException ex) {
                    ErrorReporter.report(decrypt(StringCipher.decode("", 'j', '\0'), 2, "", '\u00bd', '\u0002'), decrypt(StringCipher.decode("", 'C', '\u0003'), 2, "", '\u00a9', '\0') + ex.toString());
                } catch (IllegalArgumentException ex) {
                    ErrorReporter.report(decrypt(StringCipher.decode("", '\u0003', '\u0005'), 2, "", '\u00d9', '\u0001'), decrypt(StringCipher.decode("", 'P', '\0'), 2, "", 'j', '\0') + ex.toString());
                } catch (Exception e) {
                    ErrorReporter.report(decrypt(StringCipher.decode("", '\u00f7', '\u0003'), 2, "", '\u00f7', '\u0003'), decrypt(StringCipher.decodeMixed("", '+', 'x', '\0'), 2, "", 'p', '\u0005') + e.toString());
                }
            } else {
                throw new IllegalArgumentException(decrypt(StringCipher.decode("", '\u00eb', '\u0004'), 2, "", '\u00a5', '\0'));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Initializes the SDK from an asset file with the given app key.
     *
     * @param application instance of Application class
     * @param callback    instance which implements {@link Callback}
     * @param assetName   asset file name
     * @param initState   {@link #INIT_DELAY} or {@link #INIT_PROCEED}
     * @param appKey      key for initialization of SDK, must not be null or empty
     * @see APIGuard.Callback
     */
    public void initialize(Application application, Callback callback, String assetName, int initState, String appKey) {
        try {
            if (appKey == null || appKey.isEmpty()) {
                throw new IllegalArgumentException(decrypt(StringCipher.decode("", 'p', '\u0005'), 2, "", '\u00e7', '\u0005'));
            } else {
                this.appKey = appKey;
                initialize(application, callback, assetName, initState);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads the update header of a response and applies it when the SDK is ready.
     *
     * @param response {@link AGResponse} wrapper for response
     * @throws NotReadyException
     */
    public void parseResponse(AGResponse response) throws NotReadyException {
        try {
            if (null == response) {
                ErrorReporter.report(decrypt(StringCipher.decode("", '%', '\u0003'), 2, "", '!', '\u0001'), decrypt(StringCipher.decode("", '!', '\u0001'), 3, "", '\u00d0', '\u0015', '\u0001'));
                return;
            }
            if (!checkInitialized() || configManager == null) {
                return;
            }
            handleResponseHeaders(response);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the request to the request handler so that its headers can be modified.
     *
     * @param request wrapper to use with request
     * @throws NotReadyException
     */
    public void transformRequest(AGRequest request) throws NotReadyException {
        try {
            if (request == null) {
                ErrorReporter.report(decrypt(StringCipher.decode("", '\u00c7', '\u0005'), 2, "", '\u00c7', '\u0005'), decrypt(StringCipher.decodeMixed("", '4', '\u00f7', '\u0001'), 2, "", '%', '\u0003'));
                return;
            }
            if (checkInitialized()) {
                requestHandler.transformRequest(request);
            } else {
                if (isRunningOrInitialized()) {
                    if (requestHandler != null) {
                        requestHandler.transformRequest(request);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the value of the request handler once the SDK is ready,
     * otherwise a fixed fallback string.
     *
     * @throws NotReadyException
     */
    protected String getAssetPath() throws NotReadyException {
        try {
            return checkInitialized() ? requestHandler.getAppKey() : decrypt(StringCipher.decodeMixed("", '\u00d0', '\u0015', '\u0001'), 3, "", ',', '\u0001', '\0');
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return whether the update task reports itself as active
     */
    protected boolean isBaseKernelState() {
        return updateTask != null ? updateTask.isActive() : false;
    }

    protected InputStream openAsset(Application application, String assetName) throws IOException {
        try {
            int seed = flowCounter + 47;
            flowSeed = seed % 128;
            Context appContext;
            try {
                appContext = (Context) Application.class.getMethod("", (Class<?>[]) null).invoke(application, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            AssetManager assets = appContext.getResources().getAssets();
            if (seed % 2 != 0) {
                // unreachable while flowCounter stays odd
                int unreachable = 21 / 0;
            }
            int next = flowCounter + 57;
            flowSeed = next % 128;
            flowCounter = (flowSeed + 39) % 128;
            try {
                Class<?> clazz = (Class<?>) ClassLocator.locate(4, '\u86bc', 0);
                return (InputStream) clazz.getMethod("", AssetManager.class, String.class).invoke(null, assets, assetName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    synchronized void initialize(Application application, Callback callback, InputStream assetInputStream, int initState) throws IllegalArgumentException {
        try {
            if (initialized.get() || running.get()) {
                return;
            }
            running.set(Boolean.TRUE.booleanValue());
            this.initState = initState;
            if (this.initState != INIT_DELAY && this.initState != INIT_PROCEED) {
                running.set(Boolean.FALSE.booleanValue());
                throw new IllegalArgumentException(decrypt(StringCipher.decode("", 'X', '\0'), 2, "", '\u00aa', '\u0003'));
            }
            if (null == application) {
                running.set(Boolean.FALSE.booleanValue());
                throw new IllegalArgumentException(decrypt(StringCipher.decodeMixed("", ',', '\u0001', '\0'), 3, "", '\u00b8', '~', '\0'));
            }
            if (null == assetInputStream) {
                ErrorReporter.reportError(decrypt(StringCipher.decode("", '\u00aa', '\u0003'), 2, "", 'X', '\0'), decrypt(StringCipher.decodeMixed("", '\u00b8', '~', '\0'), 2, "", '\u00fb', '\u0005'));
            }
            final Context context = application.getApplicationContext();
            SdkUtils.attachContext(context);
            configManager = new ConfigManager(context, appKey);
            configManager.load(assetInputStream, new ConfigManager.LoadListener() {
                @Override
                public void onSuccess() {
                    AppInfo appInfo = new AppInfo(context);
                    appInfo.collect();
                    final Config config = configManager.getConfig();
                    NetworkProvider networkProvider = new NetworkProvider(context, callback, config.getUpdateTimeout(), TimeUnit.MILLISECONDS);
                    requestHandler = new RequestHandler(configManager, appInfo, context);
                    updateTask = new UpdateTask(configManager, requestHandler, networkProvider, callback, SdkUtils.provideDefault());
                    application.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(requestHandler, updateTask));
                    TaskRunner.subscribe(requestHandler.createTask(), new TaskRunner.Observer() {
                        private boolean isBaseKernel() {
                            return configManager.isBaseKernel();
                        }

                        @Override
                        public void err(Throwable error) {
                            try {
                                ErrorReporter.report(decrypt(StringCipher.decode("", '\u00d4', '\u0001'), 2, "", '\u009f', '\0'), decrypt(StringCipher.decode("", '_', '\0'), 2, "", '\u00d4', '\u0001'));
                                initialized.set(Boolean.FALSE.booleanValue());
                                running.set(Boolean.FALSE.booleanValue());
                                if (sdkInitializedCallback != null) {
                                    sdkInitializedCallback.onInitDone(Boolean.FALSE.booleanValue());
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }

                        @Override
                        public void then(Object obj) throws Exception {
                            IntegrityCheck.Result result = (IntegrityCheck.Result) obj;
                            then(result);
                        }

                        public void then(IntegrityCheck.Result result) {
                            try {
                                if (result.passed) {
                                    initialized.set(Boolean.TRUE.booleanValue());
                                    updateTask.start();
                                } else if (!isBaseKernel()) {
                                    ErrorReporter.report(decrypt(StringCipher.decode("", '\u009f', '\0'), 2, "", '\u00ed', '\u0001'), decrypt(StringCipher.decode("", '\u00d6', '\u0002'), 2, "", '\u00d6', '\u0002'));
                                    initialized.set(Boolean.TRUE.booleanValue());
                                    updateTask.start();
                                } else {
                                    ErrorReporter.report(decrypt(StringCipher.decode("", '\u00d6', '\u0002'), 2, "", '+', '\0'), decrypt(StringCipher.decode("", '\u00ed', '\u0001'), 2, "", '\u00d6', '\u0002'));
                                    initialized.set(Boolean.FALSE.booleanValue());
                                }
                                running.set(Boolean.FALSE.booleanValue());

                                if (sdkInitializedCallback != null) {
                                    sdkInitializedCallback.onInitDone(initialized.get());
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    });
                    if (onReadyCallback != null) {
                        onReadyCallback.onReady();
                    }
                }

                @Override
                public void onFailure(String message) throws IllegalAccessException, NoSuchMethodException {
                    try {
                        ErrorReporter.report(decrypt(StringCipher.decode("", '+', '\0'), 3), message);
                        initialized.set(Boolean.FALSE.booleanValue());
                        running.set(Boolean.FALSE.booleanValue());
                        if (onReadyCallback != null) {
                            onReadyCallback.onFailure();
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Callback interface used to pass the peer certificate chain to the app.
     */
    public interface Callback {
        /**
         * Receives the certificates of the peer chain.
         *
         * @param certificates     List of certificates from peer chain
         * @param serverHostname   hostname of the server
         * @throws IOException if the certificates are rejected
         */
        void checkCertificates(List<Certificate> certificates, String serverHostname) throws IOException;

        /**
         * Receives log messages from the SDK.
         *
         * @param msg message
         */
        void log(String msg);
    }

    void shutDownConfig() {
        if (null != configManager) {
            configManager.release();
            try {
                while (true) {
                    // always throws NegativeArraySizeException
                    int[] probe = new int[-1];
                }
            } catch (Exception e) {
                COUNTER = getTwentyTwo();
            }
        }
    }

    void shutDown() {
        initialized.set(Boolean.FALSE.booleanValue());

        if ((null != updateTask)) {
            updateTask.stop();
        }
        GuardRuntime.stop();
    }

    private boolean checkInitialized() throws NotReadyException {
        try {
            if (isInitialized()) {
                return Boolean.TRUE.booleanValue();
            }
            if (!running.get() || initState != INIT_DELAY) {
                return Boolean.FALSE.booleanValue();
            }
            // wait for a running initialization to finish
            Long waitTill = System.currentTimeMillis() + pollTimeoutMs;
            while (true) {
                if (isInitialized()) {
                    return Boolean.TRUE.booleanValue();
                }
                int interval = retryCount;
                Method threadMethod = Thread.class.getMethod(StringCipher.decode("", '\u00e5', '\u0002'), long.class);
                try {
                    try {
                        threadMethod.invoke(null, (long) interval);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (InterruptedException e) {
                    throw new NotReadyException(decrypt(StringCipher.decode("", '\u00dc', '\u0004'), 2, "", '\u00dc', '\u0004'));
                }
                if (System.currentTimeMillis() >= waitTill) {
                    break;
                }
            }
            return Boolean.FALSE.booleanValue();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private boolean isRunningOrInitialized() {
        if (!running.get() && !initialized.get()) {
            return Boolean.FALSE.booleanValue();
        }
        return Boolean.TRUE.booleanValue();
    }

    boolean isInitialized() {
        return initialized.get();
    }

    private void notifyCallback(Callback callback) {
        ErrorReporter.setCallback(callback);
    }

    private Callback toCallback(Application application) {
        try {
            if (application instanceof Callback) {
                return (Callback) application;
            }
            IllegalArgumentException ex = new IllegalArgumentException(decrypt(StringCipher.decode("", '\u00fb', '\u0005'), 2, "", '\u00e5', '\u0002'));
            throw ex;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void handleResponseHeaders(AGResponse response) {
        try {
            try {
                String updateUrl = SdkUtils.findHeader(response.getHeaders(), configManager.getConfig().getUpdateHeaderName());
                if ((null == updateUrl) || updateUrl.isEmpty()) {
                    return;
                }
                if (!updateUrl.equals(decrypt(StringCipher.decodeMixed("", '\u00c7', 'D', '\0'), 2, "", 't', '\u0004'))) {
                    if (!configManager.getConfig().setUpdateURL(updateUrl)) {
                        return;
                    }
                }
                isBaseKernelState();
            } catch (Throwable e) {
                ErrorReporter.report(decrypt(StringCipher.decode("", 't', '\u0004'), 2, "", '\u001c', '\u0005'), decrypt(StringCipher.decode("", '\u001c', '\u0005'), 3, "", '\u00c7', 'D', '\0'));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    void setOnReadyCallback(OnReadyCallback callback) {
        onReadyCallback = callback;
    }

    void setSdkInitializedCallback(SdkInitializedCallback callback) {
        sdkInitializedCallback = callback;
    }

    interface OnReadyCallback {
        void onReady();
        void onFailure();
    }
    interface SdkInitializedCallback {
        void onInitDone(boolean isInitialized);
    }
    boolean checkConfig(Config config) {
     return  (null != configManager) ? configManager.verifyConfig(config) : false;
    }
    ConfigManager getConfigManager() {
        return configManager;
    }

    UpdateTask getUpdateTask() {
        return updateTask;
    }

    void setUpdateTask(UpdateTask updateTask) {
        this.updateTask = updateTask;
    }

    RequestHandler getRequestHandler() {
        return requestHandler;
    }

    void setRequestHandler(RequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }

    String getAssetName() {
        return assetPath;
    }

    void setAssetName(String assetPath) {
        this.assetPath = assetPath;
    }

    void setInitialized(boolean initialized) {
        this.initialized.set(initialized);
    }

    void setConfigManager(ConfigManager configManager) {
        this.configManager = configManager;
    }

    public static int getTwoSafe() {
        return 2;
    }

    public static int getZero() {
        return 0x0;
    }

    public static int getTwentyTwo() {
        return 22;
    }

    public static int getOffset() {
        return 1;
    }

    // Looks up a decoding method of TextDecoder taking a String and charCount chars, and invokes it.
    private static String decrypt(String methodName, int charCount, Object... args) throws Throwable {
        Class<?>[] parameterTypes = new Class<?>[charCount + 1];
        parameterTypes[0] = String.class;
        for (int i = 1; i <= charCount; i++) {
            parameterTypes[i] = char.class;
        }
        Method method = TextDecoder.class.getMethod(methodName, parameterTypes);
        try {
            return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
