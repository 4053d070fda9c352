package zt

/** What the tester settings screen shows: the test switch, the fetch multiplier and the saved flag. */
data class TesterState(
    val enabled: Boolean = false,
    val sliderValue: Int = 0,
    val saved: Boolean = false,
)

/** What the tester settings screen sends. */
sealed class TesterEvent {
    /** The "Enable For Test" switch was turned. */
    data class ToggleEvent(val enabled: Boolean) : TesterEvent()

    /** The "Message fetch save multiple" slider moved (0 to 100). */
    data class SliderEvent(val value: Int) : TesterEvent()

    /** The "Save success" dialog was closed. */
    object SaveEvent : TesterEvent()

    /** The top bar's back action. */
    object DismissEvent : TesterEvent()
}

/** One-off effects of the tester settings screen. */
sealed class TesterEffect {
    sealed class NavigationEffect : TesterEffect() {
        object NavigateBack : NavigationEffect()
    }
}
