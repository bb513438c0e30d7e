package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SettingsProvider {
    public static final class DefaultImpls {
        /**
         * Default for transform. It ignores the instance and the continuation and returns
         * Unit.INSTANCE right away.
         */
        public static Object transform(SettingsProvider instance, Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }

    Boolean getBooleanValue();

    Double getDoubleValue();

    FlowRowOverflowCompanionexpandOrCollapseIndicator1collapseGetter11 getCollapseGetter();

    Object transform(Continuation<? super Unit> continuation);
}
