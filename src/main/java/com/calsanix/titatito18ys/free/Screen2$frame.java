/*
 * Routes calls on the Screen2 form's procedures by their integer selector. For each arity N, the
 * matchN method checks an N-argument call, stores the procedure, argument count and arguments in
 * the CallContext, and returns 0; the applyN method of the same arity runs the selected body
 * directly. Bodies either call instance methods on $main or call static lambda methods of Screen2,
 * so only the former depend on $main being assigned. Every selector accepted by a match method has
 * a case in the apply method of the same arity, so a selector added to one must be added to the
 * other. Selectors and arities not handled here are passed to ModuleBody.
 */
package com.calsanix.titatito18ys.free;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Has one piece of state, $main, which every non-static case dereferences with no null check, so
 * it must be assigned before any such selector runs.
 */
public class Screen2$frame extends ModuleBody
{
    /**
     * The screen that receives instance calls: selector 16 runs its $define, 19 its
     * Screen2$Initialize, 58 its Button1$Click and 59 its Clock1$Timer, and every one-, two- and
     * four-argument selector reaches one of its methods.
     */
    Screen2 $main;

    /**
     * Accepts zero-argument calls for selectors 15 through 59 with no checks, storing the
     * procedure with pc 0, the argument count; a return of 0 means the call matched.
     */
    public int match0 (ModuleMethod proc, CallContext ctx)
    {
        // All case bodies are identical; the case list lets only selectors that apply0 knows
        // record a call here, and anything else goes to ModuleBody.match0.
        switch (proc.selector)
        {
            case 15:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 16:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 46:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 47:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 48:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 49:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 50:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 51:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 52:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 53:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 54:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 55:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 56:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 57:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 58:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 59:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Any selector outside 15-59 is not a zero-argument procedure of this frame, so the
            // superclass decides the result.
            default:
                return super.match0 (proc, ctx);
        }
    }

    /**
     * Accepts one-argument calls. Selectors 3 and 5 check the argument type here, so a
     * mismatch is reported before apply1 is reached; the others accept any object.
     */
    public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
    {
        // Selectors 1, 10, 11 and 12 store the argument unchecked; pc 1 marks the stored call as
        // one-argument.
        switch (proc.selector)
        {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Selector 3 also appears in match2, so the same procedure accepts one or two
            // arguments, and both forms require a Symbol first.
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                } 
                // The check runs before ctx is written, so a rejected call records nothing in ctx.
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                } 
                return -786431;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1 (proc, arg1, ctx);
        }
    }

    /**
     * Records two-argument calls. Selectors 2, 3 and 6 require a Symbol as the first argument and
     * the rest accept any two objects; the second argument is never checked.
     */
    public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 2:
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                // pc 2 marks the stored call as two-argument, alongside value1 and value2.
                ctx.pc = 2;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) return -786431;
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2 (proc, arg1, arg2, ctx);
        }
    }

    /**
     * Records four-argument calls. Selector 8 accepts anything, while selector 13 checks each
     * argument in order and stops at the first failure. The code it returns rises by one per
     * position, from -786431 for the first argument to -786428 for the fourth.
     */
    public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 13:
                // Each check returns before later arguments are looked at; if the second, third or
                // fourth check fails, the earlier values have already been written to ctx.
                if (!(arg1 instanceof Component)) return -786431;
                ctx.value1 = arg1;
                if (!(arg2 instanceof String)) return -786430;
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) return -786429;
                ctx.value3 = arg3;
                if (!(arg4 instanceof Object[])) return -786428;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            default:
                return super.match4 (proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Runs a zero-argument selector. Selectors 16, 19, 58 and 59 call $main, and every other case
     * returns a static Screen2 lambda's result without touching $main.
     */
    public Object apply0 (ModuleMethod moduleMethod)  throws Throwable
    {
        switch (moduleMethod.selector)
        {
            // Selector and lambda numbers are offset. Selector 15 calls lambda2, 17 calls lambda3
            // and 18 calls lambda4; from 20 to 57 each selector n calls lambda(n-15), so 20 gives
            // lambda5 and 57 gives lambda42.
            case 15:
                return Screen2.lambda2();
            case 16:
                // $define returns nothing, so the call yields the empty Values object as its
                // result.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Screen2.lambda3();
            case 18:
                return Screen2.lambda4();
            case 19:
                return this.$main.Screen2$Initialize();
            case 20:
                return Screen2.lambda5();
            case 21:
                return Screen2.lambda6();
            case 22:
                return Screen2.lambda7();
            case 23:
                return Screen2.lambda8();
            case 24:
                return Screen2.lambda9();
            case 25:
                return Screen2.lambda10();
            case 26:
                return Screen2.lambda11();
            case 27:
                return Screen2.lambda12();
            case 28:
                return Screen2.lambda13();
            case 29:
                return Screen2.lambda14();
            case 30:
                return Screen2.lambda15();
            case 31:
                return Screen2.lambda16();
            case 32:
                return Screen2.lambda17();
            case 33:
                return Screen2.lambda18();
            case 34:
                return Screen2.lambda19();
            case 35:
                return Screen2.lambda20();
            case 36:
                return Screen2.lambda21();
            case 37:
                return Screen2.lambda22();
            case 38:
                return Screen2.lambda23();
            case 39:
                return Screen2.lambda24();
            case 40:
                return Screen2.lambda25();
            case 41:
                return Screen2.lambda26();
            case 42:
                return Screen2.lambda27();
            case 43:
                return Screen2.lambda28();
            case 44:
                return Screen2.lambda29();
            case 45:
                return Screen2.lambda30();
            case 46:
                return Screen2.lambda31();
            case 47:
                return Screen2.lambda32();
            case 48:
                return Screen2.lambda33();
            case 49:
                return Screen2.lambda34();
            case 50:
                return Screen2.lambda35();
            case 51:
                return Screen2.lambda36();
            case 52:
                return Screen2.lambda37();
            case 53:
                return Screen2.lambda38();
            case 54:
                return Screen2.lambda39();
            case 55:
                return Screen2.lambda40();
            case 56:
                return Screen2.lambda41();
            case 57:
                return Screen2.lambda42();
            case 58:
                return this.$main.Button1$Click();
            case 59:
                return this.$main.Clock1$Timer();
            // Any other selector is not a zero-argument procedure of this frame and is handled by
            // ModuleBody.
            default:
                return super.apply0 (moduleMethod);
        }
    }

    /**
     * Runs one-argument selectors. Selectors 1, 10, 11 and 12 pass the argument unchanged to $main
     * and return Values.empty; selectors 3 and 5 cast it to Symbol first.
     */
    public Object apply1 (ModuleMethod moduleMethod, Object arg1)  throws Throwable
    {
        switch (moduleMethod.selector)
        {
            case 1:
                this.$main.androidLogForm (arg1);
                return Values.empty;
            case 3:
            {
                Symbol symbol;
                try {
                    // apply1 is public and does not rely on match1 having run, so the cast is
                    // checked again. A failure becomes a WrongType that names the procedure and
                    // argument position 1.
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment (symbol);
            }
            case 5:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The Java boolean is boxed to the shared Boolean constants so it can be returned
                // as an Object.
                return this.$main.isBoundInFormEnvironment (symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation (arg1);
                return Values.empty;
            case 11:
                this.$main.sendError (arg1);
                return Values.empty;
            case 12:
                this.$main.processException (arg1);
                return Values.empty;
            default:
                return super.apply1 (moduleMethod, arg1);
        }
    }

    /**
     * Selectors 2, 3 and 6 cast the first argument to Symbol before calling $main. Selectors 2, 6,
     * 7 and 9 return Values.empty, while 3 and 14 return what $main looks up.
     */
    public Object apply2 (ModuleMethod moduleMethod, Object arg1, Object arg2)  throws Throwable
    {
        switch (moduleMethod.selector)
        {
            case 2:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment (symbol, arg2);
                return Values.empty;
            }
            case 3:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // This is the two-argument form of selector 3; the second argument is passed
                // through unchecked, unlike the one-argument form in apply1.
                return this.$main.lookupInFormEnvironment (symbol, arg2);
            }
            case 6:
            {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment (symbol, arg2);
                return Values.empty;
            }
            case 7:
                this.$main.addToEvents (arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars (arg1, arg2);
                return Values.empty;
            case 14:
                // Neither argument is checked or cast, so lookupHandler receives both as plain
                // objects.
                return this.$main.lookupHandler (arg1, arg2);
            default:
                return super.apply2 (moduleMethod, arg1, arg2);
        }
    }

    /**
     * Runs a four-argument selector. Selector 13 casts its four arguments to Component, String,
     * String and Object[], as match4 checks them, raising WrongType with the position of the first
     * failing cast.
     */
    public Object apply4 (ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)  throws Throwable
    {
        switch (moduleMethod.selector)
        {
            // Selector 8 forwards all four arguments without checks and returns Values.empty.
            case 8:
                this.$main.addToComponents (arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
            {
                Component component;
                String componentName;
                String eventName;
                Object[] args;
                try {
                    // The casts run in argument order, so if both the second and third arguments
                    // are the wrong type, only position 2 is reported.
                    component = (Component)arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                try {
                    componentName = (String)arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                try {
                    eventName = (String)arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                try {
                    args = (Object[])arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean is boxed to Boolean.TRUE or Boolean.FALSE for the
                // caller.
                return this.$main.dispatchEvent (component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4 (moduleMethod, arg1, arg2, arg3, arg4);
        }
    }
}
