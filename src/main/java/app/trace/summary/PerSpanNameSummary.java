/*
 * Declares the value type of a summary per span name. It exposes counts of latency-sampled spans
 * keyed by object and of error-sampled spans keyed by status code. A concrete nested subclass
 * carries a set of spans.
 */
package app.trace.summary;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import tracing.SpanStatus;

import validation.Checks;

public abstract class PerSpanNameSummary {

    public abstract static class SpanNameSummaryValue {

        public abstract Map<Object, Integer> latencySampledSpanCounts();

        public abstract Map<SpanStatus.Code, Integer> errorSampledSpanCounts();
    }

    public static final class SpanNameSummaryFactory extends PerSpanNameSummary {
        /**
         * Raw HashSet that starts empty for each instance; nothing here adds to it.
         */
        public final HashSet spans = new HashSet<>();

        // Builds an empty summary when the class is loaded; the instance is not kept
        static {
            Map<Object, Integer> numbersOfLatencySampledSpans = Collections.emptyMap();
            Map<SpanStatus.Code, Integer> numbersOfErrorSampledSpans = Collections.emptyMap();
            Checks.checkNotNull(numbersOfLatencySampledSpans, "numbersOfLatencySampledSpans");
            // Copying into a new HashMap and wrapping it unmodifiable leaves the summary
            // unaffected by later changes to the source map; both sources are empty here.
            Map<Object, Integer> latencySampledSpanCounts = Collections.unmodifiableMap(new HashMap<>(numbersOfLatencySampledSpans));
            Checks.checkNotNull(numbersOfErrorSampledSpans, "numbersOfErrorSampledSpans");
            Map<SpanStatus.Code, Integer> errorSampledSpanCounts = Collections.unmodifiableMap(new HashMap<>(numbersOfErrorSampledSpans));
            new PerSpanNameSummaryImpl(latencySampledSpanCounts, errorSampledSpanCounts);
        }
    }
}
