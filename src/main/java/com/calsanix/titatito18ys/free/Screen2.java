/*
 * Defines Screen2 as Kawa procedure handles on its frame, plus a $define that registers the
 * screen, its three components, forty designer-property thunks and three event handlers with
 * YailForm, then calls buildForm. When the screen opens, buildForm creates Label1, Button1 and
 * Clock1 by reflection. The thunks then give them their starting properties, which leave Button1
 * disabled and the clock's timer off. Initialize then switches the timer on. Its first Timer tick
 * switches the timer off and enables Button1, and a Click on the enabled button opens
 * ScreenPrivacy.
 */
package com.calsanix.titatito18ys.free;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Screen2: a label, a button that opens ScreenPrivacy, and a clock that enables the button on its
 * first tick.
 */
public class Screen2 extends YailForm
{
    public Label Label1;
    public Button Button1;
    public Clock Clock1;

    /**
     * Each ModuleMethod pairs the frame with a selector number, and calling one goes through the
     * frame. $define stores these handles, not the Java methods below, in the form environment and
     * lists.
     */
    public final ModuleMethod lambda$Fn2, $define, Screen2$Initialize, Button1$Click, Clock1$Timer;
    /** The designer thunks lambda3 to lambda42, selectors 17, 18 and 20 to 57. */
    public final ModuleMethod[] designerThunks = new ModuleMethod[40];

    public Screen2 ()
    {
        // The frame is linked to this screen before any handle is made on it. The shared
        // procedures take selectors 1 to 14 from YailForm, and this screen's own procedures start
        // at 15.
        Screen2$frame frame = new Screen2$frame();
        frame.$main = this;
        createFormProcedures(frame);
        lambda$Fn2 = new ModuleMethod(frame, 15, "lambda2");
        $define = new ModuleMethod(frame, 16, "$define");
        Screen2$Initialize = new ModuleMethod(frame, 19, "Screen2$Initialize");
        Button1$Click = new ModuleMethod(frame, 58, "Button1$Click");
        Clock1$Timer = new ModuleMethod(frame, 59, "Clock1$Timer");
        // Selector 19 is left to Screen2$Initialize, so the numbers jump after the second thunk.
        // For example, i = 1 gives selector 18 and "lambda4", i = 2 gives selector 20 and
        // "lambda5", and i = 39 gives selector 57 and "lambda42".
        for (int i = 0; i < designerThunks.length; i++)
            designerThunks[i] = new ModuleMethod(frame, i < 2 ? 17 + i : 18 + i, "lambda" + (i + 3));
    }

    public void $define ()
    {
        // This must come before buildForm, which looks up the container name "Screen2" to
        // construct each component. If the name is unbound, the lookup gives Boolean.FALSE, the
        // reflective constructor call fails, and buildForm stops in fail.
        addToFormEnvironment(Symbol.valueOf("Screen2"), this);
        // The value is a thunk. buildForm applies lambda$Fn2 and stores its null result under
        // *the-null-value* in globalVarEnvironment, not in formEnvironment.
        addToGlobalVars("*the-null-value*", lambda$Fn2);
        // Boolean.FALSE means there is no init thunk, and the properties come from the designer
        // thunks instead. The component names must match the public fields above, which buildForm
        // sets by reflection.
        addToComponents("Screen2", Label.class, "Label1", Boolean.FALSE);
        addToComponents("Screen2", Button.class, "Button1", Boolean.FALSE);
        addToComponents("Screen2", Clock.class, "Clock1", Boolean.FALSE);
        // The thunks are added in array order, so lambda3 runs first and lambda42 last, both after
        // all three components exist.
        for (ModuleMethod thunk : designerThunks)
            addToFormDoAfterCreation(thunk);
        // Each handler is bound under Component$Event, the key that lookupHandler builds.
        // addToEvents queues the delegation that buildForm later registers.
        addToFormEnvironment(Symbol.valueOf("Screen2$Initialize"), Screen2$Initialize);
        addToEvents("Screen2", "Initialize");
        addToFormEnvironment(Symbol.valueOf("Button1$Click"), Button1$Click);
        addToEvents("Button1", "Click");
        addToFormEnvironment(Symbol.valueOf("Clock1$Timer"), Clock1$Timer);
        addToEvents("Clock1", "Timer");
        // This comes last because it reads every list filled above.
        buildForm();
    }

    /** App Inventor's null value. */
    static Object lambda2 () { return null; }

    /**
     * The designer thunks name their target by string, and the name is resolved when the thunk
     * runs. They therefore work only after buildForm has bound these names.
     */
    static Object lambda3 () { return runtime.setAndCoerceProperty$Ex("Screen2", "Title", "Screen2"); }
    static Object lambda4 () { return runtime.setAndCoerceProperty$Ex("Screen2", "AlignHorizontal", 3); }
    static Object lambda5 () { return runtime.setAndCoerceProperty$Ex("Screen2", "AlignVertical", 2); }
    static Object lambda6 () { return runtime.setAndCoerceProperty$Ex("Screen2", "BackgroundColor", 0xFFFFFFFF); }
    static Object lambda7 () { return runtime.setAndCoerceProperty$Ex("Screen2", "Scrollable", Boolean.TRUE); }
    static Object lambda8 () { return runtime.setAndCoerceProperty$Ex("Screen2", "ScreenOrientation", "portrait"); }
    static Object lambda9 () { return runtime.setAndCoerceProperty$Ex("Screen2", "Sizing", "Responsive"); }
    static Object lambda10 () { return runtime.setAndCoerceProperty$Ex("Screen2", "Theme", "AppTheme.Light.DarkActionBar"); }
    static Object lambda11 () { return runtime.setAndCoerceProperty$Ex("Screen2", "TitleVisible", Boolean.TRUE); }
    static Object lambda12 () { return runtime.setAndCoerceProperty$Ex("Screen2", "ShowStatusBar", Boolean.TRUE); }
    static Object lambda13 () { return runtime.setAndCoerceProperty$Ex("Screen2", "AccentColor", 0xFFFF4081); }
    static Object lambda14 () { return runtime.setAndCoerceProperty$Ex("Screen2", "PrimaryColor", 0xFF3F51B5); }
    static Object lambda15 () { return runtime.setAndCoerceProperty$Ex("Screen2", "PrimaryColorDark", 0xFF303F9F); }
    static Object lambda16 () { return runtime.setAndCoerceProperty$Ex("Label1", "Text", "Please wait a moment"); }
    static Object lambda17 () { return runtime.setAndCoerceProperty$Ex("Label1", "FontSize", 16.0); }
    static Object lambda18 () { return runtime.setAndCoerceProperty$Ex("Label1", "FontBold", Boolean.TRUE); }
    static Object lambda19 () { return runtime.setAndCoerceProperty$Ex("Label1", "TextColor", 0xFF000000); }
    static Object lambda20 () { return runtime.setAndCoerceProperty$Ex("Label1", "TextAlignment", 1); }
    static Object lambda21 () { return runtime.setAndCoerceProperty$Ex("Label1", "Width", -2); }
    static Object lambda22 () { return runtime.setAndCoerceProperty$Ex("Label1", "Height", -1); }
    static Object lambda23 () { return runtime.setAndCoerceProperty$Ex("Label1", "HasMargins", Boolean.TRUE); }
    static Object lambda24 () { return runtime.setAndCoerceProperty$Ex("Label1", "FontItalic", Boolean.FALSE); }
    static Object lambda25 () { return runtime.setAndCoerceProperty$Ex("Label1", "BackgroundColor", 0x00FFFFFF); }
    static Object lambda26 () { return runtime.setAndCoerceProperty$Ex("Button1", "Text", "Continue"); }
    /**
     * The button starts disabled, and only Clock1$Timer enables it.
     */
    static Object lambda27 () { return runtime.setAndCoerceProperty$Ex("Button1", "Enabled", Boolean.FALSE); }
    static Object lambda28 () { return runtime.setAndCoerceProperty$Ex("Button1", "FontSize", 14.0); }
    static Object lambda29 () { return runtime.setAndCoerceProperty$Ex("Button1", "FontBold", Boolean.TRUE); }
    static Object lambda30 () { return runtime.setAndCoerceProperty$Ex("Button1", "TextColor", 0xFFFFFFFF); }
    static Object lambda31 () { return runtime.setAndCoerceProperty$Ex("Button1", "BackgroundColor", 0xFF3F51B5); }
    static Object lambda32 () { return runtime.setAndCoerceProperty$Ex("Button1", "Shape", 1); }
    static Object lambda33 () { return runtime.setAndCoerceProperty$Ex("Button1", "Width", -2); }
    static Object lambda34 () { return runtime.setAndCoerceProperty$Ex("Button1", "Height", -1); }
    static Object lambda35 () { return runtime.setAndCoerceProperty$Ex("Button1", "Visible", Boolean.TRUE); }
    static Object lambda36 () { return runtime.setAndCoerceProperty$Ex("Button1", "ShowFeedback", Boolean.TRUE); }
    static Object lambda37 () { return runtime.setAndCoerceProperty$Ex("Button1", "FontItalic", Boolean.FALSE); }
    static Object lambda38 () { return runtime.setAndCoerceProperty$Ex("Button1", "TextAlignment", 1); }
    static Object lambda39 () { return runtime.setAndCoerceProperty$Ex("Button1", "FontTypeface", "1"); }
    /**
     * The timer is off at build time. Initialize runs after $define and turns it on, so this false
     * lasts only until the screen has opened.
     */
    static Object lambda40 () { return runtime.setAndCoerceProperty$Ex("Clock1", "TimerEnabled", Boolean.FALSE); }
    static Object lambda41 () { return runtime.setAndCoerceProperty$Ex("Clock1", "TimerInterval", 3000); }
    static Object lambda42 () { return runtime.setAndCoerceProperty$Ex("Clock1", "TimerAlwaysFires", Boolean.FALSE); }

    public Object Screen2$Initialize ()
    {
        // Initialize is raised after $define, so it overrides the thunk that left the timer off.
        // ScreensTest sees TimerEnabled true once the screen is open.
        return runtime.setAndCoerceProperty$Ex(Clock1, "TimerEnabled", Boolean.TRUE);
    }

    public Object Clock1$Timer ()
    {
        // Switching the timer off first makes the enable happen only once. ScreensTest disables
        // the button again and ticks, and the button stays disabled.
        runtime.setAndCoerceProperty$Ex(Clock1, "TimerEnabled", Boolean.FALSE);
        return runtime.setAndCoerceProperty$Ex(Button1, "Enabled", Boolean.TRUE);
    }

    public Object Button1$Click () throws ReflectiveOperationException
    {
        // This opens a new ScreenPrivacy and makes it the active screen. A reflective failure
        // propagates to YailForm.dispatchEvent, which reports it through fail and returns false.
        Form.switchForm("ScreenPrivacy");
        // Values.empty is Kawa's no-values result. dispatchEvent ignores whatever the handler
        // returns.
        return Values.empty;
    }
}
