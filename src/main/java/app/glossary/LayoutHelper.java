/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.glossary;

public final class LayoutHelper {
}
