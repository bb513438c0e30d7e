// Stand-in for au.com.melmeren.ruleEngine.model.action.Action, the base of the rule engine's
// actions (the SDK's own class is not in the tree and no registry serves it). Only the members
// the in-tree actions use.
package au.com.melmeren.ruleEngine.model.action

/**
 * An action a rule runs; [actionType] tells the kinds apart.
 */
abstract class Action(open val actionType: String) {

    enum class ActionType(val value: String) {
        URL_ACTION("urlAction"),
        MESSAGE_ACTION("messageAction"),
        APPLICATION_NOTIFICATION("applicationNotification"),
        ZONE_CHECK_IN_OUT_ACTION("zoneCheckInOutAction");

        fun typeName(): String = value
    }
}
