/*
 * Comparator whose rule is fixed by a kind code given at construction; every compare casts both
 * arguments to the type that kind expects, so mixed inputs throw ClassCastException.
 */
package app.callback;

import android.util.Size;

import camerasettings.SettingOption;

import com.huawei.hms.network.embedded.d9;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    // kind 0 = by Size area, 1 = by option id, 2 = Comparable natural order,
    // 3 = d9 string order, 4 = String order,
    // anything else = byte arrays by length, then by signed byte values
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Size s1 = (Size) o1;
                Size s2 = (Size) o2;
                // Multiplying as long keeps large sizes from overflowing int (50000 x 50000 is
                // 2.5e9), and signum reduces the difference to -1, 0 or 1.
                return Long.signum(((long) s1.getWidth()) * s1.getHeight() - ((long) s2.getWidth()) * s2.getHeight());
            }
            case 1: {
                SettingOption lhs = (SettingOption) o1;
                SettingOption rhs = (SettingOption) o2;
                return lhs.id.compareTo(rhs.id);
            }
            case 2: return ((Comparable) o1).compareTo(o2);
            case 3: return d9.a((String) o1, (String) o2);
            case 4: return ((String) o1).compareTo((String) o2);
            default: {
                byte[] b1 = (byte[]) o1;
                byte[] b2 = (byte[]) o2;
                // Length decides first, so {9} sorts before {1,2}. Equal lengths compare signed
                // bytes, so (byte)0xFF, which is -1, sorts before 0x01.
                if (b1.length == b2.length) {
                    for (int i = 0; i < b1.length; i++) {
                        byte v1 = b1[i];
                        byte v2 = b2[i];
                        if (v1 != v2) {
                            return v1 - v2;
                        }
                    }
                    return 0;
                }
                return b1.length - b2.length;
            }
        }
    }
}
