package model

/** The kind of a device contact entry; MobileContact stores [value] (the name), [code] is the Phone.TYPE value. */
enum class ContactType(val code: Int) {
    MOBILE(2),
    OTHER(7);

    val value: String get() = name
}
