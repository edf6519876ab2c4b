/*
 * Read access to an int type value on a message or builder.
 */
package builders;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GlossaryTypeOrBuilder
    extends
    MessageLiteOrBuilder {

  public abstract int getType();
}
