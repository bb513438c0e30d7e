/*
 * Models a width as one of three variants, fixed, percentage or fit, told apart when serialized by
 * the class discriminator carrying each SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DimensionWidthValue {

    @Serializable
    @SerialName("fixed")
    data class Fixed(
        val value: Float
    ) : DimensionWidthValue()

    @Serializable
    @SerialName("percentage")
    data class Percentage(
        val value: Float
    ) : DimensionWidthValue()

    @Serializable
    @SerialName("fit")
    data class Fit(
        val value: DimensionWidthFitValue
    ) : DimensionWidthValue()

}
