/*
 * Shared thread-safe id counter whose first value is 3000.
 */
package media.ffmpeg;

import java.util.concurrent.atomic.AtomicLong;

public final class TaskIds {
  public static final AtomicLong taskIds = new AtomicLong(3000);
}
