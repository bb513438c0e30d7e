package app

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Provides strategies for transforming serial names of properties into respective JSON keys.
 * In other words, it helps to transform any way of naming from pascal case like `SimpleClass`
 * into something like snake case: `simple_class`.
 */
public fun interface NamingStrategy {

  /**
   * Accepts declaration serial name and returns the respective JSON key.
   *
   * @param descriptor a descriptor of the serialized property, that has the name to be transformed.
   * @param elementIndex an index of the serialized property, that has the name to be transformed.
   * @param serialName an origin, declared name of the serialized property.
   */
  public fun transformName(descriptor: SerialDescriptor, elementIndex: Int, serialName: String): String

  companion object NamingStrategies {
    /**
     * Returns a naming strategy that transforms a serial name to snake_case.
     */
    public val SNAKE_CASE: NamingStrategy = object : NamingStrategy {

      override fun transformName(descriptor: SerialDescriptor, elementIndex: Int, serialName: String): String {
        return convertCase(serialName, '_')
      }

      override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
    }

    /**
     * Returns a naming strategy that transforms a serial name to kebab-case.
     */
    public val KEBAB_CASE: NamingStrategy = object : NamingStrategy {

      override fun transformName(descriptor: SerialDescriptor, elementIndex: Int, serialName: String): String {
        return convertCase(serialName, '-')
      }


      override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.KebabCase"
    }

    private fun convertCase(serialName: String, separator: Char): String {
      // The capacity covers the worst case, where every character gets a separator before it.
      val builder = StringBuilder(2 * serialName.length)

      // oldCap holds the latest capital, already lowercased but not yet written, so the next
      // character can decide whether a separator goes before it.
      var oldCap: Char? = null
      var capCount = 0

      for (i in serialName.indices) {
        val currentChar = serialName[i]
        // lowercase previous capital letter and put previous separator
        if (currentChar.isUpperCase()) {
          // put single separator for multiple capital letters in a row
          if (capCount == 0 && builder.isNotEmpty() && builder.last() != separator) builder.append(separator)
          // Within a run of capitals, each earlier one is written as the next arrives.
          // "HTTPRequest" becomes "http_request".
          if (oldCap != null) builder.append(oldCap)
          capCount++
          oldCap = currentChar.lowercaseChar()
        } else {
          if (oldCap != null) {
            // split a run of capitals from the word that follows it
            if (capCount > 1 && currentChar.isLetter()) builder.append(separator)

            builder.append(oldCap)
            oldCap = null
            capCount = 0
          }
          builder.append(currentChar)
        }
      }
      // A trailing capital is still pending after the loop, so "sizeX" becomes "size_x".
      if (oldCap!= null) builder.append(oldCap)
      return builder.toString()
    }
  }

}
