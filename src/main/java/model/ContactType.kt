package model

/** The kind of a device contact entry; MobileContact stores [value] (the name). */
enum class ContactType {
    MOBILE,
    OTHER;

    val value: String get() = name
}
