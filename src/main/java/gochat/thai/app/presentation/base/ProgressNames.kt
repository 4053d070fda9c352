package gochat.thai.app.presentation.base

/** Hides the progress overlay; the name the profile handlers call. */
fun ProgressActivity<*>.hideLoading() = hideProgress()

/** Hides the progress dialog; the name the official-account handlers call. */
fun BaseFragment<*>.hideProgressDialog() = hideProgress()
