package app.sharedmedia

import gochat.thai.app.data.entity.realm.ResultMedia

/** Orders media by `msgTimeStamp`, newest first. */
class TimestampDescComparator<T> : java.util.Comparator<ResultMedia> {
    /**
     * compareValues ranks null lowest, so media without a timestamp sort last here.
     */
    override fun compare(o: ResultMedia, o1: ResultMedia) =
        compareValues(o1.msgTimeStamp, o.msgTimeStamp)
}
