package unnamed

/** True when this id is the signed-in user's own (see PrefMatcher.isStoredValue). */
fun String?.isStoredValue(): Boolean = PrefMatcher.isStoredValue(this)
