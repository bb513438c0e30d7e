package o;

/**
 * Lets one object be passed where both parent contracts are required.
 */
public interface PaddedNavigationSource<R>
    extends NavigationDestinationSource<R>, ItemSource {

    // No methods; just inherit the method definitions from the parent interfaces
}
