/*
 * Provides a coroutine scope on the main dispatcher whose uncaught failures are reported as ERROR
 * diagnostics through a separate diagnostic scope. When the lifecycle observer signals destroy,
 * both this scope and the diagnostic scope are cancelled.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.data.api.RoktDiagnosticRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RoktCoroutineApplicationScope(
    private val mainDispatcher: CoroutineDispatcher,
    val diagnosticRepository: RoktDiagnosticRepository,
    val diagnosticScope: CoroutineScope,
    lifeCycleObserver: RoktLifeCycleObserver,
) : CoroutineScope {
    init {
        lifeCycleObserver.registerDestroyHandler(object : DestroyLifecycleHandler {
            override fun destroy() {
                // Cancelling both contexts here ends every coroutine launched from either scope.
                coroutineContext.cancel()
                diagnosticScope.coroutineContext.cancel()
            }
        })
    }

    private val handler = CoroutineExceptionHandler { _, throwable ->
        if (diagnosticScope.isActive) {
            diagnosticScope.launch {
                diagnosticRepository.postDiagnostics(
                    errorType = DiagnosticErrorTypeModel.ERROR,
                    message = throwable.stackTraceToString()
                )
            }
        }
    }
    /**
     * Every read of coroutineContext shares this one job, so cancelling and child tracking all
     * apply to the same parent.
     */
    private val job = SupervisorJob()

    /**
     * This getter reuses one SupervisorJob on every access. A failing child therefore does not
     * cancel its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = job + mainDispatcher + handler
}
