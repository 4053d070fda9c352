/*
 * Receives a list of strings from an Rx stream and passes it to removeDeletedItems with the
 * wrapped fragment.
 */
package ixralix.sort

import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment
import io.reactivex.functions.Consumer

class FilesListHandler<T>(private val fragment: SharedContentFileFragment) :
    Consumer<T> {
    override fun accept(it: T) {
        SharedContentFileFragment.removeDeletedItems(fragment, it as List<String>)
    }
}
