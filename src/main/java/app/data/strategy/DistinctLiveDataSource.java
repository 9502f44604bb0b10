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
 * Supplies the LiveData built by ResultLiveDataFunction from source, transform and merge,
 * optionally filtered for distinct values.
 */
public final class DistinctLiveDataSource extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 source;
    public final Function1 transform;
    public final Function2 merge;
    public final boolean distinct;

    public DistinctLiveDataSource(kotlin.jvm.functions.Function0 source, Function1 transform, Function2 merge, boolean distinct) {
        super(0);
        this.source = source;
        this.transform = transform;
        this.merge = merge;
        this.distinct = distinct;
    }

    @Override
    public Object invoke() {
        LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ResultLiveDataFunction(this, null));
        // When distinct is set, a value equal to the previous one is not emitted again. Each call
        // builds a new LiveData.
        if (distinct) {
            data = Transformations.distinctUntilChanged(data);
            Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.distinctUntilChanged(this)");
        }
        return data;
    }
}
