/*
 * Runs a list of interceptors in order: each proceed call builds a new chain one index further on,
 * carrying the given request, and hands it to the interceptor at the current index, which may call
 * proceed again. The last interceptor must produce its own result, because proceeding past the end
 * of the list throws.
 */
package o;

import java.util.List;

public final class InterceptorChain implements Interceptor.Chain {
    private final List<Interceptor> interceptors;
    private final int index;
    private final ViewInflateRequest request;

    public InterceptorChain(List<? extends Interceptor> list, int i, ViewInflateRequest value) {
        this.interceptors = (List<Interceptor>) list;
        this.index = i;
        this.request = value;
    }

    @Override
    public ViewInflateRequest request() {
        return this.request;
    }

    @Override
    public ViewInflateResult proceed(ViewInflateRequest value) {
        // With two interceptors, the chain at index 0 calls interceptor 0 with an index-1 chain,
        // that one calls interceptor 1 with an index-2 chain, and proceeding from index 2 throws.
        if (this.index >= this.interceptors.size()) {
            throw new AssertionError("no interceptors added to the chain");
        }
        InterceptorChain interceptorChainElement = new InterceptorChain(this.interceptors, this.index + 1, value);
        Interceptor interceptor = this.interceptors.get(this.index);
        return interceptor.intercept(interceptorChainElement);
    }
}
