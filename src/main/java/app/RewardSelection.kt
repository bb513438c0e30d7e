package app

/**
 * A reward the user picked at checkout: the offer it redeems and the points it costs.
 */
class RewardSelection(val reward: Reward) {

    class Reward(val offerId: String?, val points: Int)
}
