package core

/**
 * Base of a screen's chrome configuration. It declares nothing itself: subclasses such as
 * [MinimalScreenConfig] add the visibility questions the screen host asks.
 */
abstract class ScreenConfig
