/*
 * Declares a bare class with no members, fields or annotations.
 */
package app

class EmptyPlaceholder
