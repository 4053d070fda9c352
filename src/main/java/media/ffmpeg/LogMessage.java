/*
 * Immutable record of one log line: the execution it came from, a numeric level and its text.
 */
package media.ffmpeg;

public final class LogMessage {

    public final long executionId;
    public final int level;
    public final String text;

    public LogMessage(long executionId, int level, String text) {
        this.executionId = executionId;
        this.level = level;
        this.text = text;
    }

    @Override
    public String toString() {
        // The level is printed through LogLevels.nameOf rather than as a raw number.
        return "LogMessage{" +
                "executionId=" + executionId +
                ", level=" + LogLevels.nameOf(level) +
                ", text='" + text + '\'' +
                '}';
    }
}
