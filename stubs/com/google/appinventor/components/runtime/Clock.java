// Stand-in for App Inventor's Clock.
package com.google.appinventor.components.runtime;

public class Clock extends PropertyHolder
{
    public Clock (Form container) {}

    /** A tick: raises Timer unless the timer is off. */
    public void Timer () { raiseUnlessOff("TimerEnabled", "Timer"); }
}
