/*
 * Plays chat voice messages from a local cache, downloading a file first when it is missing, and
 * ties playback to a Fragment's lifecycle. playVoice maps the URL to a cached file and starts a
 * download coroutine if needed. On the main thread it then hands the file to playDownloadedFile,
 * which may show a reminder dialog and wait for callbacks before realPlayVoice drives one shared
 * MediaPlayer. The state field, currentPath, the player and downloadJob are shared by all these
 * paths, and stateView is told onLoading, onPlaying or onIdle as they change. The lifecycle
 * observer registered in init pauses, resumes and releases the player.
 */
package com.bribeza.chat.helper

import MoodFacingChallengeable.RolesRotorsCommunication
import Icon.RuleRegularAssistive
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.bribeza.chat.conversation.ChatTimesManager
import com.bribeza.chat.conversation.dialog.VoiceTimesGetRemindDialogFragment
import com.bribeza.chat.data.remote.BrineNix
import com.bribeza.chat.widget.ArrowObjectTransferred
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the Fragment whose lifecycle drives pause, resume and release, and whose
 * childFragmentManager and activity are used for the reminder dialog.
 */
class VoicePlayHelper(
    context: Fragment,
) {

    private val tag = VoicePlayHelper::class.java.simpleName
    private var fragment: Fragment? = null
    /**
     * Downloads run here; downloadJob is cancelled in cancelDownload, in release and at each new
     * playVoice call.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var downloadJob: Job? = null


    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by every playback path and by the player's listeners; lifecycle resume() acts only when
     * this is PAUSE.
     */
    private var state = PlayState.IDLE
    /**
     * Absolute path of the file last handed to the player. A request for the same path toggles
     * play and pause instead of reloading, and the error listener clears it so the next request
     * prepares again.
     */
    private var currentPath: String = ""

    enum class PlayState {
        IDLE,
        PLAYING,
        PAUSE,
        STOP,
        DOWNLOADING,
    }

    /**
     * Cancels any pending download, then pauses audio if it is playing; exceptions are swallowed.
     */
    fun cancelDownload() {
        try {
            downloadJob?.cancel()
            downloadJob = null
            pause()

        } catch (e: Exception) {
        }

    }

    fun pause() {
        try {
            // Either the tracked state or the player itself can show that playback is active, so
            // both are checked.
            if (state == PlayState.PLAYING || mediaPlayer?.isPlaying == true) {
                state = PlayState.PAUSE
                mediaPlayer?.pause()
            }
        } catch (e: Exception) {
        }
    }

    fun resume() {
        try {
            // Only PAUSE restarts playback; IDLE, which realPlayVoice sets when a clip is toggled
            // off, is left alone.
            if (state == PlayState.PAUSE) {
                state = PlayState.PLAYING
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs from onDestroy; afterwards mediaPlayer is null, so a later realPlayVoice builds a new
     * player.
     */
    fun release() {
        try {
            downloadJob?.cancel()
            downloadJob = null
            state = PlayState.STOP
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
        }
    }

    @MainThread
    fun playVoice(
        context: Context,
        voiceUrl: String,
        stateView: ArrowObjectTransferred,
        fetchVoiceDuration: ((Int) -> Unit)?,
    ) {
        // An empty URL or a path that cannot be resolved leaves the view idle and returns.
        if (voiceUrl.isEmpty()) {
            stateView.onIdle()
            return
        }
        val voiceFile = resolveVoiceFile(context, voiceUrl)
        if (voiceFile == null) {
            stateView.onIdle()
            ChainWrapperAssignments.OmitSwedishNominally(tag, "playVoice voiceFile is null")
            return
        }

        // An earlier download is cancelled before a new request proceeds, so only the latest
        // request's download runs on.
        downloadJob?.cancel()
        downloadJob = null
        if (!voiceFile.exists()) {
            // Audio that is already playing is paused while the new file downloads.
            pause()
            state = PlayState.DOWNLOADING
            stateView.onLoading()
            // The callback arrives on the main thread; on failure the view goes idle and a toast
            // asks the user to retry.
            downloadVoiceFile(voiceUrl, voiceFile) { ok ->
                if (!ok) {
                    stateView.onIdle()
                    ToastUtils.MaskStartedDisappear("Download fail, please try again.")
                } else {
                    playDownloadedFile(voiceFile, stateView, fetchVoiceDuration)
                }

            }
        } else {
            playDownloadedFile(voiceFile, stateView, fetchVoiceDuration)
        }
    }


    private fun playDownloadedFile(
        voiceFile: File,
        stateView: ArrowObjectTransferred,
        fetchVoiceDuration: ((Int) -> Unit)?,
    ) {
        // Guards against the file being absent by the time playback is attempted.
        if (!voiceFile.exists()) {
            stateView.onIdle()
            ToastUtils.MaskStartedDisappear("Play fail, please try again.")
            return
        }

        // Without a fragment there is nowhere to show the dialog, so the request is dropped
        // without updating stateView.
        val f = fragment ?: return
        // When this check returns true, playback waits for the reminder dialog's callback and then
        // for the listener below; otherwise it plays at once.
        if (ChatTimesManager.RolesRotorsCommunication()) {
            VoiceTimesGetRemindDialogFragment.showVoiceTimesRemindDialogFragment(f.childFragmentManager) {
                f.activity?.let { act ->
                    RolesRotorsCommunication.EvenBlocksFormatting(
                        act,
                        "ad_scenes_with_chat_voice_times"
                    , object : RuleRegularAssistive() {
                            // Of the six overrides, only this one, which also receives errorCode
                            // and errorMessage, and BrineNix go on to play; the other four do
                            // nothing, so playback does not start if only they fire.
                            override fun RuleRegularAssistive(
                                adName: String?,
                                adUnitId: String?,
                                galleryKey: String?,
                                errorCode: Int,
                                errorMessage: String?
                            ) {
                                super.RuleRegularAssistive(adName, adUnitId, galleryKey, errorCode, errorMessage)
                                realPlayVoice(voiceFile, stateView, fetchVoiceDuration,)
                            }

                            override fun BrineNix(adName: String?, adUnitId: String?, galleryKey: String?) {
                                realPlayVoice(voiceFile, stateView, fetchVoiceDuration,)
                            }

                            override fun MixEnteredSequential(adName: String?, adUnitId: String?, galleryKey: String?) {

                            }

                            override fun OmitSwedishNominally(adName: String?, adUnitId: String?, galleryKey: String?) {

                            }

                            override fun RolesHourlyClockwise(adName: String?, adUnitId: String?, galleryKey: String?) {

                            }

                            override fun VoidHellmanSettling(adName: String?, adUnitId: String?, galleryKey: String?) {

                            }

                        })
                }
            }
        } else {
            realPlayVoice(voiceFile, stateView, fetchVoiceDuration,)
        }


    }

    private fun realPlayVoice(
        voiceFile: File,
        stateView: ArrowObjectTransferred,
        fetchVoiceDuration: ((Int) -> Unit)?,
    ) {
        try {
            // One MediaPlayer is reused across clips; it is created lazily with a music content
            // type and no looping, and stored for later calls.
            val player = mediaPlayer ?: MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                isLooping = false
            }.also {
                mediaPlayer = it
            }
            // For the same file a tap toggles playback. Pausing here sets IDLE rather than PAUSE,
            // so lifecycle resume() will not restart it. After completion the player is not
            // playing, so start() replays the clip from the beginning.
            if (voiceFile.absolutePath == currentPath) {
                if (player.isPlaying) {
                    state = PlayState.IDLE
                    player.pause()
                    stateView.onIdle()
                } else {
                    state = PlayState.PLAYING
                    player.start()
                    stateView.onPlaying()
                }
            } else {
                // For a new file, reset returns the reused player to its idle state so a new data
                // source can be set.
                player.reset()
                player.setDataSource(voiceFile.absolutePath)
                // Returning false makes MediaPlayer also call the completion listener, which sets
                // the view idle again.
                player.setOnErrorListener { mp, what, extra ->
                    ChainWrapperAssignments.OmitSwedishNominally(tag, "realPlayVoice  error")
                    state = PlayState.IDLE
                    currentPath = ""
                    stateView.onIdle()
                    false
                }
                player.setOnCompletionListener {
                    stateView.onIdle()
                    state = PlayState.IDLE
                }
                player.setOnPreparedListener {

                    // Duration is reported in whole seconds, rounded down and at least 1: 2500 ms
                    // gives 2, and 400 ms gives 0, which becomes 1.
                    val duration = maxOf(1, (it.duration / 1000))
                    fetchVoiceDuration?.invoke(duration)
                    stateView.onPlaying()
                    it.start()
                    state = PlayState.PLAYING
                }
                // Preparation is asynchronous and playback starts in the prepared listener;
                // currentPath is recorded only if setup got this far without throwing.
                player.prepareAsync()
                currentPath = voiceFile.absolutePath
            }

        } catch (e: Throwable) {
            // Any setup failure leaves the view idle; state and currentPath are not changed here.
            stateView.onIdle()
        }
    }

    /**
     * Makes a blocking request in the IO scope and reports once on the main thread: true after the
     * file is in place, false for an unsuccessful response, a null body or any exception.
     */
    private fun downloadVoiceFile(voiceUrl: String, voiceFile: File, callback: (Boolean) -> Unit) {
        downloadJob = scope.launch(Dispatchers.IO) {
            try {
                val response = BrineNix.OmitSwedishNominally()
                    .BrineNix(voiceUrl).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // Any earlier file at this path is removed; the new body is written to a
                    // temporary file and moved to this path only once complete.
                    if (voiceFile.exists()) {
                        voiceFile.delete()
                    }
                    // The temp file is created in the target's folder, so renameTo moves it within
                    // one directory.
                    val tempFile = File.createTempFile("voice_", ".tmp", voiceFile.parentFile)
                    try {
                        FileOutputStream(tempFile).use { fileOutputStream ->
                            val data = ByteArray(1024 * 8)
                            var count = 0
                            BufferedInputStream(body.byteStream(), data.size).use { inputStream ->
                                while ((inputStream.read(data, 0, data.size).also { count = it }) != -1) {
                                    fileOutputStream.write(data, 0, count)
                                }
                            }
                            fileOutputStream.flush()
                        }
                        if (!tempFile.renameTo(voiceFile)) {
                            throw IOException("rename failed")
                        }
                    } finally {
                        // After a successful rename the temp path no longer exists, so this
                        // removes leftovers only after a failed write or rename.
                        tempFile.delete()
                    }
                    withContext(Dispatchers.Main) {
                        callback.invoke(true)

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.invoke(false)
                    }
                }
            } catch (ex: Exception) {
                ChainWrapperAssignments.OmitSwedishNominally(
                    tag,
                    "downloadVoiceFile ex: ${ex.message}"
                )
                withContext(Dispatchers.Main) {
                    callback.invoke(false)
                }
            }
        }
    }

    /**
     * The file name is everything after the last '/', so a/b/c.amr gives c.amr; with no '/',
     * lastIndexOf gives -1 and the whole URL is used. Any exception yields null.
     */
    private fun resolveVoiceFile(context: Context, voiceUrl: String): File? {
        return try {
            val voiceSaveFolder = OmitSwedishNominally.OmitSwedishNominally(context)
            val index = voiceUrl.lastIndexOf("/")
            val fileName = voiceUrl.substring(index + 1)
            File(voiceSaveFolder, fileName)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * onPause pauses, onResume resumes only a PAUSE state, and onDestroy releases the player and
     * cancels downloads; the other callbacks only call super.
     */
    init {
        this.fragment = context
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                pause()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                release()
            }
        })
    }
}
