package app.livedata;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Wrapper for a [LiveData] that allows to apply successive changes without
 * breaking binds from the UI.
 */
public final class ReloadableLiveData<T> extends MediatorLiveData<T> {
    /**
     * Creates a new ReloadableLiveData object.
     *
     * @param source Source [LiveData] factory. Called each time the contained
     *               [LiveData] is being reloaded.
     */
    public ReloadableLiveData(Function0<? extends LiveData<T>> source) {
        super();
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Unchecked cast so the stored factory yields LiveData<T> rather than a wildcard subtype.
        this.sourceFactory = (Function0<LiveData<T>>) (Function0) source;
        // The factory runs once here, and once more on each switchSource call.
        this.current = source.invoke();

        // Function reference to the observer, setting each value on this live data
        final class SetValueFunction extends FunctionReference implements Function1 {
            public SetValueFunction(ReloadableLiveData<T> liveData) {
                super(1, liveData);
            }

            @Override
            public Unit invoke(Object value) {
                ((ReloadableLiveData) receiver).setValue(value);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReloadableLiveData.class);
            }

            @Override
            public final String getSignature() {
                return "observer(Ljava/lang/Object;)V";
            }

            @Override
            public final String getName() {
                return "observer";
            }
        }

        // Every value the first source emits goes through SetValueFunction into this instance, so
        // UI observers see it.
        addSource(this.current, new FunctionObserver(new SetValueFunction(this)));
        // Hook a subscriber to the initial source live data
    }

    // Method makes it possible to redirect the observer call to setValue
    public static final void forwardValue(final ReloadableLiveData liveData, Object it) {
        liveData.setValue(it);
    }

    /**
     * Loads a new source instance and attaches it to current observers.
     */
    public final void switchSource() {
        // Must run before current is reassigned, because the lookup uses the old source.
        removeSource(this.current);
        this.current = sourceFactory.invoke();

        // Function reference to the observer, forwarding each value to setValue
        final class ForwardValueFunction extends FunctionReference implements Function1 {
            public ForwardValueFunction(ReloadableLiveData<T> liveData) {
                super(1, liveData);
            }

            @Override
            public Unit invoke(Object value) {
                ReloadableLiveData.forwardValue((ReloadableLiveData) receiver, value);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReloadableLiveData.class);
            }

            @Override
            public final String getSignature() {
                return "observer(Ljava/lang/Object;)V";
            }

            @Override
            public final String getName() {
                return "observer";
            }
        }

        // Observers of this instance stay in place; only the inner source feeding them changes.
        addSource(this.current, new FunctionObserver(new ForwardValueFunction(this)));
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Same checks as on source in the constructor, then plain registration with the base
        // class.
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        super.observe(owner, observer);
    }

    public final Function0<LiveData<T>> sourceFactory;
    public LiveData<T> current;
}
