// CoroutineLiveData and its members are internal to lifecycle-livedata-ktx
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.livedata2

import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext

internal class LiveDataScopeImpl<T>(
    internal var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {
    override val latestValue: T?
        get() = target.value

    // emits run on the main dispatcher, without an extra dispatch when already on it
    private val coroutineContext: CoroutineContext = context + Dispatchers.Main.immediate

    /**
     * Runs on the main dispatcher because LiveData.value may only be set from the main thread.
     */
    override suspend fun emit(value: T) {
        withContext(coroutineContext) {
            // clearSource() runs before the new value is assigned.
            target.clearSource()
            target.value = value
        }
    }

    /**
     * Also switches to the main dispatcher; the handle is whatever target.emitSource returns.
     */
    override suspend fun emitSource(source: LiveData<T>): DisposableHandle {
        return withContext(coroutineContext) {
            target.emitSource(source)
        }
    }
}
