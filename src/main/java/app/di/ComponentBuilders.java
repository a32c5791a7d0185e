/*
 * Builders that chain Hilt's component levels: each one keeps the parent components it was
 * constructed with, and every build returns a new component wired only to those parents. The
 * activity-level builder needs both the application component and the retained component, so it
 * can only be created once a retained component exists.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's component builders: the application component builds the activity-retained component
 * (ComponentImpl), which builds the activity component (FlagsProvider).
 */
final class ComponentBuilders {
    private ComponentBuilders() {
    }

    static final class Retained implements ActivityRetainedComponentBuilder {
        final AppComponent component;

        Retained(AppComponent component) {
            this.component = component;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is not stored, so the built retained component depends on the application
            // component alone.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ComponentImpl(component);
        }
    }

    static final class ForActivity implements ActivityComponentBuilder {
        final AppComponent component;
        final ComponentImpl retained;

        ForActivity(AppComponent component, ComponentImpl retained) {
            this.component = component;
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The activity argument is not stored; the component built depends only on the two
            // parents given to the constructor.
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Each call creates a separate activity component over the same shared parents.
            return new FlagsProvider(component, retained);
        }
    }
}
