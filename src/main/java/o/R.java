package o;

import java.util.List;

public interface R {
    String getKey();

    void onChanged(List<R> items, List<R> otherItems);
}
