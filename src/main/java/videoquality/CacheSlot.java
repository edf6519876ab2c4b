/*
 * Plain mutable record of a timestamp, four untyped values and a class-wide tag prefix.
 */
package videoquality;

public final class CacheSlot {
    public static String tagPrefix;
    public long timestamp;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
}
