package app.chat.pin

import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * Predicate that is true for media items that are not selected.
 */
class UnselectedMediaFilter : (ResultMedia) -> Boolean {
    /** Shared instance. */
    companion object {
        /**
         * Stateless, so one instance can serve every caller, e.g. list.filter(UNSELECTED_FILTER).
         */
        val UNSELECTED_FILTER = UnselectedMediaFilter()
        @JvmField val INSTANCE = UNSELECTED_FILTER
    }

    override fun invoke(media: ResultMedia): Boolean {
        return media.isSelected.not()
    }
}
