/*
 * Rewrites the phone field on every edit. It reads the current country, parses the text with
 * libphonenumber and passes the parse result, or null, to onPhoneParsed. It then writes back
 * either the national significant number or just the digits, adding or stripping the national
 * prefix according to textState, and restores the cursor. The shared textState ref is updated only
 * by edits that start at position 0. The watcher removes itself around its own setText and re-adds
 * itself in finally, so it never re-enters and stays registered exactly once.
 */
package app.callback

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import gochat.thai.app.data.entity.realm.MobileCountry
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import kotlin.jvm.internal.Ref

/**
 * Formats the typed phone number for the selected country and adds or
 * strips the national prefix, depending on how the input started.
 */
class PhoneTextWatcher(
    private val countryProvider: (Unit) -> MobileCountry?,
    private val textState: Ref.BooleanRef,
    editText: AppCompatEditText,
    private val phoneUtil: PhoneNumberUtil,
    private val onPhoneParsed: ((PhoneNumber?) -> Unit)?,
    private val onTextEmptyChanged: (Boolean) -> Unit
) : TextWatcher {
    private val editText: EditText = editText
    /**
     * Snapshot from beforeTextChanged, needed for the cursor calculation after the field has been
     * replaced.
     */
    private var previousText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            val countryData = countryProvider.invoke(Unit)
            val nationalPrefix = countryData?.nationalPrefix ?: ""
            val regionCode = countryData?.countryCode

            if (start == 0) {
                // Records whether the user began the number with the prefix, which decides at 375
                // whether the prefix is enforced or removed.
                textState.element = editText.text.toString().startsWith(nationalPrefix, false)
            }

            val parsed = try {
                PhoneNumber().apply {
                    // A failed parse becomes null rather than aborting, so onPhoneParsed still
                    // runs.
                    phoneUtil.parseAndKeepRawInput(text, regionCode, this)
                }
            } catch (e: NumberParseException) {
                null
            }
            onPhoneParsed?.invoke(parsed)

            var formatted = if (parsed != null) phoneUtil.getNationalSignificantNumber(parsed) else ""
            if (parsed == null || !phoneUtil.isValidNumber(parsed)) {
                val raw = parsed?.rawInput ?: text.toString()
                // An invalid or unparsable input keeps only its digits; for example raw "08-12 34"
                // becomes "081234".
                formatted = raw.filter { it.isDigit() }
            }

            // Detached so setText does not trigger this method recursively.
            editText.removeTextChangedListener(this)

            formatted = if (textState.element) {
                if (!formatted.startsWith(nationalPrefix, false)) nationalPrefix + formatted else formatted
            } else {
                // substring(1) drops exactly one leading character and only when more remain;
                // prefix "0" and text "0812" give "812".
                if (formatted.startsWith(nationalPrefix, false) && formatted.length > 1) formatted.substring(1) else formatted
            }

            editText.setText(formatted)
            
            // Keep the same number of digits behind the cursor as before the change
            val diff = previousText.substring(start + before)
            // Counts the old digits after the edited range; for example previousText "0812" with
            // start 1 and before 0 gives "812", which is 3.
            var digitsBeforeCursor = diff.count { it.isDigit() }
            var newCursorPos = 0
            
            for (c in formatted.trim()) {
                if (digitsBeforeCursor == 0) break
                if (c.isDigit()) digitsBeforeCursor--
                newCursorPos++
            }
            
            // The cursor goes newCursorPos characters before the end; formatted "08123" with 3
            // digits walks "081", so newCursorPos is 3 and the cursor is at 2.
            val cursorPosition = formatted.length - newCursorPos
            // For a deletion (count 0) of a non-digit, the cursor moves one place further left.
            val selectionPos = if (count != 0 || previousText[start].isDigit()) cursorPosition else cursorPosition - 1
            editText.setSelection(selectionPos)

            editText.addTextChangedListener(this)

        } catch (e: NumberParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Removing before adding ensures exactly one registration whether the try finished or
            // threw.
            editText.removeTextChangedListener(this)
            editText.addTextChangedListener(this)
        }
        // Passes true when the field has text.
        onTextEmptyChanged(!editText.text.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {}
}
