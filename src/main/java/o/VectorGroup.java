/*
 * A group node in an animated vector drawing. It holds an ordered list of child content items and
 * an optional animated transform that also carries an opacity, and it passes path building,
 * drawing, bounds and key-path lookups down to the children. Children are walked from last to
 * first when building paths, drawing and measuring. A single Matrix, Path and RectF are reused by
 * getMatrix, getPath, drawPath and transformBounds, so each call overwrites what an earlier call
 * returned. A change in the transform invalidates the owning drawable, so the next frame reads the
 * new values.
 */
package o;

import app.TransformModel;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class VectorGroup implements DrawableContent, PathContent, KeyframeAnimator.UpdateListener, KeyPathTarget {
    /**
     * The list passed to the constructor, stored without copying; the merging step in the
     * constructor can work on it through its iterator.
     */
    private final List<ContentItem> children;
    private final RectF childBounds;
    private final Path combinedPath;
    private final Matrix currentMatrix;
    /**
     * Offscreen layer and its options are reused on every drawPath call that needs compositing.
     */
    private final OffscreenLayer drawer;
    private final RectF offscreenBounds;
    private final AnimatedDrawable dispatcher;
    private final OffscreenLayer.Options channelInfo;
    private final String key;
    /**
     * Built lazily by getPathChildren and never rebuilt.
     */
    private List<PathContent> pathChildren;
    private final boolean hidden;
    /**
     * Null when the group has no transform; every use checks for null first.
     */
    private TransformAnimation callbackWrapper;

    VectorGroup(AnimatedDrawable drawable, DrawingLayer layer, String name, boolean hidden, List<ContentItem> list, @Nullable TransformModel animatableTransform) {
        this.channelInfo = new OffscreenLayer.Options();
        this.offscreenBounds = new RectF();
        this.drawer = new OffscreenLayer();
        this.currentMatrix = new Matrix();
        this.combinedPath = new Path();
        this.childBounds = new RectF();
        this.key = name;
        this.dispatcher = drawable;
        this.hidden = hidden;
        this.children = list;
        // The transform's animations are registered on the layer and this group listens to them,
        // so a change reaches onValueChanged.
        if (animatableTransform != null) {
            this.callbackWrapper = animatableTransform.createAnimation();
            this.callbackWrapper.addAnimationsTo(layer);
            this.callbackWrapper.addListener(this);
        }
        // Contents that merge the items before them, collected from the back of the list
        List<MergingContent> mergingContents = new ArrayList<>();
        // Walks from the last item to the first. For list [A, M1, B, M2], mergingContents becomes
        // [M2, M1].
        int size = list.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            }
            ContentItem content = list.get(size);
            if (content instanceof MergingContent) {
                mergingContents.add((MergingContent) content);
            }
            size--;
        }
        // Reading mergingContents from its end visits the merging items in list order: M1, then
        // M2. Each gets an iterator that starts past the last item, so it can walk back over the
        // items before it.
        for (int i = mergingContents.size() - 1; i >= 0; i--) {
            mergingContents.get(i).absorbContents(list.listIterator(list.size()));
        }
    }

    /**
     * Items whose toContent returns null are dropped, so the result can be shorter than the model
     * list.
     */
    private static List<ContentItem> createChildren(AnimatedDrawable drawable, AnimationComposition lottieComposition, DrawingLayer layer, List<ContentModel> list) {
        List<ContentItem> contents = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            ContentItem createContent = list.get(i).toContent(drawable, lottieComposition, layer);
            if (createContent != null) {
                contents.add(createContent);
            }
        }
        return contents;
    }

    /**
     * Returns the first TransformModel among the items, or null if there is none; any later ones
     * are ignored.
     */
    static TransformModel findContract(List<ContentModel> list) {
        for (int i = 0; i < list.size(); i++) {
            ContentModel contentModel = list.get(i);
            if (contentModel instanceof TransformModel) {
                return (TransformModel) contentModel;
            }
        }
        return null;
    }

    public VectorGroup(AnimatedDrawable drawable, DrawingLayer layer, ShapeGroupModel shapeGroup, AnimationComposition lottieComposition) {
        this(drawable, layer, shapeGroup.getName(), shapeGroup.isHidden(), createChildren(drawable, lottieComposition, layer, shapeGroup.getItems()), findContract(shapeGroup.getItems()));
    }

    /**
     * Redraws the owning drawable when an animated transform value changes.
     */
    @Override
    public void onValueChanged() {
        this.dispatcher.invalidateSelf();
    }

    @Override
    public String getName() {
        return this.key;
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // Children are walked from last to first. Each child gets as "before" the caller's items
        // plus the children after it, and as "after" the children before it. With children C0, C1,
        // C2: C2 gets (before, [C0, C1]), C1 gets (before + C2, [C0]), and C0 gets (before + C2 +
        // C1, []).
        List<ContentItem> contents = new ArrayList<>(contentsBefore.size() + this.children.size());
        contents.addAll(contentsBefore);
        for (int size = this.children.size() - 1; size >= 0; size--) {
            ContentItem content = this.children.get(size);
            content.setContents(contents, this.children.subList(0, size));
            contents.add(content);
        }
    }

    public List<ContentItem> getChildren() {
        return this.children;
    }

    /**
     * The first call filters the children and caches the result; later calls return the same list.
     */
    List<PathContent> getPathChildren() {
        if (this.pathChildren == null) {
            this.pathChildren = new ArrayList<>();
            for (int i = 0; i < this.children.size(); i++) {
                ContentItem content = this.children.get(i);
                if (content instanceof PathContent) {
                    this.pathChildren.add((PathContent) content);
                }
            }
        }
        return this.pathChildren;
    }

    /**
     * With no transform this returns currentMatrix reset to identity, the same object that getPath
     * and drawPath also overwrite.
     */
    Matrix getMatrix() {
        TransformAnimation animatableTransform = this.callbackWrapper;
        if (animatableTransform != null) {
            return animatableTransform.getMatrix();
        }
        this.currentMatrix.reset();
        return this.currentMatrix;
    }

    @Override
    public Path getPath() {
        // Applies only this group's own transform, not any parent's.
        this.currentMatrix.reset();
        TransformAnimation animatableTransform = this.callbackWrapper;
        if (animatableTransform != null) {
            this.currentMatrix.set(animatableTransform.getMatrix());
        }
        this.combinedPath.reset();
        // A hidden group returns the empty, reset path rather than null.
        if (this.hidden) {
            return this.combinedPath;
        }
        for (int size = this.children.size() - 1; size >= 0; size--) {
            ContentItem content = this.children.get(size);
            if (content instanceof PathContent) {
                // Each child path is added through the group matrix, so the combined path is in
                // the group's parent space.
                this.combinedPath.addPath(((PathContent) content).getPath(), this.currentMatrix);
            }
        }
        return this.combinedPath;
    }

    @Override
    public void drawPath(Canvas canvas, Matrix parentMatrix, int alpha, @Nullable DrawEffect lowerPrecedenceDataSet) {
        if (this.hidden) {
            return;
        }
        this.currentMatrix.set(parentMatrix);
        TransformAnimation animatableTransform = this.callbackWrapper;
        if (animatableTransform != null) {
            this.currentMatrix.preConcat(animatableTransform.getMatrix());
            // Opacity is a 0 to 100 percentage, taken as 100 when missing. For opacity 50 and
            // alpha 255: 50 / 100 * 255 / 255 * 255 = 127.5, truncated to 127.
            alpha = (int) ((this.callbackWrapper.getOpacity() == null ? 100
                    : ((Integer) this.callbackWrapper.getOpacity().getValue()).intValue()) / 100.0f * alpha / 255.0f
                    * 255.0f);
        }
        // Several drawing children with partial opacity or a shared effect are drawn through an offscreen layer
        boolean opacityAppliedToLayers = this.dispatcher.isOpacityAppliedToLayers();
        // Drawing each child on its own at partial alpha would blend overlapping children
        // separately. The layer blends them once at the group alpha instead. The check needs at
        // least two drawable children.
        boolean offscreen = opacityAppliedToLayers && hasMultipleDrawables() && alpha != 255
                || lowerPrecedenceDataSet != null && this.dispatcher.isEffectAppliedToLayers() && hasMultipleDrawables();
        // When drawing offscreen the layer applies the alpha, so children draw fully opaque to
        // avoid applying it twice.
        int childAlpha = offscreen ? 255 : alpha;
        if (offscreen) {
            this.offscreenBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            // parentMatrix is passed because transformBounds adds this group's transform itself.
            transformBounds(this.offscreenBounds, parentMatrix, true);
            this.channelInfo.alpha = alpha;
            if (lowerPrecedenceDataSet != null) {
                lowerPrecedenceDataSet.applyTo(this.channelInfo);
                // The effect now belongs to the layer, so children get null and the effect is not
                // applied a second time.
                lowerPrecedenceDataSet = null;
            } else {
                this.channelInfo.effect = null;
            }
            canvas = this.drawer.start(canvas, this.offscreenBounds, this.channelInfo);
        } else if (lowerPrecedenceDataSet != null) {
            // A copy is made so the caller's effect object keeps its own alpha.
            DrawEffect effectCopy = new DrawEffect(lowerPrecedenceDataSet);
            effectCopy.setAlpha(childAlpha);
            lowerPrecedenceDataSet = effectCopy;
        }
        for (int size = this.children.size() - 1; size >= 0; size--) {
            Object content = this.children.get(size);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).drawPath(canvas, this.currentMatrix, childAlpha, lowerPrecedenceDataSet);
            }
        }
        if (offscreen) {
            // Must close the start call above, or the offscreen canvas is never drawn back onto
            // the target.
            this.drawer.finish();
        }
    }

    /**
     * Stops at the second DrawableContent, so it never counts more than two.
     */
    private boolean hasMultipleDrawables() {
        int count = 0;
        for (int i = 0; i < this.children.size(); i++) {
            if ((this.children.get(i) instanceof DrawableContent) && (count = count + 1) >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void transformBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // outBounds is only enlarged here, never reset, so callers start from an empty or earlier
        // rectangle, as drawPath does.
        this.currentMatrix.set(parentMatrix);
        TransformAnimation animatableTransform = this.callbackWrapper;
        if (animatableTransform != null) {
            this.currentMatrix.preConcat(animatableTransform.getMatrix());
        }
        this.childBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.children.size() - 1; size >= 0; size--) {
            ContentItem drawingContent = this.children.get(size);
            if (drawingContent instanceof DrawableContent) {
                ((DrawableContent) drawingContent).transformBounds(this.childBounds, this.currentMatrix, applyParents);
                outBounds.union(this.childBounds);
            }
        }
    }

    @Override
    public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath partialKeyPath) {
        // "__container" groups are transparent: they match any path and add no key of their own
        if (keyPath.matches(getName(), depth) || "__container".equals(getName())) {
            if (!"__container".equals(getName())) {
                // The group's name is appended only for a named group; a "__container" group
                // leaves partialKeyPath unchanged.
                partialKeyPath = partialKeyPath.addKey(getName());
                if (keyPath.fullyMatches(getName(), depth)) {
                    // A full match at this depth records a resolved path that points at this
                    // group.
                    accumulator.add(partialKeyPath.resolve(this));
                }
            }
            if (keyPath.propagateToChildren(getName(), depth)) {
                // The key path chooses how far depth moves before the children are searched, so
                // nested groups match the next part of the path.
                depth += keyPath.incrementDepthBy(getName(), depth);
                for (int i = 0; i < this.children.size(); i++) {
                    ContentItem content = this.children.get(i);
                    if (content instanceof KeyPathTarget) {
                        ((KeyPathTarget) content).resolveKeyPath(keyPath, depth, accumulator, partialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable PropertyCallback<T> lottieValueCallback) {
        TransformAnimation animatableTransform = this.callbackWrapper;
        if (animatableTransform != null) {
            animatableTransform.applyValueCallback(property, lottieValueCallback);
        }
    }
}
