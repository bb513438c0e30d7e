// Stand-in for com.raltetia.core.model.placement.SignalType (Rokt SDK, not served).
package com.raltetia.core.model.placement

enum class SignalType {
    SignalResponse,
    SignalGatedResponse,
}
