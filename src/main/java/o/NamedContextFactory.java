/*
 * Injectable factory that holds a Context and two value sources. For each call it passes them,
 * together with the caller's name, to NamedContext.create.
 */
package o;

import common.ValueSource;

import android.content.Context;

class NamedContextFactory {
    private final Context context;
    private final ValueSource firstSource;
    private final ValueSource secondSource;

    @Injectable
    NamedContextFactory(Context context, ValueSource firstSource, ValueSource secondSource) {
        this.context = context;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    NamedContext create(String name) {
        return NamedContext.create(this.context, this.firstSource, this.secondSource, name);
    }
}
