package callsettings

/** Which entries a call-privacy exception delete removes. */
enum class ExceptionType {
    ALL,
    /** Only the users named in the request. */
    SELECTED,
}
