/*
 * Empty abstract base type in the barcode scanning package, with no members.
 */
package app.barcode.scan;

public abstract class BarcodeBase {

}
