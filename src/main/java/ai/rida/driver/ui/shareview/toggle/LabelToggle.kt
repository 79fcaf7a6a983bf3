package ai.rida.driver.ui.shareview.toggle

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import toggle.ToggleListener

/**
 * The online/offline switch of the home, my-jobs and job-offers tabs. A tap reports the new state
 * to the listener; setOn only shows a state (the stored one), so it reports nothing.
 */
class LabelToggle(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {

    private var listener: ToggleListener? = null
    private var settingState = false

    init {
        setOnCheckedChangeListener { _, isChecked ->
            if (!settingState) {
                listener?.onToggled(isChecked)
            }
        }
    }

    fun setOn(on: Boolean) {
        settingState = true
        isChecked = on
        settingState = false
    }

    fun setOnToggledListener(listener: ToggleListener?) {
        this.listener = listener
    }
}
