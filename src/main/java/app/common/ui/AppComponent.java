/*
 * Wires the application's object graph by hand. The constructor builds providers for the database
 * and its DAOs, the HTTP stack, the remote sources, the repositories and the ViewModels, in
 * dependency order. Each provider either caches its first result for the component's life through
 * DoubleCheck or is used bare. inject(ECalmanPaillonApp) gives the application a dispatcher over
 * two activity injector factories, plus the beacon repository. Each activity injector then gives
 * its activity a dispatcher covering both activities and twelve fragment classes. Fragment
 * injectors that set a field store a fresh ViewModelFactory from createViewModelFactory, whose
 * eight providers are this component's fields, so the cached repositories behind them are shared.
 */
package app.common.ui;

import android.app.Application;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import app.api.ApiService;
import app.artist.data.ArtistRepository;
import app.artist.data.ArtistRepositoryFactory;
import app.artist.data.ArtistRemoteSource;
import app.artist.ui.ArtistViewModel;
import app.artist.ui.ArtistViewModelFactory;
import app.artwork.data.ArtworkRepository;
import app.artwork.data.ArtworkRepositoryFactory;
import app.artwork.data.ArtworkRemoteSource;
import app.artwork.ui.ArtworkDetailViewModel;
import app.artwork.ui.ArtworkDetailViewModelFactory;
import app.museum.data.HomeRepository;
import app.museum.data.HomeRepositoryFactory;
import app.museum.data.MuseumRemoteSource;
import app.home.ui.HomeRepositoryViewModel;
import app.home.ui.HomeRepositoryViewModelFactory;
import app.home.ui.HomeViewModel;
import app.home.ui.HomeViewModelFactory;
import i.a.a.a.quizz.data.QuizzRemoteSource;
import app.quizz.question.QuestionFragment;
import app.quizz.question.QuizzViewModel;
import app.quizz.question.QuizzViewModelFactory;
import i.a.a.a.endquestion.EndQuestionFragment;
import app.ui.startquestion.StartQuestionFragment;
import app.quizz.data.QuizzRepository;
import app.quizz.data.QuizzRepositoryFactory;
import app.quizz.data.QuizzListRemoteSource;
import app.home.list.HomeListFragment;
import app.home.list.QuizzViewModel_Factory;
import app.map.marker.MapFragment;
import app.map.marker.QuizListViewModel;
import app.map.marker.QuizListViewModelFactory;
import app.data.dao.AnswerDao;
import app.data.dao.ArtistDao;
import app.data.dao.BeaconDao;
import app.data.dao.ArtworkDao;
import app.data.dao.MuseumDao;
import app.data.dao.QuizDao;
import app.data.dao.QuestionDao;
import app.data.strategy.GsonConverterFactoryProvider;
import app.data.strategy.GsonProvider;
import app.data.strategy.HttpLoggingInterceptorProvider;
import app.data.strategy.NetworkModule;
import app.data.strategy.OkHttpClientProvider;
import app.data.repository.QuizzBeaconRepository;
import app.data.repository.RepositoryFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.obnolor.ecalman.activity.DeepLinkingActivity;
import org.obnolor.ecalman.application.ECalmanPaillonApp;
import org.obnolor.ecalman.activity.MainMasterDetailActivity;
import org.obnolor.ecalman.data.AppDatabase;
import org.obnolor.ecalman.feature.artist.ui.detail.ArtistFragment;
import org.obnolor.ecalman.feature.artworks.ui.detail.ArtworkFragment;
import org.obnolor.ecalman.feature.bluetooth.BluetoothLocalizationFragment;
import org.obnolor.ecalman.feature.home.ui.HomeFragment;
import org.obnolor.ecalman.feature.legalmentions.LegalMentionsFragment;
import org.obnolor.ecalman.feature.main.MainHomeFragment;
import org.obnolor.ecalman.feature.quizz.ui.detail.QuizzFragment;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency graph of the application: holds the providers of every binding and
 * the injectors of the activities and their fragments.
 */
public final class AppComponent {
  /**
   * Field initializers run before the constructor body, so these two exist even while the
   * constructor is still wiring the rest. Each receives this component. inject and both activity
   * injectors put them in their dispatcher maps under the two activity classes.
   */
  public Provider<Object> mainMasterDetailActivityInjectorFactoryProvider = new MainMasterDetailActivityInjectorFactoryProvider(this);
  public Provider<Object> deepLinkingActivityInjectorFactoryProvider = new DeepLinkingActivityInjectorFactoryProvider(this);
  /**
   * Wraps the Application passed to the Builder. Only the database provider reads it directly;
   * everything else reaches the application through the database or the modules.
   */
  public Provider<Application> applicationProvider;
  /**
   * Cached, so one database backs the component. All seven DAO providers below are built over this
   * provider.
   */
  public Provider<AppDatabase> appDatabaseProvider;
  public Provider<QuizDao> quizDaoProvider;
  /**
   * Read by three consumers: the beacon repository, the artwork repository and the quiz
   * repository. Since it is wrapped in DoubleCheck, every get returns the same DAO instance to all
   * of them.
   */
  public Provider<BeaconDao> beaconDaoProvider;
  /**
   * Cached. inject(ECalmanPaillonApp) hands its instance to the application.
   */
  public Provider<QuizzBeaconRepository> quizzBeaconRepositoryProvider;
  public Provider<QuestionDao> questionDaoProvider;
  public Provider<AnswerDao> answerDaoProvider;
  /**
   * Unlike most bindings here, this one and the two OkHttpClient providers below are not wrapped
   * in DoubleCheck.
   */
  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  /**
   * A second OkHttpClient binding. It is built by appModule with okHttpClientProvider as its
   * input, and it is the one the ApiService provider receives.
   */
  public Provider<OkHttpClient> appOkHttpClientProvider;
  public Provider<Gson> gsonProvider;
  public Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  /**
   * Cached, so every one of the five remote source providers is built over the same service
   * instance.
   */
  public Provider<ApiService> apiServiceProvider;
  public Provider<QuizzListRemoteSource> quizzListRemoteSourceProvider;
  public Provider<ArtworkDao> artworkDaoProvider;
  public Provider<ArtistDao> artistDaoProvider;
  public Provider<ArtworkRemoteSource> artworkRemoteSourceProvider;
  public Provider<ArtworkRepository> artworkRepositoryProvider;
  /**
   * Cached and shared by four ViewModel providers: list, map, detail and
   * homeRepositoryViewModelProvider. A change to this repository's state is seen by all of them.
   */
  public Provider<QuizzRepository> quizzRepositoryProvider;
  /**
   * No ViewModel provider in this component is wrapped in DoubleCheck. Each get goes straight to
   * its factory class.
   */
  public Provider<app.home.list.QuizzViewModel> quizzListViewModelProvider;
  public Provider<QuizListViewModel> quizzMapViewModelProvider;
  public Provider<QuizzRemoteSource> quizzRemoteSourceProvider;
  /**
   * Holds the bare question repository factory. The same object also feeds
   * questionViewModelProvider.
   */
  public Provider<i.a.a.a.quizz.data.QuizzRepository> questionRepositoryProvider;
  public Provider<QuizzViewModel> questionViewModelProvider;
  public Provider<app.quizz.detail.QuizzViewModel> quizzDetailViewModelProvider;
  public Provider<ArtworkDetailViewModel> artworkDetailViewModelProvider;
  public Provider<ArtistRemoteSource> artistRemoteSourceProvider;
  public Provider<ArtistRepository> artistRepositoryProvider;
  public Provider<ArtistViewModel> artistViewModelProvider;
  public Provider<MuseumDao> museumDaoProvider;
  public Provider<MuseumRemoteSource> museumRemoteSourceProvider;
  /**
   * Holds the bare home repository factory. The same object is passed straight to
   * homeViewModelProvider.
   */
  public Provider<HomeRepository> homeRepositoryProvider;
  public Provider<HomeViewModel> homeViewModelProvider;
  public Provider<HomeRepositoryViewModel> homeRepositoryViewModelProvider;

  // The last parameter only marks this constructor and is not used.
  public AppComponent(AppModule appModule, NetworkModule networkModule, Application application, MainMasterDetailActivityInjectorFactoryProvider ignored) {
    // InstanceFactory returns the same Application object on every get.
    applicationProvider = InstanceFactory.create(application);
    // DoubleCheck memoizes: the first successful get builds the database through appModule, and
    // later gets return that instance. If building throws, nothing is stored, and the next get
    // tries again.
    appDatabaseProvider = DoubleCheck.provider(new AppDatabaseProvider(appModule, applicationProvider));
    quizDaoProvider = DoubleCheck.provider(new QuizDaoProvider(appModule, appDatabaseProvider));
    beaconDaoProvider = DoubleCheck.provider(new BeaconDaoProvider(appModule, appDatabaseProvider));
    // Each provider is passed by value when its consumer is built, so it must be assigned above
    // that point. Moving this line above the two DAO providers would pass null in place of the
    // quiz and beacon DAO providers.
    quizzBeaconRepositoryProvider = DoubleCheck.provider(new RepositoryFactory(quizDaoProvider, beaconDaoProvider));
    questionDaoProvider = DoubleCheck.provider(new QuestionDaoProvider(appModule, appDatabaseProvider));
    answerDaoProvider = DoubleCheck.provider(new AnswerDaoProvider(appModule, appDatabaseProvider));
    // The local and the field hold one object. Keeping the local lets the client provider below
    // take it without reading the field back.
    HttpLoggingInterceptorProvider loggingInterceptorFactory = new HttpLoggingInterceptorProvider(networkModule);
    httpLoggingInterceptorProvider = loggingInterceptorFactory;
    // This forms a two-step chain. The network module's client provider takes the logging
    // interceptor provider, and appModule's client provider then takes this one.
    OkHttpClientProvider okHttpClientFactory = new OkHttpClientProvider(networkModule, loggingInterceptorFactory);
    okHttpClientProvider = okHttpClientFactory;
    appOkHttpClientProvider = new AppOkHttpClientProvider(appModule, okHttpClientFactory);
    // Gson is cached, and the converter factory on the next line is built over that single Gson
    // provider.
    gsonProvider = DoubleCheck.provider(new GsonProvider(networkModule));
    gsonConverterFactoryProvider = DoubleCheck.provider(new GsonConverterFactoryProvider(networkModule, gsonProvider));
    // Combines the app client with the Gson converter. Because the result is cached,
    // ApiServiceProvider.get runs at most once after it succeeds, so later remote sources never
    // reach the uncached client providers through this path.
    apiServiceProvider = DoubleCheck.provider(new ApiServiceProvider(appModule, appOkHttpClientProvider, gsonConverterFactoryProvider));
    quizzListRemoteSourceProvider = DoubleCheck.provider(new QuizzListRemoteSourceProvider(appModule, apiServiceProvider));
    artworkDaoProvider = DoubleCheck.provider(new ArtworkDaoProvider(appModule, appDatabaseProvider));
    artistDaoProvider = DoubleCheck.provider(new ArtistDaoProvider(appModule, appDatabaseProvider));
    artworkRemoteSourceProvider = DoubleCheck.provider(new ArtworkRemoteSourceProvider(appModule, apiServiceProvider));
    // Takes four providers, two of them shared: artistDaoProvider with the artist repository, and
    // beaconDaoProvider with the beacon and quiz repositories. The cached result is also what
    // artworkDetailViewModelProvider receives.
    ArtworkRepositoryFactory artworkRepositoryFactory = new ArtworkRepositoryFactory(artworkDaoProvider, artistDaoProvider, beaconDaoProvider, artworkRemoteSourceProvider);
    artworkRepositoryProvider = DoubleCheck.provider(artworkRepositoryFactory);
    // Takes six providers, including the cached artwork repository. Moving this line above the
    // assignment of artworkRepositoryProvider would capture a null provider here.
    quizzRepositoryProvider = DoubleCheck.provider(new QuizzRepositoryFactory(quizDaoProvider, questionDaoProvider, answerDaoProvider, beaconDaoProvider, quizzListRemoteSourceProvider, artworkRepositoryProvider));
    // The list and map ViewModel providers both take the same cached quiz repository provider.
    quizzListViewModelProvider = new QuizzViewModel_Factory(quizzRepositoryProvider);
    quizzMapViewModelProvider = new QuizListViewModelFactory(quizzRepositoryProvider);
    quizzRemoteSourceProvider = DoubleCheck.provider(new QuizzRemoteSourceProvider(appModule, apiServiceProvider));
    // Pairs the question DAO with the quiz remote source. The local lets the same factory become
    // both the field and the input of questionViewModelProvider.
    i.a.a.a.quizz.data.QuizzRepositoryFactory questionRepositoryFactory = new i.a.a.a.quizz.data.QuizzRepositoryFactory(questionDaoProvider, quizzRemoteSourceProvider);
    questionRepositoryProvider = questionRepositoryFactory;
    questionViewModelProvider = new QuizzViewModelFactory(questionRepositoryFactory);
    quizzDetailViewModelProvider = new app.quizz.detail.QuizzViewModelFactory(quizzRepositoryProvider);
    artworkDetailViewModelProvider = new ArtworkDetailViewModelFactory(artworkRepositoryProvider);
    artistRemoteSourceProvider = DoubleCheck.provider(new ArtistRemoteSourceProvider(appModule, apiServiceProvider));
    // Built over artistDaoProvider, the same cached DAO provider the artwork repository uses.
    artistRepositoryProvider = DoubleCheck.provider(new ArtistRepositoryFactory(artistDaoProvider, artistRemoteSourceProvider));
    artistViewModelProvider = new ArtistViewModelFactory(artistRepositoryProvider);
    museumDaoProvider = DoubleCheck.provider(new MuseumDaoProvider(appModule, appDatabaseProvider));
    museumRemoteSourceProvider = DoubleCheck.provider(new MuseumRemoteSourceProvider(appModule, apiServiceProvider));
    // Combines the museum DAO with the museum remote source. Like the question repository, it is
    // left bare and reused as the ViewModel's input.
    HomeRepositoryFactory homeRepositoryFactory = new HomeRepositoryFactory(museumDaoProvider, museumRemoteSourceProvider);
    homeRepositoryProvider = homeRepositoryFactory;
    homeViewModelProvider = new HomeViewModelFactory(homeRepositoryFactory);
    // Built from quizzRepositoryProvider, not from homeRepositoryProvider.
    homeRepositoryViewModelProvider = new HomeRepositoryViewModelFactory(quizzRepositoryProvider);
  }

  /**
   * Static entry point. Callers chain application(...) and then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the application, the graph's only outside input.
   */
  public static final class Builder {
    /**
     * Stays null until application(...) is called.
     */
    public Application application;

    public Builder application(Application application) {
      // Rejects null at once with NullPointerException, so a null application fails here rather
      // than later inside build.
      this.application = Objects.requireNonNull(application);
      return this;
    }

    public AppComponent build() {
      // Each build creates fresh modules and a new component, so two components never share cached
      // instances. The last argument is the unused marker parameter.
      return new AppComponent(new AppModule(application), new NetworkModule(), application, null);
    }
  }

  /**
   * Gives the application its activity injectors and its beacon repository.
   */
  public void inject(ECalmanPaillonApp app) {
    // Sized for exactly the two entries that follow. The raw Map lets providers of different types
    // sit under Class keys.
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
    map.put(MainMasterDetailActivity.class, mainMasterDetailActivityInjectorFactoryProvider);
    map.put(DeepLinkingActivity.class, deepLinkingActivityInjectorFactoryProvider);
    // The string-keyed map is empty, so the dispatcher resolves injectors only by class. The class
    // map is wrapped unmodifiable before it is handed over.
    app.setDispatchingAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(Collections.unmodifiableMap(map), Collections.emptyMap()));
    // Calls get on a cached provider, so the application receives the same repository instance
    // that any later get would return.
    app.setQuizzBeaconRepository(quizzBeaconRepositoryProvider.get());
  }

  /**
   * Builds a factory that creates each ViewModel type from its provider.
   */
  public static ViewModelFactory createViewModelFactory(AppComponent component) {
    // Fails fast with NullPointerException for a null component, before any field is read.
    Objects.requireNonNull(component);
    // Sized for the eight entries below. The LinkedHashMap keeps them in insertion order.
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
    // Three different classes named QuizzViewModel appear as keys: this one, the question one, and
    // the detail one. Being distinct Class objects, they never collide, and each maps to its own
    // provider.
    map.put(app.home.list.QuizzViewModel.class, component.quizzListViewModelProvider);
    map.put(QuizListViewModel.class, component.quizzMapViewModelProvider);
    map.put(QuizzViewModel.class, component.questionViewModelProvider);
    map.put(app.quizz.detail.QuizzViewModel.class, component.quizzDetailViewModelProvider);
    map.put(ArtworkDetailViewModel.class, component.artworkDetailViewModelProvider);
    map.put(ArtistViewModel.class, component.artistViewModelProvider);
    map.put(HomeViewModel.class, component.homeViewModelProvider);
    map.put(HomeRepositoryViewModel.class, component.homeRepositoryViewModelProvider);
    // After eight puts the map cannot be empty, so creators is always an unmodifiable view of it.
    Map creators = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    // Each call returns a new ViewModelFactory over a new map. The providers inside are this
    // component's fields, though, so every factory reaches the same cached repositories.
    return new ViewModelFactory(creators);
  }

  /**
   * Built once per DeepLinkingActivity by DeepLinkingActivityInjectorFactory. As an inner class it
   * reaches the component's fields through AppComponent.this. Its twelve fragment provider fields
   * are created anew with each instance.
   */
  public final class DeepLinkingActivityInjector implements AndroidInjector {
    /**
     * Each fragment provider receives this activity injector rather than the component. That ties
     * the fragment injectors to this class's nested types.
     */
    public Provider<Object> homeFragmentInjectorFactoryProvider = new DeepLinkingHomeFragmentFactoryProvider(this);
    public Provider<Object> mainHomeFragmentInjectorFactoryProvider = new DeepLinkingMainHomeFragmentFactoryProvider(this);
    public Provider<Object> quizzListFragmentInjectorFactoryProvider = new DeepLinkingQuizzListFragmentFactoryProvider(this);
    public Provider<Object> quizzMapFragmentInjectorFactoryProvider = new DeepLinkingQuizzMapFragmentFactoryProvider(this);
    public Provider<Object> quizzFragmentInjectorFactoryProvider = new DeepLinkingQuizzFragmentFactoryProvider(this);
    public Provider<Object> questionFragmentInjectorFactoryProvider = new DeepLinkingQuestionFragmentFactoryProvider(this);
    public Provider<Object> startQuestionFragmentInjectorFactoryProvider = new DeepLinkingStartQuestionFragmentFactoryProvider(this);
    public Provider<Object> endQuestionFragmentInjectorFactoryProvider = new DeepLinkingEndQuestionFragmentFactoryProvider(this);
    public Provider<Object> artworkFragmentInjectorFactoryProvider = new DeepLinkingArtworkFragmentFactoryProvider(this);
    public Provider<Object> artistFragmentInjectorFactoryProvider = new DeepLinkingArtistFragmentFactoryProvider(this);
    public Provider<Object> legalMentionsFragmentInjectorFactoryProvider = new DeepLinkingLegalMentionsFragmentFactoryProvider(this);
    public Provider<Object> bluetoothLocalizationFragmentInjectorFactoryProvider = new DeepLinkingBluetoothLocalizationFragmentFactoryProvider(this);

    /**
     * Both arguments are ignored. inject works only on the instance it is given.
     */
    public DeepLinkingActivityInjector(DeepLinkingActivity activity, MainMasterDetailActivityInjectorFactoryProvider ignored) {}

    @Override
    public void inject(Object instance) {
      // Throws ClassCastException if the dispatcher routes any other type here.
      DeepLinkingActivity activity = (DeepLinkingActivity) instance;
      // Fourteen entries. The two activity keys reuse the component-level providers, and the
      // twelve fragment keys use this injector's own fields.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
      map.put(MainMasterDetailActivity.class, AppComponent.this.mainMasterDetailActivityInjectorFactoryProvider);
      map.put(DeepLinkingActivity.class, AppComponent.this.deepLinkingActivityInjectorFactoryProvider);
      map.put(HomeFragment.class, homeFragmentInjectorFactoryProvider);
      map.put(MainHomeFragment.class, mainHomeFragmentInjectorFactoryProvider);
      map.put(HomeListFragment.class, quizzListFragmentInjectorFactoryProvider);
      map.put(MapFragment.class, quizzMapFragmentInjectorFactoryProvider);
      map.put(QuizzFragment.class, quizzFragmentInjectorFactoryProvider);
      map.put(QuestionFragment.class, questionFragmentInjectorFactoryProvider);
      map.put(StartQuestionFragment.class, startQuestionFragmentInjectorFactoryProvider);
      map.put(EndQuestionFragment.class, endQuestionFragmentInjectorFactoryProvider);
      map.put(ArtworkFragment.class, artworkFragmentInjectorFactoryProvider);
      map.put(ArtistFragment.class, artistFragmentInjectorFactoryProvider);
      map.put(LegalMentionsFragment.class, legalMentionsFragmentInjectorFactoryProvider);
      map.put(BluetoothLocalizationFragment.class, bluetoothLocalizationFragmentInjectorFactoryProvider);
      // With fourteen entries the map is never empty, so the unmodifiable view is always taken.
      Map factoriesByClass = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      Map factoriesByName = Collections.emptyMap();
      // Fragments of this activity find their injectors through this dispatcher. For a class
      // missing from factoriesByClass, DispatchingAndroidInjector throws IllegalArgumentException
      // when asked to inject it.
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(factoriesByClass, factoriesByName);
    }

    /**
     * Sets no field on the fragment. inject only checks the instance's type through the cast.
     */
    public final class BluetoothLocalizationFragmentInjector implements AndroidInjector {
      public BluetoothLocalizationFragmentInjector(BluetoothLocalizationFragment fragment) {}

      @Override
      public void inject(Object instance) {
        BluetoothLocalizationFragment fragment = (BluetoothLocalizationFragment) instance;
      }
    }

    /**
     * The cast lets null through, so requireNonNull is what rejects it. For example, create(null)
     * throws NullPointerException, while create with a LegalMentionsFragment throws
     * ClassCastException before the null check.
     */
    public final class BluetoothLocalizationFragmentInjectorFactory implements AndroidInjector.Factory {
      public BluetoothLocalizationFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        BluetoothLocalizationFragment fragment = (BluetoothLocalizationFragment) instance;
        Objects.requireNonNull(fragment);
        return new BluetoothLocalizationFragmentInjector(fragment);
      }
    }

    /**
     * Sets nothing on the fragment. The cast in inject is its only effect.
     */
    public final class LegalMentionsFragmentInjector implements AndroidInjector {
      public LegalMentionsFragmentInjector(LegalMentionsFragment fragment) {}

      @Override
      public void inject(Object instance) {
        LegalMentionsFragment fragment = (LegalMentionsFragment) instance;
      }
    }

    /**
     * Returns a new injector on each call. The fragment passed in is checked but not kept.
     */
    public final class LegalMentionsFragmentInjectorFactory implements AndroidInjector.Factory {
      public LegalMentionsFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        LegalMentionsFragment fragment = (LegalMentionsFragment) instance;
        Objects.requireNonNull(fragment);
        return new LegalMentionsFragmentInjector(fragment);
      }
    }

    /**
     * Stores a freshly built factory in the fragment's viewModelFactory field. The fragment given
     * to the constructor is not kept; inject acts on its own argument.
     */
    public final class ArtistFragmentInjector implements AndroidInjector {
      public ArtistFragmentInjector(ArtistFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((ArtistFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * A new injector per call, so nothing is carried from one fragment instance to the next.
     */
    public final class ArtistFragmentInjectorFactory implements AndroidInjector.Factory {
      public ArtistFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        ArtistFragment fragment = (ArtistFragment) instance;
        Objects.requireNonNull(fragment);
        return new ArtistFragmentInjector(fragment);
      }
    }

    /**
     * The stored factory can create ArtworkDetailViewModel, whose provider reads the cached
     * artwork repository shared with the quiz repository.
     */
    public final class ArtworkFragmentInjector implements AndroidInjector {
      public ArtworkFragmentInjector(ArtworkFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((ArtworkFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * A cast to ArtworkFragment precedes the null check, so a wrong type fails with
     * ClassCastException even when no null is involved.
     */
    public final class ArtworkFragmentInjectorFactory implements AndroidInjector.Factory {
      public ArtworkFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        ArtworkFragment fragment = (ArtworkFragment) instance;
        Objects.requireNonNull(fragment);
        return new ArtworkFragmentInjector(fragment);
      }
    }

    /**
     * Sets no field. Only the cast's type check takes place.
     */
    public final class EndQuestionFragmentInjector implements AndroidInjector {
      public EndQuestionFragmentInjector(EndQuestionFragment fragment) {}

      @Override
      public void inject(Object instance) {
        EndQuestionFragment fragment = (EndQuestionFragment) instance;
      }
    }

    /**
     * Checks for null after the cast and returns a new injector each time.
     */
    public final class EndQuestionFragmentInjectorFactory implements AndroidInjector.Factory {
      public EndQuestionFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        EndQuestionFragment fragment = (EndQuestionFragment) instance;
        Objects.requireNonNull(fragment);
        return new EndQuestionFragmentInjector(fragment);
      }
    }

    /**
     * Like the end-question injector, it sets nothing on the fragment.
     */
    public final class StartQuestionFragmentInjector implements AndroidInjector {
      public StartQuestionFragmentInjector(StartQuestionFragment fragment) {}

      @Override
      public void inject(Object instance) {
        StartQuestionFragment fragment = (StartQuestionFragment) instance;
      }
    }

    /**
     * Each call yields a separate injector. The fragment is checked for null but not stored.
     */
    public final class StartQuestionFragmentInjectorFactory implements AndroidInjector.Factory {
      public StartQuestionFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        StartQuestionFragment fragment = (StartQuestionFragment) instance;
        Objects.requireNonNull(fragment);
        return new StartQuestionFragmentInjector(fragment);
      }
    }

    /**
     * A new ViewModelFactory per injection. QuizzViewModel inside it comes from an uncached
     * repository provider.
     */
    public final class QuestionFragmentInjector implements AndroidInjector {
      public QuestionFragmentInjector(QuestionFragment fragment) {}

      /**
       * Overwrites viewModelFactory on every call, so injecting the same fragment twice replaces
       * the earlier factory object.
       */
      @Override
      public void inject(Object instance) {
        ((QuestionFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Casts, checks for null and returns a new injector. No state is shared between the injectors
     * it returns.
     */
    public final class QuestionFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuestionFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        QuestionFragment fragment = (QuestionFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuestionFragmentInjector(fragment);
      }
    }

    /**
     * The stored factory maps the detail QuizzViewModel class to a provider over the cached quiz
     * repository.
     */
    public final class QuizzFragmentInjector implements AndroidInjector {
      public QuizzFragmentInjector(QuizzFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((QuizzFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * A null instance passes the cast and is then rejected by requireNonNull with
     * NullPointerException.
     */
    public final class QuizzFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuizzFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        QuizzFragment fragment = (QuizzFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuizzFragmentInjector(fragment);
      }
    }

    /**
     * Injects MapFragment. The stored factory's QuizListViewModel provider takes the cached quiz
     * repository.
     */
    public final class QuizzMapFragmentInjector implements AndroidInjector {
      public QuizzMapFragmentInjector(MapFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((MapFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Returns a fresh map injector for every MapFragment it is given.
     */
    public final class QuizzMapFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuizzMapFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        MapFragment fragment = (MapFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuizzMapFragmentInjector(fragment);
      }
    }

    /**
     * Registered under HomeListFragment in the dispatcher map. The factory it stores holds the
     * list ViewModel provider.
     */
    public final class QuizzListFragmentInjector implements AndroidInjector {
      public QuizzListFragmentInjector(HomeListFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((HomeListFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Casts to HomeListFragment, rejects null and returns a new injector.
     */
    public final class QuizzListFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuizzListFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeListFragment fragment = (HomeListFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuizzListFragmentInjector(fragment);
      }
    }

    /**
     * Sets nothing on the fragment. The cast is its only effect.
     */
    public final class MainHomeFragmentInjector implements AndroidInjector {
      public MainHomeFragmentInjector(MainHomeFragment fragment) {}

      @Override
      public void inject(Object instance) {
        MainHomeFragment fragment = (MainHomeFragment) instance;
      }
    }

    /**
     * Returns a new injector per call after the type and null checks.
     */
    public final class MainHomeFragmentInjectorFactory implements AndroidInjector.Factory {
      public MainHomeFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        MainHomeFragment fragment = (MainHomeFragment) instance;
        Objects.requireNonNull(fragment);
        return new MainHomeFragmentInjector(fragment);
      }
    }

    /**
     * The stored factory includes HomeViewModel, whose provider takes the bare home repository
     * factory, not a cached one.
     */
    public final class HomeFragmentInjector implements AndroidInjector {
      public HomeFragmentInjector(HomeFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((HomeFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Same checks as the other factories: the cast first, then requireNonNull.
     */
    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
      public HomeFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        Objects.requireNonNull(fragment);
        return new HomeFragmentInjector(fragment);
      }
    }
  }

  /**
   * Returns a new activity injector on each call, so each DeepLinkingActivity instance gets its
   * own set of fragment providers.
   */
  public final class DeepLinkingActivityInjectorFactory implements AndroidInjector.Factory {
    public DeepLinkingActivityInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

    @Override
    public AndroidInjector create(Object instance) {
      DeepLinkingActivity activity = (DeepLinkingActivity) instance;
      Objects.requireNonNull(activity);
      // Passes null for the unused marker parameter.
      return new DeepLinkingActivityInjector(activity, null);
    }
  }

  /**
   * Holds a nested injector for each fragment class its sibling has, with the same bodies. A
   * change to one fragment's binding has to be made in both activity injectors, since each
   * dispatcher builds its own nested types.
   */
  public final class MainMasterDetailActivityInjector implements AndroidInjector {
    /**
     * Each provider receives this activity injector, so these providers are distinct from the
     * DeepLinkingActivityInjector ones even for the same fragment class.
     */
    public Provider<Object> homeFragmentInjectorFactoryProvider = new MainMasterDetailHomeFragmentFactoryProvider(this);
    public Provider<Object> mainHomeFragmentInjectorFactoryProvider = new MainMasterDetailMainHomeFragmentFactoryProvider(this);
    public Provider<Object> quizzListFragmentInjectorFactoryProvider = new MainMasterDetailQuizzListFragmentFactoryProvider(this);
    public Provider<Object> quizzMapFragmentInjectorFactoryProvider = new MainMasterDetailQuizzMapFragmentFactoryProvider(this);
    public Provider<Object> quizzFragmentInjectorFactoryProvider = new MainMasterDetailQuizzFragmentFactoryProvider(this);
    public Provider<Object> questionFragmentInjectorFactoryProvider = new MainMasterDetailQuestionFragmentFactoryProvider(this);
    public Provider<Object> startQuestionFragmentInjectorFactoryProvider = new MainMasterDetailStartQuestionFragmentFactoryProvider(this);
    public Provider<Object> endQuestionFragmentInjectorFactoryProvider = new MainMasterDetailEndQuestionFragmentFactoryProvider(this);
    public Provider<Object> artworkFragmentInjectorFactoryProvider = new MainMasterDetailArtworkFragmentFactoryProvider(this);
    public Provider<Object> artistFragmentInjectorFactoryProvider = new MainMasterDetailArtistFragmentFactoryProvider(this);
    public Provider<Object> legalMentionsFragmentInjectorFactoryProvider = new MainMasterDetailLegalMentionsFragmentFactoryProvider(this);
    public Provider<Object> bluetoothLocalizationFragmentInjectorFactoryProvider = new MainMasterDetailBluetoothLocalizationFragmentFactoryProvider(this);

    /**
     * The activity and marker arguments are not stored.
     */
    public MainMasterDetailActivityInjector(MainMasterDetailActivity activity, MainMasterDetailActivityInjectorFactoryProvider ignored) {}

    @Override
    public void inject(Object instance) {
      // A ClassCastException is thrown if any other type reaches here.
      MainMasterDetailActivity activity = (MainMasterDetailActivity) instance;
      // Two activity keys point to component-level providers, and twelve fragment keys point to
      // this injector's fields, for fourteen entries in all.
      Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(14);
      map.put(MainMasterDetailActivity.class, AppComponent.this.mainMasterDetailActivityInjectorFactoryProvider);
      map.put(DeepLinkingActivity.class, AppComponent.this.deepLinkingActivityInjectorFactoryProvider);
      map.put(HomeFragment.class, homeFragmentInjectorFactoryProvider);
      map.put(MainHomeFragment.class, mainHomeFragmentInjectorFactoryProvider);
      map.put(HomeListFragment.class, quizzListFragmentInjectorFactoryProvider);
      map.put(MapFragment.class, quizzMapFragmentInjectorFactoryProvider);
      map.put(QuizzFragment.class, quizzFragmentInjectorFactoryProvider);
      map.put(QuestionFragment.class, questionFragmentInjectorFactoryProvider);
      map.put(StartQuestionFragment.class, startQuestionFragmentInjectorFactoryProvider);
      map.put(EndQuestionFragment.class, endQuestionFragmentInjectorFactoryProvider);
      map.put(ArtworkFragment.class, artworkFragmentInjectorFactoryProvider);
      map.put(ArtistFragment.class, artistFragmentInjectorFactoryProvider);
      map.put(LegalMentionsFragment.class, legalMentionsFragmentInjectorFactoryProvider);
      map.put(BluetoothLocalizationFragment.class, bluetoothLocalizationFragmentInjectorFactoryProvider);
      // Never empty after fourteen puts, so the unmodifiable view is always used.
      Map factoriesByClass = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
      Map factoriesByName = Collections.emptyMap();
      // A fragment class absent from factoriesByClass has no injector here, and
      // DispatchingAndroidInjector throws IllegalArgumentException when asked to inject one.
      activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(factoriesByClass, factoriesByName);
      AppComponent.createViewModelFactory(AppComponent.this);
    }

    /**
     * Sets no field. inject only checks the instance's type.
     */
    public final class BluetoothLocalizationFragmentInjector implements AndroidInjector {
      public BluetoothLocalizationFragmentInjector(BluetoothLocalizationFragment fragment) {}

      @Override
      public void inject(Object instance) {
        BluetoothLocalizationFragment fragment = (BluetoothLocalizationFragment) instance;
      }
    }

    /**
     * requireNonNull catches the null that the cast lets through. A wrong type fails first with
     * ClassCastException.
     */
    public final class BluetoothLocalizationFragmentInjectorFactory implements AndroidInjector.Factory {
      public BluetoothLocalizationFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        BluetoothLocalizationFragment fragment = (BluetoothLocalizationFragment) instance;
        Objects.requireNonNull(fragment);
        return new BluetoothLocalizationFragmentInjector(fragment);
      }
    }

    /**
     * Injects nothing. The cast is the only effect.
     */
    public final class LegalMentionsFragmentInjector implements AndroidInjector {
      public LegalMentionsFragmentInjector(LegalMentionsFragment fragment) {}

      @Override
      public void inject(Object instance) {
        LegalMentionsFragment fragment = (LegalMentionsFragment) instance;
      }
    }

    /**
     * A new injector per call. The fragment argument is not kept.
     */
    public final class LegalMentionsFragmentInjectorFactory implements AndroidInjector.Factory {
      public LegalMentionsFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        LegalMentionsFragment fragment = (LegalMentionsFragment) instance;
        Objects.requireNonNull(fragment);
        return new LegalMentionsFragmentInjector(fragment);
      }
    }

    /**
     * Writes a new ViewModelFactory into the fragment. The cached artist repository behind it is
     * the same one every other fragment sees.
     */
    public final class ArtistFragmentInjector implements AndroidInjector {
      public ArtistFragmentInjector(ArtistFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((ArtistFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Returns a separate injector for each fragment instance.
     */
    public final class ArtistFragmentInjectorFactory implements AndroidInjector.Factory {
      public ArtistFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        ArtistFragment fragment = (ArtistFragment) instance;
        Objects.requireNonNull(fragment);
        return new ArtistFragmentInjector(fragment);
      }
    }

    /**
     * The factory it stores gives ArtworkDetailViewModel over the shared cached artwork
     * repository.
     */
    public final class ArtworkFragmentInjector implements AndroidInjector {
      public ArtworkFragmentInjector(ArtworkFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((ArtworkFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Casts before the null check, so the order of failure is ClassCastException first, then
     * NullPointerException.
     */
    public final class ArtworkFragmentInjectorFactory implements AndroidInjector.Factory {
      public ArtworkFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        ArtworkFragment fragment = (ArtworkFragment) instance;
        Objects.requireNonNull(fragment);
        return new ArtworkFragmentInjector(fragment);
      }
    }

    /**
     * No field is set. Only the cast's type check happens.
     */
    public final class EndQuestionFragmentInjector implements AndroidInjector {
      public EndQuestionFragmentInjector(EndQuestionFragment fragment) {}

      @Override
      public void inject(Object instance) {
        EndQuestionFragment fragment = (EndQuestionFragment) instance;
      }
    }

    /**
     * Checks for null after the cast and returns a new injector.
     */
    public final class EndQuestionFragmentInjectorFactory implements AndroidInjector.Factory {
      public EndQuestionFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        EndQuestionFragment fragment = (EndQuestionFragment) instance;
        Objects.requireNonNull(fragment);
        return new EndQuestionFragmentInjector(fragment);
      }
    }

    /**
     * Sets nothing on the fragment.
     */
    public final class StartQuestionFragmentInjector implements AndroidInjector {
      public StartQuestionFragmentInjector(StartQuestionFragment fragment) {}

      @Override
      public void inject(Object instance) {
        StartQuestionFragment fragment = (StartQuestionFragment) instance;
      }
    }

    /**
     * Each call returns its own injector.
     */
    public final class StartQuestionFragmentInjectorFactory implements AndroidInjector.Factory {
      public StartQuestionFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        StartQuestionFragment fragment = (StartQuestionFragment) instance;
        Objects.requireNonNull(fragment);
        return new StartQuestionFragmentInjector(fragment);
      }
    }

    /**
     * A new ViewModelFactory per injection. QuizzViewModel inside it comes from an uncached
     * repository provider.
     */
    public final class QuestionFragmentInjector implements AndroidInjector {
      public QuestionFragmentInjector(QuestionFragment fragment) {}

      /**
       * Replaces viewModelFactory on every call. Reinjecting a fragment swaps in a new factory
       * object.
       */
      @Override
      public void inject(Object instance) {
        ((QuestionFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Rejects null after the cast and returns a fresh injector.
     */
    public final class QuestionFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuestionFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        QuestionFragment fragment = (QuestionFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuestionFragmentInjector(fragment);
      }
    }

    /**
     * The stored factory reaches the detail QuizzViewModel through the cached quiz repository.
     */
    public final class QuizzFragmentInjector implements AndroidInjector {
      public QuizzFragmentInjector(QuizzFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((QuizzFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * A null instance passes the cast and is then rejected with NullPointerException.
     */
    public final class QuizzFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuizzFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        QuizzFragment fragment = (QuizzFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuizzFragmentInjector(fragment);
      }
    }

    /**
     * Injects MapFragment with a factory whose QuizListViewModel provider reads the cached quiz
     * repository.
     */
    public final class QuizzMapFragmentInjector implements AndroidInjector {
      public QuizzMapFragmentInjector(MapFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((MapFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * A new injector for each MapFragment it is given.
     */
    public final class QuizzMapFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuizzMapFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        MapFragment fragment = (MapFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuizzMapFragmentInjector(fragment);
      }
    }

    /**
     * Keyed by HomeListFragment in this activity's dispatcher as well. It stores a factory
     * carrying the list ViewModel provider.
     */
    public final class QuizzListFragmentInjector implements AndroidInjector {
      public QuizzListFragmentInjector(HomeListFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((HomeListFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Casts to HomeListFragment, rejects null and returns a new injector.
     */
    public final class QuizzListFragmentInjectorFactory implements AndroidInjector.Factory {
      public QuizzListFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeListFragment fragment = (HomeListFragment) instance;
        Objects.requireNonNull(fragment);
        return new QuizzListFragmentInjector(fragment);
      }
    }

    /**
     * Sets nothing. The cast is its only effect.
     */
    public final class MainHomeFragmentInjector implements AndroidInjector {
      public MainHomeFragmentInjector(MainHomeFragment fragment) {}

      @Override
      public void inject(Object instance) {
        MainHomeFragment fragment = (MainHomeFragment) instance;
      }
    }

    /**
     * Returns a new injector after the type and null checks.
     */
    public final class MainHomeFragmentInjectorFactory implements AndroidInjector.Factory {
      public MainHomeFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        MainHomeFragment fragment = (MainHomeFragment) instance;
        Objects.requireNonNull(fragment);
        return new MainHomeFragmentInjector(fragment);
      }
    }

    /**
     * The factory it stores includes HomeViewModel over the bare home repository factory.
     */
    public final class HomeFragmentInjector implements AndroidInjector {
      public HomeFragmentInjector(HomeFragment fragment) {}

      @Override
      public void inject(Object instance) {
        ((HomeFragment) instance).viewModelFactory = AppComponent.createViewModelFactory(AppComponent.this);
      }
    }

    /**
     * Cast first, then requireNonNull, then a new injector.
     */
    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
      public HomeFragmentInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

      @Override
      public AndroidInjector create(Object instance) {
        HomeFragment fragment = (HomeFragment) instance;
        Objects.requireNonNull(fragment);
        return new HomeFragmentInjector(fragment);
      }
    }
  }

  /**
   * Returns a new MainMasterDetailActivityInjector for each activity instance, each with its own
   * fragment providers.
   */
  public final class MainMasterDetailActivityInjectorFactory implements AndroidInjector.Factory {
    public MainMasterDetailActivityInjectorFactory(MainMasterDetailActivityInjectorFactoryProvider ignored) {}

    @Override
    public AndroidInjector create(Object instance) {
      MainMasterDetailActivity activity = (MainMasterDetailActivity) instance;
      Objects.requireNonNull(activity);
      // Passes null for the unused marker parameter.
      return new MainMasterDetailActivityInjector(activity, null);
    }
  }
}
