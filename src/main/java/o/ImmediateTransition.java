/*
 * Delivers an image load result straight to its target. start passes a successful result's
 * drawable to onSuccess and a failed result's drawable to onError. Factory2 builds one instance
 * per target and result pair. Every Factory2 instance equals every other and shares one
 * class-based hash code, so any two count as the same factory.
 */
package o;

import app.DrawableTarget;
import common.LoadResult;

import coil.request.SuccessResult;

public final class ImmediateTransition
implements ResultTransition {
    private final DrawableTarget target;
    private final LoadResult result;

    public ImmediateTransition(DrawableTarget target, LoadResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void start() {
        // Result types other than SuccessResult and FailedResult fall through both checks and
        // reach neither callback.
        LoadResult loadResult = this.result;
        if (loadResult instanceof SuccessResult) {
            this.target.onSuccess(((SuccessResult) loadResult).getDrawable());
        } else if (loadResult instanceof FailedResult) {
            this.target.onError(loadResult.getDrawable());
        }
    }

    public static final class Factory2
    implements ResultTransition.Factory {
        @Override
        public ResultTransition create(DrawableTarget target, LoadResult result) {
            return new ImmediateTransition(target, result);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Factory2;
        }

        @Override
        public int hashCode() {
            return Factory2.class.hashCode();
        }
    }
}
