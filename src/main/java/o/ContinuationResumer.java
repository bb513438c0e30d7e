/*
 * Holds a target and, when onTransact(Throwable) runs, ignores the throwable and hands the
 * inherited no-arg onTransact() result, passed through target.asBinder, to target.e1; asBinder()
 * always returns true.
 */
package o;

final class ContinuationResumer extends createRowConstraints {
    public final OffsetPxNodemeasure1<?> target;

    public ContinuationResumer(OffsetPxNodemeasure1<?> target) {
        this.target = target;
    }

    @Override // o.createRowConstraints
    public void onTransact(Throwable cause) {
        OffsetPxNodemeasure1<?> target = this.target;
        target.e1(target.asBinder(onTransact()));
    }

    @Override // o.createRowConstraints
    public boolean asBinder() {
        return true;
    }
}
