/*
 * Turns a Function1 into a java.util.function.Predicate by calling the function and unboxing its
 * result.
 */
package app.chat.queue;

import java.util.function.Predicate;

import app.functions.Function1;

public final class PredicateAdapter implements Predicate {
        public final Function1 function;

        public PredicateAdapter(FilterFunction function) {
            this.function = function;
        }

        @Override
        public boolean test(Object value) {
            // A non-Boolean result fails the cast, and a null result throws NullPointerException
            // on unboxing.
            return (Boolean) this.function.invoke(value);
        }
    }
