package app.color;

/**
 * The color-space constants and conversions that CamColor and ViewingConditions use (sRGB, XYZ and
 * the CAM16 cone space).
 */
final class CamUtils {
  static final float[][] XYZ_TO_CAM16RGB = {
    {0.401288f, 0.650173f, -0.051461f},
    {-0.250268f, 1.204414f, 0.045854f},
    {-0.002079f, 0.048952f, 0.953127f}
  };

  static final float[][] CAM16RGB_TO_XYZ = {
    {1.86206786f, -1.01125463f, 0.14918677f},
    {0.38752654f, 0.62144744f, -0.00897398f},
    {-0.01584150f, -0.03412294f, 1.04996444f}
  };

  static final float[][] SRGB_TO_XYZ = {
    {0.41233895f, 0.35762064f, 0.18051042f},
    {0.2126f, 0.7152f, 0.0722f},
    {0.01932141f, 0.11916382f, 0.95034478f}
  };

  /** The D65 white point in XYZ, with Y = 100. */
  static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

  private CamUtils() {
  }

  /** One 0-255 sRGB component, linearized to 0-100. */
  static float linearized(int rgbComponent) {
    float normalized = rgbComponent / 255.0f;
    if (normalized <= 0.04045f) {
      return normalized / 12.92f * 100.0f;
    }
    return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
  }

  /** The relative luminance Y (0-100) of an L* value. */
  static float yFromLstar(float lstar) {
    if (lstar > 8.0f) {
      return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
    }
    return lstar / (24389.0f / 27.0f) * 100.0f;
  }
}
