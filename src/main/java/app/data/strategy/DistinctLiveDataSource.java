/*
 * Zero-argument function object that starts a new coroutine-backed LiveData on the IO dispatcher
 * each time it is invoked. The three stored functions are not called here; the coroutine block
 * receives this instance and reads them from its fields.
 */
package app.data.strategy;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the LiveData built by ResultLiveDataFunction from databaseQuery, networkCall and saveCallResult,
 * optionally filtered for distinct values.
 */
public final class DistinctLiveDataSource extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 databaseQuery;
    public final Function1 networkCall;
    public final Function2 saveCallResult;
    public final boolean distinct;

    public DistinctLiveDataSource(kotlin.jvm.functions.Function0 databaseQuery, Function1 networkCall, Function2 saveCallResult, boolean distinct) {
        super(0);
        this.databaseQuery = databaseQuery;
        this.networkCall = networkCall;
        this.saveCallResult = saveCallResult;
        this.distinct = distinct;
    }

    @Override
    public Object invoke() {
        // The liveData builder runs the block while observed and cancels it only after the
        // library's default timeout with no active observers, so short gaps in observation do not
        // restart it.
        LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ResultLiveDataFunction(this, null));
        if (distinct) {
            // Drops emissions equal, by equals, to the previous one; for RequestResult that means
            // the same status, data and message.
            data = Transformations.distinctUntilChanged(data);
            Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.distinctUntilChanged(this)");
        }
        return data;
    }
}
