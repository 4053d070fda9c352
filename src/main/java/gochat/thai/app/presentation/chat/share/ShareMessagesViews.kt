package gochat.thai.app.presentation.chat.share

import app.databinding.CoordinatorListBinding2

// fragment_share_messages's views under the names ShareMessagesFragment reads them by.

/** tv_empty: shown while the tab has nothing to share to. */
val CoordinatorListBinding2.emptyText get() = subtitleText

/** tv_no_result: shown when a search finds nothing. */
val CoordinatorListBinding2.noResultView get() = titleText
