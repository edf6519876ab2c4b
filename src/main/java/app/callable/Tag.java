/*
 * Declares no members, so implementing it adds a type label only.
 */
package app.callable;

public interface Tag {
}
