package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reaches the crash reporting service (Firebase Crashlytics). */
object CrashReporter {
    @JvmStatic
    fun getInstance(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
