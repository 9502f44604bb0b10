/*
 * Registered with the application, these callbacks inject dependencies so that no screen has to
 * call the injector itself. Activity injection runs in onActivityCreated, which is inside the
 * activity's own onCreate. The fragment hook is added at the same point, so it is in place before
 * the activity's fragments attach.
 */
package org.app.common.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.ui.BindingHost
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Injects each created activity that has an injector, and each of its fragments that is a
 * [BindingHost], when the fragment is attached (before its view is made).
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // Passing true makes the hook recursive, so child fragments such as pager pages are
            // injected too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    if (f is BindingHost) {
                        // onFragmentAttached fires after the fragment's onAttach and before its
                        // onCreate, so injected fields are ready in onCreate and onCreateView.
                        AndroidSupportInjection.inject(f)
                    }
                }
            }, true)
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
