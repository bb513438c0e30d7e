/*
 * Holds a version code with its URL and checksum, compared, hashed and printed by value.
 */
package o

class VersionInfo(
    var versionCode: Long = 0,
    var url: String? = null,
    var checksum: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionInfo) return false
        return versionCode == other.versionCode && url == other.url && checksum == other.checksum
    }

    /**
     * Example: versionCode 5 with null url and checksum hashes to 5 times 31 times 31, 4805, with
     * nulls contributing 0.
     */
    override fun hashCode(): Int {
        var result = versionCode.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "toDpu2uoSUM(asBinder=$versionCode, e1=$url, INotificationSideChannel=$checksum)"
    }
}
