package app.profile.sharedcontent

import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

/** Passes an emitted string to the fragment as a single-item list. */
class StringConsumer<T>(
  val fragment: SharedContentVideoFragment
) : io.reactivex.functions.Consumer<T> {

  override fun accept(key: T) {
    // Throws ClassCastException when the emitted value is not a String.
    val list = arrayListOf(key as String)
    SharedContentVideoFragment.addSharedItems(fragment, list)
  }
}
