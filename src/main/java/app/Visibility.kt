/*
 * Four named access levels; their declaration order fixes ordinals 0 through 3.
 */
package app

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
