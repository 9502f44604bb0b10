package app.livedata;

import androidx.lifecycle.LiveData;

import app.livedata2.a0;
import app.livedata2.x;

import q.k_2;
import q.p.b.l_2;
import q.p.c.h;
import q.p.c.i_2;
import q.p.c.r_2;

/**
 * Wrapper for a [LiveData] that allows to apply successive changes without
 * breaking binds from the UI.
 */
public final class ReloadableLiveData<T> extends x<T> {
    /**
     * Creates a new ReloadableLiveData object.
     *
     * @param source Source [LiveData] factory. Called each time the contained
     *               [LiveData] is being reloaded.
     */
    public ReloadableLiveData(q.p.b.a<? extends LiveData<T>> source) {
        super();
        i_2.f(source, "source");
        // Unchecked cast so the stored factory yields LiveData<T> rather than a wildcard subtype.
        this.sourceFactory = (q.p.b.a<LiveData<T>>) (q.p.b.a) source;
        // The factory runs once here, and once more on each switchSource call.
        this.current = source.a();

        // Function reference to the observer, setting each value on this live data
        final class SetValueFunction extends h implements l_2<T, k_2> {
            public SetValueFunction(ReloadableLiveData<T> liveData) {
                super(1, liveData);
            }

            @Override
            public k_2 h(T value) {
                ((ReloadableLiveData) f).i(value);
                return k_2.a;
            }

            @Override
            public final q.t.c e() {
                return r_2.a(ReloadableLiveData.class);
            }

            @Override
            public final String g() {
                return "observer(Ljava/lang/Object;)V";
            }

            @Override
            public final String getName() {
                return "observer";
            }
        }

        // Every value the first source emits goes through SetValueFunction into this instance, so
        // UI observers see it.
        j(this.current, new ObserverWrapper(new SetValueFunction(this)));
        // Hook a subscriber to the initial source live data
    }

    // Method makes it possible to redirect the observer call to setValue
    public static final void forwardValue(final ReloadableLiveData liveData, Object it) {
        liveData.i(it);
    }

    /**
     * Loads a new source instance and attaches it to current observers.
     */
    public final void switchSource() {
        // Must run before current is reassigned, because the lookup uses the old source.
        x.a previous = k.i(this.current);
        // Null means nothing was found for the old source, which is then replaced with no further
        // step.
        if (previous != null) {
            previous.a.h(previous);
        }
        this.current = sourceFactory.a();

        // Function reference to the observer, forwarding each value to setValue
        final class ForwardValueFunction extends h implements l_2<T, k_2> {
            public ForwardValueFunction(ReloadableLiveData<T> liveData) {
                super(1, liveData);
            }

            @Override
            public k_2 h(T value) {
                ReloadableLiveData.forwardValue((ReloadableLiveData) f, value);
                return k_2.a;
            }

            @Override
            public final q.t.c e() {
                return r_2.a(ReloadableLiveData.class);
            }

            @Override
            public final String g() {
                return "observer(Ljava/lang/Object;)V";
            }

            @Override
            public final String getName() {
                return "observer";
            }
        }

        // Observers of this instance stay in place; only the inner source feeding them changes.
        j(this.current, new ObserverWrapper(new ForwardValueFunction(this)));
    }

    @Override
    public void e(l.p.r_2 owner, a0<? super T> observer) {
        // Same checks as on source in the constructor, then plain registration with the base
        // class.
        i_2.f(owner, "owner");
        i_2.f(observer, "observer");
        super.e(owner, observer);
    }

    public final q.p.b.a<LiveData<T>> sourceFactory;
    public LiveData<T> current;
}
