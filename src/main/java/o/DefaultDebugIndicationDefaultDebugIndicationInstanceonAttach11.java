package o;

import kotlin.coroutines.Continuation;

public interface DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach11 {
    public static final class DefaultImpls {
        /**
         * Default for transform. It ignores the instance and the continuation and returns
         * ArrangementAbsoluteSpaceEvenly1.INSTANCE right away.
         */
        public static Object transform(DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach11 instance, Continuation<? super ArrangementAbsoluteSpaceEvenly1> continuation) {
            return ArrangementAbsoluteSpaceEvenly1.INSTANCE;
        }
    }

    Boolean getBooleanValue();

    Double getDoubleValue();

    FlowRowOverflowCompanionexpandOrCollapseIndicator1collapseGetter11 getCollapseGetter();

    Object transform(Continuation<? super ArrangementAbsoluteSpaceEvenly1> continuation);
}
