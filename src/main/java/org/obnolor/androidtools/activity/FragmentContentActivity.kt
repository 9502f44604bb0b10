/*
 * Opens a fragment chosen at runtime inside a plain host activity. startFragment puts the
 * fragment's class name and an optional argument bundle into an intent. onCreate reads them back,
 * builds the fragment by reflection and places it in the frame layout. Fade animations run on both
 * opening and closing.
 */
package org.obnolor.androidtools.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import kotlin.reflect.KClass
import org.obnolor.ecalman.R

class FragmentContentActivity : BaseActivity() {

    var extras: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        extras = intent.extras
        // Falls back to a bundle kept in the saved state only when the launching intent carried no
        // extras.
        if (extras == null && savedInstanceState != null) {
            extras = savedInstanceState.getBundle(".saveInstanceState")
        }
        val bundle = extras
        if (bundle != null) {
            val fragmentClass = bundle.getString(".Fragment.Class", null)
            // The fragment is added only on first creation; after recreation the fragment manager
            // restores the existing one.
            if (savedInstanceState == null) {
                val ft = supportFragmentManager.beginTransaction()
                val args = bundle.getBundle(".fragment.bundle")
                try {
                    if (fragmentClass != null) {
                        val cls = Class.forName(fragmentClass)
                        var aux: Fragment? = null
                        try {
                            // Needs a public no-argument constructor; any failure leaves aux null,
                            // so nothing is committed.
                            aux = cls.newInstance() as Fragment
                            if (args != null) aux.arguments = args
                        } catch (ex: Exception) {
                        }
                        if (aux != null) {
                            ft.replace(R.id.frame_layout, aux)
                            ft.commit()
                        }
                    }
                } catch (ex: Exception) {
                    // An unknown class name ends onCreate with an empty frame.
                    return
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        @JvmStatic
        fun startFragment(fragmentClass: KClass<*>, currentActivity: BaseActivity, bundle: Bundle?) {
            // Clearing the flag makes later calls do nothing until resumed is set true again, so
            // rapid repeats open one screen.
            if (currentActivity.resumed) {
                currentActivity.resumed = false
                val intent = Intent(currentActivity, FragmentContentActivity::class.java)
                // qualifiedName is null for local or anonymous classes; onCreate then finds no
                // class name and shows nothing.
                intent.putExtra(".Fragment.Class", fragmentClass.qualifiedName)
                intent.putExtra(".fragment.bundle", bundle)
                currentActivity.startActivity(intent)
            }
        }
    }
}
