// Stand-in for Firebase App Indexing's assist-action builder (firebase-appindexing, not served by
// any registry), written from the in-tree caller (LauncherActivity): it holds the action token
// and status that a Google Assistant action reports back, and builds the action to send.
package core

class ActionStatusBuilder {

    private var actionToken: String? = null
    private var actionStatus: String? = null

    fun setActionToken(token: String): ActionStatusBuilder {
        actionToken = token
        return this
    }

    fun setActionStatus(status: String): ActionStatusBuilder {
        actionStatus = status
        return this
    }

    fun build(): ActionStatus = ActionStatus(actionToken, actionStatus)

    /**
     * The built action: the token from the launching intent and the schema.org status URL.
     */
    data class ActionStatus(val actionToken: String?, val actionStatus: String?)
}
