package app.callback

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One background thread for the app's small chores off the main thread (e.g. clearing shortcuts at sign-out). */
val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
