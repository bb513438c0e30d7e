package o;

import java.util.Map;

class EntryKeyTransform extends EntryTransform
{
    @Override
    Object transform(final Object o) {
        return extractKey((Map.Entry)o);
    }
    
    Object extractKey(final Map.Entry entry) {
        return entry.getKey();
    }
}
