package o;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayIterator<T> extends IndexListIterator<T> {
    private final T[] elements;

    public ArrayIterator(T[] tArr, int i, int i2) {
        super(i, i2);
        Intrinsics.checkNotNullParameter(tArr, "");
        this.elements = tArr;
    }

    public T next() {
        if (hasNext()) {
            T[] tArr = this.elements;
            int index = INotificationSideChannel();
            onTransact(index + 1);
            return tArr[index];
        }
        throw new NoSuchElementException();
    }

    public T previous() {
        if (hasPrevious()) {
            T[] tArr = this.elements;
            onTransact(INotificationSideChannel() - 1);
            return tArr[INotificationSideChannel()];
        }
        throw new NoSuchElementException();
    }
}
