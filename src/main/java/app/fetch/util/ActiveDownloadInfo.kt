package app.fetch.util

class ActiveDownloadInfo {
  /**
   * Any two ActiveDownloadInfo instances are equal, because only the class is compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ActiveDownloadInfo
    return true
  }

  // The observer is always null, so hashing it fails.
  override fun hashCode(): Int {
    throw NullPointerException()
  }

  override fun toString(): String {
    return "ActiveDownloadInfo(fetchObserver=null, includeAddedDownloads=false)"
  }
}
