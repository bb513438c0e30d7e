package o;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dunkinbrands.otgo.R;

import java.util.List;

public class DeviceUtils {

    public interface ListUpdatable<T> {
        public void update(List<T> results);
    }

    public static void updateList(RecyclerView recyclerView, List listArray){
        if(recyclerView.getAdapter() instanceof ListUpdatable){
            ((ListUpdatable) recyclerView.getAdapter()).update(listArray);
        }
    }
    public static void loadImage(@NonNull ImageView imageView, @NonNull String url, Drawable placeholder, int radius ) {
        RequestOptions options = new RequestOptions();
        if(placeholder != null) {
            options = (RequestOptions) options.lM_(placeholder).lH_(placeholder);
        }
        if(radius>0) {
            options = (RequestOptions) options.asBinder(new CenterCrop(), new RoundedCorners(radius));
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageResource(ImageView imageView, int res) {
        Glide.with(imageView.getContext())
                .load(res)
                .into(imageView);
    }

    public static void setRotating(ImageView view, boolean enabled){
        if(enabled){
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_clockwise));
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).postDelayed(this, 3000);
                view.clearAnimation();
            }
        };
        runnable.run();
    }

}
