/*
 * Holds the Application and turns it, and the other objects passed in, into the app's services,
 * with each provider class calling one method. The database is built from the given Application,
 * and each DAO is read off a given database. The HTTP client gains an authorisation interceptor,
 * the API service is created on that client, and each remote source wraps a given service. No
 * method caches, so every call builds anew.
 */
package app.common.ui;

import android.app.Application;

import app.api.ApiService;
import app.api.AuthInterceptor;
import app.artist.data.ArtistRemoteSource;
import app.artwork.data.ArtworkRemoteSource;
import app.data.dao.AnswerDao;
import app.data.dao.ArtistDao;
import app.data.dao.ArtworkDao;
import app.data.dao.BeaconDao;
import app.data.dao.MuseumDao;
import app.data.dao.QuizDao;
import app.data.dao.QuestionDao;
import app.museum.data.MuseumRemoteSource;
import app.quizz.data.QuizzListRemoteSource;
import i.a.a.a.quizz.data.QuizzRemoteSource;
import okhttp3.OkHttpClient;
import org.obnolor.ecalman.R;
import org.obnolor.ecalman.data.AppDatabase;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application's bindings: the database and its DAOs, the authorised HTTP client and the API
 * service on the settings' base URL and token, and the remote sources over that service.
 */
public final class AppModule {
    /**
     * Used only to read string resources (the token and the base URL). provideAppDatabase works
     * from its own argument instead.
     */
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public AppDatabase provideAppDatabase(Application application) {
        return AppDatabase.companion.build(application);
    }

    public QuizDao provideQuizDao(AppDatabase database) {
        return database.getQuizDao();
    }

    public BeaconDao provideBeaconDao(AppDatabase database) {
        return database.getBeaconDao();
    }

    public QuestionDao provideQuestionDao(AppDatabase database) {
        return database.getQuestionDao();
    }

    public AnswerDao provideAnswerDao(AppDatabase database) {
        return database.getAnswerDao();
    }

    public ArtworkDao provideArtworkDao(AppDatabase database) {
        return database.getArtworkDao();
    }

    public ArtistDao provideArtistDao(AppDatabase database) {
        return database.getArtistDao();
    }

    public MuseumDao provideMuseumDao(AppDatabase database) {
        return database.getMuseumDao();
    }

    public OkHttpClient provideAppOkHttpClient(OkHttpClient client) {
        // newBuilder shares the given client's pool and settings but adds the interceptor only to
        // the returned copy, so the input client stays unchanged. The token is read from resources
        // on each call.
        return client.newBuilder().addInterceptor(new AuthInterceptor(application.getString(R.string.api_access_token))).build();
    }

    public ApiService provideApiService(OkHttpClient client, GsonConverterFactory converterFactory) {
        // Retrofit requires a base URL that has a path to end with a slash, so the resource string
        // must meet that or build throws.
        return new Retrofit.Builder().baseUrl(application.getString(R.string.api_base_url)).client(client)
                .addConverterFactory(converterFactory).build().create(ApiService.class);
    }

    public QuizzListRemoteSource provideQuizzListRemoteSource(ApiService service) {
        return new QuizzListRemoteSource(service);
    }

    public ArtworkRemoteSource provideArtworkRemoteSource(ApiService service) {
        return new ArtworkRemoteSource(service);
    }

    public QuizzRemoteSource provideQuizzRemoteSource(ApiService service) {
        return new QuizzRemoteSource(service);
    }

    public ArtistRemoteSource provideArtistRemoteSource(ApiService service) {
        return new ArtistRemoteSource(service);
    }

    public MuseumRemoteSource provideMuseumRemoteSource(ApiService service) {
        return new MuseumRemoteSource(service);
    }
}
