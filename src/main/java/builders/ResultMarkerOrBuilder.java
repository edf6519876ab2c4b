/*
 * Marker contract adding nothing to MessageLiteOrBuilder; RecordTransResultBuilder implements it.
 */
package builders;

public interface ResultMarkerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
