/*
 * Source of configuration strings by path key; the instances here pass null as its second
 * argument.
 */
package app.instance.config;

public abstract interface ConfigReader
{

    public abstract String readValue(String key, String s);
}
