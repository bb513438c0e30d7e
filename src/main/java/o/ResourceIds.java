package o;

public final class ResourceIds {
    public static final class Id {
        public static final int id = 2131364838;
    }
}
