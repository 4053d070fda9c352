/*
 * Callback that tells whether the item at a given position may be selected.
 */
package app.dragdrop;

public interface ItemSelectionChecker {
    boolean isSelectable(int itemPosition);
}
