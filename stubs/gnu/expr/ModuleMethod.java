// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure, a selector number of a frame.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
    /** A match code at this base plus n means argument n has the wrong type. */
    static final int MATCH_WRONG_TYPE = -786432;

    public final ModuleBody module;
    public final int selector;
    private final Object name;

    public ModuleMethod (ModuleBody module, int selector, Object name)
    {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Matches the call on the frame, then runs it: the procedure's value. */
    public Object applyN (Object... args) throws Throwable
    {
        CallContext ctx = new CallContext();
        int code;
        switch (args.length)
        {
            case 0: code = module.match0(this, ctx); break;
            case 1: code = module.match1(this, args[0], ctx); break;
            case 2: code = module.match2(this, args[0], args[1], ctx); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            // This stub never matches three or more than four arguments, unlike Kawa, which also
            // has match3 and matchN.
            default: code = ModuleBody.NO_MATCH;
        }
        if (code == 0)
            return ctx.runUntilValue();
        int position = code - MATCH_WRONG_TYPE;
        if (position >= 1 && position <= args.length)
            throw new WrongType(null, name.toString(), position, args[position - 1]);
        throw new IllegalArgumentException("'" + name + "' does not take " + args.length + " arguments");
    }

    public String toString () { return name.toString(); }
}
