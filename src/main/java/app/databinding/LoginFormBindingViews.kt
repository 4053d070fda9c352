package app.databinding

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.snocko.goochat.R

/*
 * The profile set-up form's views that LoginFormBinding has no field for (activity_profile_register),
 * found in the root, and the names the ID validation callback reads its fields by.
 */

/** The typed-ID counter ("3/20"). */
val LoginFormBinding.labelOne: TextView get() = ViewCompat.requireViewById(root, R.id.tv_char_count_id)

/** The ID field's clear icon. */
val LoginFormBinding.iconThree: View get() = ViewCompat.requireViewById(root, R.id.iv_cancel_text_id)

/** Next (btn_confirm). */
val LoginFormBinding.submitButton get() = buttonNext

val LoginFormBinding.progressBar get() = progress
