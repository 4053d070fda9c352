/*
 * Adapts a PagerCallback, stored as a Kotlin Function2, to java.util.function.BiConsumer. accept
 * forwards both arguments unchanged to invoke.
 */
package app.mediapreview;

import java.util.function.BiConsumer;

public final class BiConsumerWrapper implements BiConsumer {

    public final kotlin.jvm.functions.Function2 function;

    public BiConsumerWrapper(PagerCallback callback) {
        this.function = callback;
    }

    @Override
    public final void accept(Object whenDone, Object context) {
        kotlin.jvm.functions.Function2 function = this.function;
        function.invoke(whenDone, context);
    }
}
