/*
 * Holds a parsed animation: its frame range and rate, bounds, layers (also indexed by id and
 * grouped into precomps by key), images, fonts, characters and a layer map. A Composition starts
 * empty and is filled by one call to init, and the getters return those stored objects directly,
 * so every caller shares them. It also collects de-duplicated warnings, a running count and
 * performance-tracking switches. toString prints the description of each top-level layer.
 */
package app;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import common.AppLogger;

public class Composition
{
    private Rect bounds;
    private SparseArrayCompat<LayerMapEntry> layerMap;
    private Map<String, CharacterEntry> characters;
    private List<FontEntry> fonts;
    private Map<String, List<AnimationLayer>> precomps;
    /**
     * Created once and never replaced; setPerformanceTrackerEnabled toggles it, while
     * performanceTrackingEnabled below is a separate flag kept only in this class.
     */
    private final PerformanceMonitor performanceTracker;
    /**
     * A set, so a repeated warning is stored once, though addWarning still logs every call.
     */
    private final HashSet<String> warnings;
    private float startFrame;
    private float endFrame;
    private float frameRate;
    private int width;
    private int height;
    /**
     * Display density the images were last scaled for; getImages compares it with the current
     * density.
     */
    private float dpScale;
    private List<AnimationLayer> layers;
    private Map<String, ImageAsset> images;
    private int cumulativeCount;
    private boolean performanceTrackingEnabled;
    private LongSparseArray<AnimationLayer> layersById;
    
    public Composition() {
        this.performanceTracker = new PerformanceMonitor();
        this.warnings = new HashSet<String>();
        this.cumulativeCount = 0;
    }
    
    /**
     * Must run before the getters, because each field it sets stays null or zero until then; the
     * collections are stored as given.
     */
    public void init(final Rect bounds, final float startFrame, final float endFrame, final float frameRate, final List<AnimationLayer> layers, final LongSparseArray<AnimationLayer> layersById, final Map<String, List<AnimationLayer>> precomps, final Map<String, ImageAsset> images, final float dpScale, final SparseArrayCompat<LayerMapEntry> layerMap, final Map<String, CharacterEntry> characters, final List<FontEntry> fonts, final int width, final int height) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layersById = layersById;
        this.precomps = precomps;
        this.images = images;
        this.dpScale = dpScale;
        this.layerMap = layerMap;
        this.characters = characters;
        this.fonts = fonts;
        this.width = width;
        this.height = height;
    }
    
    public void addWarning(final String s) {
        AppLogger.warning(s);
        this.warnings.add(s);
    }
    
    public void setPerformanceTrackingEnabled(final boolean performanceTrackingEnabled) {
        this.performanceTrackingEnabled = performanceTrackingEnabled;
    }
    
    /**
     * Adds n, including negative values, to a total that starts at zero and is not reset here.
     */
    public void addCount(final int n) {
        this.cumulativeCount += n;
    }
    
    public boolean isPerformanceTrackingEnabled() {
        return this.performanceTrackingEnabled;
    }
    
    public int getCount() {
        return this.cumulativeCount;
    }
    
    public void setPerformanceTrackerEnabled(final boolean b) {
        this.performanceTracker.setEnabled(b);
    }
    
    public PerformanceMonitor getPerformanceTracker() {
        return this.performanceTracker;
    }
    
    public AnimationLayer getLayerById(final long n) {
        return this.layersById.get(n);
    }
    
    public Rect getBounds() {
        return this.bounds;
    }
    
    // Truncated to whole milliseconds before being returned as a float.
    public float getDurationMs() {
        // For example, 100 frames at 30 frames per second gives 3333.33 ms, which is truncated to
        // 3333.
        return (long) (this.getDuration() / this.frameRate * 1000.0f);
    }
    
    public float getStartFrame() {
        return this.startFrame;
    }
    
    public float getEndFrame() {
        return this.endFrame;
    }
    
    public float getProgress(final float n) {
        // Passes the start and end frames and the fraction n to MathUtils.lerp; with frames 10 to
        // 70 and n 0.5, a linear blend gives 40.
        return MathUtils.lerp(this.startFrame, this.endFrame, n);
    }
    
    public float getFrameRate() {
        return this.frameRate;
    }
    
    public List<AnimationLayer> getLayers() {
        return this.layers;
    }
    
    public List<AnimationLayer> getPrecomps(final String s) {
        return this.precomps.get(s);
    }
    
    public SparseArrayCompat<LayerMapEntry> getLayerMap() {
        return this.layerMap;
    }
    
    public Map<String, CharacterEntry> getCharacters() {
        return this.characters;
    }
    
    public FontEntry getFont(final String s) {
        // Returns the first font whose matchesName accepts s, or null when none does; the list
        // size is read once before the loop.
        for (int size = this.fonts.size(), i = 0; i < size; ++i) {
            final FontEntry font = this.fonts.get(i);
            if (font.matchesName(s)) {
                return font;
            }
        }
        return null;
    }
    
    // Rescales the images when the display scale differs from the one they were stored with.
    public Map<String, ImageAsset> getImages() {
        final float currentScale = ScreenUtils.dpScale();
        if (currentScale != this.dpScale) {
            // Each image is replaced by the result of scaled with stored over current density; for
            // example, stored 2.0 and current 3.0 gives a factor of about 0.67.
            for (final Map.Entry<String, ImageAsset> entry : this.images.entrySet()) {
                this.images.put(entry.getKey(), entry.getValue().scaled(this.dpScale / currentScale));
            }
        }
        // Recording the new density means later calls skip rescaling until the display density
        // changes again.
        this.dpScale = currentScale;
        return this.images;
    }
    
    public float getDuration() {
        return this.endFrame - this.startFrame;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        final Iterator<AnimationLayer> iterator = this.layers.iterator();
        while (iterator.hasNext()) {
            // Each layer's description follows the header line and starts with a tab prefix.
            sb.append(iterator.next().describe("\t"));
        }
        return sb.toString();
    }
}
