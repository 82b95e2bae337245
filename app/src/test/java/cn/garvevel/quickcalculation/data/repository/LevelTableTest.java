/*
 * Checks the ends of LevelTable's thresholds: level 1 needs 200 and level 20 needs 200000, while
 * level 0 and level 21 give 0.
 */
package cn.garvevel.quickcalculation.data.repository;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelTableTest {
    @Test
    public void thresholdsRiseByLevelAndAreZeroPastTheTable() {
        assertEquals(0, LevelTable.getThreshold(0));
        assertEquals(200, LevelTable.getThreshold(1));
        assertEquals(200000, LevelTable.getThreshold(20));
        assertEquals(0, LevelTable.getThreshold(21));
    }
}
