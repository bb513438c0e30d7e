/*
 * Keeps a process-wide registry whose whole content lives in one state object held in an
 * AtomicReference. Each register method holds the instance lock, builds a new state from the
 * current one plus the given item, and swaps it in. Readers call state.get() without locking, so
 * they see a complete state from before or after a registration. Lookup methods delegate to the
 * current state; getPrimitiveFor and keyOrDefault substitute a default object when nothing is
 * registered for the key.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class DecayAnimationdefault {
    /**
     * This single shared instance is produced by handing createInstance to
     * setVelocityVectoranimation_core_release.INotificationSideChannel; createInstance can throw
     * GeneralSecurityException.
     */
    private static final DecayAnimationdefault instance = setVelocityVectoranimation_core_release.INotificationSideChannel(() -> createInstance());
    private final AtomicReference<setValueanimation_core_release> state;

    public static DecayAnimationdefault getInstance() {
        return instance;
    }

    private static DecayAnimationdefault createInstance() throws GeneralSecurityException {
        DecayAnimationdefault builder = new DecayAnimationdefault();
        // Preloads one entry built from animateValueAsStatelambda4::e1 together with the
        // animateValueAsStatelambda4 and getLastFrameTimeNanos classes.
        builder.register(animateValueAsStatelambda6.e1(animateValueAsStatelambda4::e1, animateValueAsStatelambda4.class, getLastFrameTimeNanos.class));
        return builder;
    }

    public DecayAnimationdefault() {
        // Starts from the state produced by a builder given no previous state.
        this.state = new AtomicReference<>(new setValueanimation_core_release.onTransact().asBinder());
    }

    public <KeyT extends onLayerRendererRemovedanimation_release, SerializationT extends toAnimationState> void register(animateValueAsStatelambda6<KeyT, SerializationT> wrapper) throws GeneralSecurityException {
        // The lock makes read, rebuild and set one step across all four register methods. Without
        // it, two concurrent calls could both start from the same state and one registration would
        // be lost.
        synchronized (this) {
            setValueanimation_core_release newState = new setValueanimation_core_release.onTransact(this.state.get()).INotificationSideChannel(wrapper).asBinder();
            this.state.set(newState);
        }
    }

    public <SerializationT extends toAnimationState> void registerState(AnimateAsStateKtanimateValueAsState311<SerializationT> catalogue) throws GeneralSecurityException {
        synchronized (this) {
            setValueanimation_core_release newState = new setValueanimation_core_release.onTransact(this.state.get()).asBinder(catalogue).asBinder();
            this.state.set(newState);
        }
    }

    public <ParametersT extends KeyCreationParameters, SerializationT extends toAnimationState> void registerEndState(getEndState<ParametersT, SerializationT> manager) throws GeneralSecurityException {
        synchronized (this) {
            setValueanimation_core_release newState = new setValueanimation_core_release.onTransact(this.state.get()).asInterface(manager).asBinder();
            this.state.set(newState);
        }
    }

    public <SerializationT extends toAnimationState> void registerAnimation(TargetBasedAnimation<SerializationT> converter) throws GeneralSecurityException {
        synchronized (this) {
            setValueanimation_core_release newState = new setValueanimation_core_release.onTransact(this.state.get()).INotificationSideChannel(converter).asBinder();
            this.state.set(newState);
        }
    }

    /**
     * getPrimitiveFor uses this check before lookup; it is a different state query from hasKey,
     * which keyOrDefault uses.
     */
    public <SerializationT extends toAnimationState> boolean containsKey(SerializationT proto) {
        return this.state.get().INotificationSideChannel(proto);
    }

    public <SerializationT extends toAnimationState> onLayerRendererRemovedanimation_release getPrimitive(SerializationT protoKey, SharedTransitionScopeImplsharedBoundsImpl1 bytes) throws GeneralSecurityException {
        return this.state.get().onTransact(protoKey, bytes);
    }

    public onLayerRendererRemovedanimation_release getPrimitiveFor(getLastFrameTimeNanos key, SharedTransitionScopeImplsharedBoundsImpl1 bytes) throws GeneralSecurityException {
        // An unregistered key is not an error here: the key and bytes are wrapped in a new
        // animateValueAsStatelambda4 instead of being looked up.
        if (!containsKey(key)) {
            return new animateValueAsStatelambda4(key, bytes);
        }
        return getPrimitive(key, bytes);
    }

    public <KeyT extends onLayerRendererRemovedanimation_release, SerializationT extends toAnimationState> SerializationT primitive(KeyT primitive, Class<SerializationT> requestedClass, SharedTransitionScopeImplsharedBoundsImpl1 requestedObject) throws GeneralSecurityException {
        return this.state.get().e1(primitive, requestedClass, requestedObject);
    }

    public <SerializationT extends toAnimationState> boolean hasKey(SerializationT protoKey) {
        return this.state.get().onTransact(protoKey);
    }

    public <SerializationT extends toAnimationState> KeyCreationParameters getKeyCreator(SerializationT protoKey) throws GeneralSecurityException {
        return this.state.get().asBinder(protoKey);
    }

    public KeyCreationParameters keyOrDefault(getFinishedTimeNanos protoKey) throws GeneralSecurityException {
        // Same fallback pattern: a key with no registered creator gets a new isFinishedFromNanos
        // built from it.
        if (!hasKey((toAnimationState) protoKey)) {
            return new isFinishedFromNanos(protoKey);
        }
        return getKeyCreator(protoKey);
    }

    public <ParametersT extends KeyCreationParameters, SerializationT extends toAnimationState> SerializationT getKeyFor(ParametersT parameters, Class<SerializationT> protoClass) throws GeneralSecurityException {
        return this.state.get().asBinder(parameters, protoClass);
    }
}
