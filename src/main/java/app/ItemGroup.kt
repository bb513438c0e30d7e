/*
 * Describes a group element that exposes its items, enabled flag and overflow behavior.
 */
package app

interface ItemGroup : GroupElement {

    val items: List<GroupItem>

    val isEnabled: Boolean

    val overflow: GroupOverflow
}
