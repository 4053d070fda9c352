/*
 * Builds a ChatRoomSender for Koin by property assignment rather than by constructor. invoke
 * resolves a Context, an Application, a RoomRepository and a MemberRepository from the scope, then
 * fills the new sender's fields.
 */
package app.di

import android.app.Application
import android.content.Context
import app.chat.realm.MemberRepository
import app.chat.realm.RoomRepository
import app.chat2.ChatRoomSender
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppContextHolderDefinition : Lambda<ChatRoomSender>(2), Function2<Scope, ParametersHolder, ChatRoomSender> {
    public override fun invoke(scope: Scope, params: ParametersHolder): ChatRoomSender {
        val context: Context = scope.get<Context>()
        scope.get<Application>()
        val roomRepository = scope.get<RoomRepository>()
        val memberRepository = scope.get<MemberRepository>()
        // The sender starts empty, and context, messageSender and memberRepository are all
        // assigned before it is returned.
        val sender = ChatRoomSender()
        sender.context = context
        sender.messageSender = roomRepository
        sender.memberRepository = memberRepository
        return sender
    }
}
