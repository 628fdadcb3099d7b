/*
 * Drives Screen2 as a phone would, calling onCreate and then Button1's Click and Clock1's Timer,
 * and checks properties and the active screen afterwards. The active screen is static, so each
 * test opens Screen2 itself before acting.
 */
package com.calsanix.titatito18ys.free;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;

import org.junit.Test;

/** Screen2 and ScreenPrivacy as the phone runs them: opened, tapped and ticked. */
public class ScreensTest
{
    final Screen2 screen = new Screen2();

    static Object property (Object component, String name) { return runtime.getProperty$1(component, name); }

    @Test
    public void openingScreen2BuildsItAndRunsInitialize ()
    {
        screen.onCreate();
        assertSame(screen, Form.getActiveForm());
        assertSame(screen.Label1, screen.lookupInFormEnvironment(Symbol.valueOf("Label1")));
        assertSame(screen.Clock1, screen.lookupInFormEnvironment(Symbol.valueOf("Clock1")));
        assertEquals("Screen2", property(screen, "Title"));
        // The timer is on even though a designer thunk turned it off, because Initialize is raised
        // after $define.
        assertEquals(Boolean.TRUE, property(screen.Clock1, "TimerEnabled"));
        assertEquals(Boolean.FALSE, property(screen.Button1, "Enabled"));
        assertTrue(screen.globalVarEnvironment.containsKey(Symbol.valueOf("*the-null-value*")));
    }

    @Test
    public void tapBeforeTheTickChangesNothing ()
    {
        screen.onCreate();
        // Button1 is still disabled, so no Click is raised and the active screen stays Screen2.
        screen.Button1.Click();
        assertSame(screen, Form.getActiveForm());
    }

    @Test
    public void tickEnablesTheButtonOnce ()
    {
        screen.onCreate();
        screen.Clock1.Timer();
        assertEquals(Boolean.TRUE, property(screen.Button1, "Enabled"));
        assertEquals(Boolean.FALSE, property(screen.Clock1, "TimerEnabled"));
        runtime.setAndCoerceProperty$Ex(screen.Button1, "Enabled", Boolean.FALSE);
        // The first tick turned the timer off, so this one raises nothing and the button stays
        // disabled.
        screen.Clock1.Timer();
        assertEquals(Boolean.FALSE, property(screen.Button1, "Enabled"));
    }

    @Test
    public void tapAfterTheTickOpensScreenPrivacy ()
    {
        screen.onCreate();
        screen.Clock1.Timer();
        screen.Button1.Click();
        // The tap made a new ScreenPrivacy the active screen, found by name in the same package.
        ScreenPrivacy privacy = (ScreenPrivacy) Form.getActiveForm();
        assertEquals("Privacy", property(privacy, "Title"));
        assertSame(privacy.Label1, privacy.lookupInFormEnvironment(Symbol.valueOf("Label1")));
        assertEquals("Privacy Policy", property(privacy.Label1, "Text"));
        assertEquals(20.0, property(privacy.Label1, "FontSize"));
    }
}
