package app.event

/** The app's event bus, under the name its older subscribers use. */
typealias RxBus = EventBus
