package common;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists menu categories; a tap hands the category to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /** Holds the name view of one category. */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    private final List<MenuCategory> categories;
    private final CategorySelectionListener listener;

    public CategoryAdapter(List<MenuCategory> categories, CategorySelectionListener listener) {
        this.categories = categories != null ? categories : new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        MenuCategory category = categories.get(position);
        holder.name.setText(category.getDisplayName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategorySelection(category, holder, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
