package o;

/**
 * Base of the intrinsic item size kinds (MinMainAxisIntrinsicItemSize); a kind is told apart by
 * its class.
 */
abstract class IntrinsicItemSizeBase {
    IntrinsicItemSizeBase() {
    }
}
