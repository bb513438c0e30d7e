/*
 * Pairs a list of items with two lists derived once in the constructor. For each item, one entry
 * comes from its e1() result and one from its onTransact() result, so index i in all three lists
 * refers to the same item.
 */
package o;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathAnimations {

    private final List<OnBackInstancejob11> items;
    private final List<SystemBarStyleCompanionauto1<PredictiveBackHandlerKtPredictiveBackHandler31, Path>> paths;
    private final List<SystemBarStyleCompanionauto1<Integer, Integer>> sizes;

    public PathAnimations(List<OnBackInstancejob11> pathItems) {
        // Keeps the caller's list itself rather than a copy. Later changes to it show in getItems
        // but not in the two derived lists.
        items = pathItems;

        paths = new ArrayList<>(pathItems.size());
        sizes = new ArrayList<>(pathItems.size());
        for (int i = 0; i < pathItems.size(); i++) {
            paths.add(pathItems.get(i).e1().onTransact());
            sizes.add(pathItems.get(i).onTransact().asInterface());
        }
    }

    public List<OnBackInstancejob11> getItems() {
        return items;
    }

    public List<SystemBarStyleCompanionauto1<PredictiveBackHandlerKtPredictiveBackHandler31, Path>> getPaths() {
        return paths;
    }

    public List<SystemBarStyleCompanionauto1<Integer, Integer>> getSizes() {
        return sizes;
    }
}
