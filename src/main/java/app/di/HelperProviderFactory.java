/*
 * A ValueProvider whose every get() call returns a newly constructed RetainedHelper.
 */
package app.di;

import components.RetainedHelper;

import inject.ValueProvider;

public final class HelperProviderFactory implements ValueProvider {
    @Override
    public final Object get() {
        return new RetainedHelper();
    }
}
