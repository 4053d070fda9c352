/*
 * Plain mutable holder with public fields, no constructor and no logic besides toString, which
 * prints every field in declaration order.
 */
package media.ffmpeg;

/**
 * Class to keep execution statistics.
 */
public final class Statistics {
    /**
     * Ties these figures to one execution, as executionId does in LogMessage.
     */
    public long executionId;

    public int videoFrameNumber;
    public float videoFps;
    public float videoQuality;
    public long size;
    public int time;
    public double bitrate;
    public double speed;

    @Override
    public String toString() {
        return "Statistics{" +
                "executionId=" + executionId +
                ", videoFrameNumber=" + videoFrameNumber +
                ", videoFps=" + videoFps +
                ", videoQuality=" + videoQuality +
                ", size=" + size +
                ", time=" + time +
                ", bitrate=" + bitrate +
                ", speed=" + speed +
                '}';
    }
}
