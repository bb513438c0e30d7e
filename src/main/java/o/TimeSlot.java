package o;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlot {
    private String nextSlot;
    private String pickUpSlot;

    public TimeSlot(String str, String str2) {
        this.pickUpSlot = str;
        this.nextSlot = str2;
    }

    public final String getPickUpSlot() {
        return this.pickUpSlot;
    }

    public final String getNextSlot() {
        return this.nextSlot;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof TimeSlot) && Intrinsics.areEqual((Object) this.pickUpSlot, (Object) ((TimeSlot) obj).pickUpSlot) && Intrinsics.areEqual((Object) this.nextSlot, (Object) ((TimeSlot) obj).nextSlot));
    }

    public int hashCode() {
        String str = this.pickUpSlot;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.nextSlot;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "TimeSlot(pickUpSlot=" + this.pickUpSlot + ", nextSlot=" + this.nextSlot + ')';
    }
}
