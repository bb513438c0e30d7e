/*
 * Models a dimension height as one of three serializable variants, and kotlinx.serialization picks
 * the variant by the serial name tag written with each encoded value.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class DimensionHeightValue {
    @Serializable
    @SerialName("fixed")
    public data class Fixed(
        public val value: Float,
    ) : DimensionHeightValue()

    @Serializable
    @SerialName("percentage")
    public data class Percentage(
        public val value: Float,
    ) : DimensionHeightValue()

    /**
     * Holds a nested fit value instead of a number.
     */
    @Serializable
    @SerialName("fit")
    public data class Fit(
        public val value: DimensionHeightFitValue,
    ) : DimensionHeightValue()
}
