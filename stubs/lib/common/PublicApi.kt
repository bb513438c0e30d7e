// Stand-in for common.PublicApi, the Rokt SDK's marker for its public entry points (RoktLegacy).
// It carries no behaviour.
package common

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class PublicApi
