/*
 * Exposes one quiz with its questions as a LiveData for the quiz detail screen. The id must be set
 * through its delegate before data is first read; data is built lazily once from that id, wrapped
 * by resultDbLiveData, and filtered so equal consecutive values are not re-emitted.
 */
package app.quizz.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.quizz.data.QuizzLiveDataProvider;
import app.quizz.data.QuizzRepository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.data.strategy.ResultDbLiveDataFunctionKt;

public final class QuizzViewModel extends ViewModel {
    // Property metadata used to read the delegated "id" value.
    public static final KProperty[] delegatedProperties;
    /**
     * A Kotlin notNull delegate: reading it before a value is set throws IllegalStateException.
     */
    public final ReadWriteProperty<Object, Long> id = Delegates.INSTANCE.notNull();
    public final Lazy data;
    public final QuizzRepository repository;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl idProperty =
                new MutablePropertyReference1Impl(QuizzViewModel.class, "id", "getId()J", 0);
        properties[0] = Reflection.mutableProperty1(idProperty);
        delegatedProperties = properties;
    }

    public QuizzViewModel(QuizzRepository repository) {
        super();
        // Evaluated once, on first access; changing id afterwards does not switch data to another
        // quiz.
        data = LazyKt.lazy(() -> {
            long quizzId = this.id.getValue(this, delegatedProperties[0]).longValue();
            LiveData liveData = Transformations.distinctUntilChanged(
                    ResultDbLiveDataFunctionKt.resultDbLiveData(new QuizzLiveDataProvider(repository, quizzId)));
            return liveData;
        });
        this.repository = repository;
    }
}
