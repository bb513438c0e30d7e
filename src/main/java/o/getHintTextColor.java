package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/**
 * The empty annotation set that part of the location SDK's generated adapters pass to Moshi.
 */
public final class getHintTextColor {
    private getHintTextColor() {
    }

    public static Set<Annotation> isCompatVectorFromResourcesEnabled() {
        return Collections.emptySet();
    }
}
