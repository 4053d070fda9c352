/*
 * Opens a composer group under key, then updates the node at index with updater, leaving the group
 * open for the caller to close.
 */
package unnamed;

import app.compose.ComposerImpl;
import app.compose.node.ComposeNodeUpdater;

public final class ConfigApplier {
   public ConfigApplier() {}

   public static void applyConfig(final int key, final ComposerImpl composer, final int index, final ComposeNodeUpdater updater) {
      composer.startGroup(key);
      composer.updateNode(index, updater);
   }
}
