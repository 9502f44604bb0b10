/*
 * Lets Java code observe LiveData with a Kotlin one-argument function: every value the LiveData
 * delivers is passed to that function.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility observer that forwards each value to a function.
 */
public final class FunctionObserver implements Observer {
    @Override
    public final void onChanged(Object t) {
        // The callback's return value is only passed to this check and never handed back.
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(t), "invoke(...)");
    }

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Called with each value on the thread where LiveData dispatches to observers, which is the
     * main thread.
     */
    public final Function1 callback;
}
