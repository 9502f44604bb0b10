/*
 * Holds the question id for the screen and lazily builds the LiveData for that question with its
 * answers. The id is a not-null delegate, so reading it before a value is assigned throws
 * IllegalStateException. On first access to data, the supplier reads the id once, wraps the
 * repository lookup in QuizzLiveDataSupplier, passes it through resultDbLiveData and
 * distinctUntilChanged, and caches the result, so later id changes do not reach that stream.
 */
package app.quizz.question;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.db.relation.QuestionWithAnswers;
import i.a.a.a.quizz.data.QuizzLiveDataSupplier;
import i.a.a.a.quizz.data.QuizzRepository;
import app.data.strategy.RequestResult;
import app.data.strategy.ResultDbLiveDataFunctionKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class QuizzViewModel extends ViewModel {
    /**
     * Property metadata for the delegated id; entry 0 describes id and is passed to the delegate
     * on each access.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ReadWriteProperty idDelegate = Delegates.INSTANCE.notNull();
    public final Lazy data;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl idProperty = new PropertyReference1Impl(QuizzViewModel.class, "id", "getId()J", 0);
        properties[0] = idProperty;
        $$delegatedProperties = properties;
    }

    public QuizzViewModel(final QuizzRepository repository) {
        final class DataSupplier extends Lambda<LiveData<RequestResult<? extends QuestionWithAnswers>>> implements Function0<LiveData<RequestResult<? extends QuestionWithAnswers>>> {
            public DataSupplier() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public LiveData<RequestResult<? extends QuestionWithAnswers>> invoke() {
                QuizzRepository quizzRepository = repository;
                QuizzViewModel viewModel = QuizzViewModel.this;
                long questionId = ((Number) viewModel.idDelegate.getValue(viewModel, QuizzViewModel.$$delegatedProperties[0])).longValue();
                // distinctUntilChanged drops an emission that equals the previous one, so
                // observers do not rerun for the same result.
                LiveData liveData = Transformations.distinctUntilChanged(ResultDbLiveDataFunctionKt.resultDbLiveData(new QuizzLiveDataSupplier(quizzRepository, questionId)));
                return liveData;
            }
        }
        // lazy without a mode is synchronized, so the LiveData is built once even if two threads
        // read data first at the same time.
        this.data = LazyKt.lazy(new DataSupplier());
    }
}
