package app;

import java.util.List;

/**
 * A menu that hands out its category families ({@code F}) and its upsell categories ({@code U}).
 */
public interface CategorizedMenu<F, U> {

    List<F> getCategoryFamilies();

    List<U> getUpsellCategories();
}
