package common

/**
 * Marks a screen member that overrides a platform member deprecated at the API level the app
 * targets (onBackPressed, onActivityResult, ...), so such overrides are easy to find.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class DeprecatedApi
