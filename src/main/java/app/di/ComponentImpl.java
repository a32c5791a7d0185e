/*
 * Activity-retained component: it keeps the application component and one retained lifecycle, and
 * builds the activity components beneath it. The lifecycle comes from HelperFactory wrapped in
 * DoubleCheck, so it is made on the first request and reused after that. Each activity builder
 * gets both the parent and this component, which links every activity back to the retained scope.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentImpl implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
    public final AppComponent parent;
    public final ComponentImpl self = this;
    public final Provider factory;

    public ComponentImpl(AppComponent parent) {
        this.parent = parent;
        // DoubleCheck caches the first RetainedLifecycleImpl that HelperFactory returns, so every
        // later get call returns that same object.
        this.factory = DoubleCheck.provider(new HelperFactory());
    }

    /** Hilt's activity component builder (the activity component is FlagsProvider). */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ComponentBuilders.ForActivity(parent, self);
    }

    /** The retained lifecycle, cleared when the activity is finished for good. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) factory.get();
    }
}
