package o;

import java.io.IOException;

/**
 * Generic per-type operations. writeTo and onTransact pass any IOException from the stream objects
 * on to the caller.
 */
interface ProtoSchema<T> {

    int sizeOf(T instance);


    T asInterface();


    void asBinder(T instance, T other);


    void writeTo(T instance, getInputModeManager output, onReleaseWithOppositeDelta config) throws IOException;


    void onTransact(T instance, FocusableKtFocusableInNonTouchModeElement1 input) throws IOException;


    boolean asInterface(T instance, T other);


    void INotificationSideChannel(T instance);


    int asInterface(T instance);


    boolean asBinder(T instance);
}
