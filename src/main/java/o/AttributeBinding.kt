/*
 * Holds an attribute, a binding name, an optional value and an optional target filter, and returns
 * each one unchanged through the base binding's overrides.
 */
package o

/**
 * The name defaults to element.name() when none is given, and value and filter default to null.
 */
class AttributeBinding<Target, Type>(
    private val element: Attribute<Target, Type>,
    private val name: String = element.name(),
    private val value: Type? = null,
    private val filter: TargetFilter<Target>? = null
) : BaseAttributeBinding<Target, Type>() {

    override fun attribute(): Attribute<Target, Type> = element

    override fun bindingName(): String = name

    override fun bindingValue(): Type? = value

    override fun targetFilter(): TargetFilter<Target>? = filter

}
