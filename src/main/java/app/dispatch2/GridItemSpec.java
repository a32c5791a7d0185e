/*
 * Holds one interval's item functions for a lazy grid: key and type lookups, a two-argument
 * factory and the composable content, with getters only for key and type.
 */
package app.dispatch2;

import app.coroutines.GridItemDescriptor;
import functions.Function1;
import functions.Function2;
import lambdas.ComposableLambdaImpl;

public final class GridItemSpec implements GridItemDescriptor {
    public final ComposableLambdaImpl content;
    /**
     * LazyGridBuilder.addItem fills this with the wrapped span callback, while addItems uses the
     * shared default factory.
     */
    public final Function2 factory;
    public final Function1 key;
    public final Function1 type;

    public GridItemSpec(Function1 function1, Function2 function2, Function1 function12, ComposableLambdaImpl composableLambdaImpl) {
        this.key = function1;
        this.factory = function2;
        this.type = function12;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
