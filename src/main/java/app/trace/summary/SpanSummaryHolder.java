/*
 * Declares a holder type whose single implementation creates one
 * PerSpanNameSummary.SpanNameSummaryFactory per instance.
 */
package app.trace.summary;

public abstract class SpanSummaryHolder {

    public static final class SpanSummaryHolderImpl extends SpanSummaryHolder {
        public final PerSpanNameSummary.SpanNameSummaryFactory summary = new PerSpanNameSummary.SpanNameSummaryFactory();
    }
}
