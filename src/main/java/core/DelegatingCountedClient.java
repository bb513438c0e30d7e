/*
 * Implements CountedClient by forwarding to a DefaultIntSet created in initialize, while header
 * maps also go to the base handler. Until initialize runs, the delegate is null, so counted
 * entries are dropped and headers reach only the base handler.
 */
package core;

import android.content.Context;

import java.util.HashMap;

public final class DelegatingCountedClient extends BaseHeaderHandler implements CountedClient {
    private IntSet delegate;
    private Context context;

    @Override
    public void initialize(Context context) {
        Check.check(context, "");
        this.context = context;
        // Each call to initialize replaces any earlier delegate with a fresh instance.
        this.delegate = new DefaultIntSet();
        IntSet intSet = this.delegate;
        Context context2 = this.context;
        Check.verify(context2);
        intSet.init(context2);
    }

    @Override
    public void putCounted(String str, Count<CountResult> count) {
        Check.check(str, "");
        Check.check(count, "");
        IntSet intSet = this.delegate;
        // This is null before initialize, so entries put earlier are ignored without any error.
        if (intSet != null) {
            intSet.putCounted(str, count);
        }
    }

    @Override
    public void setHeaders(HashMap<String, String> hashMap) {
        Check.check(hashMap, "");
        super.setHeaders(hashMap);
        IntSet intSet = this.delegate;
        if (intSet != null) {
            intSet.setHeaders(hashMap);
        }
    }
}
