/*
 * Converts colors between ARGB ints and the CAM16 appearance values hue, chroma and lightness J,
 * and derives the CAM16-UCS coordinates J*, a* and b* for each instance. fromInt runs the forward
 * chain under ViewingConditions.DEFAULT: channel linearization, XYZ, cone responses, adaptation,
 * nonlinear compression, then opponent coordinates that yield hue, J and chroma. fromJch does no
 * color conversion and only derives the UCS coordinates from a given J, chroma and hue. toInt
 * walks the chain backwards under the viewing conditions passed in, so it undoes fromInt's steps
 * only when given DEFAULT.
 */
package app.color;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * A color in the CAM16 color appearance model, together with its CAM16-UCS coordinates.
 */
public final class CamColor {
  /**
   * Hue angle in degrees; fromInt wraps it into [0, 360), while fromJch stores whatever it is
   * given.
   */
  public final float hue;
  /**
   * CAM16 chroma; toInt reads it together with lightness to rebuild the opponent magnitude.
   */
  public final float chroma;
  /**
   * Lightness J, on a scale where an achromatic response equal to the viewing conditions' aw gives
   * 100.
   */
  public final float lightness;
  /**
   * UCS lightness J* = 1.7 J / (1 + 0.007 J); for example J = 50 gives 85 / 1.35 ≈ 62.96.
   */
  public final float jstar;
  /**
   * a* and b* are the UCS colorfulness M* split along the hue angle by its cosine and sine.
   */
  public final float astar;
  public final float bstar;

  /**
   * Stores the six values without checks, so callers must pass UCS values that agree with hue,
   * chroma and lightness; both factory methods derive them.
   */
  public CamColor(
    float hue,
    float chroma,
    float lightness,
    float jstar,
    float astar,
    float bstar
  ) {
    this.hue = hue;
    this.chroma = chroma;
    this.lightness = lightness;
    this.jstar = jstar;
    this.astar = astar;
    this.bstar = bstar;
  }

  public static CamColor fromInt(int argb) {
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    // Only the red, green and blue channels are read; the alpha channel of argb is ignored.
    float red = CamUtils.linearized(Color.red(argb));
    float green = CamUtils.linearized(Color.green(argb));
    float blue = CamUtils.linearized(Color.blue(argb));

    // Linear RGB to XYZ
    float[][] srgbToXyz = CamUtils.SRGB_TO_XYZ;
    float[] xRow = srgbToXyz[0];
    float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
    float[] yRow = srgbToXyz[1];
    float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
    float[] zRow = srgbToXyz[2];
    float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];

    // XYZ to cone responses
    float[][] xyzToCam16Rgb = CamUtils.XYZ_TO_CAM16RGB;
    float[] rRow = xyzToCam16Rgb[0];
    float rT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
    float[] gRow = xyzToCam16Rgb[1];
    float gT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
    float[] bRow = xyzToCam16Rgb[2];
    float bT = x * bRow[0] + y * bRow[1] + z * bRow[2];

    // Scales each cone response by DEFAULT's per-channel adaptation factor; toInt divides by the
    // same factors.
    float[] rgbD = viewingConditions.rgbD;
    float rD = rgbD[0] * rT;
    float gD = rgbD[1] * gT;
    float bD = rgbD[2] * bT;

    // Compression works on the magnitude and signum restores the sign, so negative responses map
    // symmetrically; a compressed value of 27.13 gives 400 * 27.13 / 54.26 = 200.
    float rAF = (float) Math.pow(Math.abs(rD) * viewingConditions.fl / 100.0, 0.42);
    float gAF = (float) Math.pow(Math.abs(gD) * viewingConditions.fl / 100.0, 0.42);
    float bAF = (float) Math.pow(Math.abs(bD) * viewingConditions.fl / 100.0, 0.42);
    float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
    float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
    float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

    // a and b are the opponent axes that set hue and chroma; p2 works out to 2R + G + B/20, the
    // achromatic sum used for J, and u feeds the chroma denominator.
    float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
    float b = (float) (rA + gA - bA * 2.0) / 9.0F;
    float gA20 = gA * 20.0F;
    float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
    float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;

    // atan2 gives an angle in (-180, 180] degrees, so a negative one such as -90 (from b = -1, a =
    // 0) becomes 270.
    float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
    if (hue < 0.0F) {
      hue += 360.0F;
    } else if (hue >= 360.0F) {
      hue -= 360.0F;
    }
    float hueRadians = 3.1415927F * hue / 180.0F;

    // J = 100 * (p2 * nbb / aw)^(surround * z); toInt inverts this to recover the achromatic
    // response from J.
    float j = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw,
        viewingConditions.surround * viewingConditions.z) * 100.0F;
    Math.sqrt(j / 100.0F);
    // t grows with the opponent magnitude sqrt(a² + b²) and shrinks as u grows; adding 360 below
    // 20.14 degrees leaves the cosine unchanged, since 360 degrees is a full turn.
    float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
        * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
        * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
    float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
    // Chroma scales alpha by sqrt(J / 100), which toInt divides out again; colorfulness M is
    // chroma times flRoot.
    float chroma = alpha * (float) Math.sqrt(j / 100.0);
    float m = viewingConditions.flRoot * chroma;
    Math.sqrt(alpha * viewingConditions.surround / (viewingConditions.aw + 4.0F));

    // CAM16-UCS coordinates
    float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
    // M* = ln(1 + 0.0228 M) / 0.0228, as 43.85965 ≈ 1 / 0.0228; M = 0 gives M* = 0, so a neutral
    // color has a* = b* = 0.
    float astar = mstar * (float) Math.cos(hueRadians);
    float bstar = mstar * (float) Math.sin(hueRadians);
    return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
  }

  /**
   * Builds a color from J, chroma and hue in degrees with no range or gamut check, deriving only M
   * and the UCS coordinates through DEFAULT's flRoot.
   */
  public static CamColor fromJch(float j, float c, float h) {
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    float surround = viewingConditions.surround;
    double jRatio = j / 100.0;
    Math.sqrt(jRatio);
    float m = viewingConditions.flRoot * c;
    Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.surround / (viewingConditions.aw + 4.0F));
    float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
    double hueRadians = 3.1415927F * h / 180.0F;
    float astar = mstar * (float) Math.cos(hueRadians);
    float bstar = mstar * (float) Math.sin(hueRadians);
    return new CamColor(h, c, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
  }

  /**
   * Converts this color back to an ARGB int under the given viewing conditions.
   */
  public final int toInt(ViewingConditions viewingConditions) {
    float chroma = this.chroma;
    double lightnessValue;
    float alpha;
    // When chroma or J is 0, alpha is set to 0 rather than divided by sqrt(0); then t and gamma
    // are 0, a and b vanish, and the result is a neutral gray.
    if (chroma != 0.0 && (lightnessValue = lightness) != 0.0) {
      alpha = chroma / (float) Math.sqrt(lightnessValue / 100.0);
    } else {
      alpha = 0.0F;
    }
    // Undoes fromInt's alpha formula; the exponent 1/0.9 reverses t^0.9.
    float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);

    double hueRadians = hue * 3.1415927F / 180.0F;
    float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
    // Achromatic response A = aw * (J / 100)^(1 / (surround * z)), the inverse of fromInt's J;
    // dividing by nbb then gives p2.
    float ac = viewingConditions.aw
        * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
    float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
    float p2 = ac / viewingConditions.nbb;

    float hSin = (float) Math.sin(hueRadians);
    float hCos = (float) Math.cos(hueRadians);

    // gamma is the opponent magnitude solved from t, p2 and the hue term p1; a and b split it by
    // the hue's cosine and sine.
    float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));

    float a = hCos * gamma;
    float b = gamma * hSin;
    float p2Scaled = p2 * 460.0F;
    // Inverts fromInt's opponent mixing to recover the three compressed responses from p2, a and
    // b.
    float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
    float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
    float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

    // Inverts 400x / (x + 27.13); a magnitude above 400 makes the base negative and max clamps it
    // to 0. The power 1/0.42 and factor 100 / fl undo fromInt's compression.
    float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
    float rC = 100.0F / viewingConditions.fl * Math.signum(rA) * (float) Math.pow(rCBase, 2.380952380952381);
    float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
    float gC = 100.0F / viewingConditions.fl * Math.signum(gA) * (float) Math.pow(gCBase, 2.380952380952381);
    float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
    float bC = 100.0F / viewingConditions.fl * Math.signum(bA) * (float) Math.pow(bCBase, 2.380952380952381);

    float[] rgbD = viewingConditions.rgbD;
    // Dividing by rgbD undoes the adaptation scaling applied in fromInt.
    float rF = rC / rgbD[0];
    float gF = gC / rgbD[1];
    float bF = bC / rgbD[2];

    // Cone responses back to XYZ
    float[][] cam16RgbToXyz = CamUtils.CAM16RGB_TO_XYZ;
    float[] xRow = cam16RgbToXyz[0];
    float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
    float[] yRow = cam16RgbToXyz[1];
    float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
    float[] zRow = cam16RgbToXyz[2];
    float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];

    // The recovered XYZ values go to ColorUtils.XYZToColor to form the returned color int.
    return ColorUtils.XYZToColor(x, y, z);
  }
}
