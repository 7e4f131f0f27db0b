/*
 * Checks which session store S2WebApplication ends up with under each wicket.configuration
 * setting: each test sets the system property, starts a minimal subclass in WicketTester and
 * compares the store's class.
 */
package org.seasar.wicket;

import static org.junit.Assert.assertEquals;

import org.apache.wicket.Page;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.protocol.http.HttpSessionStore;
import org.apache.wicket.protocol.http.SecondLevelCacheSessionStore;
import org.apache.wicket.util.tester.WicketTester;
import org.junit.Test;

public class S2WebApplicationTest {
    public static class UserApplication extends S2WebApplication {
        @Override
        public Class<? extends Page> getHomePage() {
            return WebPage.class;
        }
    }

    private Class<?> sessionStoreClass(String configuration) {
        System.setProperty("wicket.configuration", configuration);
        try {
            return new WicketTester(new UserApplication()).getApplication().getSessionStore().getClass();
        } finally {
            // Cleared in finally so the setting never leaks into later tests, even when startup
            // throws.
            System.clearProperty("wicket.configuration");
        }
    }

    @Test
    public void deploymentKeepsInheritedStoreInAnyCase() {
        // Deployment mode is expected to keep SecondLevelCacheSessionStore rather than switch to
        // HttpSessionStore.
        assertEquals(SecondLevelCacheSessionStore.class, sessionStoreClass("DEPLOYMENT"));
    }

    @Test
    public void developmentKeepsSessionsInHttpSession() {
        assertEquals(HttpSessionStore.class, sessionStoreClass("development"));
    }
}
