/*
 * onCreate publishes the application object and its context through static fields, so both are
 * null until the framework has created the application.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.utils;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: it keeps itself and its context where code without a context
 * (the preference and config holders) can reach them.
 */
public class ApplicationClass extends Application {
    public static ApplicationClass instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // appContext is package-private, so code outside this package reads it through
        // getAppContext.
        ApplicationContextHolder.appContext = getApplicationContext();
    }

    public static final class ApplicationContextHolder {
        static Context appContext;

        private ApplicationContextHolder() {
        }

        public static Context getAppContext() {
            return appContext;
        }
    }
}
