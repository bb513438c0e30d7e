/*
 * Adapts a list of strings to RecyclerView rows built from ItemTextBinding, and forwards each row
 * click, with its text and position, to a callback given at construction. The adapter holds the
 * caller's list itself rather than a copy, so updateItems changes that same list, and the list
 * must be mutable. Rows are created through inflateViewHolder and bound through bindItem, which
 * sets the text and a click listener on each row.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionBarDrawerToggleDelegate extends RecyclerView.Adapter {

  private final List<String> items;

  private final ContextualFlowRowOverflowScopeImpl<String, Integer, Unit> onItemClick;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
    bindItem((ItemViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  public ActionBarDrawerToggleDelegate(List<String> items,
      ContextualFlowRowOverflowScopeImpl<? super String, ? super Integer, Unit> onItemClick) {
    Intrinsics.checkNotNullParameter(items, "");
    Intrinsics.checkNotNullParameter(onItemClick, "");
    this.items = items;
    this.onItemClick = (ContextualFlowRowOverflowScopeImpl<String, Integer, Unit>) onItemClick;
  }

  public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "");
    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    ItemTextBinding binding = ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "");
    return new ItemViewHolder(binding);
  }

  public void bindItem(ItemViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "");
    holder.bind(this.items.get(position), position);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  public final void updateItems(List<String> data) {
    Intrinsics.checkNotNullParameter(data, "");
    this.items.clear();
    this.items.addAll(data);
    // No finer change is computed, so every visible row is rebound.
    notifyDataSetChanged();
  }

  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final ItemTextBinding binding;

    public ItemViewHolder(ItemTextBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "");
      this.binding = binding;
    }

    public final void bind(String text, int position) {
      Intrinsics.checkNotNullParameter(text, "");
      this.binding.textView.setText(text);
      View container = this.binding.itemContainer;
      ActionBarDrawerToggleDelegate adapter = ActionBarDrawerToggleDelegate.this;
      // The listener is set anew on each bind and captures the text and position of that bind, so
      // a recycled row never reports its previous item.
      container.setOnClickListener(view -> onTextClicked(adapter, text, position, view));
    }

    private static final void onTextClicked(ActionBarDrawerToggleDelegate adapter, String text, int position,
        View view) {
      Intrinsics.checkNotNullParameter(adapter, "");
      Intrinsics.checkNotNullParameter(text, "");
      adapter.onItemClick.invoke(text, position);
    }
  }
}
