package o;

/** Told when the button of a home section card is tapped. */
public interface SectionClickListener {
    void cancel(HomeSection section);
}
