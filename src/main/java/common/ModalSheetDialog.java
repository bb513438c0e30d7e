/*
 * Dialog that shows its content inside a Material bottom sheet. Every setContentView overload goes
 * through wrapInContainer, which uses ensureContainer to inflate the library's bottom-sheet layout
 * once, create the BottomSheetBehavior and back handler, and then put the caller's view into the
 * sheet. When the sheet reaches the hidden state, the state callback cancels the dialog. The
 * cancelable flag drives the behavior's hideable setting, back handling, the outside-tap check and
 * the accessibility dismiss action. With edge-to-edge on, a BottomSheetInsetsListener pads the
 * sheet below the status bar and sets the status-bar icon appearance.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.EdgeToEdgeUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.shape.MaterialShapeDrawable;

public class ModalSheetDialog extends AppCompatDialog {
    /**
     * Created only in ensureContainer, so it is null until the first setContentView or getBehavior
     * call.
     */
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Read by cancel. When true, cancel first animates the sheet to hidden, and the hidden-state
     * callback then performs the real cancel.
     */
    boolean cancelOnTouchOutsideEnabled;
    private FrameLayout container;
    private CoordinatorLayout coordinator;
    /**
     * Read from the theme's enableEdgeToEdge attribute. It decides whether the insets listener is
     * installed and whether the window may draw behind the navigation bar.
     */
    private boolean edgeToEdge;
    /**
     * True once cancelOnTouchOutside holds a settled value, set either by
     * setCanceledOnTouchOutside or by the theme lookup in isCancelOnTouchOutside.
     */
    private boolean touchOutsideLoaded;

    /**
     * Replaced on each insets dispatch. It needs the window so it can change the status-bar icon
     * appearance.
     */
    private BottomSheetInsetsListener bottomSheetInsetsListener;
    private FrameLayout bottomSheet;

    /**
     * Handles back gestures for the sheet. updateSheetState starts or stops it to follow
     * cancelable.
     */
    private MaterialBackOrchestrator cancelHandler;
    boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback(){
        @Override
        public void onStateChanged(@NonNull View sheet, int newState) {
            // 5 is BottomSheetBehavior.STATE_HIDDEN, so dragging or flinging the sheet away
            // cancels the dialog.
            if (newState == 5) {
                ModalSheetDialog.this.cancel();
            }

        }

        @Override
        public void onSlide(@NonNull View sheet, float slideOffset) {
        }
    };

    public ModalSheetDialog(@NonNull Context context, @StyleRes int theme) {
        // A theme of 0 becomes the bottomSheetDialogTheme attribute, or the library's default
        // bottom-sheet dialog style if that attribute is not set.
        super(context, resolveThemeStyle(context, theme));
        // no title
        supportRequestWindowFeature(1);
        edgeToEdge = getContext().getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.enableEdgeToEdge}).getBoolean(0, false);
    }

    public ModalSheetDialog(@NonNull Context context) {
        this(context, 0);
        edgeToEdge = getContext().getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.enableEdgeToEdge}).getBoolean(0, false);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // The layout is inflated against the coordinator without being attached, then placed in
        // the sheet. The window's actual content is the wrapping container.
        super.setContentView(this.wrapInContainer(layoutResId, null, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // The status bar is made transparent, and the window spans the whole screen (-1 is
            // MATCH_PARENT). This lets the container lay out the sheet at the bottom, with the
            // touch_outside view filling the rest.
            window.setStatusBarColor(0);
            // draws system bar backgrounds
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(this.wrapInContainer(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(this.wrapInContainer(0, view, params));
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Only a real change does any work. The behavior is hideable only while cancelable, so a
        // non-cancelable sheet can't be dragged away. Back handling is updated only once a window
        // exists.
        if (this.cancelable != flag) {
            this.cancelable = flag;
            if (this.bottomSheetBehavior != null) {
                this.bottomSheetBehavior.setHideable(flag);
            }

            if (this.getWindow() != null) {
                this.updateSheetState();
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sheet left hidden (state 5) from an earlier showing is returned to collapsed (4), so
        // the re-shown dialog is visible.
        if (this.bottomSheetBehavior != null && this.bottomSheetBehavior.getState() == 5) {
            this.bottomSheetBehavior.setState(4);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        if (window != null) {
            boolean drawBehindNavigationBar = false;
            // For example, a navigation bar colour with alpha 128 is below 255, so the container,
            // coordinator and decor stop fitting system windows and draw behind it. An opaque bar,
            // or edge-to-edge turned off, keeps all three fitting.
            if (edgeToEdge) {
                int navigationBarColor = window.getNavigationBarColor();
                drawBehindNavigationBar = Color.alpha(navigationBarColor) < 255;
            }

            if (this.container != null) {
                this.container.setFitsSystemWindows(!drawBehindNavigationBar);
            }

            if (this.coordinator != null) {
                this.coordinator.setFitsSystemWindows(!drawBehindNavigationBar);
            }

            WindowCompat.setDecorFitsSystemWindows(window, !drawBehindNavigationBar);

            // Lets the listener read the window's current light-status-bar setting.
            if (this.bottomSheetInsetsListener != null) {
                this.bottomSheetInsetsListener.setWindow(window);
            }
        }

        // Starts back handling when the dialog is cancelable and stops it otherwise.
        this.updateSheetState();
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the listener's window reference and stops back callbacks once the dialog leaves
        // the window.
        if (this.bottomSheetInsetsListener != null) {
            this.bottomSheetInsetsListener.setWindow((Window)null);
        }

        if (this.cancelHandler != null) {
            this.cancelHandler.stopListeningForBackCallbacks();
        }

    }

    @Override
    public void cancel() {
        BottomSheetBehavior<FrameLayout> behavior = this.getBehavior();
        // Trace: with the flag on and the sheet collapsed (4), the sheet animates to 5. The hidden
        // callback then calls cancel again, now sees state 5 and reaches super.cancel. With the
        // flag off, cancel happens at once.
        if (cancelOnTouchOutsideEnabled && behavior.getState() != 5) {
            behavior.setState(5);
        } else {
            super.cancel();
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning outside-tap cancelling on also sets the cancelable field, which the outside-tap
        // and accessibility handlers check.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }

        this.cancelOnTouchOutside = cancel;
        // Marks the value as explicit so isCancelOnTouchOutside doesn't overwrite it from the
        // theme.
        this.touchOutsideLoaded = true;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        // Building the container here lets callers configure the behavior before any content is
        // set.
        if (this.bottomSheetBehavior == null) {
            this.ensureContainer();
        }

        return this.bottomSheetBehavior;
    }

    public boolean isCancelOnTouchOutsideEnabled() {
        return this.cancelOnTouchOutsideEnabled;
    }

    private FrameLayout ensureContainer() {
        if (this.container == null) {
            // Runs once per dialog. The inflated layout supplies the coordinator, the sheet frame
            // and the touch_outside view that later code looks up by id.
            this.container = (FrameLayout)View.inflate(this.getContext(), com.google.android.material.R.layout.design_bottom_sheet_dialog, null);
            this.coordinator = this.container.findViewById(com.google.android.material.R.id.coordinator);
            this.bottomSheet = this.container.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            this.bottomSheetBehavior = BottomSheetBehavior.from(this.bottomSheet);
            this.bottomSheetBehavior.addBottomSheetCallback(this.bottomSheetCallback);
            // Applied at creation because setCancelable only updates a behavior that already
            // exists.
            this.bottomSheetBehavior.setHideable(this.cancelable);
            this.cancelHandler = new MaterialBackOrchestrator(this.bottomSheetBehavior, this.bottomSheet);
        }

        return this.container;
    }

    private View wrapInContainer(int layoutResId, @Nullable View view, @Nullable ViewGroup.LayoutParams params) {
        this.ensureContainer();
        CoordinatorLayout coordinatorLayout = this.container.findViewById(com.google.android.material.R.id.coordinator);
        // A given view takes priority. The resource id is inflated only when no view is passed.
        if (layoutResId != 0 && view == null) {
            view = this.getLayoutInflater().inflate(layoutResId, coordinatorLayout, false);
        }

        if (this.edgeToEdge) {
            // On each insets dispatch, the previous listener is removed from the behavior's
            // callbacks and a new one built from the latest insets is added, so at most one is
            // registered.
            ViewCompat.setOnApplyWindowInsetsListener(this.bottomSheet, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View sheet, WindowInsetsCompat insets) {
                    if (bottomSheetInsetsListener != null) {
                        ModalSheetDialog.this.bottomSheetBehavior.removeBottomSheetCallback(ModalSheetDialog.this.bottomSheetInsetsListener);
                    }

                    if (insets != null) {
                        ModalSheetDialog.this.bottomSheetInsetsListener = new BottomSheetInsetsListener(ModalSheetDialog.this.bottomSheet, insets);
                        ModalSheetDialog.this.bottomSheetInsetsListener.setWindow(ModalSheetDialog.this.getWindow());
                        ModalSheetDialog.this.bottomSheetBehavior.addBottomSheetCallback(ModalSheetDialog.this.bottomSheetInsetsListener);
                    }

                    return insets;
                }
            });
        }

        // Clears earlier content, so repeated setContentView calls replace the views rather than
        // stack them.
        this.bottomSheet.removeAllViews();
        if (params == null) {
            this.bottomSheet.addView(view);
        } else {
            this.bottomSheet.addView(view, params);
        }

        // An outside tap cancels only if the dialog is cancelable, showing, and allowed to close
        // on outside touch, either by setCanceledOnTouchOutside or by the theme.
        coordinatorLayout.findViewById(com.google.android.material.R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (cancelable && ModalSheetDialog.this.isShowing() && ModalSheetDialog.this.isCancelOnTouchOutside()) {
                    ModalSheetDialog.this.cancel();
                }

            }
        });
        ViewCompat.setAccessibilityDelegate(this.bottomSheet, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The node is offered as dismissable only while cancelable.
                // performAccessibilityAction below turns that action into cancel.
                if (ModalSheetDialog.this.cancelable) {
                    // accessibility dismiss action
                    info.addAction(1048576);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }

            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == 1048576 && ModalSheetDialog.this.cancelable) {
                    ModalSheetDialog.this.cancel();
                    return true;
                } else {
                    return super.performAccessibilityAction(host, action, args);
                }
            }
        });
        // consume touches on the sheet itself
        this.bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touched, MotionEvent event) {
                // Returning true stops taps on the sheet from reaching the touch_outside view,
                // where they would cancel the dialog.
                return true;
            }
        });
        return this.container;
    }

    /**
     * Called on attach and when cancelable changes while a window exists. Back gestures are
     * handled only while cancelable.
     */
    private void updateSheetState() {
        if (this.cancelHandler != null) {
            if (this.cancelable) {
                this.cancelHandler.startListeningForBackCallbacks();
            } else {
                this.cancelHandler.stopListeningForBackCallbacks();
            }

        }
    }

    boolean isCancelOnTouchOutside() {
        // The first call without an explicit setting reads windowCloseOnTouchOutside from the
        // dialog theme, defaulting to true, and caches the result.
        if (!this.touchOutsideLoaded) {
            TypedArray attributes = this.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
            this.cancelOnTouchOutside = attributes.getBoolean(0, true);
            attributes.recycle();
            this.touchOutsideLoaded = true;
        }

        return this.cancelOnTouchOutside;
    }

    private static int resolveThemeStyle(@NonNull Context context, @StyleRes int themeId) {
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            // resolveRefs is true, so references are followed and resourceId names the final
            // style.
            if (context.getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                themeId = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }

        return themeId;
    }

    /**
     * After this call, hiding the sheet no longer cancels the dialog. The behavior must already
     * exist, or this throws a NullPointerException.
     */
    public void removeStateCallback() {
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
    }

    /**
     * Bottom-sheet callback that reacts when the sheet's top rises above the top system inset. It
     * pads the sheet down by the difference and sets the status-bar icons to suit the sheet
     * colour. When the sheet is back below the inset, it removes that padding and restores the
     * window's own appearance.
     */
    static class BottomSheetInsetsListener extends BottomSheetBehavior.BottomSheetCallback {
        private Window window;
        /**
         * The window's light-status-bar setting captured in setWindow. It is used when there is no
         * sheet colour and when the sheet moves back below the inset.
         */
        private boolean appearanceLight;
        /**
         * Fixed for this instance. The dialog builds a new listener for each insets dispatch.
         */
        private final WindowInsetsCompat insets;
        private final Boolean lightOverride;

        private BottomSheetInsetsListener(@NonNull View sheet, @NonNull WindowInsetsCompat insets) {
            this.insets = insets;
            // The sheet colour comes from the fill colour, then the background tint, then the
            // plain background colour. A null lightOverride means none was found, and the window's
            // own appearance is used instead.
            // The behavior's own drawable getter is package-private; the behavior sets that
            // drawable as the sheet's background, so it is read from there.
            MaterialShapeDrawable background = sheet.getBackground() instanceof MaterialShapeDrawable ? (MaterialShapeDrawable) sheet.getBackground() : null;
            ColorStateList backgroundTint;
            if (background != null) {
                backgroundTint = background.getFillColor();
            } else {
                backgroundTint = ViewCompat.getBackgroundTintList(sheet);
            }

            if (backgroundTint != null) {
                lightOverride = MaterialColors.isColorLight(backgroundTint.getDefaultColor());
            } else {
                Integer backgroundColor = ViewUtils.getBackgroundColor(sheet);
                if (backgroundColor != null) {
                    lightOverride = MaterialColors.isColorLight(backgroundColor);
                } else {
                    lightOverride = null;
                }

            }
        }

        @Override
        public void onStateChanged(@NonNull View sheet, int newState) {
            this.applyInsets(sheet);
        }

        @Override
        public void onSlide(@NonNull View sheet, float slideOffset) {
            this.applyInsets(sheet);
        }

        // The library's onLayout hook is package-private, so the behavior does not call this.
        public void onLayout(@NonNull View sheet) {
            this.applyInsets(sheet);
        }

        void setWindow(@Nullable Window window) {
            // Setting the same window again does nothing, so appearanceLight is re-read only when
            // the window changes. A null window keeps the last captured value.
            if (this.window != window) {
                this.window = window;
                if (window != null) {
                    View decorView = window.getDecorView();
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
                    appearanceLight = controller.isAppearanceLightStatusBars();
                }

            }
        }

        private void applyInsets(View sheet) {
            // Example: with a top inset of 80 px and a sheet top of 30 px, the top padding becomes
            // 50 px so content clears the status bar. With a sheet top of 120 px, the padding is
            // reset to 0.
            if (sheet.getTop() < insets.getSystemWindowInsetTop()) {
                if (window != null) {
                    Boolean override = lightOverride;
                    boolean lightStatusBars;
                    if (override == null) {
                        lightStatusBars = appearanceLight;
                    } else {
                        lightStatusBars = override;
                    }

                    EdgeToEdgeUtils.setLightStatusBar(window, lightStatusBars);
                }

                sheet.setPadding(sheet.getPaddingLeft(), insets.getSystemWindowInsetTop() - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
            } else if (sheet.getTop() != 0) {
                if (window != null) {
                    EdgeToEdgeUtils.setLightStatusBar(window, appearanceLight);
                }

                sheet.setPadding(sheet.getPaddingLeft(), 0, sheet.getPaddingRight(), sheet.getPaddingBottom());
            }

        }
    }
}
