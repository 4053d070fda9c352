/*
 * Gives six of AbstractOtpVerificationBinding's text views other names as extension properties;
 * each getter returns the bound field itself, so reading one does no lookup.
 */
package app.databinding

import androidx.appcompat.widget.AppCompatTextView

/* The SMS OTP screen's status texts under the names its code uses. */
val AbstractOtpVerificationBinding.tvError: AppCompatTextView get() = tvErrorStatus
/**
 * These names differ from the ids; for example, tvRequestOtp reads tvSendNewCode.
 */
val AbstractOtpVerificationBinding.tvRequestOtp: AppCompatTextView get() = tvSendNewCode
val AbstractOtpVerificationBinding.tvOtpInfo: AppCompatTextView get() = tvOtpReference
val AbstractOtpVerificationBinding.tvOtpDescription: AppCompatTextView get() = tvDoNotReceive
val AbstractOtpVerificationBinding.tvChange: AppCompatTextView get() = tvRejected
val AbstractOtpVerificationBinding.tvMessage: AppCompatTextView get() = tvCountdown
