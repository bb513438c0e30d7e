package common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the entries of a menu in a home screen tile, laid out by the tile's template.
 */
public class MenuTileAdapter extends RecyclerView.Adapter<MenuTileAdapter.TileViewHolder> {

    /** Holds the name view of one entry. */
    public static class TileViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TileViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    private final Context context;
    private final List<MenuEntry> entries;
    private final boolean showAll;
    private final TileTemplate.Type template;
    private final MenuTileListener listener;
    private boolean animationEnabled;

    public MenuTileAdapter(Context context, List<MenuEntry> entries, boolean showAll,
                           TileTemplate.Type template, MenuTileListener listener) {
        this.context = context;
        this.entries = entries != null ? entries : new ArrayList<>();
        this.showAll = showAll;
        this.template = template;
        this.listener = listener;
    }

    /** Whether the tiles animate in as they are shown. */
    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    @NonNull
    @Override
    public TileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TileViewHolder(name);
    }

    @Override
    public void onBindViewHolder(@NonNull TileViewHolder holder, int position) {
        holder.name.setText(entries.get(position).getName());
        if (animationEnabled) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).start();
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
