// Stand-in for the bot-defence SDK's data collection switch (outside code, not in the tree).
package core

object DataCollectionConfig {
    @Volatile
    var enabledColection = false
}
