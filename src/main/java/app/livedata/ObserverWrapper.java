package app.livedata;

import app.livedata2.a0;

import q.p.b.l_2;
import q.p.c.i_2;

/**
 * Utility observer that forwards each value to a function.
 */
public final class ObserverWrapper implements a0 {
    @Override
    public final void a(Object t) {
        // The callback's return value is only passed to this check and never handed back.
        i_2.b(callback.h(t), "invoke(...)");
    }

    public ObserverWrapper(l_2 callback) {
        this.callback = callback;
    }

    public final l_2 callback;
}
