/*
 * Contract for a list of command items with a current selection, cancel checks and refresh and
 * reset hooks.
 */
package o;

import java.util.List;

public interface CommandController {
    void add(CommandItem item);

    boolean canCancel();

    boolean canCancelAll();

    void clear();

    void setCommands(List<CommandItem> items);

    CommandItem getCurrent();

    void onChanged();

    void refresh();

    void reset();

    void setCurrent(CommandItem item);
}
