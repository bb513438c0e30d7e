package com.talradex.network;

import com.talradex.APIGuard;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.util.List;

import obfuscation.StringCipher;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import protection.Util;
import protection.DecodeHelper;

class CertCheckInterceptor implements Interceptor {
    private APIGuard.Callback appCallback;

    CertCheckInterceptor(APIGuard.Callback cb) {
        // callback used to check the peer certificates of each response
        appCallback = cb;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();

            if (!Util.shouldSkip() && !request.isHttps()) {
                // resolve the string decoder reflectively and decode the error message
                Method decoder = DecodeHelper.class
                        .getMethod(StringCipher.decodeName("", '\u00b3', '\u0005'),
                        String.class, char.class, char.class, char.class);
                Object[] decoderArgs = {"", '/', '\u00ac', '\u0003'};
                Object decoded;
                try {
                    decoded = decoder.invoke(null, decoderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String errMsg = (String) decoded;

                throw new IOException(errMsg);
            }

            Response response = chain.proceed(request);

            if (!Util.shouldSkip() && appCallback != null) {
                List<Certificate> certs = response.handshake().peerCertificates();
                appCallback.checkCertificates(certs, request.url().host());
            }

            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
