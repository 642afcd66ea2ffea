/*
 * Tests how NumberBlock hands out numbers, and the shape of constants in NortaNorConstants and
 * MessageUtil. drain calls getNumber until isExhausted reports true, so each assertion sees the
 * whole sequence a block gives. The constants are found by reflection over public fields, so
 * adding or renaming a MSGCODE_ String field changes the count the test expects.
 */
package com.nortanor.common;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NumberBlockAndConstantsTest {

    private static List<Long> drain(NumberBlock block) {
        List<Long> numbers = new ArrayList<>();
        // The loop ends only when the block reports itself exhausted after handing out its last
        // number.
        while (!block.isExhausted()) {
            numbers.add(block.getNumber());
        }
        return numbers;
    }

    @Test
    void numberBlockHandsOutEachModeInclusive() {
        assertEquals(List.of(4L, 5L, 6L), drain(new NumberBlock(NortaNorConstants.MODE_ALL, 4, 6)));
        // Both bounds are inclusive, and the mode filters by parity: ODD over 4..9 gives 5, 7, 9,
        // and EVEN over 3..6 gives 4, 6. A start above the end is exhausted at once.
        assertEquals(List.of(5L, 7L, 9L), drain(new NumberBlock(NortaNorConstants.MODE_ODD, 4, 9)));
        assertEquals(List.of(3L, 5L), drain(new NumberBlock(NortaNorConstants.MODE_ODD, 3, 6)));
        assertEquals(List.of(4L, 6L), drain(new NumberBlock(NortaNorConstants.MODE_EVEN, 3, 6)));
        assertEquals(List.of(4L, 6L, 8L), drain(new NumberBlock(NortaNorConstants.MODE_EVEN, 4, 8)));
        assertTrue(new NumberBlock(NortaNorConstants.MODE_ALL, 5, 4).isExhausted());
    }

    @Test
    void messageCodesKeepTheirStatedShape() throws Exception {
        int codes = 0;
        for (Field field : NortaNorConstants.class.getFields()) {
            if (field.getName().startsWith("MSGCODE_") && field.getType() == String.class
                    && !field.getName().equals("MSGCODE_SEPERATOR")) {
                String code = (String) field.get(null);
                assertEquals(NortaNorConstants.MSGCODE_LENGTH, code.length(), field.getName());
                assertTrue(code.startsWith(NortaNorConstants.MSGCODE_SEPERATOR) && code.endsWith(NortaNorConstants.MSGCODE_SEPERATOR), field.getName());
                codes++;
            }
        }
        // This count must change whenever a MSGCODE_ constant is added or removed.
        assertEquals(21, codes);
        assertEquals(NortaNorConstants.AGENT_REGISTERED + ";" + NortaNorConstants.AGENT_ACTIVE, NortaNorConstants.AGENT_REGISTERED_ACTIVE);
        for (Field field : MessageUtil.class.getFields()) {
            // Each public field of MessageUtil must hold its own name with underscores turned into
            // hyphens.
            assertEquals(field.getName().replace('_', '-'), field.get(null));
        }
    }
}
