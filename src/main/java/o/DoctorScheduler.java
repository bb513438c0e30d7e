/*
 * Drives an in-app diagnostic screen, hosted in HSDoctorActivity, through lists of DoctorStep
 * items. processQueue takes the first step off a list and acts on it, then runs the rest of the
 * same list through continueQueue. Steps that need the activity (starting it, calling into it)
 * pass that continuation on as a callback, so the next step waits for the UI; the others continue
 * at once. Per-session flags and the applied node live in config. Results that are saved to
 * storage under the session id and reloaded live in state. Static fields on HSDoctorActivity carry
 * the live activity, the launch callback and the current node between this class and the UI.
 */
package o;

import common.CollectionUtils;

import core.DoctorStep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;
import com.dalvitro.mobile_sdk.main.policy.HSPolicy;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public final class DoctorScheduler {
    /**
     * Not read or written by any code in this class.
     */
    public static DoctorScheduler instance;
    /**
     * Set true while an activity launch or transition is in flight; finishLaunch and
     * finishTransition clear it when the activity calls back.
     */
    public boolean cancelling;
    public final Context context;
    public final AssetLoader assetLoader;
    public final HSPolicy policy;
    public boolean notifying;

    public final DoctorConfig config;
    /**
     * Replaced wholesale by the reset and load steps in processQueue, so callers should read it
     * through this field rather than keep a reference.
     */
    public DoctorState state;
    public DoctorMode mode;

    /**
     * Resets stored data from another version, registers this scheduler on HSDoctorActivity.e1,
     * opens the activity, records whether the call stack passes through an onCreate method, and
     * then waits for the asset loader; onAssetsLoaded receives its result.
     */
    public DoctorScheduler(String monitorAccountId, Context givenContext, HSPolicy hsPolicy) {
        Context context = givenContext;
        HSPolicy policy = hsPolicy;
        this.context = context;
        this.policy = policy;
        this.state = new DoctorState();
        this.assetLoader = new AssetLoader(context);
        this.config = new DoctorConfig(monitorAccountId);
        this.config.sessionId = monitorAccountId;
        // A summary stored by another doctor version is discarded
        if (!"2.1".equals(DoctorStorageProvider.storage.readFromStorage(DoctorKey.DOCTOR_VERSION, monitorAccountId))) {
            // Clearing before writing the version means loadState for this session finds no
            // summary in the older format; for example, a stored "2.0" gives a null summary and
            // version "2.1", while a stored "2.1" skips both writes.
            DoctorStorageProvider.storage.writeToStorage(null, DoctorKey.PREVIOUS_DOCTOR_SUMMARY, this.config.sessionId);
            DoctorStorageProvider.storage.writeToStorage("2.1", DoctorKey.DOCTOR_VERSION, this.config.sessionId);
        }
        HSDoctorActivity.e1 = this;
        // The same reset that step ordinal 10 of processQueue performs, copying the session flags
        // from config into the fresh state.
        this.state = new DoctorState();
        this.state.fromOnCreate = this.config.fromOnCreate;
        this.state.userContinued = this.config.userContinued;
        this.config.cancelled = false;
        this.mode = null;
        this.state.mode = null;
        // Starts the activity right away with a no-op continuation, before the assets are known to
        // be ready.
        launchActivity(DoctorScheduler::doNothing);
        // Detects whether the SDK is being started from an onCreate callback
        boolean fromOnCreate = false;
        // A new Exception's stack trace lists the current call chain; a frame matches if its text
        // contains onCreate anywhere, including inside a class name.
        Iterator iterator = ArrayIterators.iterator(new Exception().getStackTrace());
        while (iterator.hasNext()) {
            String frame = ((StackTraceElement) iterator.next()).toString();
            if (StringSearch.contains$default((CharSequence) frame, (CharSequence) "onCreate", false, 2, (Object) null)) {
                fromOnCreate = true;
                break;
            }
        }
        // Stored in both objects because state can be replaced later, and the reset step copies
        // this flag back from config.
        this.config.fromOnCreate = fromOnCreate;
        this.state.fromOnCreate = fromOnCreate;
        this.assetLoader.ensureDoctorAppReady((Callback<Boolean, VoidResult>) isReady -> onAssetsLoaded(this, isReady));
    }

    /**
     * runAfterShow, runAfterHide and runAfterCallback each just run the given action and return
     * VoidResult, so that a continuation can be passed where a result-returning callback is
     * expected.
     */
    public static final VoidResult runAfterShow(Action0 it) {
        it.invoke();
        return VoidResult.INSTANCE;
    }

    public static final VoidResult runAfterHide(Action0 it) {
        it.invoke();
        return VoidResult.INSTANCE;
    }

    public static final VoidResult runAfterCallback(Action0 it) {
        it.invoke();
        return VoidResult.INSTANCE;
    }

    /**
     * If the activity is open, it is asked via asInterface(false, …) and the action runs in
     * finishTransition once the activity answers; with no activity, the action runs at once, and a
     * null action is ignored.
     */
    public final void showActivity(Action0 action0) {
        HSDoctorActivity activity = HSDoctorActivity.INotificationSideChannel_3;
        if (activity != null) {
            this.cancelling = true;
            activity.asInterface(false, () -> finishTransition(this, action0));
        } else if (action0 != null) {
            action0.invoke();
        }
    }

    /**
     * Calls showActivity directly only on the main thread; on any other thread it posts the same
     * call to the main looper.
     */
    public final void runOnUi(Action0 action0) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showActivity(action0);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showActivityFor(this, action0));
        }
    }

    /**
     * The flag is set in config as well as in progress, because progress is created later by step
     * ordinal 6, which copies it from config; either order ends with both set.
     */
    public final void markNotified() {
        this.config.notified = true;
        ProgressState progress = this.state.progress;
        if (progress != null) {
            progress.notified = true;
        }
        if (this.mode == DoctorMode.ACCOUNT_DEFENDER) {
            new Handler(Looper.getMainLooper()).post(() -> showProgressResultOnNotify(this));
        }
    }

    /**
     * Does nothing unless the applied node is an AssetsReadyNode; otherwise it marks progress
     * complete and queues the progress result screen on the main thread.
     */
    public final void finishDismiss() {
        if (!isAssetsReady()) {
            return;
        }
        ProgressState progress = this.state.progress;
        if (progress != null) {
            progress.completed = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showProgressResult(this));
    }

    /**
     * Main-thread counterpart of runOnUi for launchActivity.
     */
    public final void postToMain(Action0 action0) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            launchActivity(action0);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> launchActivityFor(this, action0));
        }
    }

    /**
     * Acts only while the applied node is an AssetsPendingNode and the mode is ACCOUNT_DEFENDER.
     */
    public final void reportAccountDefender() {
        if (!isAssetsPending()) {
            return;
        }
        if (this.mode != DoctorMode.ACCOUNT_DEFENDER) {
            return;
        }
        StartupTestState startupTest = this.state.startupTest;
        if (startupTest != null) {
            startupTest.accountDefenderReported = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showAccountDefenderResult(this));
    }

    /**
     * With no live activity, the continuation is parked in HSDoctorActivity.asInterface_4 for the
     * activity to run through finishLaunch, and the activity is started from the stored context;
     * an open activity runs the action at once.
     */
    public final void launchActivity(Action0 action0) {
        if (HSDoctorActivity.INotificationSideChannel_3 == null) {
            HSDoctorActivity.asInterface_4 = () -> finishLaunch(this, action0);
            Intent intent = new Intent(context, HSDoctorActivity.class);
            intent.setFlags(268435456);
            context.startActivity(intent);
            this.cancelling = true;
            this.notifying = false;
        } else if (action0 != null) {
            action0.invoke();
        }
    }

    /**
     * Finishes the open activity, then after 1000 ms dismissAll asks postToMain to relaunch it;
     * nothing happens when DoctorAvailability reports false.
     */
    public final void scheduleFinish() {
        if (DoctorAvailability.isAvailable(this.context)) {
            Activity activity = HSDoctorActivity.INotificationSideChannel_3;
            if (activity != null) {
                activity.finish();
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismissAll(this), 1000L);
        }
    }

    public static final void showActivityFor(DoctorScheduler scheduler, Action0 action0) {
        scheduler.showActivity(action0);
    }

    public static final void launchActivityFor(DoctorScheduler scheduler, Action0 action0) {
        scheduler.launchActivity(action0);
    }

    /**
     * Defers markQueued to the main thread.
     */
    public final void postRelaunch() {
        new Handler(Looper.getMainLooper()).post(() -> markQueued(this));
    }

    /**
     * Same guard as reportAccountDefender but without the mode check; marks the startup test
     * reported and queues the startup result.
     */
    public final void dismissDoctor() {
        if (!isAssetsPending()) {
            return;
        }
        StartupTestState startupTest = this.state.startupTest;
        if (startupTest != null) {
            startupTest.reported = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> showStartupResult(this));
    }

    /**
     * Returns null for a missing, empty or unparsable summary, and for any exception from the
     * parser; step ordinal 8 then keeps the current state.
     */
    public final DoctorState loadState() {
        String stateJson = DoctorStorageProvider.storage.readFromStorage(DoctorKey.PREVIOUS_DOCTOR_SUMMARY, this.config.sessionId);
        if (stateJson != null && stateJson.length() > 0) {
            try {
                JSONObject stateObject = new JSONObject(stateJson);
                return DoctorStateParser.parse(stateObject);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Applies a ProgressResultNode first, so the node is set before the show step runs.
     */
    public static final void showProgressResult(DoctorScheduler scheduler) {
        DoctorStep[] steps = new DoctorStep[2];
        steps[0] = new DoctorStep(new ProgressResultNode());
        steps[1] = new DoctorStep(DoctorAction.SHOW_DOCTOR);
        scheduler.processQueue(CollectionUtils.arrayListOf(steps));
    }

    /**
     * Queues the export flag first, then, if the activity is open, shares the current state's JSON
     * as plain text through a chooser started from that activity.
     */
    public final void shareSummary() {
        schedule(new DoctorStep(DoctorAction.SET_EXPORTED_FOR_CURRENT_SUMMARY));
        Context activityContext = HSDoctorActivity.INotificationSideChannel_3;
        if (activityContext != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            JSONObject summary = this.state.toJson();
            intent.putExtra("android.intent.extra.TEXT",
                    summary == null ? summary.toString() : JSONObjectInstrumentation.toString(summary));
            intent.setType("text/plain");
            activityContext.startActivity(Intent.createChooser(intent, null));
        }
    }

    /**
     * Loads the stored summary before applying PreviousSummaryNode, so the node is applied after
     * state and mode may have been replaced.
     */
    public final void showLoadPreviousAction() {
        DoctorStep[] steps = new DoctorStep[2];
        steps[0] = new DoctorStep(DoctorAction.LOAD_PREVIOUS_SUMMARY);
        steps[1] = new DoctorStep(new PreviousSummaryNode());
        processQueue(CollectionUtils.arrayListOf(steps));
    }

    /**
     * Run by the activity once it has launched; it clears the in-flight flag and continues with
     * the parked action, if any.
     */
    public static final VoidResult finishLaunch(DoctorScheduler scheduler, Action0 action0) {
        scheduler.cancelling = false;
        if (action0 != null) {
            action0.invoke();
        }
        return VoidResult.INSTANCE;
    }

    public static final VoidResult finishTransition(DoctorScheduler scheduler, Action0 action0) {
        scheduler.cancelling = false;
        if (action0 != null) {
            action0.invoke();
        }
        return VoidResult.INSTANCE;
    }

    public static final void showStartupResult(DoctorScheduler scheduler) {
        DoctorStep[] steps = new DoctorStep[2];
        steps[0] = new DoctorStep(new StartupResultNode());
        steps[1] = new DoctorStep(DoctorAction.SHOW_DOCTOR);
        scheduler.processQueue(CollectionUtils.arrayListOf(steps));
    }

    public static final void showProgressResultOnNotify(DoctorScheduler scheduler) {
        DoctorStep[] steps = new DoctorStep[2];
        steps[0] = new DoctorStep(new ProgressResultNode());
        steps[1] = new DoctorStep(DoctorAction.SHOW_DOCTOR);
        scheduler.processQueue(CollectionUtils.arrayListOf(steps));
    }

    /**
     * Uses the same StartupResultNode as showStartupResult.
     */
    public static final void showAccountDefenderResult(DoctorScheduler scheduler) {
        DoctorStep[] steps = new DoctorStep[2];
        steps[0] = new DoctorStep(new StartupResultNode());
        steps[1] = new DoctorStep(DoctorAction.SHOW_DOCTOR);
        scheduler.processQueue(CollectionUtils.arrayListOf(steps));
    }

    /**
     * Posted with a delay from scheduleFinish; launchActivity starts a new activity only if the
     * old instance is gone by then.
     */
    public static final void dismissAll(DoctorScheduler scheduler) {
        scheduler.postToMain(DoctorScheduler::doNothing);
    }

    /**
     * On failure it logs a message and queues a KILL_APP step; either way openDoctor is posted to
     * the main thread.
     */
    public static final VoidResult onAssetsLoaded(DoctorScheduler scheduler, boolean isReady) {
        if (!isReady) {
            System.out.println((Object) "[HUMAN] Failed to load the Doctor App's assets. Please follow the instructions in the integration guide: https://edocs.dalvitro.com/docs/mobile-sdk-how-to-verify-the-integration-in-your-app-v4)");
            scheduler.schedule(new DoctorStep(DoctorAction.KILL_APP));
        }
        new Handler(Looper.getMainLooper()).post(() -> openDoctor(scheduler));
        return VoidResult.INSTANCE;
    }

    /**
     * False when no node is applied or the applied node is of another type.
     */
    public final boolean isAssetsReady() {
        DoctorNode pendingNode = this.config.getPendingNode();
        return (pendingNode instanceof AssetsReadyNode ? (AssetsReadyNode) pendingNode : null) != null;
    }

    public static final void showProgressResultDelayed(DoctorScheduler scheduler) {
        DoctorStep[] steps = new DoctorStep[2];
        steps[0] = new DoctorStep(new ProgressResultNode());
        steps[1] = new DoctorStep(DoctorAction.SHOW_DOCTOR);
        scheduler.processQueue(CollectionUtils.arrayListOf(steps));
    }

    /**
     * userContinued is set in state first because applyPolicy checks that field for its only
     * handled requirement; a DoctorFinishNode is then queued only if the applied node is a
     * DoctorAwaitNode.
     */
    public static final void markQueued(DoctorScheduler scheduler) {
        scheduler.state.userContinued = true;
        DoctorConfig currentConfig = scheduler.config;
        currentConfig.userContinued = true;
        DoctorNode pendingNode = currentConfig.getPendingNode();
        if ((pendingNode instanceof DoctorAwaitNode ? (DoctorAwaitNode) pendingNode : null) != null) {
            DoctorStep[] steps = new DoctorStep[1];
            steps[0] = new DoctorStep(new DoctorFinishNode());
            scheduler.processQueue(CollectionUtils.arrayListOf(steps));
        }
    }

    /**
     * Command ordinal 0 toggles the screen, 1 applies a HomeNode, 2 hides the screen and then
     * kills the app, and any other value throws.
     */
    public final void handleCommand(DoctorCommand command) {
        int ordinal = command.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedBranchException();
                }
                DoctorStep[] steps = new DoctorStep[2];
                steps[0] = new DoctorStep(DoctorAction.HIDE_DOCTOR);
                steps[1] = new DoctorStep(DoctorAction.KILL_APP);
                processQueue(CollectionUtils.arrayListOf(steps));
            } else {
                DoctorStep[] steps = new DoctorStep[1];
                steps[0] = new DoctorStep(new HomeNode());
                processQueue(CollectionUtils.arrayListOf(steps));
            }
        } else {
            // Toggles the doctor screen
            DoctorAction doctorAction;
            // An open activity means the screen is showing, so the toggle hides it; otherwise it
            // shows it.
            if (HSDoctorActivity.INotificationSideChannel_3 != null) {
                doctorAction = DoctorAction.HIDE_DOCTOR;
            } else {
                doctorAction = DoctorAction.SHOW_DOCTOR;
            }
            int actionOrdinal = doctorAction.ordinal();
            DoctorStep doctorStep;
            // A step is built only for action ordinals other than 0 and 4; requireNonNull throws
            // for those two.
            if (actionOrdinal != 0 && actionOrdinal != 4) {
                doctorStep = new DoctorStep(doctorAction);
            } else {
                doctorStep = null;
            }
            Objects.requireNonNull(doctorStep);
            schedule(doctorStep);
        }
    }

    public final boolean isAssetsPending() {
        DoctorNode pendingNode = this.config.getPendingNode();
        return (pendingNode instanceof AssetsPendingNode ? (AssetsPendingNode) pendingNode : null) != null;
    }

    /**
     * Passes a null action, which launchActivity accepts and skips.
     */
    public static final void openDoctor(DoctorScheduler scheduler) {
        scheduler.postToMain((Action0) null);
    }

    public final void schedule(DoctorStep step) {
        processQueue(CollectionUtils.arrayListOf(new DoctorStep[]{step}));
    }

    /**
     * Each call handles exactly one step and either continues the remaining list itself or leaves
     * that to a callback; synchronous steps recurse through continueQueue, one stack level per
     * step.
     */
    public final void processQueue(ArrayList<DoctorStep> queue) {
        // Hiding the doctor screen is always followed by destroying it
        Iterator iterator = queue.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Only the first hide step is looked at; if the list already ends with a destroy step,
            // nothing is added.
            if (((DoctorStep) item).action != DoctorAction.HIDE_DOCTOR) {
                continue;
            }
            DoctorAction lastAction = ((DoctorStep) CollectionUtils.last(queue)).action;
            DoctorAction destroyAction = DoctorAction.DESTROY_DOCTOR;
            if (lastAction == destroyAction) {
                continue;
            }
            // Appended at the end of the list, so [HIDE_DOCTOR, KILL_APP] from handleCommand
            // becomes [HIDE_DOCTOR, KILL_APP, DESTROY_DOCTOR]; the break stops the iterator right
            // after the list is changed.
            queue.add(new DoctorStep(destroyAction));
            break;
        }
        // An empty list ends the recursion.
        if (!queue.isEmpty()) {
            DoctorStep step = (DoctorStep) CollectionUtils.removeFirst(queue);
            // Re-enters processQueue with the same list, now one step shorter.
            Action0 advance = () -> continueQueue(this, queue);
            int ordinal = step.action.ordinal();
            switch (ordinal) {
                case 0:
                    {
                        DoctorNode doctorNode = step.node;
                        if (doctorNode != null) {
                            // A step without a node is skipped, and the list continues.
                            applyPolicy(doctorNode);
                        }
                        break;
                    }
                case 1:
                    // Continues only after the activity has started and called finishLaunch, or at
                    // once if it was already open.
                    postToMain(() -> runAfterShow(advance));
                    return;
                case 2:
                    // Continues only after the activity answers through finishTransition, or at
                    // once if none is open.
                    runOnUi(() -> runAfterHide(advance));
                    return;
                case 3:
                    {
                        Activity activity = HSDoctorActivity.INotificationSideChannel_3;
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    }
                case 4:
                    {
                        // The callback is handed to the live activity together with the
                        // continuation; a step without a callback just moves on.
                        PendingCallback pendingCallback = step.callback;
                        if (pendingCallback != null) {
                            Action0 afterCallback = () -> runAfterCallback(advance);
                            HSDoctorActivity activity = HSDoctorActivity.INotificationSideChannel_3;
                            activity.asBinder(pendingCallback, afterCallback);
                            return;
                        }
                        break;
                    }
                case 5:
                    {
                        DoctorState currentState = this.state;
                        // Snapshots the current config flags into a new startup test record in
                        // state.
                        StartupTestState startupTest = new StartupTestState();
                        currentState.startupTest = startupTest;
                        DoctorConfig currentConfig = this.config;
                        startupTest.started = currentConfig.started;
                        startupTest.paused = currentConfig.paused;
                        startupTest.verbose = DoctorConfig.verbose;
                        advance.invoke();
                        return;
                    }
                case 6:
                    (this.state.progress = new ProgressState()).notified = this.config.notified;
                    if (this.mode == DoctorMode.ACCOUNT_DEFENDER) {
                        // In ACCOUNT_DEFENDER mode the progress result is queued 5000 ms later,
                        // independent of this list.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> showProgressResultDelayed(this), 5000L);
                    }
                    break;
                case 7:
                    {
                        // savedAt is stamped before serializing so that it is part of the saved
                        // JSON, stored under the same key that loadState reads.
                        this.state.savedAt = new Date();
                        JSONObject summary = this.state.toJson();
                        String summaryJson = summary == null ? summary.toString() : JSONObjectInstrumentation.toString(summary);
                        DoctorStorageProvider.storage.writeToStorage(summaryJson, DoctorKey.PREVIOUS_DOCTOR_SUMMARY, this.config.sessionId);
                        advance.invoke();
                        return;
                    }
                case 8:
                    {
                        DoctorState loadedState = loadState();
                        if (loadedState != null) {
                            // Mode is taken from the loaded state so that the field and the state
                            // agree; when nothing loads, both stay unchanged.
                            this.state = loadedState;
                            this.mode = loadedState.mode;
                        }
                        break;
                    }
                case 9:
                    {
                        this.config.cancelled = true;
                        advance.invoke();
                        return;
                    }
                case 10:
                    {
                        DoctorState freshState = new DoctorState();
                        this.state = freshState;
                        DoctorConfig currentConfig = this.config;
                        freshState.fromOnCreate = currentConfig.fromOnCreate;
                        freshState.userContinued = currentConfig.userContinued;
                        currentConfig.cancelled = false;
                        this.mode = null;
                        freshState.mode = null;
                        // Reopens the activity only if none is open; the list continues without
                        // waiting for the launch.
                        launchActivity(DoctorScheduler::doNothing);
                        advance.invoke();
                        return;
                    }
                case 11:
                    // Ends the process; no later step runs.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return;
                default:
                    throw new UnmatchedBranchException();
            }
            // Reached only by steps that finished synchronously and broke out of the switch.
            advance.invoke();
        }
    }

    public static final VoidResult continueQueue(DoctorScheduler scheduler, ArrayList<DoctorStep> queue) {
        scheduler.processQueue(queue);
        return VoidResult.INSTANCE;
    }

    /**
     * Applies a node only if each of its requirements holds; the one handled kind requires
     * state.userContinued, and any other kind throws.
     */
    public final void applyPolicy(DoctorNode doctorNode) {
        try {
            Iterator iterator = doctorNode.getRequirements().iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                NodeRequirement requirement = (NodeRequirement) item;
                switch (DoctorSchedulerSwitchMap.$SwitchMap$o$NodeRequirement[requirement.ordinal()]) {
                    case 1:
                        if (!this.state.userContinued) {
                            break;
                        }
                        continue;
                    default:
                        throw new UnmatchedBranchException();
                }
                // A requirement of the node is not met yet
                return;
            }
            DoctorConfig currentConfig = this.config;
            // The node is published both in config, for the checks here, and on the activity's
            // static field for the UI, and then a live activity is told to refresh.
            currentConfig.pendingNode = doctorNode;
            HSDoctorActivity.asBinder_4 = doctorNode;
            HSDoctorActivity activity = HSDoctorActivity.INotificationSideChannel_3;
            if (activity != null) {
                activity.asBinder();
            }
            CoroutineRunner.run$default(null, new NodeRefreshTask(null), 1, null);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final VoidResult doNothing() {
        return VoidResult.INSTANCE;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
