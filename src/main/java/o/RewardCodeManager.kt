package o

/**
 * Keeps the codes of the rewards issued by points conversions in this process, in issue order,
 * so later screens can show or apply them.
 */
class RewardCodeManager private constructor() {

    private val codes = mutableListOf<String>()

    val rewardCodes: List<String>
        get() = synchronized(codes) { codes.toList() }

    fun addRewardCode(code: String) {
        synchronized(codes) { codes.add(code) }
    }

    companion object {
        @JvmStatic
        val instance: RewardCodeManager by lazy { RewardCodeManager() }
    }
}
