/*
 * Pairs a Realm instance with a room that may be null, so both travel together.
 */
package app.chat.sync

import gochat.thai.app.data.entity.realm.Room

import io.realm.Realm

internal class RealmRoomHolder(val realm: Realm, val room: Room?)
