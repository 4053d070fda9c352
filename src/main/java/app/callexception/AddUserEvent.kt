/*
 * Lists every user action the exception-list screen can send to its view model, as one sealed
 * hierarchy under ViewEvent. Each argument-free action is a singleton object, and the two that
 * carry input are data classes. All subclasses override toString with a short label, which keeps
 * logged events readable.
 */
package app.callexception

import gochat.thai.app.presentation.base.ViewEvent

/**
 * A `when` over this sealed type must cover all nine subclasses unless it has an else branch.
 */
sealed class AddUserEvent : ViewEvent {
    object EditUserClick : AddUserEvent() {
        /**
         * Each object returns a fixed hash constant; equality stays by identity, which suits a
         * singleton.
         */
        override fun hashCode(): Int = 1854168488

        override fun toString(): String {
            return "EditUserClick"
        }
    }

    /**
     * Equality and hashCode still come from the data class, so two clicks on the same id are
     * equal. toString prints, for example, RemoveUserClick(id=42) for userId "42".
     */
    data class RemoveUserClick(val userId: String) : AddUserEvent() {
        override fun toString(): String {
            return "RemoveUserClick(id=$userId)"
        }

    }

    object AddUserClick : AddUserEvent() {
        override fun hashCode(): Int = 1980012071

        override fun toString(): String {
            return "AddUserClick"
        }
    }

    object DeleteAllClick : AddUserEvent() {
        override fun hashCode(): Int = -1339532867

        override fun toString(): String {
            return "DeleteAllClick"
        }
    }

    /**
     * The label reads Search(text=...), not the class name, so searching logs for SearchQuery
     * finds nothing.
     */
    data class SearchQuery(val query: String) : AddUserEvent() {
        override fun toString(): String {
            return "Search(text=$query)"
        }
    }

    object ConfirmDeleteAllClick : AddUserEvent() {
        override fun hashCode(): Int = 505820455

        override fun toString(): String {
            return "ConfirmDeleteAllClick"
        }
    }

    object CancelDeleteAllClick : AddUserEvent() {
        override fun hashCode(): Int = 1853760151

        override fun toString(): String {
            return "CancelDeleteAllClick"
        }
    }

    object BackPressClick : AddUserEvent() {
        override fun hashCode(): Int = -1316249129

        override fun toString(): String {
            return "BackPressClick"
        }
    }

    object DismissDialog : AddUserEvent() {
        override fun hashCode(): Int = -152437625

        override fun toString(): String {
            return "DismissDialog"
        }
    }
    object OnResume : AddUserEvent() {
        override fun hashCode(): Int = 601830839

        override fun toString(): String {
            return "OnResume"
        }
    }
}
