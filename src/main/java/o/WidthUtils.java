/*
 * Static pass-throughs: getWidth calls WidthFactory.create with the node and value, and closeWidth
 * calls SizeUtils.close.
 */
package o;

public final class WidthUtils {
    public static final <E> Object getWidth(HeightNode<? super E> node, E e) {
        return WidthFactory.create(node, e);
    }

    public static final void closeWidth(WrapContentWidth<?> target, Throwable th) {
        SizeUtils.close(target, th);
    }
}
