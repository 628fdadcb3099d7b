// Stand-in for App Inventor's Button.
package com.google.appinventor.components.runtime;

public class Button extends PropertyHolder
{
    public Button (Form container) {}

    /** A tap: raises Click unless the button is disabled. */
    public void Click () { raiseUnlessOff("Enabled", "Click"); }
}
