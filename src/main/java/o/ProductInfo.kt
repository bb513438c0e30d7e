package o

/**
 * The texts a searched product's options bind in the search list: a label and a note.
 */
class ProductInfo(val label: String?, val note: String?)
