/*
 * Supplies a factory for a grid spacing decoration; each call builds a new instance.
 */
package chat.media2

import app.grid.GridSpacingItemDecoration

class GridConfigProvider {
    companion object {
        val DEFAULT_CONFIG = {
            GridSpacingItemDecoration(2, 4, false)
        }
    }
}
