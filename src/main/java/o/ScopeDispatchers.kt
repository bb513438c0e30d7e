package o

import kotlin.coroutines.CoroutineContext

object ScopeDispatchers {
    private val mainContext: CoroutineContext = WindowInsetsNestedScrollConnectionfling311

    private val ioContext = SideCalculatorCompanionTopSideCalculator1.onTransact

    /** @return [main context][mainContext]  */
    @JvmStatic
    fun mainDispatcher() = mainContext

    /** @return [io context][ioContext]  */
    @JvmStatic
    fun ioDispatcher() = ioContext


    @JvmStatic
    fun defaultDispatcher() = WindowInsetsNestedScrollConnection.e1

    @JvmStatic
    fun getUnconfinedDispatcher() = WindowInsetsPaddingKt.onTransact
}
