/*
 * Feeds a media pager: image items bind to MediaViewHolder pages that show download progress, and
 * every other item binds to a PlayerViewHolder page driven by ExoPlayer. Players live in the
 * players map keyed by mediaRefKey, so a player built on the first bind is reused on later binds
 * and only its holder is swapped. Video plays from the local compressed file when it exists,
 * otherwise from the original URL through a cached HTTP source. Recycling or detaching a video
 * page stops its player, and the next fullscreen bind prepares it again from idle. Holder events
 * are forwarded to the nullable onViewClick, onVideoStart and onVideoEnd callbacks.
 */
package app.mediapreview

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.ContentClickListener

import java.io.File
import java.util.HashMap

import app.databinding.DownloadProgressBinding
import app.databinding.VideoPlayerBaseBinding
import app.model.MediaType
import app.callback.isValidIndex
import util.loadThumbnail
import androidx.core.view.isVisible
import gochat.thai.app.utils.setProgress

class MediaPagerAdapter(
    private val context: FragmentActivity,
    @JvmField val items: MutableList<ResultMedia>,
    private val muted: Boolean,
    var showOverlay: Boolean
) : RecyclerView.Adapter<ViewHolder>(), ContentClickListener {

    /**
     * Players by mediaRefKey; entries are added on the first video bind and never removed in this
     * adapter, so a stopped page keeps its player for reuse.
     */
    val players = HashMap<String, ContentVideoHolder>()
    /**
     * onVideoStart fires from a holder's onDisappear, onVideoEnd from its onError, and onViewClick
     * from player clicks (with the view) or image-page recycling (with null).
     */
    var onVideoStart: (() -> Unit)? = null
    var onVideoEnd: (() -> Unit)? = null
    var onViewClick: ((View?) -> Unit)? = null

    /**
     * Returned by isShowActionbar; nothing in this adapter changes it.
     */
    var actionbarVisible = true

    /**
     * Returns null instead of throwing when position is outside items, for example -1 or
     * items.size.
     */
    fun getMediaAt(position: Int): ResultMedia? {
        return if (isValidIndex(position, items)) items[position] else null
    }

    /**
     * Pauses and stops the player at position without removing it from players, then restores the
     * page's idle look: play overlay shown unless fullscreen, controller hidden, disappear state
     * refreshed. Out-of-range positions and media without a player are ignored.
     */
    fun releasePlayerAt(position: Int) {
        if (!isValidIndex(position, items)) return
        val media = items[position]
        if (!players.containsKey(media.mediaRefKey)) return
        val holder = players[media.mediaRefKey]

        holder?.player?.playWhenReady = false
        holder?.player?.stop()
        players[media.mediaRefKey]?.holder?.let { playerHolder ->
            playerHolder.dataBinding.apply {
                frmPlayMedia.isVisible = !playerHolder.isFullScreen
                playerView.hideController()
                playerHolder.updateDisappearState()
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Images get type 1, which onCreateViewHolder turns into a MediaViewHolder; every other media
     * type gets 0 and a PlayerViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == MediaType.IMAGE) 1 else 0
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the
     * binding; this one only satisfies the abstract method.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun isShowActionbar(): Boolean {
        return actionbarVisible
    }

    /**
     * Binds by holder kind and ignores payloads, so a partial update rebinds the whole page.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val media = items[position]
        when (holder) {
            is MediaViewHolder -> {
                holder.binding.progressView.apply {
                    this.media = media
                    // Controls show and the bottom frame hides once a disappearing message has
                    // expired, or, for ordinary media, when it is unavailable; otherwise the
                    // bottom frame shows.
                    if (media.msgDisappearTime != null) {
                        if (media.isDisappearTimeDone) {
                            binding.frameBottom.visibility = View.GONE
                            binding.controls.visibility = View.VISIBLE
                        } else {
                            binding.frameBottom.visibility = View.VISIBLE
                            binding.controls.visibility = View.GONE
                        }
                    } else {
                        if (media.isMediaUnavailable) {
                            binding.frameBottom.visibility = View.GONE
                            binding.controls.visibility = View.VISIBLE
                        } else {
                            binding.frameBottom.visibility = View.VISIBLE
                            binding.controls.visibility = View.GONE
                        }
                    }

                    // A download already running just repaints its progress; otherwise the flag is
                    // set and progressRunnable is posted for 200 ms later, with any pending copy
                    // removed first so only one is queued.
                    if (isDownloading) {
                        binding.thumbnail.setProgress(progress)
                    } else {
                        isDownloading = true
                        mainHandler.removeCallbacks(progressRunnable)
                        mainHandler.postDelayed(progressRunnable, 200)
                    }

                    val cm =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetwork
                    val capabilities = activeNetwork?.let { cm.getNetworkCapabilities(it) }

                    if (activeNetwork == null || capabilities == null ||
                        (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    ) {
                        // no internet
                        startDownload()
                    }

                    loadImage(media)
                }


                val recycleAction = HolderRecycleAction(holder)

                holder.binding.progressView.setImageClick(recycleAction)
                // Recycling an image page reports to the owner as onViewClick(null).
                holder.onRecycled = {
                    onViewClick?.invoke(null)
                }
            }

            is PlayerViewHolder -> {
                val mediaId = media.mediaRefKey
                val cvh = players[mediaId]

                // The first bind for this media builds a player and stores it; a rebind reuses the
                // stored player and only points it at the new holder.
                if (cvh == null) {

                    val key = media.mediaRefKey.orEmpty()
                    val player = ExoPlayer.Builder(context).build()

                    val url = media.originalContentUrl.orEmpty()
                    val videoCompressPath = media.videoCompressPath

                    // The local compressed file is used when its path exists on disk; otherwise
                    // the original URL is streamed.
                    if (videoCompressPath == null || !File(videoCompressPath).exists()) {
                        val mediaItem = MediaItem.Builder()
                            .setUri(Uri.parse(url))
                            .build()

                        val packageName: String = context.packageName
                        val version: String?
                        version = try {
                            // Missing package info yields version "?" in the user agent rather
                            // than failing the bind.
                            context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        } catch (e: PackageManager.NameNotFoundException) {
                            "?"
                        }

                        val userAgent =
                            "$packageName/$version (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.19.1"
                        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                            .setUserAgent(userAgent)
                            .setAllowCrossProtocolRedirects(true)


                        // Reads go through the shared video cache with HTTP as upstream;
                        // FLAG_IGNORE_CACHE_ON_ERROR sends reads to the network after a cache
                        // error, and cache keys come from FallbackUriResolver built with media.id.
                        val cacheDataSourceFactory =
                            CacheDataSource.Factory()
                                .setCache(VideoCacheProvider.getCache())
                                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                                .setCacheKeyFactory(
                                    FallbackUriResolver(
                                        media.id.orEmpty()
                                    )
                                )


                        val defaultExtractorsFactory = DefaultExtractorsFactory()

                        // This is the MediaSource representing the media to be played.
                        val mediaSource = ProgressiveMediaSource.Factory(
                            cacheDataSourceFactory,
                            defaultExtractorsFactory
                        ).createMediaSource(mediaItem)

                        // true resets the playback position to the start of the new source.
                        player.setMediaSource(mediaSource, true)
                    } else {
                        player.setMediaItem(MediaItem.fromUri(media.videoCompressPath ?: ""))
                    }

                    // Stored with its holder so releasePlayerAt and the recycle callbacks can find
                    // it again by mediaRefKey.
                    players[key] = ContentVideoHolder(player, holder)
                } else {
                    cvh.holder = holder
                }

                val playerHolder = holder
                // The holder is registered as a listener on its player, so it receives the
                // player's events.
                players[media.mediaRefKey]?.player?.addListener(playerHolder)
                val fullscreen = playerHolder.isFullScreen

                // Resets the page to its idle look: overlay visible unless fullscreen, duration
                // title shown, controller hidden with no auto-show or hide-on-touch, thumbnail
                // over the video.
                playerHolder.dataBinding.apply {
                    frmPlayMedia.isVisible = !fullscreen
                    frameTop.visibility = View.VISIBLE
                    playerView.player = players[media.mediaRefKey]?.player
                    playerHolder.player = players[media.mediaRefKey]?.player
                    playerHolder.media = media
                    playerHolder.unavailableAllowed = showOverlay
                    title.text = media.durationTimeStr
                    title.visibility = View.VISIBLE
                    playerView.controllerHideOnTouch = false
                    playerView.hideController()
                    playerView.controllerAutoShow = false
                    playerHolder.dataBinding.ivImagePreview.visibility = View.VISIBLE
                    if (showOverlay) {
                        ivImagePreview.loadThumbnail(media, com.snocko.goochat.R.color.black)
                    } else {
                        ivImagePreview.loadThumbnail(media, com.snocko.goochat.R.color.black)
                    }
                    // keep a reference to the controller view inside the player view
                    if (playerHolder.playerView == null) {
                        // Runs once per holder; with no break, the last PlayerControlView child
                        // found is the one kept.
                        for (i in 0 until playerView.childCount) {
                            val child = playerView.getChildAt(i)
                            if (child is PlayerControlView) {
                                playerHolder.playerView = child
                            }
                        }
                    }

                    // These listeners read onPlayerClick at click time, so they use the value
                    // assigned further down rather than the one present now.
                    playerView.setOnClickListener {
                        playerHolder.onPlayerClick?.invoke(it)
                    }
                    ivImagePreview.setOnClickListener {
                        playerHolder.onPlayerClick?.invoke(it)
                    }
                    thumbnail.setOnClickListener(PlayerControlsClickListener(
                        players[media.mediaRefKey]?.player, playerHolder)
                    )

                    playerHolder.updateDisappearState()
                    // Only a fullscreen page whose disappear time has not run out starts playing;
                    // after a stop() from recycling the player is idle, so it is prepared again
                    // before play.
                    val shouldPlay = fullscreen && !media.isDisappearTimeDone
                    if (shouldPlay) {
                        playerView.hideController()
                        playerHolder.player?.let {
                            if (it.playbackState == Player.STATE_IDLE) {
                                playerHolder.player?.prepare()
                            }
                        }
                        playerHolder.player?.seekTo(5, 0)
                        playerHolder.player?.play()
                    }

                    // The holder asks this adapter whether the actionbar is shown.
                    playerHolder.contentClickListener = this@MediaPagerAdapter
                    playerHolder.onPlayerClick = { view ->
                        onViewClick?.invoke(view)
                    }
                    playerHolder.onDisappear = {
                        onVideoStart?.invoke()
                    }
                    playerHolder.onError = {
                        onVideoEnd?.invoke()
                    }
                }
            }
        }
    }

    /**
     * viewType 1 inflates the image page, and any other value inflates the video page, which also
     * gets the muted flag; both branches assign holder, so the !! below cannot fail.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var holder: ViewHolder? = null
        when (viewType) {
            1 -> {
                holder = MediaViewHolder(
                    DataBindingUtil.inflate<DownloadProgressBinding>(
                        LayoutInflater.from(context),
                        com.snocko.goochat.R.layout.item_multiple_image_pager,
                        parent,
                        false
                    )
                )
            }

            else -> {
                holder = PlayerViewHolder(
                    DataBindingUtil.inflate<VideoPlayerBaseBinding>(
                        LayoutInflater.from(context),
                        com.snocko.goochat.R.layout.item_video_pager,
                        parent,
                        false
                    ),
                    muted
                )
            }
        }
        return holder!!
    }


    /**
     * Stops the player stored for the holder's media and the holder's own player reference;
     * entries stay in players, so a later bind reuses them.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        if (holder is PlayerViewHolder) {
            val cvh = players[holder.media?.mediaRefKey]

            cvh?.player?.playWhenReady = false
            cvh?.player?.stop()

            holder.player?.playWhenReady = false
            holder.player?.stop()
        }
    }

    /**
     * Same stop as recycling, so a page scrolled off screen stops playing even while RecyclerView
     * still keeps its holder cached.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        if (holder is PlayerViewHolder) {
            val cvh = players[holder.media?.mediaRefKey]

            cvh?.player?.playWhenReady = false
            cvh?.player?.stop()

            holder.player?.playWhenReady = false
            holder.player?.stop()
        }
    }
}
