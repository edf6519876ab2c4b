/*
 * Empty marker interface with no methods and no supertype.
 */
package account.service;

public interface ServiceMarker {}
