/*
 * Collects lazy grid items into an interval list by running a configuration function on itself
 * during construction. A single item gets an interval of size one, with its key, span and content
 * each wrapped in a function object. addItems adds a run of count items that all share one spec.
 */
package app.dispatch2;

import app.coroutines.LazyGridScope;
import app.imageloader.LambdaDispatcher;
import app.playlist.DefaultItemFactory;
import app.playlist.ItemContentFactory;
import app.playlist.ItemTypeFactory;
import functions.Function1;
import intervals.IntervalList;
import lambdas.ComposableLambdaImpl;

public final class LazyGridBuilder extends LazyGridScope {
    public static final DefaultItemFactory defaultItemFactory = new DefaultItemFactory(1);
    public boolean hasItems;
    public final StateObserver stateObserver = new StateObserver(this);
    public final IntervalList intervals = new IntervalList();

    public LazyGridBuilder(Function1 function1) {
        // Field initializers have already run before this call, so the configuration can append to
        // intervals right away.
        function1.invoke(this);
    }

    public static void addItem(LazyGridBuilder lazyGridBuilder, String key, Function1 span, ComposableLambdaImpl content) {
        IntervalList intervalList = lazyGridBuilder.intervals;
        LambdaDispatcher keyFunction = new LambdaDispatcher(4, key);
        CallbackInvoker spanFunction = new CallbackInvoker(0, span);
        ItemTypeFactory typeFunction = new ItemTypeFactory(0);
        ItemContentFactory contentFactory = new ItemContentFactory(1, content);
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-291643851, true, contentFactory);
        // Adds a one-item interval and marks the builder as having items.
        intervalList.add(1, new GridItemSpec(keyFunction, spanFunction, typeFunction, itemContent));
        lazyGridBuilder.hasItems = true;
    }

    public static void addItems(LazyGridBuilder lazyGridBuilder, int count, Function1 key, ComposableLambdaImpl content) {
        lazyGridBuilder.intervals.add(count, new GridItemSpec(key, defaultItemFactory, ItemTypes.DEFAULT, content));
    }

    @Override
    public final IntervalList getIntervals() {
        return this.intervals;
    }
}
