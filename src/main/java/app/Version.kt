/*
 * Packs major, minor and patch, each 0..255, into one int as (major shl 16) + (minor shl 8) +
 * patch; order, equality and hash all use it. Example: 1.9.22 gives 65536 + 2304 + 22 = 67862.
 */
package app

class Version(
	@JvmField val major: Int,
	@JvmField val minor: Int,
	@JvmField val patch: Int
): Comparable<Version> {
	private val versionCode: Int = computeCode(major, minor, patch)

	/**
	 * Codes stay below 2^24, so the subtraction cannot overflow.
	 */
	override fun compareTo(other: Version) = versionCode - other.versionCode

	override fun toString(): String {
        return "$major.$minor.$patch"
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false
        return versionCode == other.versionCode
    }

	override fun hashCode(): Int {
        return versionCode
    }

	private fun computeCode(major: Int, minor: Int, patch: Int):	Int {

        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        return (major shl 16) + (minor shl 8) + patch
    }

	companion object {
        /**
         * The Kotlin standard library version this code runs with.
         */
        @JvmField
        val TOP = Version(KotlinVersion.CURRENT.major, KotlinVersion.CURRENT.minor, KotlinVersion.CURRENT.patch)
    }
}
