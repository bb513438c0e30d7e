/*
 * Contract for two separate string-to-string transformations, primary and secondary.
 */
package app

interface StringTransformer {
    fun transformPrimary(value:String) : String
    fun transformSecondary(value:String) : String
}
