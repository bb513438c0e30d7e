package com.raltetia.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * MVI view-model base: events sent with [setEvent] are handled one after another by [handleEvents]
 * in the view model's scope; one-shot effects go out through [effect]; the screen state is the
 * [viewState] flow of [BaseViewState] (Empty until [setSuccessState] sets a model).
 */
abstract class BaseViewModel<Event, ViewState, Effect> : ViewModel() {

    private val events = Channel<Event>(Channel.UNLIMITED)

    private val effects = Channel<Effect>(Channel.BUFFERED)

    /** One-shot effects, each delivered to one collector. */
    val effect: Flow<Effect> = effects.receiveAsFlow()

    private val _viewState = MutableStateFlow<BaseViewState<ViewState>>(BaseViewState.Empty)
    val viewState: StateFlow<BaseViewState<ViewState>> = _viewState.asStateFlow()

    init {
        viewModelScope.launch {
            for (event in events) {
                runCatching { handleEvents(event) }
                    .onFailure { if (it is CancellationException) throw it else setErrorState(it) }
            }
        }
    }

    /** Handles one event; events are handled in the order they were set. */
    protected abstract suspend fun handleEvents(event: Event)

    fun setEvent(event: Event) {
        events.trySend(event)
    }

    fun setEffect(builder: () -> Effect) {
        effects.trySend(builder())
    }

    fun setSuccessState(model: ViewState) {
        _viewState.value = BaseViewState.Success(model)
    }

    fun setErrorState(throwable: Throwable) {
        _viewState.value = BaseViewState.Error(throwable)
    }

    /** Launches [block] in the view model's scope; a failure becomes the Error view state. */
    fun safeLaunch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            setErrorState(e)
        }
    }

    /**
     * Launches [block] in the view model's scope for side work (timings, diagnostics, events): a
     * failure is dropped and leaves the view state as it is.
     */
    fun safeLaunchWithCatch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Side work only: the screen keeps its state.
        }
    }
}
