package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.dunkindonuts.views.SquareImageView;
import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage;

import java.util.List;

/**
 * Grid adapter of the favourite-order background images: one square tile a background, the
 * selected one framed on a pink tile, the others on a white one.
 */
public class BackgroundAdapter extends BaseAdapter {
    private final Context context;
    private final List<FavoriteOrderImage> images;
    /** Id of the highlighted background; -1 highlights none. */
    private int selectedId = -1;

    public BackgroundAdapter(Context context, List<FavoriteOrderImage> images) {
        this.context = context;
        this.images = images;
    }

    /** Highlights the background with this id and redraws the grid. */
    public void selectImage(int id) {
        selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageView imageView = convertView instanceof SquareImageView
                ? (SquareImageView) convertView : new SquareImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FavoriteOrderImage image = images.get(position);
        boolean selected = image != null && image.getId() == selectedId;
        imageView.setBackground(ContextCompat.getDrawable(context, selected
                ? com.dunkinbrands.otgo.R.drawable.rounded_pink_rectangle_filled_5dp
                : com.dunkinbrands.otgo.R.drawable.rounded_white_rectangle_filled));
        int padding = selected ? Math.round(4 * context.getResources().getDisplayMetrics().density) : 0;
        imageView.setPadding(padding, padding, padding, padding);
        String url = image != null ? image.getUrl() : null;
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(url)
                    .apply(new RequestOptions().placeholder(com.dunkinbrands.otgo.R.drawable.fav_tile_grey_00))
                    .into(imageView);
        } else {
            imageView.setImageDrawable(null);
        }
        return imageView;
    }
}
