// Stand-in for App Inventor's Form: a screen, an Android activity on a phone. onCreate and
// switchForm do what Android does when a screen opens.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

public abstract class Form extends PropertyHolder
{
    private static Form activeForm;

    public static Form getActiveForm () { return activeForm; }

    /** Opens this screen: makes it the active one, builds it and raises its Initialize event. */
    public void onCreate ()
    {
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Opens the screen of this name in the active screen's package. */
    public static void switchForm (String name) throws ReflectiveOperationException
    {
        // The screen is built here, whereas App Inventor starts a new activity instead.
        String type = activeForm.getClass().getPackageName() + "." + name;
        ((Form) Class.forName(type).getConstructor().newInstance()).onCreate();
    }

    public abstract void $define ();

    public abstract Object lookupInFormEnvironment (Symbol name);

    public abstract boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args);
}
