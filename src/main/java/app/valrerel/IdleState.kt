package app.valrerel

/**
 * Identity reducer. Applying it leaves the state equal to the current one.
 */
object IdleState : (State) -> State {
    override fun invoke(state: State): State = state
}
