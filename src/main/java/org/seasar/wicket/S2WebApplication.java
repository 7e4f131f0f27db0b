package org.seasar.wicket;

import org.apache.wicket.protocol.http.HttpSessionStore;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.session.ISessionStore;

public abstract class S2WebApplication extends WebApplication{
    @Override
    protected ISessionStore newSessionStore(){
        // Literal first, so a null configuration type yields false and selects the HTTP session
        // store.
        if("deployment".equalsIgnoreCase(getConfigurationType())){
            // Deployment keeps the inherited session store.
            return super.newSessionStore();
        } else {
            // Outside deployment mode, sessions are kept directly in the HTTP session
            return new HttpSessionStore(this);
        }
    }
}
