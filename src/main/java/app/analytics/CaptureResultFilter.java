/*
 * Adapter with two jobs: invoke casts its argument to AnalyticsListener and does nothing else, and
 * a delegates its capture result to u.v0_2.a with false. The constructors ignore their arguments.
 */
package app.analytics;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultFilter implements ic.q_2.a_2, u.v0_2.e_2.a_2 {

    public CaptureResultFilter(int index, long timeMs, AnalyticsListener.EventTime eventTime) {
    }

    public CaptureResultFilter() {
    }

    @Override // ic.q_2.a_2
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }


    /**
     * Appends the four strings in argument order, for example "a","b","c","d" gives "abcd".
     */
    public static void appendParts(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    @Override // u.v0_2.e_2.a_2
    public boolean a(TotalCaptureResult totalCaptureResult) {
        return u.v0_2.a(totalCaptureResult, false);
    }
}
