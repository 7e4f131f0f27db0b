/*
 * Supplies Wicket session stores by choosing, per get() call, between the application's earlier
 * store provider and a new HttpSessionStore, based on the configuration type captured at
 * construction.
 */
package org.seasar.wicket;

import org.apache.wicket.Application;
import org.apache.wicket.RuntimeConfigurationType;
import org.apache.wicket.session.HttpSessionStore;
import org.apache.wicket.session.ISessionStore;
import org.apache.wicket.util.IProvider;

public class S2WebSessionStoreProvider implements IProvider<ISessionStore> {
    private final IProvider<ISessionStore> defaultProvider;
    private final RuntimeConfigurationType configurationType;

    public S2WebSessionStoreProvider(final Application application) {
        // Both values are read once here, so later changes to the application's settings are not
        // seen by get().
        this.defaultProvider = application.getSessionStoreProvider();
        this.configurationType = application.getConfigurationType();
    }

    /**
     * Uses the application's default session store in deployment mode,
     * and a plain {@link HttpSessionStore} otherwise.
     */
    @Override
    public ISessionStore get() {
        if (configurationType == RuntimeConfigurationType.DEPLOYMENT) {
            return defaultProvider.get();
        }
        // Each call outside deployment creates a separate store instead of reusing one.
        return new HttpSessionStore();
    }
}
