package profile

/** The pages of the official account profile, in pager order. */
enum class PageType {
    OFFICIAL_INFO
}
