/*
 * An editable-text preference that keeps a hint and a text and copies them into the EditText with
 * id editTextWidget on bind. The hint comes from XML attributes at construction. A single
 * TextWatcher is shared across binds and sends typed changes to setTextInternal, which stores and
 * persists the string. Programmatic setText and setHint also call notifyChanged.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import androidx.core.content.res.TypedArrayUtils

class KEditTextPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.calrarioEditTextPreferenceStyle,
    defStyleRes: Int = 0
) : OCRPreference(
    context, attrs, defStyleAttr, defStyleRes
) {


    private var hint: CharSequence? = null

    private val textWatcher: TextWatcher

    private var text: CharSequence? = null

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.KEditTextPreference,
            defStyleAttr,
            defStyleRes
        )


        setHint(
            TypedArrayUtils.getString(
                a,
                R.styleable.KEditTextPreference_editTextHint,
                R.styleable.KEditTextPreference_android_hint
            )
        )

        a.recycle()

        // Bind sets the EditText text after the watcher is attached, so onTextChanged fires with
        // the stored text. For example, with "abc" stored, the view reports "abc", the comparison
        // matches and nothing is persisted again.
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == text?.toString()) return

                // Typed edits skip notifyChanged(), unlike setText, so typing does not trigger it.
                setTextInternal(s.toString())

            }
        }

    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Keeping this holder out of the recycle pool means its EditText, which carries the
        // watcher, is not handed to another row.
        holder.setIsRecyclable(false)

        val editText = holder.findViewById(R.id.editTextWidget) as? EditText

        editText?.apply {
            // Removing the watcher before adding it keeps it attached only once, even when the
            // same EditText is bound again.
            removeTextChangedListener(textWatcher)
            addTextChangedListener(textWatcher)
            setHint(this@KEditTextPreference.hint)
            setText(this@KEditTextPreference.text)
        }


    }

    fun getText(): CharSequence? {
        return text
    }

    fun setHint(hint: CharSequence?) {
        this.hint = hint
        notifyChanged()
    }

    // notifyChanged after storing leads to a rebind that writes the new text into the EditText;
    // the watcher then sees equal strings and returns early.
    fun setText(text: CharSequence) {
        setTextInternal(text)
        notifyChanged()
    }

    private fun setTextInternal(value: CharSequence) {
        text = value
        // text keeps the CharSequence as given, while persistString always receives value.toString().
        persistString(value.toString())
    }
}
