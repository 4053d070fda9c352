package media.ffmpeg;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;

import videocompress.CompressionCallback;
import videocompress.FFmpegTargetSource;
import videocompress.FFmpegTaskRegistry;

import gochat.thai.app.utils.compress_video.FFmpegListener;

import java.util.LinkedHashMap;

import timber.log.Timber;

/**
 * Runs one FFmpeg execution in the background and reports its return code to the listener kept in
 * FFmpegTaskRegistry under the same execution id.
 */
public final class FFmpegCompressTask extends AsyncTask<Void, Void, Integer> {

    public final Long executionId;
    public final String[] args;
    public final CompressionCallback listener;

    public FFmpegCompressTask(long executionId, String[] args, CompressionCallback listener) {
        this.executionId = executionId;
        this.args = args;
        this.listener = listener;
    }

    @Override
    public final Integer doInBackground(Void... voids) {
        // Runs on the AsyncTask worker thread; the returned code is delivered to onPostExecute on
        // the main thread.
        return Config.a(executionId, args);
    }

    @Override
    public final void onPostExecute(Integer returnCode) {
        // With no listener set, nothing is reported or removed, even if the registry holds a
        // source for this id.
        if (listener != null) {
            long id = executionId;
            int code = returnCode;
            LinkedHashMap tasks = FFmpegTaskRegistry.tasks;
            FFmpegTargetSource source = (FFmpegTargetSource) tasks.get(id);
            // 0: success, 255: cancelled, anything else: failure
            if (code != 0) {
                if (code != 255) {
                    Timber.e("FFmpeg Compression failed with returnCode " + code);
                    if (source != null) {
                        FFmpegListener ffmpegListener = source.listener;
                        if (ffmpegListener != null) {
                            // The third argument is always null here; no error detail is passed
                            // on.
                            ffmpegListener.onError(String.valueOf(id), source.target, null);
                        }
                    }
                } else {
                    Timber.e("FFmpeg Compression cancel successfully.");
                    if (source != null) {
                        FFmpegListener ffmpegListener = source.listener;
                        if (ffmpegListener != null) {
                            ffmpegListener.onCancel(String.valueOf(id), source.target);
                        }
                    }
                }
            } else {
                Timber.e("FFmpeg Compression completed successfully.");
                if (source != null) {
                    FFmpegListener ffmpegListener = source.listener;
                    if (ffmpegListener != null) {
                        ffmpegListener.onCompleted(String.valueOf(id), source.target);
                    }
                }
                // Only the success branch removes the entry from tasks. Long.valueOf matches the
                // boxed key, just as get(id) boxes it.
                tasks.remove(Long.valueOf(id));
            }
        }
    }
}
