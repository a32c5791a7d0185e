package app.di;

import com.dalridor.DalriDorApp;

/**
 * DalriDorApp's inject hook (Hilt's generated injector of the application), implemented by the
 * application component, AppComponent. Written from its callers.
 */
public interface AppInjector {
    void injectDalriDorApp(DalriDorApp app);
}
