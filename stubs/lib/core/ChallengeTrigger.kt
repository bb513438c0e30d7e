// Stand-in for the bot-defence SDK's challenge trigger (outside code, not in the tree).
package core

enum class ChallengeTrigger {
    MANUAL,
    AUTOMATIC
}
