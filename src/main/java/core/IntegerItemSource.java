package core;

import java.util.List;

public class IntegerItemSource extends BaseItemSource<Integer, Integer> {
    @Override
    public Transformer<Integer, Integer> createTransformer() {
        // Builds a new IntegerTransformer over the values on every call.
        return new IntegerTransformer(this.values);
    }

    public IntegerItemSource(List<Item<Integer>> list) {
        super(list);
    }
}
