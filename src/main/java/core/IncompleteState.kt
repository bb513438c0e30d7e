package core

/**
 * State of a task that has not completed yet (for example [ActiveState]).
 */
internal interface IncompleteState
