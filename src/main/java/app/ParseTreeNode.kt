package app

/**
 * The definition of a node in a parse tree.
 * Extend this class to specify which data it stores for a parsed route.
 *
 * @property name The name of the node
 * @property value Custom values
 * @property flag Custom flag of the node
 *
 * @param T The type of custom data
 */
abstract class ParseTreeNode<T>(
    val name: String,
    val value: T? = null,
    val flag: Boolean = false
) {

    /**
     * Child kept apart from the sorted list, returned by [getChild] when no other child matches
     */
    private var removedChild: ParseTreeNode<T>? = null

    /**
     * Alphabetically sorted list of child nodes
     */
    private val children: MutableList<ParseTreeNode<T>> = mutableListOf()

    /**
     * Adds a child node to the current node.
     * If the child is already present, return it instead
     *
     * @param childName Child name
     * @param childValue Custom child value
     * @param childFlag Child flag
     *
     * @return Created child node
     */
    fun addChild(
        childName: String,
        childValue: T? = null,
        childFlag: Boolean = false
    ): ParseTreeNode<T> {
        // binarySearch returns -(insertionPoint) - 1 when the name is absent. getOrNull turns that
        // negative index into null.
        val index = children.binarySearch { it.name.compareTo(childName) }
        var child = children.getOrNull(index)

        if (child == null) {
            child = create(childName, childValue, childFlag)

            // Only one fallback is kept, outside the sorted list. Adding one with the same name
            // returns the kept node, another name replaces it, and the name lookup never finds it.
            if (child is ParameterSegment<*>) {
                val existing = removedChild
                if (existing != null && existing.name == child.name) child = existing else removedChild = child
            } else {
                // Inserting at the insertion point keeps children sorted for later binary
                // searches. An existing child is returned unchanged, with its original value and
                // flag.
                children.add(-index - 1, child)
            }
        }

        return child
    }

    /**
     * Finds a child node with a given name.
     *
     * @param childName The name of the child node
     *
     * @return The child node instance. If no child matches, the [ParameterSegment] child is returned,
     * or null if there is none
     */
    fun getChild(childName: String): ParseTreeNode<T>? {
        val index = children.binarySearch { it.name.compareTo(childName) }
        val child = children.getOrNull(index)
        // An exact name match always wins over the fallback.
        return child ?: removedChild
    }

    /**
     * Create function responsible for turning the user arguments into instances of
     * [ParseTreeNode]
     *
     * @param name New instance name
     * @param value New instance custom value
     * @param flag New instance flag
     *
     * @return New node instance
     */
    abstract fun create(
        name: String,
        value: T?,
        flag: Boolean
    ): ParseTreeNode<T>

    override fun toString(): String = name
}
