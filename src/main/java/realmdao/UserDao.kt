package realmdao

import app.chat.realm.UserRepository

/** The stored users (looked up by id, detached), under the name the chat view model reads them by. */
typealias UserDao = UserRepository
