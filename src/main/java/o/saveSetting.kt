/*
 * Builds a key from the scope's prefix and the item, then saves the nullable Long under that key
 * through the repository.
 */
package o

suspend fun saveSetting(self: SettingsRepository, scope: SettingsScope, item: String, value: Long?) {
    // Exceptions while saving are ignored.
    try {
        val application = self.application
        val key = self.buildKey(scope.keyPrefix(), item)
        self.saveLong(application, key, value)
    } catch (e: Exception) {
    }
}
