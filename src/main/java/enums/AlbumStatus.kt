package enums

/** An album's transfer state; Album stores the name, which [value] returns. */
enum class AlbumStatus {
    NONE,
    UPLOADING,
    DOWNLOADING,
    SUCCESS,
    FAIL;

    val value: String get() = name
}
