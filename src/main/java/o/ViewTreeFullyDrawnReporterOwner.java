/*
 * Wraps a ReportDrawnComposition as three animators registered with an AnimatorOwner, and relays
 * each animator update to its own listeners. The constructor copies the name, enabled flag and
 * kind, then subscribes itself to all three animators, so after construction any update from them
 * reaches onUpdate. Listeners added through addListener get only the updates that arrive after
 * they join.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ViewTreeFullyDrawnReporterOwner implements DrawnListener, FloatAnimator.Listener {

    private final List<FloatAnimator.Listener> listeners = new ArrayList<>();
    private final String name;
    private final boolean enabled;
    private final ReportDrawnComposition.Kind observer;
    private final FloatAnimator<?, Float> animator1;
    private final FloatAnimator<?, Float> animator2;
    private final FloatAnimator<?, Float> animator3;

    public ViewTreeFullyDrawnReporterOwner(AnimatorOwner reporter, ReportDrawnComposition drawnAction) {
        name = drawnAction.getName();
        enabled = drawnAction.isEnabled();
        observer = drawnAction.getKind();
        animator1 = drawnAction.getFirst().toAnimator();
        animator2 = drawnAction.getSecond().toAnimator();
        animator3 = drawnAction.getThird().toAnimator();
        reporter.addAnimator(animator1);
        reporter.addAnimator(animator2);
        reporter.addAnimator(animator3);
        // Observing each animator right after its registration is what lets this object hear their
        // updates.
        animator1.addListener(this);
        animator2.addListener(this);
        animator3.addListener(this);
    }

    @Override
    public void onUpdate() {
        // The index loop re-reads the size on each pass, so a listener added during dispatch is
        // also called in that same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onUpdate();
        }
    }

    /**
     * Change notifications are ignored; only animator updates are relayed.
     */
    @Override
    public void onChanged(List<DrawnListener> list, List<DrawnListener> list2) {

    }

    @Override
    public String getName() {
        return name;
    }

    void addListener(FloatAnimator.Listener listener) {
        listeners.add(listener);
    }

    ReportDrawnComposition.Kind getKind() {
        return observer;
    }

    public FloatAnimator<?, Float> getAnimator1() {
        return animator1;
    }

    public FloatAnimator<?, Float> getAnimator2() {
        return animator2;
    }

    public FloatAnimator<?, Float> getAnimator3() {
        return animator3;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
