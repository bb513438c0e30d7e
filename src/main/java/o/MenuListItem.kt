package o

/**
 * A row of a menu section list ([MenuSectionAdapter]) of another version of the app: a header
 * (its text) or a product.
 */
class MenuListItem<T> {
    var data: T? = null
}
