/*
 * Builds an OkHttpClient whose TLS trust comes either from a BKS keystore bundled as a raw
 * resource or from the platform defaults. buildClient installs an SSL socket factory, together
 * with its matching X509 trust manager, on the given builder and then builds the client.
 * buildClient$default fills in omitted arguments from a bit mask. Keystore load failures are
 * logged through ErrorLog before they are thrown. Either branch throws IllegalStateException
 * unless the trust manager factory yields exactly one manager and that manager is an
 * X509TrustManager.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

public final class LongSparseArrayKtvalueIterator1 {
    private final String TAG = LongSparseArrayKtvalueIterator1.class.getSimpleName();
    /**
     * Passed to KeyStore.getInstance, so the raw resource must be stored in this format.
     */
    private final String keystoreType = "BKS";
    /**
     * Used only by the custom keystore branch; the default branch takes SSLContext.getDefault()
     * with its own protocol settings.
     */
    private final String protocol = "TLSv1.2";

    public static OkHttpClient buildClient$default(LongSparseArrayKtvalueIterator1 instance, Context context, OkHttpClient.Builder builder, boolean useCustomKeyStore, int keyStoreResId, String keyStorePassword, int mask, Object marker) throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        // Bit 1 clears context, 4 sets useCustomKeyStore to false, 8 sets keyStoreResId to -1 and
        // 16 clears keyStorePassword; builder has no default. With mask 28 (4+8+16), the platform
        // trust store is always used, because the custom branch needs the flag, an id of 0 or more
        // and a non-empty password.
        if ((mask & 1) != 0) {
            context = null;
        }
        return instance.buildClient(context, builder, (mask & 4) != 0 ? false : useCustomKeyStore, (mask & 8) != 0 ? -1 : keyStoreResId, (mask & 16) != 0 ? null : keyStorePassword);
    }

    public final OkHttpClient buildClient(Context context, OkHttpClient.Builder builder, boolean useCustomKeyStore, int keyStoreResId, String keyStorePassword) throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        Intrinsics.checkNotNullParameter(builder, "");
        // Modifies the builder itself, so a builder that is reused after this call keeps the
        // installed socket factory.
        installTrustManagers(context, builder, useCustomKeyStore, keyStoreResId, keyStorePassword);
        return builder.build();
    }

    public final String getKeystoreType() {
        return this.keystoreType;
    }

    // Uses the bundled keystore when it is enabled and fully configured, otherwise the platform defaults.
    private final void installTrustManagers(Context context, OkHttpClient.Builder builder, boolean useCustomKeyStore, int keyStoreResId, String keyStorePassword) throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        // For example, an id of 0 passes the id check, while an id of -1 or an empty password
        // falls through to the default branch below.
        if (context != null && useCustomKeyStore && keyStorePassword != null && keyStorePassword.length() > 0 && keyStoreResId >= 0) {
            KeyStore keyStore = KeyStore.getInstance(getKeystoreType());
            InputStream inputStream = context.getResources().openRawResource(keyStoreResId);
            Intrinsics.checkNotNullExpressionValue(inputStream, "");
            try {
                char[] charArray = keyStorePassword.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray, "");
                // The password must match the keystore data. An incorrect one makes load throw
                // IOException, which is rethrown below as KeyStoreException.
                keyStore.load(inputStream, charArray);
            } catch (CertificateException e) {
                ErrorLog.onTransact logger = ErrorLog.onTransact;
                String tag = this.TAG;
                Intrinsics.checkNotNullExpressionValue((Object) tag, "");
                logger.e1(tag, e);
                // CertificateException and IOException are wrapped in KeyStoreException so that
                // callers only see the declared exception types. NoSuchAlgorithmException is
                // already declared, so it is rethrown as it is.
                throw new KeyStoreException(e);
            } catch (NoSuchAlgorithmException e) {
                ErrorLog.onTransact logger2 = ErrorLog.onTransact;
                String tag2 = this.TAG;
                Intrinsics.checkNotNullExpressionValue((Object) tag2, "");
                logger2.e1(tag2, e);
                throw e;
            } catch (IOException e) {
                ErrorLog.onTransact logger3 = ErrorLog.onTransact;
                String tag3 = this.TAG;
                Intrinsics.checkNotNullExpressionValue((Object) tag3, "");
                logger3.e1(tag3, e);
                throw new KeyStoreException(e);
            } finally {
                try {
                    // Runs on both success and failure. A close error is only logged, so it never
                    // replaces an exception thrown by load.
                    inputStream.close();
                } catch (IOException e) {
                    ErrorLog.onTransact logger4 = ErrorLog.onTransact;
                    String tag4 = this.TAG;
                    Intrinsics.checkNotNullExpressionValue((Object) tag4, "");
                    logger4.e1(tag4, e);
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialized with the loaded keystore, so the factory trusts only the certificates in
            // it and not the system store.
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    Intrinsics.checkNotNull(trustManager, "");
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                    SSLContext sslContext = SSLContext.getInstance(this.protocol);
                    // The context is initialized with the same managers the builder receives,
                    // which keeps the socket factory consistent with the trust manager given to
                    // OkHttp.
                    sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
                    SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                    Intrinsics.checkNotNullExpressionValue(socketFactory, "");
                    builder.sslSocketFactory(socketFactory, x509TrustManager);
                    return;
                }
            }
            throw new IllegalStateException(("Unexpected trust managers:" + Arrays.toString(trustManagers)).toString());
        }
        SSLContext defaultContext = SSLContext.getDefault();
        TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust anchors.
        defaultFactory.init((KeyStore) null);
        TrustManager[] defaultTrustManagers = defaultFactory.getTrustManagers();
        if (defaultTrustManagers.length == 1) {
            TrustManager trustManager = defaultTrustManagers[0];
            if (trustManager instanceof X509TrustManager) {
                Intrinsics.checkNotNull(trustManager, "");
                X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                SSLSocketFactory socketFactory = defaultContext.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(socketFactory, "");
                builder.sslSocketFactory(socketFactory, x509TrustManager);
                return;
            }
        }
        // The message lists the managers that were actually returned, so an unexpected setup on a
        // device can be diagnosed.
        throw new IllegalStateException(("Unexpected default trust managers:" + Arrays.toString(defaultTrustManagers)).toString());
    }
}
