package o;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Moshi under the name part of the location SDK's generated adapters take:
 * isCompatVectorFromResourcesEnabled is Moshi.adapter(type, annotations, fieldName). Add
 * {@link #FACTORY} to a Moshi.Builder so that classes marked {@link getOverScroller} are read and
 * written by their generated "NameJsonAdapter" class.
 */
public final class getThreadName {
    public static final JsonAdapter.Factory FACTORY = (type, annotations, moshi) -> {
        if (!annotations.isEmpty()) {
            return null;
        }
        Class<?> raw = Types.getRawType(type);
        getOverScroller marker = raw.getAnnotation(getOverScroller.class);
        if (marker == null || !marker.isCompatVectorFromResourcesEnabled()) {
            return null;
        }
        String name = raw.getName();
        String adapterName = name.substring(0, name.lastIndexOf('.') + 1)
                + name.substring(name.lastIndexOf('.') + 1).replace('$', '_') + "JsonAdapter";
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, raw.getClassLoader());
            Constructor<?> constructor = adapterClass.getDeclaredConstructor(getThreadName.class);
            constructor.setAccessible(true);
            postUpdateFocusedState<?> adapter = (postUpdateFocusedState<?>) constructor.newInstance(new getThreadName(moshi));
            return adapter.asMoshi().nullSafe();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No generated adapter for " + name, e);
        }
    };

    final Moshi delegate;

    public getThreadName(Moshi delegate) {
        this.delegate = delegate;
    }

    public <T> postUpdateFocusedState<T> isCompatVectorFromResourcesEnabled(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return postUpdateFocusedState.of(delegate.<T>adapter(type, annotations, fieldName));
    }
}
