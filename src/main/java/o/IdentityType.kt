/*
 * Enum with the single constant ID_MPARTICLE.
 */
package o

enum class IdentityType {
    ID_MPARTICLE
}
