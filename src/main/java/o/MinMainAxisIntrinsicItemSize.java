/*
 * An IntrinsicItemSizeBase subclass that adds only a public no-argument constructor.
 */
package o;

class MinMainAxisIntrinsicItemSize extends IntrinsicItemSizeBase {
    public MinMainAxisIntrinsicItemSize() {
    }
}
