// Stand-in helper, not an App Inventor class: the properties that the blocks runtime records on a
// screen or component, which Android views would hold on a phone.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public abstract class PropertyHolder implements Component
{
    public final Map<String, Object> properties = new HashMap<>();

    /** Raises the event unless the property that gates it is false. */
    protected void raiseUnlessOff (String property, String eventName)
    {
        if (!Boolean.FALSE.equals(properties.get(property)))
            EventDispatcher.dispatchEvent(this, eventName);
    }
}
