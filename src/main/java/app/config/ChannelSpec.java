/*
 * Channel specification that hands its config and option straight to BaseChannelSpec and exposes
 * three fixed build type names.
 */
package app.config;

import spec.BaseChannelSpec;

import java.util.Arrays;
import java.util.List;

import channel.ChannelOption;
import channel.ChannelConfig;

/**
 * Channel specification with the known build types.
 */
public final class ChannelSpec extends BaseChannelSpec {

  /**
   * Arrays.asList gives a fixed-size list, so adding or removing names throws
   * UnsupportedOperationException.
   */
  public static final List buildTypes =
    Arrays.asList(
      "develop",
      "trial",
      "release");

  public ChannelSpec(ChannelConfig channelId, ChannelOption json) {
    super(channelId, json);
  }
}
