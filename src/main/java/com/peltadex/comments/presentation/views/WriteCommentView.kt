/*
 * A comment input bar that enables its send button only while the field holds text and passes the
 * typed text to one registered callback when tapped. The host drives the feedback views through
 * changeState and must empty the field itself with clearCommentInput, since sending does not. Once
 * attached to an Activity window, the bar also sets up its blur background.
 */
package com.peltadex.comments.presentation.views

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.comments.presentation.CommentAddingState
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.invisible
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.view.setup
import com.peltadex.comments.presentation.views.WriteCommentViewKt.logger
import eightbitlab.com.blurview.BlurView

open class WriteCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TextWatcher {

    /**
     * This is the smallest text length that counts as sendable: typing "a" (length 1) enables
     * sending, and deleting back to empty disables it.
     */
    private val MIN_LENGTH = 1

    private val mCommentEditText: EditText
    private val mSendButton: ImageButton

    private val mFailureImage: ImageView
    private val mSuccessImage: ImageView
    private val mAddingProgressBar: ProgressBar

    /**
     * Only one callback is held, and each onCommentSent call replaces the previous one; while it
     * is null, taps do nothing.
     */
    private var mSendCallback: ((commentText: String) -> Any)? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.write_comment_view_content, this)

        mCommentEditText = view.findViewById(R.id.et_comment)
        mSendButton = view.findViewById(R.id.ib_send)
        mFailureImage = view.findViewById(R.id.iv_failure)
        mSuccessImage = view.findViewById(R.id.iv_success)
        mAddingProgressBar = view.findViewById(R.id.pb_loading)

        mCommentEditText.addTextChangedListener(this)
        // The field starts empty, so the button stays disabled until onTextChanged sees a sendable
        // length.
        mSendButton.isEnabled = false
        mSendButton.onClick(SendClickHandler())

        changeState(CommentAddingState.IDLE)
    }

    /**
     * IDLE, ADDING and SUCCESS each show just one of the send button, progress bar and success
     * image, while FAILURE shows the send button together with the failure image so the same text
     * can be sent again.
     */
    fun changeState(state: CommentAddingState) {
        when (state) {
            CommentAddingState.IDLE -> {
                mSendButton.visible()
                mFailureImage.gone()
                mSuccessImage.gone()
                mAddingProgressBar.gone()
            }
            CommentAddingState.ADDING -> {
                mSendButton.invisible()
                mFailureImage.gone()
                mSuccessImage.gone()
                mAddingProgressBar.visible()
            }
            CommentAddingState.SUCCESS -> {
                mSendButton.invisible()
                mFailureImage.gone()
                mSuccessImage.visible()
                mAddingProgressBar.gone()
            }
            CommentAddingState.FAILURE -> {
                mSendButton.visible()
                mFailureImage.visible()
                mSuccessImage.gone()
                mAddingProgressBar.gone()
            }
        }
    }

    /**
     * Clearing the Editable also fires onTextChanged with empty text, which disables the send
     * button again.
     */
    fun clearCommentInput() {
        mCommentEditText.text.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // BlurView setup needs an Activity, so a wrapped context falls through to the warning and
        // the blur is left unconfigured.
        if (context is Activity) {
            val blurView = findViewById<BlurView>(R.id.bl_blur)
            blurView.setup(context as Activity)
        } else {
            logger.warn("Could not set blur, context is not activity.")
        }
    }

    fun onCommentSent(callback: (commentText: String) -> Any) {
        mSendCallback = callback
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            mSendButton.isEnabled = it.length >= MIN_LENGTH
        }
    }

    private inner class SendClickHandler : () -> Unit {

        override fun invoke() {
            // This repeats the length rule as a second guard and skips the call when no callback
            // is registered; whatever the callback returns is discarded.
            if (mSendCallback != null && mCommentEditText.text.length >= MIN_LENGTH) {
                mSendCallback?.invoke(mCommentEditText.text.toString())
            }
        }
    }
}
