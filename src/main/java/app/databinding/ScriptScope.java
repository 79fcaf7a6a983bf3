package app.databinding;

import com.google.gson.Gson;

import crash.StackTraceProcessor;
import interpreter.ScriptEvaluator;
import logging.Logger;
import network.LoggingCallAdapterFactory;
import schedulers.SchedulerProvider;
import script.ControlValue;
import script.ScriptArray;
import script.ScriptValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Scope used to hold local variables for script evaluation.
 * The same four fields also back a client provider and a snapshot of a throwable.
 */
public final class ScriptScope implements javax.inject.Provider {
    /**
     * The fields are Object because the class has three roles. The scope methods cast them and
     * throw ClassCastException on an instance built for another role.
     */
    public final Object parent;
    public final Object interpreter;
    public final Object values;
    public final Object constants;

    public ScriptScope(Object parent, Object interpreter, Object values, Object constants) {
        this.parent = parent;
        this.interpreter = interpreter;
        this.values = values;
        this.constants = constants;
    }

    /**
     * Get a new child scope.
     * @return New child scope.
     */
    public final ScriptScope child() {
        // A child starts with empty value and constant maps and shares this scope's interpreter.
        return new ScriptScope(this, (ScriptEvaluator) this.interpreter);
    }

    /**
     * Evaluate a function in the context of this scope.
     * @param expression Function to be evaluated.
     * @return Result the function.
     */
    public final ScriptValue eval(final ScriptValue expression) {
        return ((ScriptEvaluator) this.interpreter).evaluate(this, expression);
    }

    /**
     * Evaluate each expression in the context of this scope.
     * @param expressions Expressions to be evaluated.
     * @return Result of the last evaluated expression, or the first control value reached.
     */
    public final ScriptValue evalAll(final ScriptArray expressions) {
        // An empty array returns ScriptValue.EMPTY.
        ScriptValue result = ScriptValue.EMPTY;

        Iterator iterator = expressions.indices();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((ScriptEvaluator) this.interpreter).evaluate(this, expressions.get(index));

            // The control value itself is returned, so the caller sees it rather than the result
            // of a later expression.
            if (result instanceof ControlValue) {
                // Stop at the first control value.
                break;
            }
        }

        return result;
    }

    /**
     * Get the value of a local or a variable in the nearest scope that belongs to this chain.
     * @param variable Name of the variable to get the value for.
     * @return Value held by the variable.
     */
    public final ScriptValue lookup(final String variable) {
        // Uses containsKey rather than a null check on get, so a key mapped to null still ends the
        // search here. Constants are not searched.
        if (((Map) this.values).containsKey(variable)) {
            return (ScriptValue) ((Map) this.values).get(variable);
        }

        ScriptScope parentScope = (ScriptScope) this.parent;
        if (parentScope == null) {
            // Reached only at the root of the chain. An undefined name is an error, never a
            // default value.
            throw new IllegalArgumentException(String.format("%s is not defined", variable));
        }

        return parentScope.lookup(variable);
    }

    /**
     * Create or update a local variable in the current scope. If value is null, the variable is removed.
     * @param variable Name of the local variable.
     * @param value    Value to be set.
     */
    public final void setLocal(final String variable, final ScriptValue value) {
        // If the variable is a constant then do nothing.
        if (((Map) this.constants).containsKey(variable)) {
            return;
        }

        // Null removes the local, so a later lookup falls through to an enclosing scope or throws.
        if (value == null) {
            ((Map) this.values).remove(variable);
        } else {
            ((Map) this.values).put(variable, value);
        }
    }

    /**
     * Update a variable. If it is not defined locally but in an enclosing scope, that scope is updated;
     * otherwise it is set in the current scope.
     * @param variable Name of the variable to be updated.
     * @param value    New value to be updated.
     */
    public final void assign(final String variable, final ScriptValue value) {
        // The write goes to the nearest scope whose values hold the name. That is this scope if
        // the name is local, else the enclosing one found by isDefined (possibly several levels
        // up), else a new local here.
        if (!((Map) this.values).containsKey(variable)) {
            ScriptScope parentScope = (ScriptScope) this.parent;
            if (parentScope != null && parentScope.isDefined(variable)) {
                ((ScriptScope) this.parent).assign(variable, value);
                return;
            }
        }

        setLocal(variable, value);
    }

    /**
     * Check if a variable is defined in this scope or in any enclosing one.
     * @param variable Name of the variable to check for existence.
     * @return True if the variable is defined, false otherwise.
     */
    public final boolean isDefined(final String variable) {
        // Only value maps are searched. Constants are not consulted here or in lookup.
        if (((Map) this.values).containsKey(variable)) {
            return true;
        }

        ScriptScope parentScope = (ScriptScope) this.parent;
        if (parentScope != null) {
            return parentScope.isDefined(variable);
        }

        return false;
    }

    /**
     * Builds a client from the HTTP client, scheduler and logger providers held in the fields.
     */
    @Override
    public final Object get() {
        // In this role, interpreter, values and constants hold providers of the HTTP client,
        // scheduler provider and logger. Each call queries all three again.
        yc.v_2 client = (yc.v_2) ((javax.inject.Provider) this.interpreter).get();
        SchedulerProvider schedulerProvider = (SchedulerProvider) ((javax.inject.Provider) this.values).get();
        Logger logKitManager = (Logger) ((javax.inject.Provider) this.constants).get();
        wd.x_2.b_2 builder = new wd.x_2.b_2();
        builder.a();
        // A new Gson and builder are created on every call. Nothing is cached.
        Gson gson = new Gson();
        yd.a_2 converterFactory = new yd.a_2(gson);
        builder.d.add(converterFactory);
        kb.h subscribeScheduler = schedulerProvider.subscribeScheduler();
        LoggingCallAdapterFactory callAdapterFactory = new LoggingCallAdapterFactory(subscribeScheduler, logKitManager);
        builder.e.add(callAdapterFactory);
        builder.b = client;
        return builder.b();
    }

    /**
     * Create a new scope with a given parent scope and interpreter
     * @param parent Parent scope.
     * @param evaluator Script interpreter.
     */
    public ScriptScope(final ScriptScope parent, final ScriptEvaluator evaluator) {
        this.values = new HashMap<>();
        this.constants = new HashMap<>();
        this.parent = parent;
        this.interpreter = evaluator;
    }

    /**
     * Snapshot of a throwable: message, class name, processed stack trace and the chain of causes.
     */
    public ScriptScope(Throwable e, StackTraceProcessor processor) {
        // May be null, since getLocalizedMessage returns null when the throwable has no message.
        this.parent = e.getLocalizedMessage();
        this.interpreter = e.getClass().getName();
        this.values = processor.process(e.getStackTrace());
        Throwable cause = e.getCause();
        // Causes are captured recursively into the same shape. The last one in the chain has null
        // here.
        this.constants = cause != null ? new ScriptScope(cause, processor) : null;
    }
}
