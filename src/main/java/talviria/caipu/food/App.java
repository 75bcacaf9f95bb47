/*
 * Keeps the running Application in a static field for getInstance, and at process start
 * initializes the LitePal database and then the HTTP setup.
 */
package talviria.caipu.food;

import android.app.Application;

import org.litepal.LitePal;

import talviria.caipu.food.util.HttpClientSetup;

public class App extends Application {

    private static App app;

    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        LitePal.initialize(this);
        HttpClientSetup.initHttp(this);
    }
}
