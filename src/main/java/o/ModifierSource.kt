package o

/**
 * A reward modifier rule: the modifier and the menu items it applies to, or is kept from when
 * [isExclude] is set.
 */
interface ModifierSource {
    var isExclude: Boolean
    var menuIds: List<String>?
    var modifierId: String?
}
