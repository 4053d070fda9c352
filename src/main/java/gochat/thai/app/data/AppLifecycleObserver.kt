package gochat.thai.app.data

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observer of the process lifecycle (ProcessLifecycleOwner), added by MainApplication.onCreate.
 * The process's foreground and background moves need no action of their own: the screens mark the
 * app alive (BaseActivity) and reconnect the socket on resume.
 */
class AppLifecycleObserver : DefaultLifecycleObserver
