/*
 * Passes the component container to TransportRegistrar.a and returns whatever that call builds as
 * the created component.
 */
package app.registry;

import com.google.firebase.datatransport.TransportRegistrar;

import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class TransportComponentFactory implements ComponentFactory {

    @Override
    public Object create(ComponentContainer component) {
        return TransportRegistrar.a(component);
    }
}
