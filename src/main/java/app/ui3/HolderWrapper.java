/*
 * Subclass of app.imagecache.a_2 that carries one ChannelCategoryEntry, fixed at construction.
 */
package app.ui3;

import app.imagecache.a_2;

public final class HolderWrapper extends a_2 {

    public final ChannelCategoryEntry holder;

    public HolderWrapper(ChannelCategoryEntry channelCategoryEntry) {
        this.holder = channelCategoryEntry;
    }
}
