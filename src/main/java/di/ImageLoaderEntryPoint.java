package di;

import okhttp3.OkHttpClient;

/** The Hilt entry point DalriDorApp's image loader reads its client from; AppComponent implements it. */
public interface ImageLoaderEntryPoint {
    OkHttpClient okHttpClient();
}
