package o;

/** The view model bound to an icon-and-label layout (IconLabelBinding). */
public interface IconLabelViewModel {
}
