package o;

import java.util.Map;

import org.json.JSONObject;

public interface DarkTheme_androidKt {
    /**
     * The continuation comes last. onSuccess gets a JSONObject and onError gets a String.
     */
    Object execute(Map<String, String> params, ContextualFlowRowOverflowScopeImpl<? super JSONObject, ? super columnMeasurePolicy<? super ArrangementAbsoluteSpaceEvenly1>, ? extends Object> onSuccess, ContextualFlowRowOverflowScopeImpl<? super String, ? super columnMeasurePolicy<? super ArrangementAbsoluteSpaceEvenly1>, ? extends Object> onError, columnMeasurePolicy<? super ArrangementAbsoluteSpaceEvenly1> continuation);
}
