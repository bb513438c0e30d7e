package core;

import android.graphics.PointF;

import java.util.List;

public class SimplePointItemSource extends BaseItemSource<PointF, PointF> {
    @Override
    public Transformer<PointF, PointF> createTransformer() {
        // Always uses the simple transformer, without checking any item.
        return new SimplePointTransformer(this.values);
    }

    public SimplePointItemSource(List<Item<PointF>> list) {
        super(list);
    }
}
