package animation;

/**
 * The type of TaskQueue.animator. Nothing in the project reads or sets that field, so it has no
 * members.
 */
public final class OverlayAnimator {
}
