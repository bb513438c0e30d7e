package common

/**
 * The binding of the multiple-reward fragment's layout (loyalty_multiple_redeem_layout): the
 * generated [o.MultipleRedeemBinding], read by the fragment under its own view names.
 */
typealias RedeemMultipleRewardFragmentBinding = o.MultipleRedeemBinding
