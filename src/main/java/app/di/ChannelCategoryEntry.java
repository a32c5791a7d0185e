package app.di;

import com.dalridor.data.tvprovider.receiver.HomeUserActionReceiver;

/**
 * HomeUserActionReceiver's inject hook (Hilt's generated injector of a receiver), implemented by
 * the application component, AppComponent. Written from its callers.
 */
public interface ChannelCategoryEntry {
    void injectHomeUserActionReceiver(HomeUserActionReceiver receiver);
}
