/*
 * Names object kinds, each paired with the string held in obName.
 */
package au.com.melmeren.model.geo

enum class ObjectType(val obName:String) {

  FENCE("fence")

}
