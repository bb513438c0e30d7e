/*
 * Feeds an AdapterView one square tile per entry in images, while favoriteImages decides which
 * tile gets the pink selected background and which URL it shows. getCount sizes the view from
 * images, getView reads both lists at the same position, and setSelectedId repaints every tile.
 * Images load through Glide, and a tile with no URL is cleared and left blank.
 */
package o;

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

import java.io.Serializable;
import java.util.List;

/**
 * Adapter that shows favorite order images as square tiles, highlighting the selected one.
 */
public final class FavoriteOrderImageAdapter extends BaseAdapter {
  private final Context context;

  /**
   * Checked first at each position to find the selected tile and supply its URL, using the same
   * index as images.
   */
  private final List<FavoriteOrderImage> favoriteImages;

  /**
   * Drives the tile count, so a null or empty list gives zero tiles.
   */
  private final List<FavoriteOrderImage> images;

  /**
   * Compared with the id of the favorite image at each position; it starts at -1, so no tile is
   * highlighted unless an image has id -1.
   */
  private int selectedId;

  @Override
  public Object getItem(int position) {
    return getItemAt(position);
  }

  public FavoriteOrderImageAdapter(final Context context,
      final List<FavoriteOrderImage> favoriteImages, final List<FavoriteOrderImage> images) {
    this.context = context;
    this.favoriteImages = favoriteImages;
    this.images = images;
    selectedId = -1;
  }

  /**
   * Forces a full redraw so the highlight moves to the tile whose favorite image has the new id.
   */
  public final void setSelectedId(int selectedId) {
    this.selectedId = selectedId;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return (this.images == null || this.images.isEmpty()) ? 0 : images.size();
  }

  /**
   * For a null or empty list this returns Integer 0 rather than an image; the Serializable return
   * type covers both cases.
   */
  public Serializable getItemAt(int position) {
    return (this.images == null || this.images.isEmpty()) ? Integer.valueOf(0)
        : this.images.get(position);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {
    // A recycled tile is reused when given, so background and image are reset on every call below.
    SquareImageView imageView =
        convertView == null ? new SquareImageView(context) : (SquareImageView) convertView;
    imageView.setScaleType(ImageView.ScaleType.CENTER);

    // The tile counts as selected only when the favorite at this position is non-null and its id
    // equals selectedId.
    if (favoriteImages != null && favoriteImages.get(position) != null
        && favoriteImages.get(position).getId() == selectedId) {
      imageView.setBackground(
          ContextCompat.getDrawable(this.context, com.dunkinbrands.otgo.R.drawable.rounded_pink_rectangle_filled_5dp));

      String url = favoriteImages.get(position).getUrl();

      if (url != null && !url.isEmpty()) {
        Glide.with(this.context).load(url).apply(new RequestOptions().centerCrop())
            .into(imageView);
      } else {
        // Clearing cancels any pending Glide load into a recycled tile before blanking it, so an
        // older image cannot arrive afterwards.
        Glide.with(this.context).clear(imageView);
        imageView.setImageDrawable(null);
      }

    } else {
      imageView.setBackground(ContextCompat.getDrawable(context,
          (com.dunkinbrands.otgo.R.drawable.rounded_white_rectangle_filled)));

      String url = null;
      if (images != null && images.get(position) != null) {
        url = images.get(position).getUrl();
      }
      if (url != null && !url.isEmpty()) {
        // Unselected tiles show a grey placeholder while loading, which the selected branch does
        // not use.
        Glide.with(this.context).load(url)
            .apply(new RequestOptions().centerCrop().placeholder(
                com.dunkinbrands.otgo.R.drawable.fav_tile_grey_00)).into(imageView);
      } else {
        Glide.with(this.context).clear(imageView);
        imageView.setImageDrawable(null);
      }
    }

    return imageView;
  }
}
