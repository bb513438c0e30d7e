package o

/**
 * One link from the app settings: its code, description, URL and version.
 */
interface getMessageFromBundle {
    var code: String?
    var description: String?
    var link: String?
    var version: String?
}
