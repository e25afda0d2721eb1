// Stand-in for MaskedEditText (com.vicmikhailau.maskededittext), which no registry serves: formats
// digits and letters into a mask where '#' takes one digit, '*' any character and every other
// character is written as it stands.
package com.vicmikhailau.maskededittext;

public class MaskedFormatter {
    private final String mask;

    public MaskedFormatter(String mask) {
        this.mask = mask == null ? "" : mask;
    }

    /** The raw characters of value (those that the mask does not write itself), in the mask's shape. */
    public String formatString(String value) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (i < mask.length() && mask.charAt(i) != '#' && mask.charAt(i) != '*' && mask.charAt(i) == c) continue;
            if (Character.isLetterOrDigit(c)) raw.append(c);
        }
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int i = 0; i < mask.length() && r < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == '#') {
                while (r < raw.length() && !Character.isDigit(raw.charAt(r))) r++;
                if (r < raw.length()) out.append(raw.charAt(r++));
            } else if (m == '*') {
                out.append(raw.charAt(r++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }
}
