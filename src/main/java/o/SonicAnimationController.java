/*
 * Loads a sequence of SVG frames with per-frame durations from a SonicAnimationSource and plays
 * them on a SonicAnimationView on the main thread. loadAnimation copies the frames, count,
 * durations and start delay into fields and reports success or failure. playAnimation then reads
 * those fields through the static accessors at each step, so a successful load must come first.
 * Playback is a single runnable that reposts itself on the main looper and shows one frame per
 * run.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import kotlin.Unit;

public final class SonicAnimationController {
    private final String TAG = "SonicAnimationControler";

    /**
     * Replaced only when a load yields exactly frameCount frames.
     */
    private SparseArray<SvgImage> svgFrames = new SparseArray<>();
    private int frameCount;
    private SparseArray<Long> frameDurations = new SparseArray<>();
    private int delayMs;

    public final void loadAnimation(SonicAnimationSource params, NoArgFunction<Unit> onLoaded, NoArgFunction<Unit> onLoadFailed) {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        try {
            // If load throws, onLoadFailed runs at once on the calling thread, while the other
            // outcomes are posted to the main looper.
            params.load();
        } catch (Exception e) {
            LogInstrumentation.e(this.TAG, "Error while setting animation json, " + e.getMessage());
            onLoadFailed.invoke();
            return;
        }

        SparseArray svgListFromAssets = params.getSvgFrames();
        // These three fields are updated even when the frame count check below fails, whereas
        // svgFrames keeps its previous frames.
        this.frameCount = params.getFrameCount();
        this.frameDurations = params.getFrameDurations();
        this.delayMs = params.getStartDelay();


        LogInstrumentation.d(this.TAG, "svgListFromAssets length " + svgListFromAssets.size() + " ,  numberOfFrames " + this.frameCount + " , Framesizes " + this.frameDurations);

        // A mismatch between the frames delivered and the declared count is treated as a failed
        // load.
        if (svgListFromAssets.size() == this.frameCount) {
            this.svgFrames = svgListFromAssets;
            mainHandler.post(() -> runOnLoaded(onLoaded));
        } else {
            mainHandler.post(() -> runOnLoadFailed(onLoadFailed));
        }
    }

    /**
     * The accessors read the current fields each time, so the runnable sees a later load's values
     * if loadAnimation runs again during playback.
     */
    public static final SparseArray getFrameDurations(SonicAnimationController controller) {
        return controller.frameDurations;
    }

    public static final SparseArray getSvgFrames(SonicAnimationController controller) {
        return controller.svgFrames;
    }

    public static final int getFrameCount(SonicAnimationController controller) {
        return controller.frameCount;
    }


    private static final void runOnLoaded(NoArgFunction onLoaded) {
        onLoaded.invoke();
    }

    private static final void runOnLoadFailed(NoArgFunction onLoadFailed) {
        onLoadFailed.invoke();
    }

    public final void playAnimation(SonicAnimationView sonicAnimationView, NoArgFunction<Unit> onEnd, NoArgFunction<Unit> onError) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Frame index shared across reposts of the runnable; it starts at 0, and that first frame
        // shows after the start delay.
        Refs.IntHolder counter = new Refs.IntHolder();

        // Shows one frame per run and schedules the next one after that frame's duration.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    SonicAnimationView view = sonicAnimationView;
                    Object item = getSvgFrames(SonicAnimationController.this).get(counter.value);
                    view.setSvg$sonic_sdk_release((SvgImage) item);
                    // The wait after a frame is the duration stored under the next frame's index.
                    // Example: with 3 frames, frame 0 shows after delayMs, frame 1 after
                    // durations[1], frame 2 after durations[2], and onEnd runs after durations[3].
                    if (++counter.value < getFrameCount(SonicAnimationController.this)) {
                        Handler handler = mainHandler;
                        item = getFrameDurations(SonicAnimationController.this).get(counter.value);
                        handler.postDelayed(this, ((Number) item).longValue());
                    } else if (counter.value == getFrameCount(SonicAnimationController.this)) {
                        Handler handler = mainHandler;
                        Runnable endRunnable = () -> onEnd.invoke();
                        item = getFrameDurations(SonicAnimationController.this).get(counter.value);
                        handler.postDelayed(endRunnable, ((Number) item).longValue());
                    }
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException during a step removes any pending post of this
                    // runnable and reports onError, which ends playback.
                    mainHandler.removeCallbacks(this);
                    onError.invoke();
                }
            }
        }, (long) this.delayMs);
    }
}
