// Stand-in for the consent-management SDK's dismiss reason (Ketch Android SDK, not served by any
// registry), written from the in-tree caller (DunkinActivity), which only receives it.
package common

enum class DismissStatus { NONE, SET_CONSENT, CLOSE_WITHOUT_SETTING_CONSENT }
