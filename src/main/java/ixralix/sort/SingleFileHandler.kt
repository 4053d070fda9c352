package ixralix.sort

import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment
import nv.b_2

class SingleFileHandler<T>(private val fragment: SharedContentFileFragment) :
    b_2<T> {
    /**
     * Wraps the single string in a list so it takes the same removal path.
     */
    override fun accept(it: T) {
        fragment.removeDeletedItems(arrayListOf(it as String))
    }
}
