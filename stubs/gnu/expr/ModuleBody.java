// Stand-in for Kawa's gnu.expr.ModuleBody: the frame that matches and runs its procedures by selector.
// A frame overrides these for the selectors it knows; the rest reach here.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody
{
    static final int NO_MATCH = -1;

    public int match0 (ModuleMethod proc, CallContext ctx) { return NO_MATCH; }

    public int match1 (ModuleMethod proc, Object arg1, CallContext ctx) { return NO_MATCH; }

    public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }

    public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return NO_MATCH; }

    public Object apply0 (ModuleMethod proc) throws Throwable { throw unknown(proc); }

    public Object apply1 (ModuleMethod proc, Object arg1) throws Throwable { throw unknown(proc); }

    public Object apply2 (ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw unknown(proc); }

    public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw unknown(proc); }

    private static IllegalArgumentException unknown (ModuleMethod proc)
    {
        return new IllegalArgumentException("no procedure '" + proc + "' (selector " + proc.selector + ") in this frame");
    }
}
