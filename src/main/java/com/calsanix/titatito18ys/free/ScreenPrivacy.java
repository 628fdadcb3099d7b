/*
 * Builds the Privacy screen the same way Screen2 does, with fewer parts. $define binds the screen,
 * queues one Label and three designer thunks that set the title and the label's text and font
 * size, then calls buildForm. It registers no events, so nothing on this screen has a handler.
 */
package com.calsanix.titatito18ys.free;

import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/** ScreenPrivacy: a titled screen with one label, opened from Screen2's button. */
public class ScreenPrivacy extends YailForm
{
    public Label Label1;

    public final ModuleMethod lambda$Fn2, $define;
    /** The designer thunks lambda3 to lambda5, selectors 17 to 19. */
    public final ModuleMethod[] designerThunks;

    public ScreenPrivacy ()
    {
        ScreenPrivacy$frame frame = new ScreenPrivacy$frame();
        frame.$main = this;
        createFormProcedures(frame);
        lambda$Fn2 = new ModuleMethod(frame, 15, "lambda2");
        $define = new ModuleMethod(frame, 16, "$define");
        // With no event handlers on this screen, the thunks take the consecutive selectors 17 to
        // 19, unlike Screen2, which skips 19.
        designerThunks = new ModuleMethod[] {
            new ModuleMethod(frame, 17, "lambda3"), new ModuleMethod(frame, 18, "lambda4"), new ModuleMethod(frame, 19, "lambda5") };
    }

    public void $define ()
    {
        // The screen is bound first because buildForm constructs Label1 in the container looked up
        // under this name.
        addToFormEnvironment(Symbol.valueOf("ScreenPrivacy"), this);
        addToGlobalVars("*the-null-value*", lambda$Fn2);
        addToComponents("ScreenPrivacy", Label.class, "Label1", Boolean.FALSE);
        for (ModuleMethod thunk : designerThunks)
            addToFormDoAfterCreation(thunk);
        buildForm();
    }

    /** App Inventor's null value. */
    static Object lambda2 () { return null; }

    static Object lambda3 () { return runtime.setAndCoerceProperty$Ex("ScreenPrivacy", "Title", "Privacy"); }

    static Object lambda4 () { return runtime.setAndCoerceProperty$Ex("Label1", "Text", "Privacy Policy"); }

    static Object lambda5 () { return runtime.setAndCoerceProperty$Ex("Label1", "FontSize", 20.0); }
}
