// Stand-in for App Inventor's blocks runtime: component properties, recorded on the component.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.PropertyHolder;
import gnu.mapping.Symbol;

public class runtime
{
    /** Records the property on the component, or on the one of that name in the active screen. */
    public static Object setAndCoerceProperty$Ex (Object component, String propertyName, Object value)
    {
        // The value is stored as given, whereas App Inventor's runtime coerces it first.
        properties(component).properties.put(propertyName, value);
        return value;
    }

    public static Object getProperty$1 (Object component, String propertyName)
    {
        return properties(component).properties.get(propertyName);
    }

    private static PropertyHolder properties (Object component)
    {
        if (!(component instanceof Component))
            component = Form.getActiveForm().lookupInFormEnvironment(Symbol.valueOf(component.toString()));
        return (PropertyHolder) component;
    }
}
