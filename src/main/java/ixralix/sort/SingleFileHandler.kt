/*
 * Wraps one emitted string in a one-element list and passes it to removeDeletedItems with the
 * wrapped fragment.
 */
package ixralix.sort

import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment
import io.reactivex.functions.Consumer

class SingleFileHandler<T>(private val fragment: SharedContentFileFragment) :
    Consumer<T> {
    override fun accept(it: T) {
        SharedContentFileFragment.removeDeletedItems(fragment, arrayListOf(it as String))
    }
}
