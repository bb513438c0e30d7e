// Stand-in for the bot-defence SDK's coroutine dispatcher holder (outside code, not in the tree).
package core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object SdkDispatchers {
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
