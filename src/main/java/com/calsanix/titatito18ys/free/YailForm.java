/*
 * Holds what a screen's $define builds up: lists of events, global variables, components and
 * thunks, filled by the add methods and consumed by buildForm. It also holds formEnvironment,
 * which maps symbols to the screen, its components and its event handlers. buildForm registers
 * events with EventDispatcher, evaluates globals, constructs and binds components, then runs the
 * init thunks and after that the after-creation thunks. Events come back through dispatchEvent,
 * which checks that the component is the one bound under its name and runs the handler bound under
 * Component$Event. A failure in either path goes to fail, which logs it and raises a runtime-error
 * alert.
 */
package com.calsanix.titatito18ys.free;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form procedures every screen has alike (selectors 1 to 14 of its frame), and the build that
 * its $define ends in.
 */
public abstract class YailForm extends Form
{
    /**
     * One map holds the screen itself, its components and its handlers. Handler keys have the form
     * Button1$Click, as makeFullEventName builds them.
     */
    public final Map<Symbol, Object> formEnvironment = new HashMap<>();
    public final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /** Pairs of component name and event name. */
    public final List<Object[]> eventsToRegister = new ArrayList<>();
    /** Container name, component type, component name and init thunk (or Boolean.FALSE). */
    public final List<Object[]> componentsToCreate = new ArrayList<>();
    /** Pairs of variable name and value thunk. */
    public final List<Object[]> globalVarsToCreate = new ArrayList<>();
    /**
     * These thunks are run last by buildForm, after every component and every init thunk.
     */
    public final List<Object> formDoAfterCreation = new ArrayList<>();
    /**
     * This flag gates androidLogForm. When it is false, fail logs nothing and only the alert
     * remains.
     */
    public Boolean debugForm = Boolean.FALSE;

    public ModuleMethod android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment, lookup$Mnin$Mnform$Mnenvironment,
        is$Mnbound$Mnin$Mnform$Mnenvironment, add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents,
        add$Mnto$Mncomponents, add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
        process$Mnexception, dispatchEvent, lookup$Mnhandler;

    /** Creates the procedures 1 to 14 on the screen's frame. */
    protected void createFormProcedures (ModuleBody frame)
    {
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
        send$Mnerror = new ModuleMethod(frame, 11, "send-error");
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
        dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
        lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
    }

    public void androidLogForm (Object message)
    {
        if (debugForm)
            System.err.println(message);
    }

    public void addToFormEnvironment (Symbol name, Object value) { formEnvironment.put(name, value); }

    /**
     * A missing name gives Boolean.FALSE, so a value bound as FALSE looks the same as no binding.
     * Use isBoundInFormEnvironment to tell the two apart.
     */
    public Object lookupInFormEnvironment (Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

    public Object lookupInFormEnvironment (Symbol name, Object defaultValue)
    {
        // getOrDefault falls back only when the key is absent, so a name bound to null gives null.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment (Symbol name) { return formEnvironment.containsKey(name); }

    public void addToGlobalVarEnvironment (Symbol name, Object value) { globalVarEnvironment.put(name, value); }

    public void addToEvents (Object componentName, Object eventName)
    {
        eventsToRegister.add(new Object[] { componentName, eventName });
    }

    public void addToComponents (Object containerName, Object type, Object componentName, Object initThunk)
    {
        componentsToCreate.add(new Object[] { containerName, type, componentName, initThunk });
    }

    public void addToGlobalVars (Object name, Object valueThunk) { globalVarsToCreate.add(new Object[] { name, valueThunk }); }

    public void addToFormDoAfterCreation (Object thunk) { formDoAfterCreation.add(thunk); }

    /**
     * String.valueOf turns a null error into the text "null".
     */
    public void sendError (Object error) { RetValManager.sendError(String.valueOf(error)); }

    public void processException (Object ex)
    {
        // The argument must be a Throwable; anything else fails on the cast.
        RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
    }

    /** Runs this screen's handler of the event, when the component is the one bound to that name. */
    public boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args)
    {
        Symbol name = Symbol.valueOf(componentName);
        // A name this screen never bound means the delegation is stale. It is removed, so later
        // dispatches stop asking this screen about that component and event.
        if (!isBoundInFormEnvironment(name)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // This is an identity check. Another screen's component with the same name, such as each
        // screen's Label1, is refused here.
        if (lookupInFormEnvironment(name) != component)
            return false;
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable error) {
            fail(error);
            return false;
        }
    }

    public Object lookupHandler (Object componentName, Object eventName)
    {
        // The key is the component name, a dollar sign, then the event name: Button1 and Click
        // give Button1$Click.
        return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
    }

    /** Registers the events, creates the global variables and components, then runs the thunks. */
    protected void buildForm ()
    {
        try {
            // Events are registered first; each pair is a component name and an event name.
            for (Object[] event : eventsToRegister)
                EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            // Each value thunk is applied once, here, and its result is stored under the variable
            // name.
            for (Object[] var : globalVarsToCreate)
                addToGlobalVarEnvironment(Symbol.valueOf(var[0].toString()), ((ModuleMethod) var[1]).applyN());
            for (Object[] c : componentsToCreate) {
                // The container name must already be bound, which is why each screen's $define
                // binds itself first.
                Object container = lookupInFormEnvironment(Symbol.valueOf(c[0].toString()));
                Object component = ((Class<?>) c[1]).getConstructor(Form.class).newInstance(container);
                // This needs a public field named exactly as the component. getField finds only
                // public fields, so a missing one throws and ends the build.
                getClass().getField(c[2].toString()).set(this, component);
                addToFormEnvironment(Symbol.valueOf(c[2].toString()), component);
            }
            // This is a second pass, so an init thunk can use any component in the list, even one
            // listed after its own.
            for (Object[] c : componentsToCreate)
                if (c[3] != Boolean.FALSE)
                    ((ModuleMethod) c[3]).applyN();
            for (Object thunk : formDoAfterCreation)
                ((ModuleMethod) thunk).applyN();
        } catch (Throwable error) {
            // Any failure skips the remaining steps, and whatever was created before it stays in
            // place.
            fail(error);
        }
    }

    private void fail (Throwable error)
    {
        androidLogForm(error.getMessage());
        processException(error);
    }
}
