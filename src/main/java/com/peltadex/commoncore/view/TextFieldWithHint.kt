/*
 * A compound input field that shows a large hint until tapped, then swaps to a small hint above a
 * visible EditText and opens the keyboard. The layout is inflated into the view itself, and a text
 * watcher keeps the two hints in step with whether the field holds text. Pressing Enter calls an
 * optional callback set through onNextFocus. refresh re-applies the hint state from the current
 * text and also hides the EditText when it is empty.
 */
package com.peltadex.commoncore.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.invisible
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible

class TextFieldWithHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Large hint, shown while the field is empty.
     */
    private val mHint: TextView
    /**
     * Small hint, shown while editing or once text exists; it is made invisible rather than gone,
     * so it keeps its space.
     */
    private val mHintMin: TextView
    /**
     * Set through onNextFocus; while null, Enter triggers nothing extra.
     */
    private var onNextFocus: (() -> Unit)? = null

    val editText: EditText

    init {
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.text_field_with_hint, this)

        // Get Views
        mHint = view.findViewById(R.id.hint_tv)
        mHintMin = view.findViewById(R.id.hint_min_tv)
        editText = view.findViewById(R.id.edit_text)

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Read hint text and input type from the XML attributes
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.TextFieldWithHint)
            // Index 1 of the styleable array is read as the hint and index 0 as the input type;
            // with no input type given, a person-name text field is used.
            val hint = ta.getString(1)
            val inputType = ta.getInt(0, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
            if(hint != null) {
                mHint.text = hint
                mHintMin.text = hint
            }
            editText.inputType = inputType
            // The small hint starts invisible only when attributes are present.
            mHintMin.invisible()
            ta.recycle()
        }

        // The EditText starts hidden until the click handler reveals it.
        editText.gone()

        // Listeners
        onClick {
            // A tap anywhere on the component switches to the editing state, focuses the EditText
            // and asks for the soft keyboard.
            mHintMin.visible()
            mHint.gone()
            editText.visible()
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        editText.isFocusableInTouchMode = true
        editText.isFocusable = true
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text brings back the large hint but leaves the EditText visible; any text
            // shows the small hint instead.
            override fun afterTextChanged(s: Editable?) {
                editText.text.let {
                    if (it.isEmpty()) {
                        mHintMin.invisible()
                        mHint.visible()
                    } else {
                        editText.visible()
                        mHintMin.visible()
                        mHint.gone()
                    }
                }
            }
        })

        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->

        }

        editText.setOnKeyListener(object: View.OnKeyListener {

            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if(event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    onNextFocus?.let { it() }
                }
                // Returning false lets the key event continue to default handling.
                return false
            }
        })
    }

    fun onNextFocus(nextFocus: () -> Unit) {
        onNextFocus = nextFocus
    }

    /**
     * Unlike the watcher, empty text here also hides the EditText, returning the field to its
     * collapsed state.
     */
    fun refresh() {
        val text = editText.text
        if(text.length > 0) {
            mHintMin.visible()
            mHint.gone()
        } else {
            mHintMin.invisible()
            mHint.visible()
            editText.gone()
        }
    }

    /**
     * Only the large hint changes; mHintMin keeps whatever text it was given from XML.
     */
    fun setHint(resId: Int) {
        mHint.setText(resId)
    }

    fun setHint(hint: CharSequence) {
        mHint.text = hint
    }
}
