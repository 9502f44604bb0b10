package app.data.strategy;

import androidx.lifecycle.LiveData;

import j.a.k0;

import q.p.b.l_2;
import q.p.b.p_2;
import q.p.c.i_2;
import q.p.c.j_2;

/**
 * Supplies the LiveData built by ResultLiveDataFunction from source, transform and merge,
 * optionally filtered for distinct values.
 */
public final class DistinctLiveDataSource extends j_2 implements q.p.b.a {
    public final q.p.b.a source;
    public final l_2 transform;
    public final p_2 merge;
    public final boolean distinct;

    public DistinctLiveDataSource(q.p.b.a source, l_2 transform, p_2 merge, boolean distinct) {
        super(0);
        this.source = source;
        this.transform = transform;
        this.merge = merge;
        this.distinct = distinct;
    }

    @Override
    public Object a() {
        LiveData data = l.h.b.e.G(k0.c, 0L, new ResultLiveDataFunction(this, null), 2);
        // When distinct is set, a value equal to the previous one is not emitted again. Each call
        // builds a new LiveData.
        if (distinct) {
            data = l.h.b.e.s(data);
            i_2.b(data, "Transformations.distinctUntilChanged(this)");
        }
        return data;
    }
}
