/*
 * Lists three content kinds; allKinds returns all of them as a set.
 */
package app

enum class ContentKind {
    Text,

    Image,

    Web;

    companion object {
        fun allKinds(): Set<ContentKind> = setOf(
            Text,
            Image,
            Web
        )
    }
}
