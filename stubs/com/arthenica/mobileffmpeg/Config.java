// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg, not served on Maven Central).
// There is no FFmpeg engine here: an execution copies its input (-i) to its output (the last
// argument) unchanged, so a "compressed" video is the original; cancelled ids end with 255.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static final Set<Long> cancelled = ConcurrentHashMap.newKeySet();
    private static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static StatisticsCallback getStatisticsCallback() {
        return statisticsCallback;
    }

    public static void nativeFFmpegCancel(long executionId) {
        cancelled.add(executionId);
    }

    /** Runs one execution; 0 on success, 255 when cancelled, 1 on a bad command or I/O error. */
    public static int ffmpegExecute(long executionId, String[] arguments) {
        if (cancelled.remove(executionId)) return RETURN_CODE_CANCEL;
        String input = null;
        for (int i = 0; i + 1 < arguments.length; i++) {
            if ("-i".equals(arguments[i])) input = arguments[i + 1];
        }
        if (input == null || arguments.length < 3) return 1;
        File output = new File(arguments[arguments.length - 1]);
        try {
            if (output.getParentFile() != null) output.getParentFile().mkdirs();
            Files.copy(new File(input).toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return 1;
        }
        if (cancelled.remove(executionId)) {
            output.delete();
            return RETURN_CODE_CANCEL;
        }
        return RETURN_CODE_SUCCESS;
    }
}
