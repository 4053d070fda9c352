/*
 * Renders a content lambda with the given code, then ends the composer group with flags; the end
 * call must come after the render.
 */
package unnamed;

import app.compose.ComposableLambda;
import app.compose.Composer;
import app.compose.lambda.ContentLambda;

public final class ActionRunner {
   public ActionRunner() {}

   public static void runAction(final int code, ContentLambda action, ComposableLambda content, Composer composer, int flags) {
      action.render(content, composer, code);
      composer.endGroup(flags);
   }
}
