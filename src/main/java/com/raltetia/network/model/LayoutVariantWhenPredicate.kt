/*
 * Models a layout-variant condition as a closed set of kinds, each wrapping one predicate object;
 * kotlinx.serialization encodes it polymorphically, picking the subclass from a class
 * discriminator whose value is the SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, all subclasses are known to the serializer without module registration; an
 * unrecognised discriminator value fails decoding.
 */
@Serializable
sealed class LayoutVariantWhenPredicate {
    
    /**
     * Each SerialName must stay unique and stable, since it is the wire discriminator; renaming
     * the Kotlin class alone leaves it unchanged.
     */
    @Serializable
    @SerialName("CreativeCopy")
    data class CreativeCopy(val predicate: CreativeCopyPredicate) : LayoutVariantWhenPredicate()
    
    /**
     * The one generic payload, so its serializer is built with LayoutVariantDomainStateKey's
     * serializer as the type argument.
     */
    @Serializable
    @SerialName("DomainState")
    data class DomainState(val predicate: DomainStatePredicate<LayoutVariantDomainStateKey>) : LayoutVariantWhenPredicate()
    
    @Serializable
    @SerialName("CustomState")
    data class CustomState(val predicate: CustomStatePredicate) : LayoutVariantWhenPredicate()
    
    @Serializable
    @SerialName("Position")
    data class Position(val predicate: PositionPredicate) : LayoutVariantWhenPredicate()
    
    @Serializable
    @SerialName("Progression")
    data class Progression(val predicate: ProgressionPredicate) : LayoutVariantWhenPredicate()
    
    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(val predicate: DarkModePredicate) : LayoutVariantWhenPredicate()
    
    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(val predicate: BreakpointPredicate) : LayoutVariantWhenPredicate()
    
    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(val predicate: StaticBooleanPredicate) : LayoutVariantWhenPredicate()
    
    @Serializable
    @SerialName("StaticString")
    data class StaticString(val predicate: StaticStringPredicate) : LayoutVariantWhenPredicate()
}
