// Stand-in for mobile-ffmpeg's FFmpeg entry (not served on Maven Central); see Config.
package com.arthenica.mobileffmpeg;

public final class FFmpeg {
    private FFmpeg() {
    }

    public static void cancel(long executionId) {
        Config.nativeFFmpegCancel(executionId);
    }
}
