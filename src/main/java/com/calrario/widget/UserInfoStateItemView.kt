/*
 * Item row that inflates a user-info view next to a checkable image button and exposes both. Its
 * Checkable state is delegated entirely to that button, so checking the row and checking the
 * button change the same state.
 */
package com.calrario.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrario.R

class UserInfoStateItemView(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private val userInfoView: UserInfoItemView
    private val checkableImageButton: CheckableImageButton

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_user_info_state_item, this)
        userInfoView = findViewById(R.id.userInfo)
        checkableImageButton = findViewById(R.id.checkableButton)
    }

    fun getUserInfo(): UserInfoItemView {
        return userInfoView
    }

    fun getCheckableButton(): CheckableImageButton {
        return checkableImageButton
    }

    /**
     * No checked field is kept here; toggling through the button returned by getCheckableButton is
     * also seen by isChecked.
     */
    override fun isChecked(): Boolean {
        return checkableImageButton.isChecked()
    }

    override fun setChecked(checked: Boolean) {
        checkableImageButton.setChecked(checked)
    }

    override fun toggle() {
        checkableImageButton.toggle()
    }
}
