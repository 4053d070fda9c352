package media.ffmpeg;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;

/**
 * Runs one FFmpeg execution in the background and hands its return code to the callback on the
 * main thread.
 */
public final class FFmpegCompressTask extends AsyncTask<Void, Void, Integer> {

    public final long executionId;
    public final String[] args;
    public final ExecuteCallback listener;

    public FFmpegCompressTask(long executionId, String[] args, ExecuteCallback listener) {
        this.executionId = executionId;
        this.args = args;
        this.listener = listener;
    }

    @Override
    public final Integer doInBackground(Void... voids) {
        // Runs on the AsyncTask worker thread; the returned code is delivered to onPostExecute on
        // the main thread.
        return Config.ffmpegExecute(executionId, args);
    }

    @Override
    public final void onPostExecute(Integer returnCode) {
        // With no callback set, nothing is reported.
        if (listener != null) {
            listener.apply(executionId, returnCode);
        }
    }
}
