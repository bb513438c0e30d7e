/*
 * Enumerates loading states. Only LOADING is defined.
 */
package app

enum class LoadingState {
    LOADING
}
