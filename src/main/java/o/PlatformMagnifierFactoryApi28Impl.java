/*
 * Builds a list that starts and ends with an empty string, with middle entries picked by the
 * direction held on the DoctorAppController.onTransact instance, which must be non-null.
 */
package o;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlatformMagnifierFactoryApi28Impl {
    public static ArrayList createList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("");
        DoctorAppController instance = DoctorAppController.onTransact;
        Intrinsics.checkNotNull(instance);
        accessgetDirection direction = instance.INotificationSideChannel;
        // A null direction maps to -1; any case but 1 or 2 adds nothing, leaving only the two
        // empty entries.
        int index = direction == null ? -1 : getMagnifier.$SwitchMap$o$accessgetDirection[direction.ordinal()];
        arrayList.addAll(index != 1 ? index != 2 ? new ArrayList() : com.dalvitro.mobile_sdk.doctor_app.ui.m.asBinder : com.dalvitro.mobile_sdk.doctor_app.ui.m.asInterface_4);
        arrayList.add("");
        return arrayList;
    }
}
