/*
 * Inflates a PIN entry widget with four checker images that fill in from the left as the PIN
 * grows, plus three text views for errors and captions. Input goes into the binding's inputEdit,
 * which gets a PinCodeTextWatcher built with this layout. The text property reads that field, and
 * its setter redraws the checkers from a length. The error helpers change the text and visibility
 * of tvOne, tvTwo and tvThree separately. clearPin empties the field before setting the checkers
 * back to all vacant.
 */
package gochat.thai.app.presentation.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.presentation.callbacks.PinCodeTextWatcher
import com.snocko.goochat.R
import app.databinding.BaseSearchBinding
import app.databinding.ivCheckerFirst
import app.databinding.ivCheckerFour
import app.databinding.ivCheckerSecond
import app.databinding.ivCheckerThird
import app.databinding.lnContainer

class PinCodeLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val mainHandler = Handler(Looper.getMainLooper())

    lateinit var binding: BaseSearchBinding
    var lnContent: LinearLayout? = null
    var edtPin: EditText? = null

    var textListener: ((String) -> Unit)? = null

    /**
     * Reading returns the edit field's content, or the string "null" when edtPin is null, because
     * toString is called on a nullable Editable. Assigning never touches the field: only
     * value.length drives the checkers, so "12" fills the first two.
     */
    var text: String
        get() {
            return this.edtPin?.text.toString()
        }
        set(value) {
            setPinStrength(value.length)
        }

    init {
        // attachToParent is false, so the root is added explicitly below with full width and
        // wrapped height.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_pin_layout,
            this,
            false,
            null
        )

        lnContent = binding.lnContainer
        edtPin = binding.inputEdit

        addView(binding.root, MarginLayoutParams.MATCH_PARENT,
            MarginLayoutParams.WRAP_CONTENT)
        // Initialize TextWatcher
        val textWatcher = PinCodeTextWatcher(this)

        // Add TextWatcher to your editText
        binding.inputEdit.addTextChangedListener(textWatcher)
    }

    fun clearPin() {
        binding.inputEdit.text?.clear()
        setPinStrength(INITIAL_STATE)
    }

    /**
     * Lengths 0 to 4 fill that many slots from the left. Any other value matches no branch and
     * leaves the images as they were, so 5 keeps all four filled.
     */
    fun setPinStrength(pinStrength: Int) {
        when (pinStrength) {
            INITIAL_STATE -> setCheckerImages(false, false, false, false)
            1 -> setCheckerImages(true, false, false, false)
            2 -> setCheckerImages(true, true, false, false)
            3 -> setCheckerImages(true, true, true, false)
            4 -> setCheckerImages(true, true, true, true)
        }
    }

    fun setCheckerImages(
        firstChecked: Boolean,
        secondChecked: Boolean,
        thirdChecked: Boolean,
        fourthChecked: Boolean,
    ) {
        binding.ivCheckerFirst.setImageResource(if (firstChecked) R.drawable.ic_round_filled else R.drawable.ic_round_vacant)
        binding.ivCheckerSecond.setImageResource(if (secondChecked) R.drawable.ic_round_filled else R.drawable.ic_round_vacant)
        binding.ivCheckerThird.setImageResource(if (thirdChecked) R.drawable.ic_round_filled else R.drawable.ic_round_vacant)
        binding.ivCheckerFour.setImageResource(if (fourthChecked) R.drawable.ic_round_filled else R.drawable.ic_round_vacant)
    }

    fun setError(errorText: String){
        binding.tvOne.visibility = View.VISIBLE
        binding.tvOne.text = errorText
    }

    /**
     * Unlike setError, this leaves tvTwo's visibility unchanged, so the text only shows if tvTwo
     * was already made visible, for example through showErrorTexts.
     */
    fun setSubTextError(errorText: String){
        binding.tvTwo.text = errorText
        binding.tvTwo.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.carmine_pink))
    }

    /**
     * Each view ends up visible with its text only for a non-null argument; the null check after
     * each block hides it otherwise. For example, (null, "x") leaves tvThree gone and tvTwo
     * showing x.
     */
    fun showErrorTexts(tvThreeText: String?, tvTwoText: String?) {
        binding.tvThree.run {
            visibility = View.VISIBLE
            text = tvThreeText
        } ?: run { binding.tvThree.visibility = View.GONE }
        if (tvThreeText == null) binding.tvThree.visibility = View.GONE

        binding.tvTwo.run {
            visibility = View.VISIBLE
            text = tvTwoText
        } ?: run { binding.tvTwo.visibility = View.GONE }
        if (tvTwoText == null) binding.tvTwo.visibility = View.GONE
    }

    /**
     * Only tvOne is reset; tvTwo keeps any colour set by setSubTextError.
     */
    fun clearError(){
        binding.tvOne.text = ""
        binding.tvOne.visibility = View.GONE
    }

    fun setBackGroundColor(color:Int){
        binding.lnContainer.setBackgroundColor(color)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
