/*
 * Builds an in-app video nudge. It resolves the campaign's video to a local URI through
 * InAppFileManager, reads the video's size and audio flag with MediaMetadataRetriever, and sizes a
 * MoEVideoView inside a FrameLayout from that aspect ratio. createView wires the error, prepared
 * and completion listeners; the prepared listener keeps the MediaPlayer, applies the mute state
 * and resizes the view from the player's real video size. getVideoController builds an overlay
 * with play and pause buttons, plus mute and unmute buttons when the video has audio. Mute state
 * lives on videoView.isMute and reaches the player only through updateVolume.
 */
package com.moengage.inapp.internal.engine.builder.nudges

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.campaigns.core.model.AccessibilityData
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.R
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.engine.utils.getFullScreenViewDimension
import com.moengage.inapp.internal.engine.utils.getViewDimensionsFromPercentage
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import com.moengage.inapp.internal.listeners.VideoPlaybackListener
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.MediaMeta
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.components.VideoComponent
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.InAppStaticImageType
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.repository.InAppFileManager
import com.moengage.inapp.internal.toInAppConfigMeta
import com.moengage.inapp.internal.widgets.MoEVideoView

/**
 * Builds one video widget per instance. Because of the cast below, construction fails with a
 * ClassCastException unless the widget's component is a VideoComponent.
 */
internal class VideoNudgeBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val inAppWidget: InAppWidget
) : ResizeableNudgeBuilder(widgetBuilderMeta) {

    /**
     * The single video view shared by createView, the controller buttons, the playback listener
     * and updateVolume.
     */
    private val videoView = MoEVideoView(
        sdkInstance = widgetBuilderMeta.sdkInstance,
        context = widgetBuilderMeta.context
    )

    private val inAppFileManager = InAppFileManager(
        context = widgetBuilderMeta.context,
        sdkInstance = widgetBuilderMeta.sdkInstance
    )
    /**
     * This is an unchecked cast, done once at construction, so every later method can read content
     * and accessibility data without casting again.
     */
    private val videoComponent: VideoComponent =
        inAppWidget.component as VideoComponent

    /**
     * Assigned only in the prepared listener. Before preparation updateVolume leaves the volume
     * to the prepared listener, which applies the current mute state.
     */
    private lateinit var mediaPlayer: MediaPlayer

    private val tag: String = "InApp_9.3.0_VideoNudgeBuilder"

    /**
     * Throws VideoNotFoundException when the file manager yields no URI for the content. Throws
     * CouldNotCreateViewException when getVideoMeta cannot read the video's size.
     */
    @Throws(CouldNotCreateViewException::class, VideoNotFoundException::class)
    override fun createView(
        orientation: Orientation, parentLayout: RelativeLayout, boundedViewDimension: ViewDimension
    ): View {

        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView() : Will create video widget: $inAppWidget" })
        // Read once here and captured by the prepared listener, so the fullscreen size can be
        // computed again at prepare time.
        val containerStyle = primaryContainerStyle
        // Stored in inherited state before the controller is built. The prepared listener reads
        // the property, not a local copy, so it sees whatever value the property holds when
        // preparation finishes.
        currentDisplaySize = getDisplaySize()
        val container = FrameLayout(widgetBuilderMeta.context)
        // A null content URL is passed as an empty string, so a missing URL ends in the same
        // VideoNotFoundException as a failed fetch.
        val uri = inAppFileManager.getVideoFromUrl(
            videoComponent.content ?: "",
            widgetBuilderMeta.payload.campaignId
        ) ?: throw VideoNotFoundException("Error while fetching video from url: ${videoComponent.content}")

        // The listener returns true to report the error as handled. The dismissal and stat update
        // run later on the SDK task handler, not inside the callback.
        videoView.setOnErrorListener { mp, what, extra ->
            widgetBuilderMeta.sdkInstance.logger.log(
                level = Logger.ERROR,
                message = { "$tag createView(): onErrorListener(): error type:$what, extra: $extra" }
            )
            widgetBuilderMeta.sdkInstance.taskHandler.executeRunnable {
                // Everything is in one try block. If the dismissal throws, the failure stat is not
                // recorded, and the throwable is only logged.
                try {
                    widgetBuilderMeta.sdkInstance.logger.log(
                        level = Logger.ERROR,
                        message = { "$tag createView(): onErrorListener(): handling error" }
                    )

                    val dismissInApp = InAppInstanceProvider.getControllerForInstance(widgetBuilderMeta.sdkInstance).viewHandler

                    val payload = widgetBuilderMeta.payload.toInAppConfigMeta(widgetBuilderMeta.sdkInstance)
                    widgetBuilderMeta.sdkInstance.logger.log(
                        message = { "$tag createView(): onErrorListener(): dismiss ${widgetBuilderMeta.payload.campaignId}" }
                    )
                    // The campaign is dismissed from parentLayout, the layout passed to
                    // createView, using the payload converted to config meta.
                    dismissInApp.dismissInApp(widgetBuilderMeta.context, payload, parentLayout)

                    // Records the video load failure stat against the original campaign payload.
                    InAppInstanceProvider.getDeliveryLoggerForInstance(widgetBuilderMeta.sdkInstance).updateStatForCampaign(
                        widgetBuilderMeta.payload,
                        "IMP_VDO_LOAD_FLR"
                    )
                } catch (t: Throwable) {
                    widgetBuilderMeta.sdkInstance.logger.log(
                        level = Logger.ERROR,
                        throwable = t,
                        message = { "$tag createView(): onErrorListener(): " }
                    )
                }
            }
            return@setOnErrorListener true
        }

        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView(): videoUri: $uri" })
        videoView.setVideoURI(uri)
        // Metadata is read from the local file before the player prepares, so the first layout can
        // use the video's aspect ratio.
        val videoMeta = getVideoMeta(uri)
        // Starts from the style's percentage size of the device dimensions; the branches below may
        // replace it.
        val videoDimension = getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            containerStyle
        )
        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView(): Campaign Dimension: $videoDimension" })
        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView(): Video Dimension: ${videoMeta.dimension}" })
        // Only FULLSCREEN and MINIMISED are handled; for any other value the percentage-based size
        // is left unchanged.
        when (currentDisplaySize) {
            DisplaySize.FULLSCREEN -> {
                val fullScreenDimension = widgetBuilderMeta.viewCreationMeta
                    .getFullScreenViewDimension(containerStyle)
                widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView(): fullScreen dimension: $fullScreenDimension" })
                // Height follows the video's aspect ratio. For example, a 1920x1080 video at a
                // full-screen width of 1080 gets a height of 1080*1080/1920 = 607 after integer
                // division.
                videoDimension.width = fullScreenDimension.width
                videoDimension.height =
                    (videoMeta.dimension.height * videoDimension.width) / videoMeta.dimension.width
            }
            // The percentage width is kept and only the height is derived. For example, width 540
            // with a 1920x1080 video gives 1080*540/1920 = 303.
            DisplaySize.MINIMISED -> {
                widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView(): setting displaySize: minimised" })
                videoDimension.height =
                    (videoMeta.dimension.height * videoDimension.width) / videoMeta.dimension.width
            }
        }

        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView(): final computed dimension: $videoDimension" })
        // The bounded width is subtracted for the first layout. The MINIMISED branch of the
        // prepared listener adds it back, so 540 - 40 = 500 becomes 540 again. The FULLSCREEN
        // branch sets the width afresh instead.
        videoDimension.width -= boundedViewDimension.width
        val params =
            FrameLayout.LayoutParams(videoDimension.width, videoDimension.height)
        params.gravity = Gravity.CENTER

        videoView.layoutParams = params

        container.addView(videoView)
        val mediaController =
            getVideoController(parentLayout, container, videoMeta, currentDisplaySize)
        // Runs once the player is prepared, and only then is mediaPlayer assigned.
        videoView.setOnPreparedListener { mediaPlayer: MediaPlayer ->
            widgetBuilderMeta.sdkInstance.logger.log(
                message = {
                    "$tag createView(): onPrepareListener(): " +
                        "currentPosition= ${mediaPlayer.currentPosition}" +
                        " videoHeight= ${mediaPlayer.videoHeight}" +
                        " videoWidth= ${mediaPlayer.videoWidth}" +
                        " aspectRatio= ${mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight}"
                }
            )
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            // Must come before updateVolume, which returns early while mediaPlayer is
            // uninitialised.
            this.mediaPlayer = mediaPlayer
            updateVolume()
            showMediaController(mediaController, true)

            // Resizes the view using the player's own video size, which can differ from the
            // metadata. For example, 1280x720 at width 1080 gives 720*1080/1280 = 607.
            when (currentDisplaySize) {
                DisplaySize.FULLSCREEN -> {
                    val fullScreenDimension = widgetBuilderMeta.viewCreationMeta
                        .getFullScreenViewDimension(containerStyle)
                    videoView.layoutParams.width = fullScreenDimension.width
                    videoView.layoutParams.height =
                        (mediaPlayer.videoHeight * fullScreenDimension.width) / mediaPlayer.videoWidth
                    widgetBuilderMeta.sdkInstance.logger.log(
                        message = {
                            "$tag createView(): onPrepareListener(): fullscreen dimensions: $fullScreenDimension"
                        }
                    )
                }
                DisplaySize.MINIMISED -> {
                    // Restores the bounded width subtracted at layout time; the height stays the
                    // one derived from metadata.
                    videoView.layoutParams.width = videoDimension.width + boundedViewDimension.width
                    videoView.layoutParams.height = videoDimension.height
                    widgetBuilderMeta.sdkInstance.logger.log(
                        message = {
                            "$tag createView(): onPrepareListener(): minimised dimensions: $videoDimension"
                        }
                    )
                }
            }

            videoView.onMediaPlayerReady()
        }
        // Tapping anywhere on the container shows the controller again.
        container.setOnClickListener {
            showMediaController(mediaController, true)
        }

        // On completion the video is paused and rewound, so pressing play starts it again from the
        // beginning.
        videoView.setOnCompletionListener {
            widgetBuilderMeta.sdkInstance.logger.log(
                message = { "$tag createView(): setOnCompletion(): " }
            )
            videoView.pause()
            videoView.resetCurrentPosition()
            showMediaController(mediaController, false)
        }

        // The controller is added after the video view, so the FrameLayout draws it on top of the
        // video.
        container.addView(mediaController)
        // LinearLayout params with a 0.9 weight, so they only take effect when the returned
        // container is placed in a LinearLayout.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 0.90f
        layoutParams.gravity = Gravity.CENTER
        container.layoutParams = layoutParams
        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag createView() : created widget: $inAppWidget" })
        return container
    }

    /**
     * Builds the overlay of controls. It also installs the playback listener on videoView, so it
     * must run before playback starts for the buttons to track state.
     */
    private fun getVideoController(
        parentLayout: RelativeLayout,
        container: FrameLayout,
        meta: MediaMeta,
        displaySize: DisplaySize
    ): FrameLayout {
        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag getVideoController() : Will create video controller" })
        val controller = FrameLayout(widgetBuilderMeta.context)
        // Play and pause both start hidden; the playback listener decides which one is visible.
        val playButton =
            getControllerButton(Gravity.CENTER, R.drawable.moengage_inapp_play)
        playButton.setOnClickListener { videoView.start() }
        playButton.visibility = View.GONE
        // A missing accessibility entry leaves the content description null.
        val accessibilityData =
            videoComponent.staticAccessibilityData[InAppStaticImageType.PLAY] as AccessibilityData?
        playButton.contentDescription = accessibilityData?.contentDescription
        controller.addView(playButton)
        val pauseBtn =
            getControllerButton(Gravity.CENTER, R.drawable.moengage_inapp_pause)
        val pauseButtonAccessibilityData =
            videoComponent.staticAccessibilityData[InAppStaticImageType.PAUSE] as AccessibilityData?
        pauseBtn.contentDescription = pauseButtonAccessibilityData?.contentDescription
        pauseBtn.setOnClickListener { videoView.pause() }
        pauseBtn.visibility = View.GONE
        controller.addView(pauseBtn)
        videoView.setVideoPlaybackListener(object : VideoPlaybackListener {
            override fun onStart() {
                // Ignores a start callback when the view is not actually playing, so the buttons
                // are not flipped to the pause state by mistake.
                if (!videoView.isPlaying) return
                playButton.visibility = View.GONE
                pauseBtn.visibility = View.VISIBLE
            }

            override fun onPause() {
                // Ignores a pause callback while the view is still playing, for the same reason.
                if (videoView.isPlaying) return
                pauseBtn.visibility = View.GONE
                playButton.visibility = View.VISIBLE
            }
        })
        // Mute controls are added only when the metadata reports an audio track.
        if (meta.hasAudio) {
            // unMuteButton uses the mute drawable and unmutes on click; muteButton uses the unmute
            // drawable and mutes on click.
            val unMuteButton =
                getControllerButton(Gravity.BOTTOM or Gravity.START, R.drawable.moengage_inapp_mute)
            val muteButonAccessibilityData =
                videoComponent.staticAccessibilityData[InAppStaticImageType.MUTE] as AccessibilityData?
            unMuteButton.contentDescription = muteButonAccessibilityData?.contentDescription
            val muteButton =
                getControllerButton(
                    Gravity.BOTTOM or Gravity.START,
                    R.drawable.moengage_inapp_unmute
                )
            val unmuteButtonAccessibilityData =
                videoComponent.staticAccessibilityData[InAppStaticImageType.UNMUTE] as AccessibilityData?
            muteButton.contentDescription = unmuteButtonAccessibilityData?.contentDescription
            // The flag must be set before updateVolume, which reads isMute from the view. Then the
            // buttons are swapped.
            unMuteButton.setOnClickListener {
                videoView.isMute = false
                updateVolume()
                handleAudioController(false, unMuteButton, muteButton)
            }
            muteButton.setOnClickListener {
                videoView.isMute = true
                updateVolume()
                handleAudioController(true, unMuteButton, muteButton)
            }
            controller.addView(unMuteButton)
            controller.addView(muteButton)
            // Starts the audio buttons in the muted state.
            handleAudioController(true, unMuteButton, muteButton)
        }

        // Passes the metadata dimension and the current display size to the inherited resize
        // controls.
        attachDisplaySizeControllers(parentLayout, container, meta.dimension, displaySize, controller, videoView)
        val param = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        param.gravity = Gravity.CENTER
        controller.layoutParams = param
        // The whole overlay stays hidden until it is shown, for example by a tap on the container
        // or when the player is prepared.
        controller.visibility = View.GONE
        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag getVideoController() : completed" })
        return controller
    }

    /**
     * Reads the width, height and audio flag from the file at uri and returns them as MediaMeta.
     */
    @Throws(CouldNotCreateViewException::class)
    private fun getVideoMeta(uri: Uri): MediaMeta {
        widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag getVideoMeta() : uri: $uri" })
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            mediaMetadataRetriever.setDataSource(widgetBuilderMeta.context, uri)

            val width =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?: throw CouldNotCreateViewException("unable to parse video width")
            val height = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
            ) ?: throw CouldNotCreateViewException("unable to parse video height")
            // Audio counts as present only when the value is "yes", ignoring case; a missing key
            // means no audio.
            val hasAudio =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
            // parseInt throws on non-numeric values; that exception is caught below like any other
            // failure.
            val metaData = MediaMeta(
                ViewDimension(Integer.parseInt(width), Integer.parseInt(height)),
                hasAudio?.equals("yes", true) ?: false
            )
            widgetBuilderMeta.sdkInstance.logger.log(message = { "$tag getVideoMeta() : metadata: $metaData" })
            metaData
        } catch (t: Throwable) {
            widgetBuilderMeta.sdkInstance.logger.log(
                level = Logger.ERROR,
                throwable = t,
                message = { "$tag unable to fetch video dimensions" }
            )
            throw CouldNotCreateViewException("unable to fetch video dimensions")
        } finally {
            // The retriever is released on both the success and the failure path.
            mediaMetadataRetriever.release()
        }
    }

    /**
     * Applies videoView.isMute to the player as volume 0 or 1 on both channels. It is called by
     * the prepared listener and by the mute and unmute buttons.
     */
    private fun updateVolume() {
        val isMute = videoView.isMute
        widgetBuilderMeta.sdkInstance.logger.log(message = {
            "$tag updateVolume(): will try to update the media state to isMute=$isMute"
        })
        // Before preparation there is no player yet; the prepared listener calls this again once
        // mediaPlayer is set.
        if (!this::mediaPlayer.isInitialized) return
        if (isMute) {
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(1f, 1f)
        }
        widgetBuilderMeta.sdkInstance.logger.log(message = {
            "$tag updateVolume(): updated media state to isMute=$isMute"
        })
    }
}
