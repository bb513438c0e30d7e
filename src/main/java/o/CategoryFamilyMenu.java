package o;

import java.util.List;

/**
 * A menu: its category families, each holding categories of type {@code C}.
 */
public interface CategoryFamilyMenu<F, C> {

    List<F> getCategoryFamilies();
}
