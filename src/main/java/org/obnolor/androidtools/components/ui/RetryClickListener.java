/*
 * Adapts a Kotlin no-argument function to a click listener. Each click invokes the stored callback
 * and ignores the clicked view.
 */
package org.obnolor.androidtools.components.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements View.OnClickListener {
    public final Function0 callback;

    public RetryClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
