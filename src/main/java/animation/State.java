package animation;

/**
 * The type of Transition.state. Nothing in the project reads or sets that field, so it has no
 * members.
 */
public final class State {
}
