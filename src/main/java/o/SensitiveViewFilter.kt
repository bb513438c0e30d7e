/*
 * Finds screen regions to mask in a view hierarchy and paints them over. scanForSensitiveViews
 * walks the tree breadth-first. It marks tracked views, views whose class matches the filter
 * classes and matching Compose semantics nodes, and stores their window rectangles in a shared
 * pending set. drawHighlights fills those rectangles, plus every attached tracked view under the
 * root, in light gray and then empties the pending set. setFilterTypes decides which widget
 * classes and Compose node kinds count. EditText and editable text nodes are always masked.
 * Excluded views act as safe containers that exempt themselves and their descendants, except for
 * EditText.
 */
package o

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SensitiveViewFilter {
    private var filterTypes: Set<FilterType> = mutableSetOf()
    /**
     * Base classes whose instances or subclasses are masked. The set starts with only EditText;
     * TextView, ImageView and WebView are added or removed to mirror the filter types.
     */
    private var filterClasses: MutableSet<Class<*>>
    /**
     * Window rectangles collected by scans and waiting to be painted; drawHighlights empties the
     * set after painting.
     */
    private val pendingHighlightRects = Collections.synchronizedSet(HashSet<Rect>())
    /**
     * Views registered by callers. Each one counts as sensitive in every scan and is painted from
     * its live visible rectangle at draw time.
     */
    private val trackedSensitiveViews = Collections.synchronizedSet(HashSet<View>())
    private val excludedViews = Collections.synchronizedSet(HashSet<View>())

    /**
     * Caches the match result for each concrete view class, so it must be cleared whenever
     * filterClasses changes or stale answers persist.
     */
    private val classCache = ConcurrentHashMap<Class<*>, Boolean>()
    /**
     * Null when Compose is absent from the classpath, which turns off the Compose part of the
     * scan.
     */
    private val composeViewClass: Class<*>? = try {
        Class.forName("androidx.compose.ui.platform.ComposeView")
    } catch (_: ClassNotFoundException) {
        null
    }

    private val highlightPaint = Paint().apply {
        color = Color.LTGRAY
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    init {
        filterClasses = Collections.newSetFromMap(ConcurrentHashMap())
        filterClasses.add(EditText::class.java)
    }

    /**
     * Matched as substrings of the lowercased content description, so "Profile avatar" matches
     * "avatar".
     */
    private val imageKeywords = listOf(
        "image",
        "picture",
        "photo",
        "icon",
        "logo",
        "avatar",
        "thumbnail",
        "banner",
        "illustration",
        "graphic"
    )

    /**
     * Pairs a queued view with whether it or any ancestor was excluded.
     */
    data class ViewContext(val view: View, val isInsideSafeContainer: Boolean)

    fun getFilterTypes() = filterTypes

    fun setFilterTypes(types: Set<FilterType>) {
        // Copied so that later changes to the caller's set do not alter the filter.
        filterTypes = types.toMutableSet()
        updateFilterClasses()
    }

    private fun getFilterClasses() = filterClasses

    private fun updateFilterClasses() {
        if (getFilterTypes().contains(FilterType.Text)) {
            filterClasses.add(TextView::class.java)
        } else {
            filterClasses.remove(TextView::class.java)
        }

        if (getFilterTypes().contains(FilterType.Image)) {
            filterClasses.add(ImageView::class.java)
        } else {
            filterClasses.remove(ImageView::class.java)
        }

        if (getFilterTypes().contains(FilterType.Web)) {
            filterClasses.add(WebView::class.java)
        } else {
            filterClasses.remove(WebView::class.java)
        }
        // Cached answers were computed against the old class set, so they are dropped.
        classCache.clear()
    }

    private fun matchesFilterClass(viewClass: Class<*>): Boolean {
        return classCache.getOrPut(viewClass) {
            // isAssignableFrom lets subclasses match, so a Button, being a TextView subclass,
            // matches once Text is enabled.
            getFilterClasses().any { it.isAssignableFrom(viewClass) }
        }
    }

    private fun addPendingRect(rect: Rect) = pendingHighlightRects.add(rect)

    fun clearPendingRects() = pendingHighlightRects.clear()

    fun addTrackedView(view: View) = trackedSensitiveViews.add(view)

    fun removeTrackedView(view: View) = trackedSensitiveViews.remove(view)

    private fun isTrackedView(view: View) = trackedSensitiveViews.contains(view)

    fun addExcludedView(view: View) = excludedViews.add(view)

    fun removeExcludedView(view: View) = excludedViews.remove(view)

    private fun isExcludedView(view: View) = excludedViews.contains(view)

    @Suppress("deprecation")
    private fun containsSensitiveComposeNode(view: View): Boolean {
        val composeViews = mutableListOf<RootForTest>()
        collectComposeViews(view, composeViews)
        // Every root is visited so that the bounds of all of them are collected
        var found = false
        for (composeView in composeViews) {
            val rootNode = composeView.semanticsOwner.rootSemanticsNode
            if (filterSemanticsNode(rootNode)) {
                found = true
            }
        }
        return found
    }

    /**
     * Recurses depth-first but stops at each RootForTest, so roots nested inside another root's
     * views are not collected separately.
     */
    private fun collectComposeViews(view: View, out: MutableList<RootForTest>) {
        when (view) {
            is RootForTest -> out += view
            is ViewGroup -> for (i in 0 until view.childCount) {
                collectComposeViews(view.getChildAt(i), out)
            }
        }
    }

    /**
     * True only when the Text property exists and holds at least one entry.
     */
    fun hasText(config: SemanticsConfiguration): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.isNotEmpty() == true

    /**
     * A node is image-like if it has the Image role or a description containing a keyword; failing
     * both, it falls back to the non-content check.
     */
    fun isImageLike(config: SemanticsConfiguration): Boolean {
        val role = config.getOrNull(SemanticsProperties.Role)
        if (role == Role.Image) return true

        val description = config.getOrNull(SemanticsProperties.ContentDescription)
        if (!description.isNullOrEmpty()) {
            val text = description.joinToString(" ").lowercase()
            if (imageKeywords.any { keyword -> text.contains(keyword) }) return true
        }
        return isNonContentNode(config)
    }

    fun isWebContent(config: SemanticsConfiguration): Boolean = false

    /**
     * Nodes with text or editable text never count here. Otherwise any clickable or described node
     * does, for example an unlabelled icon that has only OnClick.
     */
    private fun isNonContentNode(config: SemanticsConfiguration): Boolean {
        val hasText = !config.getOrNull(SemanticsProperties.Text).isNullOrEmpty()
        if (hasText) return false
        val isEditable = config.getOrNull(SemanticsProperties.EditableText) != null
        if (isEditable) return false
        val isClickable = config.getOrNull(SemanticsActions.OnClick) != null
        val hasContentDescription = !config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        return isClickable || hasContentDescription
    }

    /**
     * Returns the explicit flag stored under the replay key, or null when the node sets none.
     */
    fun getFocusability(config: SemanticsConfiguration): Boolean? {
        return config.getOrNull(ReplaySemantics.getReplaySensitiveKey())
    }

    /**
     * The float window bounds are truncated to ints before being queued.
     */
    fun addNodeBounds(node: SemanticsNode) {
        addPendingRect(Rect(node.boundsInWindow.left.toInt(),
            node.boundsInWindow.top.toInt(),
            node.boundsInWindow.right.toInt(),
            node.boundsInWindow.bottom.toInt()))
    }

    /**
     * Decides for one node, then recurses into every child, and returns true if this node or any
     * descendant was masked.
     */
    private fun filterSemanticsNode(
        node: SemanticsNode,
        parentFocusable: Boolean = false
    ): Boolean {
        val config = node.config
        val isEditableText = config.getOrNull(SemanticsProperties.EditableText) != null
        // Once this node or an ancestor carries a false flag, the type checks are skipped here and
        // for all descendants. For example, under a parent flagged false, an unflagged text child
        // is masked only if it is editable.
        val shouldUseFocusability = parentFocusable || getFocusability(config) == false
        var shouldRedact = isEditableText
                || (!shouldUseFocusability && (
                ((getFilterTypes().contains(FilterType.Text) && hasText(config)) ||
                        (getFilterTypes().contains(FilterType.Image) && isImageLike(config)) ||
                        (getFilterTypes().contains(FilterType.Web) && isWebContent(config)))))

        // An explicit flag overrides the type-based decision, except on editable text nodes
        if (!isEditableText) {
            getFocusability(config)?.let { focusable ->
                shouldRedact = focusable
                // A false flag also turns on the debug state, as the exempted branch of the View
                // scan does.
                if (!focusable) RedactionState.current.setDebugEnabled(true)
            }

        }

        // A masked parent and each masked child add their own rectangles.
        if (shouldRedact) {
            addNodeBounds(node)
        }

        // Children are always visited, and a masked child makes this call return true without
        // adding the parent's bounds.
        node.children.forEach { child ->
            if (filterSemanticsNode(child, shouldUseFocusability)) {
                shouldRedact = true
            }
        }

        return shouldRedact
    }

    /**
     * Returns an empty result for a null root. Otherwise it visits the whole tree breadth-first in
     * batches of 50 views, and each batch's rectangles reach the shared set when that batch ends
     * rather than at the end of the scan.
     */
    fun scanForSensitiveViews(root: View?): ScanResult {
        if (root == null) return ScanResult()

        var hasSensitive = false
        val queue = ArrayDeque<ViewContext>()
        // The root's own exclusion seeds the safe-container flag.
        queue.add(ViewContext(root, isExcludedView(root)))
        val batchSize = 50
        val tempRects = ArrayList<Rect>(batchSize)

        while (queue.isNotEmpty()) {
            var processedCount = 0
            while (processedCount < batchSize && queue.isNotEmpty()) {
                val context = queue.removeFirst()
                val view = context.view
                val isInsideSafeContainer = context.isInsideSafeContainer

                // A tracked view marks the result sensitive but adds no rectangle here;
                // drawHighlights paints it from its current position.
                if (isTrackedView(view)) {
                    hasSensitive = true
                } else if (matchesFilterClass(view.javaClass)) {
                    val allowByContext = isInsideSafeContainer || isExcludedView(view)
                    // EditText is always redacted, even inside a safe container
                    val shouldRedact = if (EditText::class.java.isAssignableFrom(view.javaClass)) {
                        true
                    } else {
                        !allowByContext
                    }
                    if (shouldRedact) {
                        val rect = Rect()
                        // A view with no visible part on screen adds no rectangle but still marks
                        // the result sensitive.
                        if (view.getGlobalVisibleRect(rect)) {
                            tempRects.add(Rect(rect))
                        }
                        hasSensitive = true
                    } else {
                        RedactionState.current.setDebugEnabled(true)
                    }
                }

                // Compose roots are checked in addition to the class match, and their node bounds
                // go straight into the shared set rather than through the batch list.
                if (composeViewClass != null) {
                    when (view) {
                        is ComposeView -> {
                            if (containsSensitiveComposeNode(view))
                                hasSensitive = true
                        }
                    }
                }

                if (view is ViewGroup) {
                    // A safe container passes its status to every descendant; null children are
                    // skipped.
                    val local = isInsideSafeContainer || isExcludedView(view)
                    for (i in 0 until view.childCount) {
                        view.getChildAt(i)?.let { queue.add(ViewContext(it, local)) }
                    }
                }
                processedCount++
            }
            // Flush this batch's rects into the shared set
            if (tempRects.isNotEmpty()) {
                // Locks on the same set that drawHighlights holds while iterating.
                synchronized(pendingHighlightRects) {
                    pendingHighlightRects.addAll(tempRects)
                }
                RedactionState.current.setHasPendingRects(true)
                tempRects.clear()
            }
        }

        return ScanResult(hasSensitiveViews = hasSensitive)
    }

    /**
     * Does nothing if either argument is null.
     */
    fun drawHighlights(root: View?, canvas: Canvas?) {
        if (root == null || canvas == null) return
        synchronized(trackedSensitiveViews) {
            val rTemp = Rect()
            trackedSensitiveViews.forEach { view ->
                if (isAttached(view) && hasAncestor(view, root) && view.getGlobalVisibleRect(rTemp)) {
                    canvas.drawRect(rTemp, highlightPaint)
                }
            }
        }
        // The set is emptied under the same lock after painting, so each batch of rectangles
        // appears in a single draw.
        synchronized(pendingHighlightRects) {
            for (rect in pendingHighlightRects) {
                canvas.drawRect(rect, highlightPaint)
            }
            resetPendingRects()
        }
    }

    private fun resetPendingRects() {
        clearPendingRects()
    }

    /**
     * Requires both a window token and the attached flag.
     */
    private fun isAttached(view: View?): Boolean =
        view?.windowToken != null && view.isAttachedToWindow

    /**
     * Walks the parents upward comparing by identity, so a view is never its own ancestor.
     */
    private fun hasAncestor(view: View, ancestor: View): Boolean {
        var current: ViewParent? = view.parent
        while (current != null) {
            if (current === ancestor) return true
            current = current.parent
        }
        return false
    }
}
