package app;

/**
 * A component whose content can be refreshed on request.
 */
public interface RefreshableComponent {
    void refreshComponent();
}
