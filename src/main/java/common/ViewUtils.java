package common;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import o.NetworkUtils;

/**
 * Small helpers for views: sizes, text styles, animations and image loading.
 */
public final class ViewUtils {

    private static final String TAG = "ViewUtils";

    private ViewUtils() {
    }

    /** The width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The names of the items (display name, else name), joined by ", ". */
    public static String formatItemNames(java.util.List<com.ixverix.android.sdk.cart.menu.MenuItem> items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (com.ixverix.android.sdk.cart.menu.MenuItem item : items) {
                String name = item == null ? null : (item.getDisplayName() != null ? item.getDisplayName() : item.getName());
                if (name != null && !name.isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(name);
                }
            }
        }
        return builder.toString();
    }

    /** Puts {@code text} on a text button, as its text and its spoken description. */
    public static void setButtonText(String text, TextView button) {
        button.setText(text);
        button.setContentDescription(text);
    }

    public static int dpToPx(Context context, int dp) {
        if (context == null) {
            return dp;
        }
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Fades the view in over the given time. */
    public static void animateIn(View view, long durationMillis) {
        if (view == null) {
            return;
        }
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMillis).start();
    }

    public static void setUnderlinedText(String text, TextView view) {
        if (view == null) {
            return;
        }
        SpannableString underlined = new SpannableString(text != null ? text : "");
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
        view.setText(underlined);
    }

    /** Moves accessibility focus to the view after the delay. */
    public static void requestFocusDelayed(View view, long delayMillis) {
        if (view == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), delayMillis);
    }

    /** Marks the view as a heading for accessibility services. */
    public static void setHeading(Context context, View view) {
        if (view != null) {
            ViewCompat.setAccessibilityHeading(view, true);
        }
    }

    /** Shows a tab as selected (bold) or not. */
    public static void updateTabStyle(View tab, boolean selected) {
        if (tab instanceof TextView) {
            TextView text = (TextView) tab;
            text.setPaintFlags(selected ? text.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG
                    : text.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
        }
        if (tab != null) {
            tab.setSelected(selected);
        }
    }

    /** True for a non-empty input; with {@code isEmail}, only for a well-formed email address. */
    public static boolean isValidInput(String input, boolean isEmail) {
        if (input == null || input.trim().isEmpty()) {
            return false;
        }
        return !isEmail || Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches();
    }

    /** Spans can be shown when the context is still there. */
    public static boolean isSpanSupported(Context context) {
        return context != null;
    }

    /** Applies the span to the first occurrence of {@code target} in the text, then shows it. */
    public static void applySpanToText(TextView view, Spannable text, Object span, String target) {
        if (view == null || text == null) {
            return;
        }
        if (target != null) {
            int start = text.toString().indexOf(target);
            if (start >= 0) {
                text.setSpan(span, start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(text);
    }

    public static String getUserIp() {
        return NetworkUtils.getIpAddress();
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, throwable != null ? throwable.getMessage() : "null", throwable);
    }

    /** Starts or stops spinning the view. */
    public static void setRotating(View view, boolean rotating) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (rotating) {
            view.animate().rotationBy(360f * 100).setDuration(100_000L)
                    .setInterpolator(new LinearInterpolator()).start();
        } else {
            view.setRotation(0f);
        }
    }

    /** Loads the image at the address into the view, with rounded corners. */
    public static void loadImage(ImageView view, String url, Drawable placeholder, int cornerRadius) {
        if (view == null) {
            return;
        }
        Glide.with(view)
                .load(url)
                .placeholder(placeholder)
                .transform(new RoundedCorners(Math.max(cornerRadius, 1)))
                .into(view);
    }
}
