/*
 * Assembles a dependency-injection component for clickable-related objects. A Builder gathers six
 * externally supplied inputs: a Context, two ComponentAnnotations, a FirebaseApp, a TimeProvider
 * and a transport-factory info object. build checks that every input was set, and Impl turns them
 * into a graph of providers in which derived objects are created from earlier providers. Callers
 * obtain the debug info, semantics element, container scope, click state and focus state through
 * Impl's getters, each of which asks its provider for a value.
 */
package o;

import injection.CachingProvider;
import app.TimeProvider;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.FirebaseApp;

public final class ClickableComponentFactory {
    /**
     * This is the only way to create a Builder, since its constructor is private.
     */
    public static ClickableComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A mutable collector whose fields stay null until the matching setter runs; build checks all
     * six before creating Impl.
     */
    static final class Builder implements ClickableComponent.Builder {
        private FirebaseApp app;
        private VectorizedKeyframeSpecElementInfo<TransportFactory> info;
        private Context setContext;
        private ComponentAnnotations setAnnotations;
        private TimeProvider setTime;
        private ComponentAnnotations setOtherAnnotations;

        private Builder() {
        }

        /**
         * The for* methods implement the ClickableComponent.Builder interface. They delegate to
         * the typed set* methods and return the same Builder for chaining.
         */
        @Override
        public ClickableComponent.Builder forAnnotations(ComponentAnnotations annotations) {
            return setAnnotations(annotations);
        }

        @Override
        public ClickableComponent.Builder forTime(TimeProvider time) {
            return setTime(time);
        }

        @Override
        public ClickableComponent.Builder forContext(Context context) {
            return setContext(context);
        }

        @Override
        public ClickableComponent.Builder forApp(FirebaseApp firebaseApp) {
            return setApp(firebaseApp);
        }

        @Override
        public ClickableComponent.Builder forInfo(VectorizedKeyframeSpecElementInfo info) {
            return setInfo(info);
        }

        @Override
        public ClickableComponent.Builder forOtherAnnotations(ComponentAnnotations annotations) {
            return setOtherAnnotations(annotations);
        }

        /**
         * Each setter passes its argument through InjectionChecks.requireNonNullRef before storing
         * it. Calling a setter again overwrites the earlier value.
         */
        public Builder setContext(Context context) {
            this.setContext = InjectionChecks.requireNonNullRef(context);
            return this;
        }

        public Builder setAnnotations(ComponentAnnotations annotations) {
            this.setAnnotations = InjectionChecks.requireNonNullRef(annotations);
            return this;
        }

        /**
         * This is stored separately from setAnnotations even though both hold
         * ComponentAnnotations, so each must be supplied on its own.
         */
        public Builder setOtherAnnotations(ComponentAnnotations annotations) {
            this.setOtherAnnotations = InjectionChecks.requireNonNullRef(annotations);
            return this;
        }

        public Builder setApp(FirebaseApp firebaseApp) {
            this.app = InjectionChecks.requireNonNullRef(firebaseApp);
            return this;
        }

        public Builder setTime(TimeProvider time) {
            this.setTime = InjectionChecks.requireNonNullRef(time);
            return this;
        }

        public Builder setInfo(VectorizedKeyframeSpecElementInfo<TransportFactory> info) {
            this.info = InjectionChecks.requireNonNullRef(info);
            return this;
        }

        @Override
        public ClickableComponent build() {
            // The six requirement checks run before Impl is created. The Builder keeps its values,
            // so building twice yields two Impl instances that share the same inputs.
            InjectionChecks.checkBuilderRequirement(this.setContext, Context.class);
            InjectionChecks.checkBuilderRequirement(this.setAnnotations, ComponentAnnotations.class);
            InjectionChecks.checkBuilderRequirement(this.setOtherAnnotations, ComponentAnnotations.class);
            InjectionChecks.checkBuilderRequirement(this.app, FirebaseApp.class);
            InjectionChecks.checkBuilderRequirement(this.setTime, TimeProvider.class);
            InjectionChecks.checkBuilderRequirement(this.info, VectorizedKeyframeSpecElementInfo.class);
            return new Impl(this.setContext, this.setAnnotations, this.setOtherAnnotations, this.app, this.setTime, this.info);
        }
    }

    /**
     * Each field holds a provider for one node of the graph. All are assigned once in init and are
     * afterwards only read by the getters.
     */
    static final class Impl implements ClickableComponent {
        private AndroidWindowInsets<ApplicationInfo> applicationInfo;
        private AndroidWindowInsets<ComponentDebugInfo> debugInfo;
        private AndroidWindowInsets<ContainerScope> containerScope;
        private AndroidWindowInsets<ClickableSemanticsElement> semanticsElement;
        private AndroidWindowInsets<FocusStateHolder> focusState;
        private AndroidWindowInsets<DefaultDebugIndication> indication;
        private AndroidWindowInsets<DataStore<Preferences>> dataStore;
        private AndroidWindowInsets<Context> context;
        private AndroidWindowInsets<ScrollableContainer> scrollableContainer;
        private AndroidWindowInsets<DarkThemeSetting> darkTheme;
        private AndroidWindowInsets<FocusableState> focusable;
        private AndroidWindowInsets<FirebaseApp> app;
        private AndroidWindowInsets<DataStore<Preferences>> preferences;
        private AndroidWindowInsets<TimeProvider> time;
        private AndroidWindowInsets<VectorizedKeyframeSpecElementInfo<TransportFactory>> info;
        private AndroidWindowInsets<CombinedClickableNode> clickableNode;
        private AndroidWindowInsets<ComponentAnnotations> annotations;
        private AndroidWindowInsets<ClickState> clickState;
        private AndroidWindowInsets<ClipContainer> clipContainer;
        private AndroidWindowInsets<CombinedClickableElement> clickableElement;
        private AndroidWindowInsets<HoverState> hoverState;
        private final Impl self;

        /**
         * The graph is built only here, and the getters rely on init having completed.
         */
        private Impl(Context context, ComponentAnnotations annotations, ComponentAnnotations otherAnnotations, FirebaseApp firebaseApp, TimeProvider time, VectorizedKeyframeSpecElementInfo<TransportFactory> info) {
            this.self = this;
            init(context, annotations, otherAnnotations, firebaseApp, time, info);
        }

        // Builds the provider graph; each provider depends on those created before it.
        private void init(Context context, ComponentAnnotations annotations, ComponentAnnotations otherAnnotations, FirebaseApp firebaseApp, TimeProvider time, VectorizedKeyframeSpecElementInfo<TransportFactory> info) {
            // The raw inputs needed by the next factories are wrapped first with
            // DarkThemeKt.instanceOf. info is wrapped later, just before the scrollableContainer
            // factory, which is its only consumer.
            this.app = DarkThemeKt.instanceOf(firebaseApp);
            this.context = DarkThemeKt.instanceOf(context);
            this.darkTheme = CachingProvider.of(DarkThemeSettingFactory.create(this.context));
            this.annotations = DarkThemeKt.instanceOf(annotations);
            this.time = DarkThemeKt.instanceOf(time);
            // applicationInfo is created from the app provider and then fed into both focusable
            // and indication. Moving these lines below their consumers would pass a null field to
            // a factory.
            this.applicationInfo = CachingProvider.of(ApplicationInfoFactory.create(this.app));
            this.focusable = CachingProvider.of(FocusableStateFactory.create(this.applicationInfo, this.annotations));
            this.preferences = CachingProvider.of(PreferencesStoreFactory.create(this.context));
            this.hoverState = CachingProvider.of(HoverStateFactory.create(this.preferences));
            // indication has the widest fan-in, so annotations, time, applicationInfo, focusable
            // and hoverState must all be assigned above it. focusState in turn needs both
            // indication and darkTheme.
            this.indication = CachingProvider.of(IndicationFactory.create(this.annotations, this.time, this.applicationInfo, this.focusable, this.hoverState));
            this.focusState = CachingProvider.of(FocusStateFactory.create(this.darkTheme, this.indication));
            this.clipContainer = CachingProvider.of(ClipContainerFactory.create(this.context));
            this.debugInfo = CachingProvider.of(DebugInfoFactory.create(this.app, this.focusState, this.annotations, this.clipContainer));
            this.dataStore = CachingProvider.of(SettingsStoreFactory.create(this.context));
            this.semanticsElement = CachingProvider.of(Clickable_androidKt.create(this.annotations, this.dataStore));
            this.info = DarkThemeKt.instanceOf(info);
            this.scrollableContainer = CachingProvider.of(ScrollableContainerFactory.create(this.info));
            this.containerScope = CachingProvider.of(ContainerScopeFactory.create(this.app, this.time, this.focusState, this.scrollableContainer, this.annotations));
            // The clickableElement and clickableNode factories take no inputs. clickState combines
            // the two, so it has to come last.
            this.clickableElement = CachingProvider.of(ClickableElementFactory.create());
            this.clickableNode = CachingProvider.of(ClickableNodeFactory.create());
            this.clickState = CachingProvider.of(ClickStateFactory.create(this.clickableElement, this.clickableNode));
        }

        /**
         * Each getter returns whatever its provider's get yields; nothing is built here beyond
         * what the provider does.
         */
        @Override
        public ComponentDebugInfo getDebugInfo() {
            return this.debugInfo.get();
        }

        @Override
        public ClickableSemanticsNode getSemanticsElement() {
            return this.semanticsElement.get();
        }

        @Override
        public ContainerApi getContainerScope() {
            return this.containerScope.get();
        }

        @Override
        public ClickState getClickState() {
            return this.clickState.get();
        }

        @Override
        public FocusStateHolder getFocusState() {
            return this.focusState.get();
        }
    }
}
