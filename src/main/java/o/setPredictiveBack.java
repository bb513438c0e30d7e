/*
 * Abstract base holding a list of values, kept by reference and returned as-is by asBinder.
 */
package o;

import java.util.Arrays;
import java.util.List;

abstract class setPredictiveBack<V, O> implements OnBackInstance<V, O> {
    final List<ActivityResultRegistryExternalSyntheticLambda0<V>> values;

    setPredictiveBack(List<ActivityResultRegistryExternalSyntheticLambda0<V>> list) {
        this.values = list;
    }

    public List<ActivityResultRegistryExternalSyntheticLambda0<V>> asBinder() {
        return this.values;
    }

    /**
     * True for an empty list or for a single value whose INotificationSideChannelDefault() is
     * true; two or more values always give false.
     */
    @Override
    public boolean e1() {
        if (!this.values.isEmpty()) {
            return this.values.size() == 1 && this.values.get(0).INotificationSideChannelDefault();
        }
        return true;
    }

    /**
     * Empty string when there are no values, otherwise "values=" followed by the array form, such
     * as values=[a, b].
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.values.toArray()));
        }
        return sb.toString();
    }
}
