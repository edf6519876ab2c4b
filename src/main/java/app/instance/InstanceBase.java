/*
 * Empty abstract base class declaring no members.
 */
package app.instance;

public abstract class InstanceBase
{
}
