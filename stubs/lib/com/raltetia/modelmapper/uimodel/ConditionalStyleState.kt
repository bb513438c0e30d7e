// Stand-in for com.raltetia.modelmapper.uimodel.ConditionalStyleState (Rokt SDK UI model, not
// served): the state a conditional style transition animates between. The in-tree callers only
// use it as the Transition state type, so it names the two ends: the default style and the one a
// matched condition applies.
package com.raltetia.modelmapper.uimodel

enum class ConditionalStyleState {
    Default,
    Conditional,
}
