package o;

import java.util.List;

/**
 * A menu: its category families, each holding categories of type {@code C}.
 */
public interface DiskLruCacheValue<F, C> {

    List<F> getCategoryFamilies();
}
