package core;

/**
 * Holds the result and state of an emit call so it can resume.
 */
public final class EmitFrame extends SuspendFrame {

    /**
     * Результат выполнения корутины.
     */

    public Object result;

    /**
     * Текущее состояние конечного автомата.
     */

    public int state;

    /**
     * Объект коллектора, в который передаются данные.
     */

    public final Emitter emitter;

    public EmitFrame(Emitter emitter, Resumable cb) {
        super(cb);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so emit continues rather than restarts.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
