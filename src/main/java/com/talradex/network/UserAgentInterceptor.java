package com.talradex.network;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import obfuscation.StringCipher;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import protection.DecodeHelper;

@Instrumented
public final class UserAgentInterceptor implements Interceptor {

    private static String USER_AGENT_HEADER_NAME;
    private final String userAgentHeaderValue;

    static {
        try {
            USER_AGENT_HEADER_NAME = "";
            // resolve the string decoder reflectively and decode the header name
            Method decoder = DecodeHelper.class
                    .getMethod(StringCipher.decodeName("", '\u00f6',
                    '\0'), String.class, char.class, char.class, char.class);
            Object[] decoderArgs = {USER_AGENT_HEADER_NAME, '"', '\u00e6', '\0'};
            Object decoded;
            try {
                decoded = decoder.invoke(null, decoderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            USER_AGENT_HEADER_NAME = (String) decoded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    UserAgentInterceptor(String userAgentHeaderValue) {
        this.userAgentHeaderValue = userAgentHeaderValue;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        try {
            final Request.Builder originalBuilder = chain.request().newBuilder();
            // decode the name of the header to remove
            Method removedNameDecoder = DecodeHelper.class
                    .getMethod(StringCipher.decodeName("", '$', '\u0001'), String.class,
                    char.class, char.class, char.class);
            Object[] removedNameArgs = {"", '\u0003', '~', '\u0001'};
            Object removedName;
            try {
                removedName = removedNameDecoder.invoke(null, removedNameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final Request.Builder strippedBuilder = originalBuilder.removeHeader((String) removedName);
            // decode the name of the header to add
            Method addedNameDecoder = DecodeHelper.class
                    .getMethod(StringCipher.decodeName("", 'y', '\u0004'), String.class,
                    char.class, char.class, char.class);
            Object[] addedNameArgs = {};
            Object addedName;
            try {
                addedName = addedNameDecoder.invoke(null, addedNameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final Request.Builder userAgentBuilder = strippedBuilder.addHeader((String) addedName, userAgentHeaderValue);
            return chain.proceed(!(userAgentBuilder instanceof Request.Builder) ? userAgentBuilder.build()
                    : OkHttp3Instrumentation.build((Request.Builder) userAgentBuilder));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
