/*
 * Holds the two span count maps of a summary in final fields, rejects null maps, and compares by
 * map contents, so it equals any SpanNameSummaryValue whose maps are equal.
 */
package app.trace.summary;

import java.util.Map;

import tracing.SpanStatus;

public final class PerSpanNameSummaryImpl extends PerSpanNameSummary.SpanNameSummaryValue {
    public final Map<SpanStatus.Code, Integer> errorSampledSpanCounts;
    public final Map<Object, Integer> latencySampledSpanCounts;

    public PerSpanNameSummaryImpl(Map<Object, Integer> latencySampledSpanCounts, Map<SpanStatus.Code, Integer> errorSampledSpanCounts) {
        // The latency map is checked first, so when both are null the message names
        // numbersOfLatencySampledSpans.
        if (latencySampledSpanCounts != null) {
            this.latencySampledSpanCounts = latencySampledSpanCounts;
            if (errorSampledSpanCounts != null) {
                this.errorSampledSpanCounts = errorSampledSpanCounts;
                return;
            }
            throw new NullPointerException("Null numbersOfErrorSampledSpans");
        }
        throw new NullPointerException("Null numbersOfLatencySampledSpans");
    }

    @Override
    public Map<SpanStatus.Code, Integer> errorSampledSpanCounts() {
        return this.errorSampledSpanCounts;
    }

    @Override
    public Map<Object, Integer> latencySampledSpanCounts() {
        return this.latencySampledSpanCounts;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SpanNameSummaryValue is accepted, not only this class, and the other side's maps are
        // read through its accessors.
        if (!(o instanceof PerSpanNameSummary.SpanNameSummaryValue)) {
            return false;
        }
        PerSpanNameSummary.SpanNameSummaryValue that = (PerSpanNameSummary.SpanNameSummaryValue) o;
        if (!this.latencySampledSpanCounts.equals(that.latencySampledSpanCounts()) || !this.errorSampledSpanCounts.equals(that.errorSampledSpanCounts())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two map hashes are mixed with 1000003 in a fixed order, so objects with equal maps
        // get equal hashes, as equals requires.
        return ((this.latencySampledSpanCounts.hashCode() ^ 1000003) * 1000003) ^ this.errorSampledSpanCounts.hashCode();
    }

    @Override
    public String toString() {
        // The maps are printed under the labels numbersOfLatencySampledSpans and
        // numbersOfErrorSampledSpans rather than the field names.
        return "PerSpanNameSummary{numbersOfLatencySampledSpans=" + this.latencySampledSpanCounts + ", numbersOfErrorSampledSpans=" + this.errorSampledSpanCounts + "}";
    }
}
