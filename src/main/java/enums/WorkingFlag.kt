package enums

/** Whether an official account is open on a working-time day; [value] is the server's "flag". */
enum class WorkingFlag(val value: String) {
    CLOSE("close"),
    OPEN_BY_THE_TIME("open_by_the_time"),
    OPEN_ALL_DAY("open_all_day"),
}
