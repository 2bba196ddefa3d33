/*
 * Pins the text helpers. Counts above 999 become K or M with one decimal, cut down rather than
 * rounded (1299 gives 1.2K, 3450000 gives 3.4M), and the string "null" counts as 0. Amounts group
 * thousands with dots, and prices add "Rp ".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatHelpersTest {

    @Test
    public void countsAreShortenedToOneDecimalRoundedDown() {
        assertEquals("999", ViewExtensionsKt.formatCount("999"));
        assertEquals("1K", ViewExtensionsKt.formatCount("1000"));
        assertEquals("1.2K", ViewExtensionsKt.formatCount("1299"));
        assertEquals("3.4M", ViewExtensionsKt.formatCount("3450000"));
        assertEquals("0", ViewExtensionsKt.formatCount("null"));
    }

    @Test
    public void amountsAndPricesGroupThousandsWithDots() {
        assertEquals("1.250.000", ViewExtensionsKt.formatAmount(1250000L));
        assertEquals("500", ViewExtensionsKt.formatAmount(500));
        assertEquals("Rp 15.000", ViewExtensionsKt.formatPrice(15000L));
    }
}
