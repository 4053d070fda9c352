/*
 * Supplies a Room, and MessagesPagingHelper methods take it as their holder argument.
 */
package gochat.thai.app.data.message.paging

import gochat.thai.app.data.entity.realm.Room

interface IWeltaVex {
    val roomWeltaVex: Room
}
