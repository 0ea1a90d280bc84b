package com.pelmevo.sdk.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Provides access to SDK metadata such as version information read from the packaged pom
 * properties.
 */
public final class SdkMetadata {

  private static final String POM_PROPERTIES_PATH =
      "META-INF/maven/com.pelmevo/pelmevo-sdk/pom.properties";
  private static final String DEFAULT_SDK_VERSION = "pelmevo-sdk-unknown";

  private SdkMetadata() {}

  /**
   * Reads the SDK version from the generated pom properties.
   *
   * @return version string, or a default placeholder when it cannot be determined
   */
  public static String getVersion() {
    // A missing resource yields a null stream, which try-with-resources skips closing. The file is
    // read again on every call.
    try (InputStream in =
        SdkMetadata.class.getClassLoader().getResourceAsStream(POM_PROPERTIES_PATH)) {
      if (in != null) {
        Properties props = new Properties();
        props.load(in);
        // A file without a version key gives "pelmevo-sdk-unknown", the same text as the default.
        String version = props.getProperty("version", "unknown");
        return "pelmevo-sdk-" + version;
      }
    } catch (IOException ignored) {
    }
    // Reached when the resource is absent or reading it fails.
    return DEFAULT_SDK_VERSION;
  }
}
