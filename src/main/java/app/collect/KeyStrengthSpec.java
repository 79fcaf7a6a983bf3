/*
 * Holds an optional key strength. getStrength reports an unset strength as STRONG, while toString
 * leaves it out entirely.
 */
package app.collect;

import com.google.common.base.MoreObjects;

public final class KeyStrengthSpec {
    public MapInternals.Strength strength;

    public final MapInternals.Strength getStrength() {
        MapInternals.Strength s = this.strength;
        return s == null ? MapInternals.Strength.STRONG : s;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(KeyStrengthSpec.class.getSimpleName());
        MapInternals.Strength s = this.strength;
        if (s != null) {
            String stringValue = s.toString();
            boolean z = false;
            int i = 0;
            // Scans for the first upper-case ASCII letter; z becomes true only when none exists.
            // Example: STRONG stops at index 0 and prints as strong.
            while (true) {
                if (i >= stringValue.length()) {
                    z = true;
                    break;
                }
                char charAt = stringValue.charAt(i);
                if (charAt >= 'A' && charAt <= 'Z') {
                    break;
                }
                i++;
            }
            // Lower-case ASCII letters from the first upper-case one on
            if (!z) {
                char[] charArray = stringValue.toCharArray();
                for (int i2 = i; i2 < charArray.length; i2++) {
                    char c = charArray[i2];
                    if (c >= 'A' && c <= 'Z') {
                        // XOR with the space character flips bit 5, which maps A through Z onto a
                        // through z.
                        c = (char) (c ^ ' ');
                    }
                    charArray[i2] = c;
                }
                // A new string is built only when a letter may change; otherwise the original
                // string is kept.
                stringValue = String.valueOf(charArray);
            }
            sb.add("keyStrength", stringValue);
        }
        return sb.toString();
    }
}
