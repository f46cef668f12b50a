/*
 * Dagger builds this component from AppModule. apiService() returns one shared instance per
 * component, because @Singleton scopes it.
 */
package m3;

import javax.inject.Singleton;

import app.network.ApiService;
import dagger.Component;
import r3.AppModule;

/** The app's Dagger component: hands out the one Retrofit ApiService (DaggerAppComponent is generated from it). */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    ApiService apiService();
}
