package common

/**
 * A deep link into the menu; its id names the category.
 */
typealias MenuDeepLink = DeepLink
