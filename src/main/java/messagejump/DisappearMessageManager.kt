package messagejump

import app.message.paging.DestructTimerManager

/** The disappearing messages' timers, under the name the chat view model schedules them by. */
typealias DisappearMessageManager = DestructTimerManager
