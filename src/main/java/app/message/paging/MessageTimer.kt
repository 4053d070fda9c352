/*
 * Pairs a message with a CountDownTimer as one value.
 */
package app.message.paging

import android.os.CountDownTimer

import gochat.thai.app.data.entity.realm.MessageContent

data class MessageTimer(
    val message: MessageContent,
    val countDownTimer: CountDownTimer
)
