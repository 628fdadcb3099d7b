// Stand-in for Kawa's gnu.mapping.WrongType: a procedure was given an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
    public WrongType (ClassCastException cause, String procedure, int position, Object argument)
    {
        super("argument #" + position + " (" + argument + ") to '" + procedure + "' has the wrong type", cause);
    }
}
