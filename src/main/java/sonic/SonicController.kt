/*
 * Drives one cue through a prepare phase and a play phase across sound, animation and haptic
 * players, and turns their asynchronous outcomes into numeric status codes. play stores the
 * request and calls loadConfig, which loads the version and play config, starts the players the
 * PlayMode needs and routes every completion into prepare; prepare answers the PrepareCallback
 * with 800 or a 90x code and may retry the whole load once. release may first reload an updated
 * config, then starts the prepared players and sends their completions to stopPlayback, which
 * answers the CompletionCallback and submits a PlayReport. All coordination runs through the
 * shared soundState, animationState and hapticState fields and the firstAttempt, cancelPending and
 * stopPending flags. release reads lateinit fields that only play assigns, so play must run first.
 */
package sonic

import android.content.Context
import com.sylatix.sonic.model.SonicMerchant
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Locale
import kotlin.properties.Delegates

internal class SonicController {

    /**
     * Raw cue as passed to play; it is stripped again for play's repeat check and is used as is in
     * reports and logs.
     */
    private lateinit var cue: String
    /**
     * Result of CueValidator.sanitize, set in play and again in prepare when sound and animation
     * are ready.
     */
    private lateinit var sanitizedCue: String

    private lateinit var sonicSession: SonicSession
    private lateinit var cueValidator: CueValidator
    private lateinit var merchant: SonicMerchant
    private lateinit var cueConfig: CueConfig
    /**
     * Each channel moves from NOT_READY to READY or ERROR while preparing, and from READY to
     * PLAYED or ERROR while playing; NOT_REQUIRED marks a channel that the mode or the device
     * leaves out.
     */
    private var soundState = PlaybackState.NOT_READY
    private var animationState = PlaybackState.NOT_READY
    private var hapticState = PlaybackState.NOT_READY
    private lateinit var context: Context
    /**
     * Delegates.notNull throws if this is read before loadConfig assigns it, which happens only
     * after the play config has loaded; sendReport reads it.
     */
    private var isHapticsSupportedByDevice by Delegates.notNull<Boolean>()
    private var hapticsAllowed = true
    /**
     * Only prepare sets this, to false on its single retry, and no shown code sets it back, so
     * after a retry computeStatusCode gives 801 instead of 800 for full success.
     */
    private var firstAttempt = true
    /**
     * Set when release starts a sequence and cleared by stopPlayback after it reports; while it is
     * still set, the next release answers 904 without playing.
     */
    private var cancelPending = false
    /**
     * Lets only the first qualifying stopPlayback call in a sequence report.
     */
    private var stopPending = false
    private lateinit var playMode: PlayMode
    /**
     * sendReport reads this, and notNull throws on an early read, so both paths that call
     * sendReport assign it first.
     */
    private var mStatusCode by Delegates.notNull<Int>()

    private val nonAlphanumeric = Regex("[^A-Za-z0-9]")
    private val cacheManager = CacheManager
    /**
     * Replaced on every play; release reads it at once, so release throws if play has not run.
     */
    private lateinit var configManager: ConfigManager

    // player objects
    private var playerSession: HapticPlayer? = null
    private lateinit var soundPlayer: SoundPlayer
    private lateinit var animationPlayer: AnimationPlayer

    fun play(
        mode: PlayMode,
        cue: String,
        cueConfig: CueConfig,
        merchant: SonicMerchant,
        hapticsSupport: Boolean,
        context: Context,
        callback: PrepareCallback
    ) {

        // For example, "Ab-1 x" becomes "ab1x". The check below compares this against the stored
        // cue, which holds the raw value and is stripped the same way before comparing.
        val cueName = nonAlphanumeric.replace(cue, "").lowercase(Locale.getDefault())

        // if the same cue is already prepared then return immediately
        // this is taken care of if the user accidentally presses twice
        if (this::cue.isInitialized &&
            nonAlphanumeric.replace(this.cue, "").lowercase(Locale.getDefault()) == cueName &&
            isReady()
        ) {
            // A repeat of a cue that is already prepared reports success without reloading config
            // or storing the new mode, merchant or config; the mode is not compared.
            callback.onPrepared(800)
            return
        }

        this.playMode = mode
        this.context = context
        this.merchant = merchant
        this.cueConfig = cueConfig
        this.cue = cue
        this.hapticsAllowed = hapticsSupport

        cacheManager.ensureDirectory(cue)

        // Needs the context assigned above; the validator is built once and keeps the context of
        // the first play.
        ensureCueValidator()

        // Puts sound and animation back to NOT_READY, or NOT_REQUIRED, so prepare waits for fresh
        // outcomes; hapticState is not reset here.
        setStateForMode(playMode)

        configManager = ConfigManager(context)
        // Config loading and the start of the players happen before selectCue and before
        // sanitizedCue is set below; prepare sets sanitizedCue itself when it succeeds.
        loadConfig(callback)

        configManager.selectCue(cueName, hapticsSupport)

        val sanitizedCue = cueValidator.sanitize(cue)
        this.sanitizedCue = sanitizedCue
        // The default cue is loaded only while the validator has none.
        if (cueValidator.getDefaultCue().isEmpty()) {
            cueValidator.loadDefaultCue()
        }

        // Creates the session on the first play; later plays pass only the new merchant.
        updateSession()
    }

    /**
     * Loads both configs, starts the players and sends every completion to prepare. A failure in
     * either config step goes through failWith, which marks sound and animation ERROR. prepare
     * then retries once, and a second failure ends in reportPrepareState with 901.
     */
    private fun loadConfig(callback: PrepareCallback) {
        // try applying version config json to config manager
        try {
            configManager.getVersionConfig().load()
        } catch (e: Exception) {
            LogInstrumentation.e("SonicController", "Error while setting version config json, " + e.message)
            failWith(callback)
            return
        }

        // try applying play config json
        val path = CacheManager.getMixPanelSyncPath(context)
        val node = PlayConfigNodeFactory.createNode(path, context)
        try {
            node.loadPlayConfig()
        } catch (e: Exception) {
            LogInstrumentation.e("SonicController", "Error while setting play config json, " + e.message)
            failWith(callback)
            return
        }

        // In SOUND_AND_ANIMATION, whichever of the two finishes first reaches prepare while the
        // other is still NOT_READY, and prepare returns early.
        if (playMode == PlayMode.SOUND_AND_ANIMATION || playMode == PlayMode.ANIMATION_ONLY)
            animate(node) { prepare(callback) }

        if (playMode == PlayMode.SOUND_AND_ANIMATION || playMode == PlayMode.SOUND_ONLY)
            playSound(node) { prepare(callback) }

        // Haptics are prepared only when the play config asks for them, the caller allows them and
        // the device supports them; otherwise any earlier HapticPlayer is dropped, so
        // runWithPlayer later skips haptics.
        val needsHaptics = node.needsHaptics()
        isHapticsSupportedByDevice = DeviceInfo.isHapticsSupported(context)
        if (!needsHaptics || !hapticsAllowed || !isHapticsSupportedByDevice) {
            hapticState = PlaybackState.NOT_REQUIRED
            playerSession = null
            val message = context.resources.getString(
                R.string.haptics_not_required_message, needsHaptics.toString(), hapticsAllowed.toString(), isHapticsSupportedByDevice.toString()
            )
            LogInstrumentation.i("SonicController", message)
        } else
            playHaptics(node) { prepare(callback) }
    }

    /**
     * Plays the prepared cue. It answers 904 while an earlier sequence is still pending, 908 when
     * neither sound nor animation is READY, 905 when a config reload fails, and otherwise the code
     * from computeStatusCode. A null source means the animation is not played and counts as ERROR.
     */
    fun release(source: AnimationSource?, callback: CompletionCallback) {

        fun finishCue() {
            if (cancelPending) {
                callback.onComplete(904)
                mStatusCode = 904
                sendReport(sanitizedCue)
                return
            }

            // Turns PLAYED back into READY so a cue that was already played can play again.
            resetPlayed()

            if (soundState != PlaybackState.READY && animationState != PlaybackState.READY) {
                callback.onComplete(908)
                return
            }

            // Both flags are set before any player starts, because a player that completes at once
            // calls stopPlayback, which checks stopPending.
            cancelPending = true
            stopPending = true

            // Every completion below calls stopPlayback, and the haptic run does not hold back its
            // check. No else branch is needed, because the return above rules out the case where
            // neither channel is READY.
            when {
                animationState == PlaybackState.READY && soundState == PlaybackState.READY -> {
                    if (source == null) {
                        // Marking animation ERROR without playing lets stopPlayback's READY check
                        // pass; with sound PLAYED, this yields 907.
                        animationState = PlaybackState.ERROR
                        soundStop { stopPlayback(callback) }
                        runWithPlayer { stopPlayback(callback) }
                    } else {
                        animateStop(source) { stopPlayback(callback) }
                        soundStop { stopPlayback(callback) }
                        runWithPlayer { stopPlayback(callback) }
                    }
                }

                animationState == PlaybackState.READY && soundState != PlaybackState.READY -> {
                    if (source == null) {
                        animationState = PlaybackState.ERROR
                        // With no sound to wait for, stopPlayback reports at once, and haptics are
                        // not run in this branch.
                        stopPlayback(callback)
                    } else {
                        animateStop(source) { stopPlayback(callback) }
                        runWithPlayer { stopPlayback(callback) }
                    }
                }

                soundState == PlaybackState.READY && animationState != PlaybackState.READY -> {
                    soundStop { stopPlayback(callback) }
                    runWithPlayer { stopPlayback(callback) }
                }
            }
        }

        // reload the latest config before playing if it was updated

        if (!configManager.isUpdateAvailable()) {
            finishCue(); return
        }

        if (!configManager.getCueState().isUpdated()) {
            finishCue(); return
        }

        // Puts sound and animation back to NOT_READY so the reload's prepare waits for new
        // outcomes before finishCue plays them.
        setStateForMode(playMode)
        configManager.getCueState().setUpdated(false)
        configManager.setUpdateAvailable(false)

        loadConfig(
            object : PrepareCallback {
                override fun onPrepared(prepareStatus: Int) {
                    // Any prepare code other than 800 or 801 clears the cache and ends this
                    // release with 905 without playing.
                    if (prepareStatus != 800 &&
                        prepareStatus != 801
                    ) {
                        LogInstrumentation.e("SonicController", " Error while preparing assets with $prepareStatus ")
                        CacheManager.clearCache(context)
                        callback.onComplete(905)
                        return
                    }

                    finishCue()
                }
            }
        )
    }

    /**
     * A HapticPlayer that already exists is reused with the node it was built with; only a null
     * session is built with the current node.
     */
    private fun playHaptics(node: PlayConfigNode, policy: () -> Unit) {
        if (playerSession == null)
            playerSession = HapticPlayer(context, node)

        playerSession!!.prepare(
            success = {
                hapticState = PlaybackState.READY
                policy.invoke()
            },
            error = {
                hapticState = PlaybackState.ERROR
                policy.invoke()
            }
        )
    }

    /**
     * Each outcome is stored in animationState before policy runs, so prepare sees the new state.
     */
    private fun animate(node: PlayConfigNode, policy: () -> Unit) {
        if (!::animationPlayer.isInitialized)
            animationPlayer = AnimationPlayer()

        animationPlayer.prepare(node,
            success = {
                animationState = PlaybackState.READY
                policy.invoke()
            },
            error = {
                animationState = PlaybackState.ERROR
                policy.invoke()
            }
        )
    }

    /**
     * Works like animate but for soundState; the SoundPlayer is created once and then reused.
     */
    private fun playSound(node: PlayConfigNode, policy: () -> Unit) {
        if (!::soundPlayer.isInitialized)
            soundPlayer = SoundPlayer()

        soundPlayer.prepare(node,
            success = {
                soundState = PlaybackState.READY
                policy.invoke()
            },
            error = {
                soundState = PlaybackState.ERROR
                policy.invoke()
            }
        )
    }

    /**
     * Without a HapticPlayer, haptics count as NOT_REQUIRED and policy runs at once, so the stop
     * step is not delayed.
     */
    private fun runWithPlayer(policy: () -> Unit) {
        if (playerSession == null) {
            hapticState = PlaybackState.NOT_REQUIRED
            policy.invoke()
            return
        }

        playerSession!!.play(
            success = {
                hapticState = PlaybackState.PLAYED
                policy.invoke()
            },
            error = {
                hapticState = PlaybackState.ERROR
                policy.invoke()
            }
        )
    }

    /**
     * If animate never created a player, the animation counts as ERROR and policy still runs, so
     * stopPlayback still gets its call.
     */
    private fun animateStop(source: AnimationSource, policy: () -> Unit) {

        if (!::animationPlayer.isInitialized) {
            animationState = PlaybackState.ERROR
            policy.invoke()
            return
        }

        animationPlayer.play(source,
            success = {
                animationState = PlaybackState.PLAYED
                policy.invoke()
            },
            error = {
                animationState = PlaybackState.ERROR
                policy.invoke()
            }
        )
    }

    private fun soundStop(policy: () -> Unit) {
        if (!::soundPlayer.isInitialized) {
            soundState = PlaybackState.ERROR
            policy.invoke()
            return
        }

        soundPlayer.play(
            success = {
                soundState = PlaybackState.PLAYED
                policy.invoke()
            },
            error = {
                soundState = PlaybackState.ERROR
                policy.invoke()
            }
        )
    }

    private fun resetPlayed() {
        // Set ready to assets that are already played in the previous step
        if (animationState == PlaybackState.PLAYED)
            animationState = PlaybackState.READY
        if (soundState == PlaybackState.PLAYED)
            soundState = PlaybackState.READY
        if (hapticState == PlaybackState.PLAYED)
            hapticState = PlaybackState.READY
    }

    /**
     * Checks run in order. All channels PLAYED or NOT_REQUIRED gives 800, or 801 after a prepare
     * retry. All channels ERROR or NOT_REQUIRED gives 905. Otherwise the first failing channel
     * decides, in the order sound, animation, haptic. For example, sound PLAYED, animation
     * NOT_REQUIRED and haptic ERROR give 910.
     */
    private fun computeStatusCode(): Int {
        // if all tasks are completed return the status accordingly
        when {
            (soundState == PlaybackState.PLAYED || soundState == PlaybackState.NOT_REQUIRED) &&
                (animationState == PlaybackState.PLAYED || animationState == PlaybackState.NOT_REQUIRED) &&
                (hapticState == PlaybackState.PLAYED || hapticState == PlaybackState.NOT_REQUIRED) ->
                    return if (firstAttempt) 800
                    else 801

            (soundState == PlaybackState.ERROR || soundState == PlaybackState.NOT_REQUIRED) &&
                (animationState == PlaybackState.ERROR || animationState == PlaybackState.NOT_REQUIRED) &&
                (hapticState == PlaybackState.ERROR || hapticState == PlaybackState.NOT_REQUIRED) ->
                    return 905

            soundState == PlaybackState.ERROR -> return 906
            animationState == PlaybackState.ERROR -> return 907
            hapticState == PlaybackState.ERROR -> return 910
        }

        // Reached when nothing failed but a channel is still READY or NOT_READY, for example
        // haptics that have not played yet.
        return 905
    }

    /**
     * Every stop completion calls this. Only the first call after both sound and animation have
     * left READY computes and reports the status, so the callback fires once per sequence.
     */
    private fun stopPlayback(callback: CompletionCallback) {
        // all tasks should be completed before resetting playing status
        if (stopPending && soundState != PlaybackState.READY && animationState != PlaybackState.READY) {
            stopPending = false
            mStatusCode = computeStatusCode()
            callback.onComplete(mStatusCode)
            // cancelPending is cleared only after the callback, so a release started from inside
            // the callback answers 904.
            cancelPending = false

            sendReport(sanitizedCue)

            if (!configManager.getCueState().isValid()) {
                LogInstrumentation.i(
                    "SonicController",
                    "***** Provided cue $cue is not valid hence playing default cue *****"
                )
            }
        }
    }

    /**
     * Forcing both channels to ERROR moves prepare past its NOT_READY check into its retry or
     * report branch.
     */
    private fun failWith(callback: PrepareCallback) {
        soundState = PlaybackState.ERROR
        animationState = PlaybackState.ERROR
        prepare(callback)
    }

    private fun prepare(callback: PrepareCallback) {

        // Waits until sound and animation both have an outcome; NOT_REQUIRED counts as one.
        if (soundState == PlaybackState.NOT_READY || animationState == PlaybackState.NOT_READY)
            return

        // check if all statuses are ready or not required
        if (isReady()) {
            // Setting it here ensures sanitizedCue is initialized whenever this path sends
            // onPrepared(800).
            sanitizedCue = cueValidator.sanitize(cue)
            callback.onPrepared(800)
        } else if (firstAttempt) {
            // retry loading the config once
            firstAttempt = false
            // The retry clears the cache and resets sound and animation before loading again;
            // firstAttempt is now false, so a second failure goes to reportPrepareState.
            CacheManager.clearCache(context)
            setStateForMode(playMode)
            loadConfig(callback)
        } else {
            reportPrepareState(callback)
        }

        // cancelPending stays set only while both animation and sound are PLAYED.
        if (cancelPending &&
            (PlaybackState.PLAYED != animationState || PlaybackState.PLAYED != soundState)
        ) {
            cancelPending = false
        }
    }

    /**
     * 901 when both channels are ERROR or NOT_REQUIRED; otherwise 902 for a sound error, then 903
     * for animation, then 909 for haptics. For example, in SOUND_ONLY with a sound error,
     * animation is NOT_REQUIRED, so the result is 901 and not 902.
     */
    private fun reportPrepareState(callback: PrepareCallback) {
        if ((soundState == PlaybackState.ERROR || soundState == PlaybackState.NOT_REQUIRED) &&
            (animationState == PlaybackState.ERROR || animationState == PlaybackState.NOT_REQUIRED)
        ) {
            callback.onPrepared(901)
        } else if (soundState == PlaybackState.ERROR) {
            callback.onPrepared(902)
        } else if (animationState == PlaybackState.ERROR) {
            callback.onPrepared(903)
        } else if (hapticState == PlaybackState.ERROR) {
            callback.onPrepared(909)
        }
    }

    private fun isReady(): Boolean =
        (soundState == PlaybackState.READY || soundState == PlaybackState.NOT_REQUIRED) &&
            (animationState == PlaybackState.READY || animationState == PlaybackState.NOT_REQUIRED)

    /**
     * hapticState is left unchanged; any other mode leaves both states as they were.
     */
    private fun setStateForMode(mode: PlayMode) {
        when (mode) {
            PlayMode.SOUND_AND_ANIMATION -> {
                soundState = PlaybackState.NOT_READY
                animationState = PlaybackState.NOT_READY
            }

            PlayMode.ANIMATION_ONLY -> {
                animationState = PlaybackState.NOT_READY
                soundState = PlaybackState.NOT_REQUIRED
            }

            PlayMode.SOUND_ONLY -> {
                soundState = PlaybackState.NOT_READY
                animationState = PlaybackState.NOT_REQUIRED
            }

            else -> {}
        }
    }

    private fun ensureCueValidator() {
        if (!::cueValidator.isInitialized)
            cueValidator = CueValidator(context)
    }

    /**
     * The session receives sanitizedCue only if it is set, otherwise null; later calls pass only
     * the merchant, so the session keeps its first cue and config.
     */
    private fun updateSession() {
        if (!::sonicSession.isInitialized) {
            this.sonicSession = SonicSession(
                context, merchant, cue, if (::sanitizedCue.isInitialized) sanitizedCue else null, cueConfig
            )
            return
        }

        sonicSession.updateMerchant(merchant)
    }

    /**
     * Codes 800, 904 and 908 are reported unchanged. Any other code, including 801 and 910,
     * becomes 907 or 906 when the only channel in use failed, and 905 otherwise. Haptics are
     * reported separately, where NOT_REQUIRED gives 905.
     */
    private fun sendReport(sanitizedCue: String) {
        if (!cueValidator.isReportingEnabled()) return

        val resultStatus =
            if (800 == mStatusCode ||
                    904 == mStatusCode ||
                    908 == mStatusCode
            ) {
                mStatusCode
            } else {
                when {
                    soundState == PlaybackState.NOT_REQUIRED && animationState == PlaybackState.ERROR -> 907
                    animationState == PlaybackState.NOT_REQUIRED && soundState == PlaybackState.ERROR -> 906
                    else -> 905
                }
            }

        val hapticStatus =
            when (hapticState) {
                PlaybackState.PLAYED -> 800
                PlaybackState.ERROR -> 910
                else -> 905
            }

        val hapticsMetaInfo =
            PlayReport.HapticsMetaInfo(hapticsAllowed, isHapticsSupportedByDevice, hapticStatus)

        val report =
            PlayReport(
                playMode, resultStatus, hapticsMetaInfo, cue, sanitizedCue, DeviceInfo.getVolumeLevel(context)
            )

        sonicSession.submitReport(report)
    }
}
