package event

/** The app's event bus, under the name its older subscribers use. */
typealias RxBus = app.event.EventBus
