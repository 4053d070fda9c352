/*
 * Realm model class that also implements ItemModel and declares no fields of its own.
 */
package app.ui

import gochat.thai.app.utils.ItemModel
import io.realm.RealmModel

class RealmItemModel : RealmModel, ItemModel
