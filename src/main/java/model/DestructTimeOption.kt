package model

/**
 * The self-destruct times a chat offers, shortest first; the picker lists them in this order and
 * uses the ordinal as the item id. seconds is the time a message lives after it is read.
 */
enum class DestructTimeOption(val seconds: Long) {
    ONE_HOUR(3_600L),
    EIGHT_HOUR(8 * 3_600L),
    ONE_DAY(86_400L),
    THREE_DAYS(3 * 86_400L),
    SEVEN_DAYS(7 * 86_400L),
    SIXTEEN_DAYS(16 * 86_400L),
    TWENTY_NINE_DAYS(29 * 86_400L),
    SIX_MONTH_DAYS(182 * 86_400L),
    ONE_YEAR_DAYS(365 * 86_400L),
    TWO_YEARS_DAYS(2 * 365 * 86_400L),
    THREE_YEARS_DAYS(3 * 365 * 86_400L),
}
