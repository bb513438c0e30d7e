package com.talradex.network;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import obfuscation.StringCipher;

import okhttp3.TlsVersion;

import protection.DecodeHelper;

public final class ModernTLSSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory sslSocketFactory;

    ModernTLSSocketFactory(TrustManager tm) throws KeyManagementException, NoSuchAlgorithmException {
        try {
            // resolve the string decoder reflectively and decode the SSL context protocol
            Method decoder = DecodeHelper.class
                    .getMethod(StringCipher.decodeNameExtended("", '\u0019', '\u009a', '\0'),
                    String.class, char.class, char.class, char.class);
            Object[] decoderArgs = {"", 'J', '\u00dc', '\u0003'};
            Object decoded;
            try {
                decoded = decoder.invoke(null, decoderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String sslContextProto = (String) decoded;
            SSLContext sslContext = SSLContext.getInstance(sslContextProto);

            sslContext.init(null, new TrustManager[]{tm}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private Socket enableModernTLS(final Socket s) {
        if (s != null && (s instanceof SSLSocket)) {
            ((SSLSocket) s).setEnabledProtocols(new String[]{TlsVersion.TLS_1_2.javaName(), TlsVersion.TLS_1_1.javaName()});
        }

        return s;
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException, UnknownHostException {
        return enableModernTLS(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException, UnknownHostException {
        return enableModernTLS(sslSocketFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
        return enableModernTLS(sslSocketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslSocketFactory.getDefaultCipherSuites();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
