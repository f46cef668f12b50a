/*
 * A Dagger module that keeps the context it was built with, used only to read the fallback
 * address.
 */
package r3;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.suryatechsolar.app.R;

import javax.inject.Singleton;

import app.network.ApiService;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService. The server's base URL is the system property ahasolar.base_url
 * when set, else the string resource base_url.
 */
@Module
public final class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    ApiService provideApiService() {
        String baseUrl = System.getProperty("ahasolar.base_url");
        // An empty property counts as unset. Retrofit requires the chosen base URL to end with a
        // slash, or baseUrl throws.
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = context.getString(R.string.base_url);
        }
        // Gson turns response bodies into model objects, and the RxJava2 adapter lets service
        // methods return Rx types. @Singleton makes this build run once per component.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
