/*
 * Pairs the per-question list of a finished homework with a Summary of its totals: completion
 * time, points earned, number correct, and time used as text.
 */
package cn.garvevel.quickcalculation.bean.homework;

import java.util.List;

public class HomeworkResult {

    List<HomeworkQuestion> klssHomeworkDetails;

    Summary klssHomeworkSituation;

    public List<HomeworkQuestion> getKlssHomeworkDetails() {
        return klssHomeworkDetails;
    }

    public Summary getKlssHomeworkSituation() {
        return klssHomeworkSituation;
    }

    /**
     * A non-static inner class, so each Summary holds a reference to an enclosing HomeworkResult.
     * It cannot be created with plain new outside one.
     */
    public class Summary {

        //完成时间
        long createTime;

        //赚取积分
        int gainIntegral;

        //正确题目
        int rightCount;

        //用时
        String useTimeStr;

        public long getCreateTime() {
            return createTime;
        }

        public int getGainIntegral() {
            return gainIntegral;
        }

        public int getRightCount() {
            return rightCount;
        }

        public String getUseTimeStr() {
            return useTimeStr;
        }
    }
}
