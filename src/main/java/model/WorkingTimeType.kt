package model

/** An official account's opening hours kind; Info stores the name (unknown names read as CUSTOM). */
enum class WorkingTimeType {
    CUSTOM,
    OPENALLDAY,
    CLOSEALLDAY,
}
