/*
 * Callback contract for moving an item between positions and reporting changes.
 */
package app.dragdrop;

public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemChanged(int count, int id);
}
