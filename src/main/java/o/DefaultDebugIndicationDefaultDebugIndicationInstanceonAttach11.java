package o;

public interface DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach11 {
    public static final class DefaultImpls {
        /**
         * Default for transform. It ignores the instance and the continuation and returns
         * ArrangementAbsoluteSpaceEvenly1.INSTANCE right away.
         */
        public static Object transform(DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach11 instance, columnMeasurePolicy<? super ArrangementAbsoluteSpaceEvenly1> continuation) {
            return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
        }
    }

    Boolean getBooleanValue();

    Double getDoubleValue();

    FlowRowOverflowCompanionexpandOrCollapseIndicator1collapseGetter11 getCollapseGetter();

    Object transform(columnMeasurePolicy<? super ArrangementAbsoluteSpaceEvenly1> continuation);
}
