package app.instance;

import app.collect.ListRegistry;

/**
 * Holds no members; its only effect is a static initializer that forces class loading elsewhere.
 */
public abstract class InstanceInitializer
{
    static 
    {
        // Reading the field makes sure the registry class is initialized.
        Object registry = ListRegistry.listeners;
    }
}
