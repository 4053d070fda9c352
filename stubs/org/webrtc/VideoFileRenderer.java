// Stand-in for WebRTC's native engine (io.github.webrtc-sdk:android, org.webrtc), whose native
// library cannot load on the JVM. Only the members the project calls; plain Java doing the work
// the project relies on, with no media or network engine behind it.
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/**
 * Records video to a file in Y4M form (a YUV4MPEG2 header, then one FRAME record per I420 frame).
 * Frames are written on the renderer's own thread; release() ends that thread.
 */
public class VideoFileRenderer implements VideoSink {
    private final HandlerThread renderThread;
    private final Handler renderThreadHandler;
    private final FileOutputStream videoOutFile;
    private final int frameSize;

    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight,
            EglBase.Context sharedContext) throws IOException {
        if (outputFileWidth % 2 == 1 || outputFileHeight % 2 == 1) {
            throw new IllegalArgumentException("Does not support uneven width or height");
        }
        frameSize = outputFileWidth * outputFileHeight * 3 / 2;
        videoOutFile = new FileOutputStream(outputFile);
        videoOutFile.write(("YUV4MPEG2 C420 W" + outputFileWidth + " H" + outputFileHeight
                + " Ip F30:1 A1:1\n").getBytes(StandardCharsets.US_ASCII));
        renderThread = new HandlerThread("VideoFileRendererRenderThread");
        renderThread.start();
        renderThreadHandler = new Handler(renderThread.getLooper());
    }

    /** Appends one I420 frame (width * height * 3 / 2 bytes) to the file, on the render thread. */
    public void onFrame(byte[] i420Frame) {
        if (i420Frame.length != frameSize) {
            throw new IllegalArgumentException("Frame is " + i420Frame.length + " bytes, not " + frameSize);
        }
        byte[] frame = i420Frame.clone();
        renderThreadHandler.post(() -> {
            try {
                videoOutFile.write("FRAME\n".getBytes(StandardCharsets.US_ASCII));
                videoOutFile.write(frame);
            } catch (IOException e) {
                throw new RuntimeException("Error writing video to disk", e);
            }
        });
    }

    /** Runs the release step on the render thread and waits until it is done. */
    public void release() {
        CountDownLatch cleanupBarrier = new CountDownLatch(1);
        renderThreadHandler.post(() -> c(this, cleanupBarrier));
        boolean interrupted = false;
        while (true) {
            try {
                cleanupBarrier.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The release step, run on the render thread: closes the file, ends the render thread once the
     * writes already queued are done, then counts the latch down.
     */
    public static void c(VideoFileRenderer renderer, CountDownLatch cleanupBarrier) {
        try {
            renderer.videoOutFile.close();
        } catch (IOException e) {
            throw new RuntimeException("Error closing output file", e);
        } finally {
            renderer.renderThread.quitSafely();
            cleanupBarrier.countDown();
        }
    }
}
