// Stand-in for the consent-management SDK's experience announcement (Ketch Android SDK, not
// served by any registry), written from the in-tree caller (DunkinActivity), which only receives
// it.
package common

enum class WillShowExperience { CONSENT, PREFERENCES }
