// Stand-in for mobile-ffmpeg's StatisticsCallback (not served on Maven Central).
package com.arthenica.mobileffmpeg;

import media.ffmpeg.Statistics;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
