// Stand-in for the location SDK's view state (outside code, not in the tree), written from its
// callers (AppState, ViewStateObserver, ViewStateResolver): whether the app is seen by the user.
package common

/**
 * How visible the app is: on screen, running a foreground service, or in the background.
 */
enum class ViewState {
    FOREGROUND,
    FOREGROUND_SERVICE,
    BACKGROUND
}
