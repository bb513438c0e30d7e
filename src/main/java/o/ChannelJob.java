package o;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Wraps a job together with a channel. Every job and context operation is forwarded to the wrapped
 * job, so this object's state is always the job's state.
 */
final class ChannelJob implements ScrollExtensionsKtscrollBy1, ScrollExtensionsKtanimateScrollBy1 {
    private final Job job;

    private final JobChannel channel;

    /**
     * Both arguments are null-checked before either field is assigned.
     */
    public ChannelJob(Job job, JobChannel channel) {
        Intrinsics.checkNotNullParameter(job, "");
        Intrinsics.checkNotNullParameter(channel, "");
        this.job = job;
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "ChannelJob[" + this.job + "]";
    }

    @Override
    public JobChannelBase asBinder() {
        return asInterface();
    }

    public JobChannel asInterface() {
        return this.channel;
    }

    @Override
    public getPaddingValues INotificationSideChannel(UnaryKotlinFunction<? super Throwable, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "");
        return this.job.INotificationSideChannel(handler);
    }

    @Override
    public boolean INotificationSideChannelDefault() {
        return this.job.INotificationSideChannelDefault();
    }

    @Override
    public boolean INotificationSideChannelStub() {
        return this.job.INotificationSideChannelStub();
    }

    @Override
    public Object join(columnMeasurePolicy<? super Unit> continuation) {
        return this.job.join(continuation);
    }

    @Override
    public getCrossAxisMinimpl asBinder(ChildJobRef child) {
        Intrinsics.checkNotNullParameter(child, "");
        return this.job.asBinder(child);
    }

    @Override
    public void asBinder(CancellationException cause) {
        this.job.asBinder(cause);
    }

    @Override
    public getPaddingValues asInterface(boolean onCancelling, boolean invokeImmediately,
            UnaryKotlinFunction<? super Throwable, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "");
        return this.job.asInterface(onCancelling, invokeImmediately, handler);
    }

    @Override
    public boolean cancel() {
        return this.job.cancel();
    }

    @Override
    public boolean cancelAll() {
        return this.job.cancelAll();
    }

    @Override
    public CancellationException getCancellationException() {
        return this.job.getCancellationException();
    }

    @Override
    public <R> R fold(R initial, ContextualFlowRowOverflowScopeImpl<? super R, ? super getDefaultColumnMeasurePolicyannotations.onTransact, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "");
        return this.job.fold(initial, operation);
    }

    @Override
    public <E extends getDefaultColumnMeasurePolicyannotations.onTransact> E get(getDefaultColumnMeasurePolicyannotations.asBinder<E> key) {
        Intrinsics.checkNotNullParameter(key, "");
        return this.job.get(key);
    }

    @Override
    public getDefaultColumnMeasurePolicyannotations.asBinder<?> getKey() {
        return this.job.getKey();
    }

    @Override
    public getDefaultColumnMeasurePolicyannotations minusKey(getDefaultColumnMeasurePolicyannotations.asBinder<?> key) {
        Intrinsics.checkNotNullParameter(key, "");
        return this.job.minusKey(key);
    }

    @Override
    public JobSequence<Job> onTransact() {
        return this.job.onTransact();
    }

    @Override
    public getDefaultColumnMeasurePolicyannotations plus(getDefaultColumnMeasurePolicyannotations context) {
        Intrinsics.checkNotNullParameter(context, "");
        return this.job.plus(context);
    }

    @Override
    public captionBarPadding getCaptionBarPadding() {
        return this.job.getCaptionBarPadding();
    }
}
