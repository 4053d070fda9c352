/*
 * Declares a deprecated listener contract. It combines four inherited interfaces with player
 * wiring (setPlayer with its looper, addObserver, release) and media period queue and seek
 * notices. It also declares callbacks for audio and video decoders: enable, initialize, input
 * format, release and disable, plus codec errors, audio sink errors and underruns, dropped frames,
 * frame processing offsets and first-frame rendering.
 */
package app.analytics;

import android.os.Looper;

/**
 * None of these methods has a default body, unlike AnalyticsListener, so an implementer must
 * supply every one.
 */
@Deprecated
public interface LegacyAnalyticsListener extends com.google.android.exoplayer2.w_2.c_2, com.google.android.exoplayer2.source.j_2, gc.d_2.a_2, com.google.android.exoplayer2.drm.c_2 {
    void release();

    void onMediaPeriodQueueChanged(com.google.common.collect.k_2 queue, com.google.android.exoplayer2.source.i_2.b_2 mediaPeriodId);

    void onSeekStarted();

    void setPlayer(com.google.android.exoplayer2.w_2 player, Looper playbackLooper);

    void addObserver(AnalyticsObserver observer);

    void onVideoEnabled(ma.e_2 decoderCounters);

    void onVideoDecoderReleased(String decoderName);

    void onDroppedVideoFrames(int droppedFrames, long elapsedMs);

    void onVideoInputFormatChanged(com.google.android.exoplayer2.n_2 format, ma.g_2 decoderReuseEvaluation);

    void onAudioDecoderReleased(String decoderName);

    void onVideoDisabled(ma.e_2 decoderCounters);

    void onAudioUnderrun(int bufferSize, long elapsedSinceLastFeedMs);

    void onAudioEnabled(ma.e_2 decoderCounters);

    void onAudioSinkError(Exception error);

    void onAudioInputFormatChanged(com.google.android.exoplayer2.n_2 format, ma.g_2 decoderReuseEvaluation);

    void onAudioPositionAdvancing(long positionUs);

    void onVideoCodecError(Exception error);

    void onAudioCodecError(Exception error);

    void onRenderedFirstFrame(long timeMs, Object output);

    void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onVideoFrameProcessingOffset(int index, long frameTimeUs, long offsetUs);

    void onAudioDisabled(ma.e_2 decoderCounters);

    void onAudioDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);
}
