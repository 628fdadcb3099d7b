/*
 * Routes calls on the ScreenPrivacy form's procedures by integer selector. For each arity N,
 * matchN checks an N-argument call and records it in the CallContext, and applyN runs the selected
 * body. Zero-argument selectors 15 to 19 run $define or a static lambda. The one-, two- and
 * four-argument selectors forward to $main's form-environment, event and error methods. The
 * selector lists in each match method and its apply twin agree, and anything else falls through to
 * ModuleBody.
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
 * Among the zero-argument cases only selector 16 needs $main; the others call static ScreenPrivacy
 * methods.
 */
public class ScreenPrivacy$frame extends ModuleBody
{
    /**
     * Must be set before selector 16 or any one-, two- or four-argument selector runs, because
     * those cases dereference it with no null check.
     */
    ScreenPrivacy $main;

    /**
     * Accepts selectors 15 through 19 without argument checks and records pc 0; any other selector
     * is left to ModuleBody.
     */
    public int match0 (ModuleMethod proc, CallContext ctx)
    {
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
            default:
                return super.match0 (proc, ctx);
        }
    }

    /**
     * Accepts one-argument calls; selectors 3 and 5 check the argument type before apply1 is
     * reached.
     */
    public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
    {
        switch (proc.selector)
        {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            // Shares selector 3 with match2, which gives the lookup a one- and a two-argument
            // form; each requires a Symbol first.
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                } 
                // The instanceof test comes before any ctx write, so a rejected call records
                // nothing.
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
     * Selectors 2, 3 and 6 need a Symbol as the first argument; 7, 9 and 14 store both arguments
     * unchecked with pc 2.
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
     * Selector 13 checks its four arguments in order and returns -786431 through -786428 for the
     * first failing position; selector 8 accepts any four objects.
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
                // A later failure returns after earlier values have already been stored in ctx.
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
     * Selector n from 17 to 19 calls lambda(n-14), so 19 gives lambda5; selector 15 calls lambda2.
     */
    public Object apply0 (ModuleMethod moduleMethod)  throws Throwable
    {
        switch (moduleMethod.selector)
        {
            case 15:
                return ScreenPrivacy.lambda2();
            case 16:
                // $define has no result, so the call returns the empty Values object.
                this.$main.$define();
                return Values.empty;
            case 17:
                return ScreenPrivacy.lambda3();
            case 18:
                return ScreenPrivacy.lambda4();
            case 19:
                return ScreenPrivacy.lambda5();
            default:
                return super.apply0 (moduleMethod);
        }
    }

    /**
     * Selectors 3 and 5 recast the argument to Symbol, because this public method does not rely on
     * match1 having run. The other selectors forward it unchanged and return Values.empty.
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
                // The boolean is boxed to a shared Boolean constant so it can be returned as an
                // Object.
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
     * The first argument is cast to Symbol only for selectors 2, 3 and 6, and a failed cast raises
     * WrongType for position 1. Selectors 3 and 14 return a looked-up value and the rest return
     * Values.empty.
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
                // Both arguments reach lookupHandler with no check or cast.
                return this.$main.lookupHandler (arg1, arg2);
            default:
                return super.apply2 (moduleMethod, arg1, arg2);
        }
    }

    /**
     * Selector 8 forwards four unchecked arguments and returns Values.empty. Selector 13 casts to
     * Component, String, String and Object[] in order, and the first failing cast raises WrongType
     * with its position.
     */
    public Object apply4 (ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)  throws Throwable
    {
        switch (moduleMethod.selector)
        {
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
                    // Casting in argument order means only the earliest bad argument is reported.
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
                // dispatchEvent's boolean is boxed to Boolean.TRUE or Boolean.FALSE.
                return this.$main.dispatchEvent (component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4 (moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

}
