/*
 * Static Android helpers used from views and elsewhere: they push new list contents to a
 * RecyclerView adapter, load network or resource images through Glide, start or stop a clockwise
 * rotation, convert dp to pixels, and read accessibility state, a local IPv4 address and a device
 * id. Only the device id keeps shared state: it is computed once and cached in a static field
 * under the class lock.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dunkinbrands.otgo.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class DeviceUtils {

    /**
     * An adapter opts in to list updates by implementing this; updateList only reaches adapters
     * that do.
     */
    public interface ListUpdatable<T> {
        public void update(List<T> results);
    }

    /**
     * A null adapter or one not implementing ListUpdatable fails the instanceof check, so the call
     * silently does nothing; the raw list is handed over unchecked.
     */
    public static void updateList(RecyclerView recyclerView, List listArray){
        if(recyclerView.getAdapter() instanceof ListUpdatable){
            ((ListUpdatable) recyclerView.getAdapter()).update(listArray);
        }
    }
    /** Binding adapter for a list's items: hands them to the RecyclerView's adapter like updateList. */
    public static void setItems(RecyclerView recyclerView, List items) {
        updateList(recyclerView, items);
    }

    /**
     * The placeholder is shown both while loading and on failure; a null placeholder leaves the
     * request options untouched.
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String url, Drawable placeholder, int radius ) {
        RequestOptions options = new RequestOptions();
        if(placeholder != null) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        // A radius of zero or below skips cropping entirely; for example radius 8 center-crops the
        // image and then rounds its corners by 8 pixels.
        if(radius>0) {
            // CenterCrop runs first so the corners are rounded on the final cropped bounds, not on
            // the source image.
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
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

    /**
     * Passing true loads a fresh rotate_clockwise animation on every call; false clears any
     * running animation right away on the calling thread, since the Runnable is run directly
     * rather than posted.
     */
    public static void setRotating(ImageView view, boolean enabled){
        if(enabled){
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate_clockwise));
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                view.clearAnimation();
            }
        };
        runnable.run();
    }

    /**
     * Cached result of getDeviceId; read and written only inside that synchronized method.
     */
    private static String deviceId;

    public static int dpToPx(Context context, int dp) {
        // Scales by the display density and rounds to the nearest pixel; at density 1.5, 3 dp
        // gives 4.5 and rounds to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static boolean isAccessibilityEnabled(Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // True only when accessibility and touch exploration are both on; a null context or a
        // missing service gives false.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** The first non-loopback IPv4 address of the device, or "". */
    public static String getIpAddress() {
        // Interfaces and addresses are checked in enumeration order, IPv6 addresses are skipped,
        // and any exception thrown while enumerating is swallowed so the method falls back to the
        // empty result.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The device's ANDROID_ID once a context is known, else an id kept for this process. */
    public static synchronized String getDeviceId() {
        // The first call fixes the id for the process: if no context is available yet, or
        // ANDROID_ID is null, a random UUID is stored and returned from then on.
        if (deviceId == null) {
            Context context = ContextHelper.getContext();
            String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = id != null ? id : UUID.randomUUID().toString();
        }
        return deviceId;
    }
}
