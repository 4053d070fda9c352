/*
 * Casts each emitted value to a list of strings and hands it to addSharedItems. A value that is
 * not a List throws ClassCastException.
 */
package app.profile.sharedcontent

import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

/** Passes an emitted list to the fragment. */
class ListConsumer<T>(
  val fragment: SharedContentVideoFragment
) : io.reactivex.functions.Consumer<T> {

  @Suppress("UNCHECKED_CAST")
  override fun accept(input: T) {
    SharedContentVideoFragment.addSharedItems(fragment, input as List<String>)
  }
}
