/*
 * Protobuf lite enum of file formats, each holding its fixed wire number; UNRECOGNIZED carries -1
 * and getNumber refuses to return it.
 */
package builders;

public enum FileFormat
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>IMAGE_JPEG = 0;</code>
   */
  IMAGE_JPEG(0),
  /**
   * <code>IMAGE_PNG = 1;</code>
   */
  IMAGE_PNG(1),
  /**
   * <code>FILE_ZIP = 2;</code>
   */
  FILE_ZIP(2),
  /**
   * <code>JSON = 3;</code>
   */
  JSON(3),
  /**
   * <code>BINARY = 4;</code>
   */
  BINARY(4),
  /**
   * <code>CSV = 5;</code>
   */
  CSV(5),
  UNRECOGNIZED(-1),
  ;


  @Override
  public final int getNumber() {
    // For example IMAGE_PNG.getNumber() returns 1, while UNRECOGNIZED.getNumber() throws
    // IllegalArgumentException rather than exposing -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }


  private final int value;

  private FileFormat(int value) {
    this.value = value;
  }
}
