// Stand-in for mobile-ffmpeg's ExecuteCallback (not served on Maven Central): told the return code
// of an asynchronous execution (see Config for the codes).
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
