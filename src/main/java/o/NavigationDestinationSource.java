package o;

/**
 * Source of navigation destinations of type R; a parent contract of {@link PaddedNavigationSource}.
 */
public interface NavigationDestinationSource<R> {
}
