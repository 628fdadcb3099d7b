// Stand-in for App Inventor's EventDispatcher: which screen handles which component's events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
    private record Delegation(Form form, String componentName, String eventName) {}

    private static final List<Delegation> delegations = new ArrayList<>();

    public static void registerEventForDelegation (Form form, String componentName, String eventName)
    {
        Delegation delegation = new Delegation(form, componentName, eventName);
        if (!delegations.contains(delegation))
            delegations.add(delegation);
    }

    public static void unregisterEventForDelegation (Form form, String componentName, String eventName)
    {
        delegations.remove(new Delegation(form, componentName, eventName));
    }

    /** Asks each screen that registered a component name for this event; true when one handled it. */
    public static boolean dispatchEvent (Component component, String eventName, Object... args)
    {
        boolean handled = false;
        for (Delegation delegation : new ArrayList<>(delegations))
            if (delegation.eventName.equals(eventName)
                && delegation.form.dispatchEvent(component, delegation.componentName, eventName, args))
                handled = true;
        return handled;
    }

    public static String makeFullEventName (String componentName, String eventName)
    {
        return componentName + "$" + eventName;
    }
}
