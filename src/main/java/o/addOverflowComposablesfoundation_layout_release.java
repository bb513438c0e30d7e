package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

/**
 * The empty annotation set that part of the location SDK's generated adapters pass to Moshi.
 */
public final class addOverflowComposablesfoundation_layout_release {
    private addOverflowComposablesfoundation_layout_release() {
    }

    public static Set<Annotation> e1() {
        return Collections.emptySet();
    }
}
