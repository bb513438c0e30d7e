package core;

public final class R {

    public static final class layout {
        public static final int doctor_activity = 2131558473;
    }

    public static final class id {
        public static final int doctor_content = 2131361988;
        public static final int doctor_back = 2131361986;
        public static final int doctor_title = 2131361989;
        public static final int doctor_close = 2131361987;
    }

    public static final class string {
        public static final int appName = 2132083658;
        public static final int labelEnd = 2132084085;
    }
}
