package core;

import android.graphics.PointF;

import java.util.List;

/**
 * Picks its transformer from the first item only, so an empty list makes createTransformer throw
 * and mixed lists follow item zero.
 */
public class PointItemSource implements ItemSource<PointF, PointF> {
    private final List<Item<PointF>> items;

    @Override
    public List<Item<PointF>> getItems() {
        return this.items;
    }

    public PointItemSource(List<Item<PointF>> list) {
        this.items = list;
    }

    @Override
    public boolean isSingleSimple() {
        return this.items.size() == 1 && this.items.get(0).isSimple();
    }

    @Override
    public Transformer<PointF, PointF> createTransformer() {
        // Only item zero is checked; later items are never inspected.
        if (this.items.get(0).isSimple()) {
            return new SimplePointTransformer(this.items);
        }
        return new PointListTransformer(this.items);
    }
}
