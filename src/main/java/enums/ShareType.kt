package enums

/** What a shared message carries. */
enum class ShareType {
    NONE,
    CONTACT,
    GOOCHAT,
}
