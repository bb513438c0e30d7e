package core;

import android.graphics.Path;

import java.util.List;

public class PathItemSource extends BaseItemSource<PathItem, Path> {
    @Override
    public Transformer createTransformer() {
        // Raw type kept here; callers needing the typed result use createPathTransformer.
        return createPathTransformer();
    }

    public PathItemSource(List<Item<PathItem>> list) {
        super(list);
    }

    public PathTransformer createPathTransformer() {
        return new PathTransformer(this.values);
    }
}
