// Stand-in for com.raltetia.core.model.init.UpdateStatusModel (Rokt SDK, not served).
package com.raltetia.core.model.init

enum class UpdateStatusModel {
    Updated,
    NotUpdated,
}
