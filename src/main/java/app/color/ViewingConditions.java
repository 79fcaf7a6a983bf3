/*
 * Computes once, in make, the CAM16 quantities that depend only on the viewing setup, and keeps
 * them in package-visible final fields for other color code to read. make turns the white point
 * into cone responses, derives the surround, adaptation and luminance factors, and hands them to
 * the private constructor. DEFAULT uses the D65 white point with an adapting luminance of 200/pi
 * times the Y of L* 50, divided by 100.
 */
package app.color;

/**
 * The viewing conditions of the CAM16 model: the values that depend only on the white point, the
 * adapting luminance, the background and the surround, worked out once.
 */
final class ViewingConditions {
  /** sRGB-like viewing: D65 white, 200/pi lux, a mid-gray (L* 50) background, average surround. */
  static final ViewingConditions DEFAULT = make(CamUtils.WHITE_POINT_D65,
      (float) (200.0f / Math.PI * CamUtils.yFromLstar(50.0f) / 100.0f), 50.0f, 2.0f, false);

  final float aw;
  final float nbb;
  final float ncb;
  /** The surround factor c. */
  final float surround;
  final float nc;
  final float n;
  final float[] rgbD;
  final float fl;
  final float flRoot;
  final float z;

  private ViewingConditions(float n, float aw, float nbb, float ncb, float surround, float nc,
      float[] rgbD, float fl, float flRoot, float z) {
    this.n = n;
    this.aw = aw;
    this.nbb = nbb;
    this.ncb = ncb;
    this.surround = surround;
    this.nc = nc;
    this.rgbD = rgbD;
    this.fl = fl;
    this.flRoot = flRoot;
    this.z = z;
  }

  static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar,
      float surround, boolean discountingIlluminant) {
    float[][] matrix = CamUtils.XYZ_TO_CAM16RGB;
    float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
    float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
    float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
    // The surround value maps linearly to f: 2.0 gives 0.8 + 0.2 = 1.0, and 0 gives 0.8.
    float f = 0.8f + surround / 10.0f;
    // c is piecewise linear in f: for f = 1.0 it is lerp(0.59, 0.69, 1.0) = 0.69.
    float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
    float d = discountingIlluminant ? 1.0f
        : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
    // The degree of adaptation is clamped to 0..1 before it scales the white point.
    d = Math.max(0.0f, Math.min(1.0f, d));
    float[] rgbD = {
      d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d
    };
    // For an adapting luminance of 0, k = 1 and k4F = 0, so fl comes out as 0.
    float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
    float k4 = k * k * k * k;
    float k4F = 1.0f - k4;
    float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
    float n = CamUtils.yFromLstar(backgroundLstar) / whitePoint[1];
    float z = 1.48f + (float) Math.sqrt(n);
    float nbb = 0.725f / (float) Math.pow(n, 0.2);
    float[] rgbAFactors = {
      (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
      (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
      (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)
    };
    float[] rgbA = {
      400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f),
      400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f),
      400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f)
    };
    float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
    // Mind the argument order: nbb is passed for both nbb and ncb, c goes to the surround field
    // and f to nc.
    return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }

  private static float lerp(float start, float stop, float amount) {
    return start + (stop - start) * amount;
  }
}
