/*
 * Supplies a string derived from a Context: get reads the Context from the wrapped provider, and
 * the static asBinder converts it through nextCapacity.onTransact and then
 * accesscheckSubIndex.asBinder.
 */
package o;

import android.content.Context;

public final class readRawMetadata implements ObjectList
{
    private final AndroidWindowInsets<Context> insets;

    public readRawMetadata(AndroidWindowInsets<Context> insets)
    {
        this.insets = insets;
    }

    public String asBinder()
    {
        // Nothing is cached here, so each call reads insets again.
        return asBinder(insets.get());
    }

    public static readRawMetadata asInterface(AndroidWindowInsets<Context> insets)
    {
        return new readRawMetadata(insets);
    }

    public static String asBinder(Context context)
    {
        return accesscheckSubIndex.asBinder(nextCapacity.onTransact(context));
    }

    @Override
    public final Object get()
    {
        return asBinder();
    }
}
