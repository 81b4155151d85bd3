package helpers;

import static org.junit.Assert.assertEquals;

import com.fentavio.storyly.util.formatter.b;

import java.util.Collections;
import java.util.EnumSet;

import formatting.TimeParts;

import org.junit.Test;

/** J44: the plain helpers (countdown parts). */
public class HelperLibrariesTest {

    @Test
    public void timePartsFoldHiddenUnitsAndFormat() {
        TimeParts parts = new TimeParts(1, 2, 5, 9);
        assertEquals(1565, parts.minutesFor(Collections.emptySet()));
        assertEquals(125, parts.minutesFor(EnumSet.of(b.DAY)));
        assertEquals(26, parts.hoursFor(EnumSet.of(b.HOUR)));
        assertEquals("1/02:05:09", parts.formatted());
    }
}
