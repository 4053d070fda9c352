/*
 * Declares a deprecated analytics callback interface whose methods all default to empty bodies, so
 * an implementer overrides only the callbacks it needs. It also defines two value types. Events
 * pairs a set of event flags with the EventTime recorded for each flagged event. EventTime is an
 * immutable snapshot of ten timing and position values with field-by-field equality.
 */
package app.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.PlaybackException;

import java.util.Arrays;

@Deprecated
public interface AnalyticsListener {
    default void onVideoSizeChanged(jc.v_2 videoSize) {
    }

    default void onDecoderCountersUpdated(ma.e_2 decoderCounters) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onMetadataReceived(lb.m_2 metadata) {
    }

    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
    }

    default void onEvents(com.google.android.exoplayer2.w_2 player, Events events) {
    }

    default void onMetadata(EventTime eventTime, lb.m_2 metadata) {
    }

    /**
     * Copies only the event times whose numbers appear in the flags, so eventTimes never holds
     * entries for events that were not flagged.
     */
    public static final class Events {
        public final ic.m_2 eventFlags;
        public final SparseArray<EventTime> eventTimes;

        public Events(ic.m_2 flags, SparseArray<EventTime> eventTimes2) {
            this.eventFlags = flags;
            // Sized to the flag count, because exactly one entry is appended per flag.
            SparseArray<EventTime> sparseArray = new SparseArray<>(flags.a.size());
            for (int i = 0; i < flags.a.size(); i++) {
                int event = flags.a(i);
                EventTime eventTime = eventTimes2.get(event);
                // every flagged event must have an event time
                eventTime.getClass();
                // append keeps the array's keys in the order they are added, following the order
                // flags.a(i) returns them.
                sparseArray.append(event, eventTime);
            }
            this.eventTimes = sparseArray;
        }

        /**
         * Answers from the flags alone, so it does not depend on eventTimes holding that event.
         */
        public boolean containsEvent(int event) {
            return this.eventFlags.a.get(event);
        }
    }

    /**
     * It holds two parallel groups of timeline, window index, media period id and position, plus a
     * realtime and a buffered duration. All fields are final and are set once in the constructor.
     */
    public static final class EventTime {
        public final long currentPlaybackPositionMs;
        public final com.google.android.exoplayer2.source.i_2.b_2 currentMediaPeriodId;
        public final com.google.android.exoplayer2.e0_2 currentTimeline;
        public final int currentWindowIndex;
        public final int windowIndex;
        public final com.google.android.exoplayer2.source.i_2.b_2 mediaPeriodId;
        public final long realtimeMs;
        public final long totalBufferedDurationMs;
        public final com.google.android.exoplayer2.e0_2 timeline;
        public final long eventPlaybackPositionMs;

        public EventTime(long realtimeMs2, com.google.android.exoplayer2.e0_2 timeline2, int windowIndex2, com.google.android.exoplayer2.source.i_2.b_2 mediaPeriodId2, long eventPlaybackPositionMs2, com.google.android.exoplayer2.e0_2 currentTimeline2, int currentWindowIndex2, com.google.android.exoplayer2.source.i_2.b_2 currentMediaPeriodId2, long currentPlaybackPositionMs2, long totalBufferedDurationMs2) {
            this.realtimeMs = realtimeMs2;
            this.timeline = timeline2;
            this.windowIndex = windowIndex2;
            this.mediaPeriodId = mediaPeriodId2;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs2;
            this.currentTimeline = currentTimeline2;
            this.currentWindowIndex = currentWindowIndex2;
            this.currentMediaPeriodId = currentMediaPeriodId2;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs2;
            this.totalBufferedDurationMs = totalBufferedDurationMs2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The check uses the exact class rather than instanceof, so a subclass instance never
            // equals an EventTime.
            if (obj == null || EventTime.class != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) obj;
            // The six primitive fields are compared with ==, and the four object fields go through
            // ai.a_2.a. Any single difference, such as windowIndex 0 against 1, gives false.
            if (this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && ai.a_2.a(this.timeline, eventTime.timeline) && ai.a_2.a(this.mediaPeriodId, eventTime.mediaPeriodId) && ai.a_2.a(this.currentTimeline, eventTime.currentTimeline) && ai.a_2.a(this.currentMediaPeriodId, eventTime.currentMediaPeriodId)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares, boxing the primitives, in
            // constructor order.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPlaybackPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.currentPlaybackPositionMs), Long.valueOf(this.totalBufferedDurationMs)});
        }
    }
}
