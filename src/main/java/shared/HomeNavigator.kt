package shared

/**
 * Implemented by the activity that hosts the home screen.
 */
interface HomeNavigator
