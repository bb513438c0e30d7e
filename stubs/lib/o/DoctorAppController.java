// Stand-in for the bot-defence SDK's doctor-app controller (outside code, not in the tree; the
// in-tree o/DoctorScheduler is another version of it and is out of the build), written from
// o/SensorShakeListener: a shake asks it for the page the doctor app shows now and hands that page
// back to it. Plain: it keeps the page it was handed.
package o;

public final class DoctorAppController {
    /** Set while the doctor app is being cancelled; a shake is then ignored. */
    public boolean cancel;
    public final Pages cancelAll = new Pages();

    /** Shows the given page again. */
    public void INotificationSideChannel(DoctorAppPage page) {
        cancelAll.current.page = page;
    }

    public static final class Pages {
        final Current current = new Current();

        public Current onTransact() {
            return current;
        }
    }

    public static final class Current {
        DoctorAppPage page;

        public DoctorAppPage onTransact() {
            return page;
        }
    }
}
