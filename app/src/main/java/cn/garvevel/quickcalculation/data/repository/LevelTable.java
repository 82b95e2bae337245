/*
 * Maps a level number to the minimum score needed to reach that level, using a fixed ascending
 * table of 21 thresholds indexed by level.
 */
package cn.garvevel.quickcalculation.data.repository;

/**
 * 等级表
 *
 */
public class LevelTable {

    private static int[] LEVEL_THRESHOLDS = {
            0,
            200,
            500,
            900,
            1400,
            2000,
            3000,
            4500,
            6500,
            8000,
            12000,
            15000,
            20000,
            27000,
            35000,
            45000,
            50000,
            70000,
            100000,
            200000,
            200000
    };

    /**
     * 取指定等级对应的分数阈值，即成为此等级所需最低分数
     * @param level 等级
     * @return 该等级的分数阈值，超出表范围时为 0
     */
    public static int getThreshold(int level) {
        // For example, getThreshold(3) returns 900, and getThreshold(21) or higher returns 0. A
        // negative level throws ArrayIndexOutOfBoundsException.
        return level < LEVEL_THRESHOLDS.length ? LEVEL_THRESHOLDS[level] : 0;
    }
}
