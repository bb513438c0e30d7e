package o

/**
 * One link from the app settings: its code, description, URL and version.
 */
interface SettingsLink {
    var code: String?
    var description: String?
    var link: String?
    var version: String?
}
