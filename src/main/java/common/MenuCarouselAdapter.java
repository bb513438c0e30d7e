package common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.sdk.cart.menu.MenuCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows menu categories in a carousel; a tap hands the category to the handler.
 */
public class MenuCarouselAdapter extends RecyclerView.Adapter<MenuCarouselAdapter.CategoryViewHolder> {

    /** Holds the name view of one category. */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CategoryViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    protected final Context context;
    protected final List<MenuCategory> categories;
    protected final boolean nonOrderMenu;
    protected final MenuDisplay.Template template;
    protected final CategorySelectionHandler handler;
    protected final boolean fromHomeScreen;
    private boolean animate;
    private int highlighted = -1;

    public MenuCarouselAdapter(Context context, List<MenuCategory> categories, boolean nonOrderMenu,
                               MenuDisplay.Template template, CategorySelectionHandler handler, boolean fromHomeScreen) {
        this.context = context;
        this.categories = categories != null ? categories : new ArrayList<>();
        this.nonOrderMenu = nonOrderMenu;
        this.template = template;
        this.handler = handler;
        this.fromHomeScreen = fromHomeScreen;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    /** Marks the category at the index as the picked one. */
    public void highlightItem(int index) {
        int previous = highlighted;
        highlighted = index;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        MenuCategory category = categories.get(position);
        holder.name.setText(category.getDisplayName());
        holder.itemView.setSelected(position == highlighted);
        if (animate) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).start();
        }
        holder.itemView.setOnClickListener(v -> {
            if (handler != null) {
                handler.onCategorySelection(category, template, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
