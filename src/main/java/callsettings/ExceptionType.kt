package callsettings

/** Which entries a call-privacy exception delete removes. */
enum class ExceptionType {
    ALL,
}
