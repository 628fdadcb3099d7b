/*
 * Tests YailForm's shared procedures by calling the frame handles with applyN, as the screens'
 * Kawa code does, mostly on a ScreenPrivacy that is never opened. The stderr helper captures what
 * the error and log paths print, so the tests can check the alert and log text. JUnit makes a new
 * instance for each test, so every test gets fresh screen and label fields. EventDispatcher's
 * delegation list is static, however, and carries over between tests.
 */
package com.calsanix.titatito18ys.free;

import static org.junit.Assert.*;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The form procedures, selectors 1 to 14, called through applyN as the screens call them. */
public class FormProceduresTest
{
    interface Call { void run () throws Throwable; }

    /**
     * Swaps System.err for an in-memory stream and restores it in finally, so a call or assertion
     * that throws still leaves stderr as it was.
     */
    static String stderr (Call call) throws Throwable
    {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    final ScreenPrivacy screen = new ScreenPrivacy();
    /**
     * The label is not bound to any name until a test binds it, so by default dispatchEvent
     * refuses it.
     */
    final Label label = new Label(screen);
    final Symbol x = Symbol.valueOf("x");

    @Test
    public void formEnvironment () throws Throwable
    {
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(x));
        // An unbound name gives Boolean.FALSE with one argument and the given default with two.
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(x));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(x, "none"));
        screen.add$Mnto$Mnform$Mnenvironment.applyN(x, 42);
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(x));
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(x));
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(x, "none"));
    }

    @Test
    public void globalVarEnvironmentIsSeparate () throws Throwable
    {
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(x, 7);
        assertEquals(7, screen.globalVarEnvironment.get(x));
        // Global variables live in their own map, so the same symbol stays unbound in the form
        // environment.
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(x));
    }

    @Test
    public void wrongArgumentsAreRefused () throws Throwable
    {
        // A string where a Symbol is expected fails before the method runs. The WrongType message
        // names the argument position and the procedure.
        WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN("x"));
        assertTrue(wrong.getMessage(), wrong.getMessage().contains("#1") && wrong.getMessage().contains("lookup-in-form-environment"));
        // A fourth argument that is not an Object[] is refused the same way. Too few arguments
        // instead gives IllegalArgumentException.
        WrongType fourth = assertThrows(WrongType.class, () -> screen.dispatchEvent.applyN(label, "Label1", "Click", "x"));
        assertTrue(fourth.getMessage(), fourth.getMessage().contains("#4"));
        assertThrows(IllegalArgumentException.class, () -> screen.send$Mnerror.applyN());
    }

    /** Both frames: process-exception and dispatchEvent take their real arguments. */
    @Test
    public void processExceptionAndDispatchEventReachTheScreen () throws Throwable
    {
        for (YailForm form : new YailForm[] { new Screen2(), screen }) {
            // The alert text reaches System.err on each frame, so the exception's message arrived
            // intact.
            String err = stderr(() -> form.process$Mnexception.applyN(new RuntimeException("boom")));
            assertTrue(err, err.contains("Runtime Error: boom"));
            // "Nobody" is unbound, so dispatchEvent returns false.
            assertEquals(Boolean.FALSE, form.dispatchEvent.applyN(label, "Nobody", "Click", new Object[0]));
        }
    }

    @Test
    public void buildConsumesTheLists () throws Throwable
    {
        // The screen is not opened, so $define never runs and only the entries added below are
        // built.
        Screen2 form = new Screen2();
        // The container must be bound before buildForm, which looks up "Screen2" to construct each
        // component.
        form.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Screen2"), form);
        form.add$Mnto$Mnglobal$Mnvars.applyN("g", form.lambda$Fn2);
        form.add$Mnto$Mncomponents.applyN("Screen2", Clock.class, "Clock1", Boolean.FALSE);
        // Init thunks run once all components exist; this one sets Clock1's TimerEnabled true.
        form.add$Mnto$Mncomponents.applyN("Screen2", Button.class, "Button1", form.Screen2$Initialize);
        // Thunks after creation run last: TimerEnabled false again, Button1 enabled.
        form.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(form.Clock1$Timer);
        form.add$Mnto$Mnevents.applyN("Button1", "Click");
        form.buildForm();
        assertTrue(form.globalVarEnvironment.containsKey(Symbol.valueOf("g")));
        // buildForm set the public field and the environment entry to the same Button.
        assertSame(form.Button1, form.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("Button1")));
        assertEquals(Boolean.FALSE, runtime.getProperty$1(form.Clock1, "TimerEnabled"));
        assertEquals(Boolean.TRUE, runtime.getProperty$1(form.Button1, "Enabled"));
        // Without a handler bound under Button1$Click, lookupHandler gives Boolean.FALSE, the cast
        // fails and the dispatch returns false. lambda$Fn2 just returns null, so the Click is
        // handled through the delegation that buildForm registered.
        form.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Button1$Click"), form.lambda$Fn2);
        assertTrue(EventDispatcher.dispatchEvent(form.Button1, "Click"));
    }

    @Test
    public void dispatchEventRunsTheBoundHandler () throws Throwable
    {
        screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Label1"), label);
        // send-error becomes the handler, so the event's single argument is printed to System.err.
        screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Label1$Click"), screen.send$Mnerror);
        assertSame(screen.send$Mnerror, screen.lookup$Mnhandler.applyN("Label1", "Click"));
        String err = stderr(() -> assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(label, "Label1", "Click", new Object[] { "tapped" })));
        assertEquals("tapped", err.trim());
        // Another Label under the same name is not the bound one, so the identity check refuses
        // it.
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(new Label(screen), "Label1", "Click", new Object[] { "other" }));
        // A handler that throws reaches process-exception.
        screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Label1$Click"), screen.lookup$Mnin$Mnform$Mnenvironment);
        // The string "x" is not a Symbol, so the handler throws WrongType. dispatchEvent catches
        // it, shows the alert and returns false.
        err = stderr(() -> assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(label, "Label1", "Click", new Object[] { "x" })));
        assertTrue(err, err.contains("Runtime Error: argument #1"));
    }

    @Test
    public void dispatchEventUnregistersAnUnboundName () throws Throwable
    {
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Touch");
        // Ghost is unbound on this screen, so this call also removes the Ghost Touch delegation.
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(label, "Ghost", "Touch", new Object[0]));
        screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Ghost"), label);
        screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Ghost$Touch"), screen.lambda$Fn2);
        // Binding the name and the handler afterwards does not help: with the delegation gone, no
        // screen is asked and the result is false.
        assertFalse(EventDispatcher.dispatchEvent(label, "Touch"));
    }

    @Test
    public void errorsAndLog () throws Throwable
    {
        assertEquals("lost", stderr(() -> screen.send$Mnerror.applyN("lost")).trim());
        // debugForm starts false, so android-log-form prints nothing here, while send-error prints
        // either way.
        assertEquals("", stderr(() -> screen.android$Mnlog$Mnform.applyN("quiet")));
        screen.debugForm = Boolean.TRUE;
        assertEquals("loud", stderr(() -> screen.android$Mnlog$Mnform.applyN("loud")).trim());
    }
}
