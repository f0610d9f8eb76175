/*
 * Watches the password field and sends a check whenever its text reaches exactly
 * PassWordInputEditText.LENGTH characters. A found group opens TeamupJoinGroupDetailActivity with
 * its id and name and closes this screen. A service error clears the field for another try; any
 * other error only shows a toast.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.rx2.ExceptionObserver
import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.bean.CheckPwdResponse
import cn.com.evsano.im.teamtravel.view.PassWordInputEditText

/**
 * Join a team trip by its password: once four digits are typed the password is checked, and a
 * right one opens the group's detail to join.
 */
class TeamupPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teamup_password)
        val input = findViewById<PassWordInputEditText>(R.id.mETTeamPW)
        // Registered on the view tree so PasswordLayoutListener runs on each layout pass of this
        // screen.
        input.viewTreeObserver.addOnGlobalLayoutListener(PasswordLayoutListener(this))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the exact length triggers a check, on the last character typed. Clearing
                // the field after a wrong password gives length 0 and sends nothing.
                if (s != null && s.length == PassWordInputEditText.LENGTH) {
                    checkPassword(s.toString())
                }
            }
        })
    }

    private fun checkPassword(password: String) {
        val params = HashMap<String, String>()
        params["password"] = password
        TeamupJoinCall.checkTeamupPwd(params).subscribe(object : ExceptionObserver<CheckPwdResponse>() {
            override fun onNext(t: CheckPwdResponse) {
                startActivity(Intent(this@TeamupPasswordActivity, TeamupJoinGroupDetailActivity::class.java)
                    .putExtra("group_id", t.groupId).putExtra("group_name", t.groupName))
                finish()
            }

            override fun onServiceError(code: Int, resultCode: String?, message: String?, model: BaseModel<*>?) {
                Toast.makeText(this@TeamupPasswordActivity, R.string.teamup_password_wrong, Toast.LENGTH_SHORT).show()
                // Clearing lets the user type a new password, which triggers a new check.
                findViewById<PassWordInputEditText>(R.id.mETTeamPW).text = null
            }

            // The typed password stays, so no new check runs until the text changes and reaches
            // full length again.
            override fun onOtherError(e: Throwable) {
                Toast.makeText(this@TeamupPasswordActivity, R.string.teamup_net_work_is_error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The view is made focusable and focused first, because the input method shows only for the
     * focused view.
     */
    fun showSoftInputFromWindow(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
