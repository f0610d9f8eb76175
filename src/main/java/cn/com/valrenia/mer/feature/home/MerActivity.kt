/*
 * A single-screen host that adds the mall home fragment into merContainer.
 */
package cn.com.valrenia.mer.feature.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.com.valrenia.mer.R

/** The mall (nio://mall/home): hosts the mall home [MerFragment]. */
class MerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mer_activity_home)
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.merContainer, MerFragment()).commit()
        }
    }
}
