// Stand-in for the consent-management SDK's (Ketch Android SDK, not served by any registry)
// holder of the preference-centre tab names, under the name the app's code uses; written from the
// in-tree caller (DunkinLegalActivity).
package o

class ContextMenuColumn private constructor() {

    /** The tabs of the consent preference centre. */
    enum class asInterface { OVERVIEW, RIGHTS, CONSENTS, SUBSCRIPTIONS }
}
