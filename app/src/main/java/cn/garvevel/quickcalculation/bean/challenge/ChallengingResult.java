/*
 * Mutable record of one challenge outcome: the user and opponent ids, a correct count, gained
 * points, a creation time, a duration string and a status code, all exposed through plain getters
 * and setters.
 */
package cn.garvevel.quickcalculation.bean.challenge;

/**
 * 挑战结果
 */
public class ChallengingResult {

    /**
     * Stored as a raw long; this class applies no time unit or formatting to it.
     */
    private long createTime;

    private int gainIntegral;

    private String id;

    /** 对手用户Id */
    private String pkUserId;

    private int rightCount;

    /**
     * Explicitly starts at 0, which is also the int default, so a result whose status is never set
     * reports 0.
     */
    private int status = 0;

    /**
     * Preformatted duration text, kept apart from createTime and not derived from it here.
     */
    private String useTimeStr;

    private String userId;

    public long getCreateTime() {
        return createTime;
    }

    public int getGainIntegral() {
        return gainIntegral;
    }

    public String getId() {
        return id;
    }

    public String getPkUserId() {
        return pkUserId;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getStatus() {
        return status;
    }

    public String getUseTimeStr() {
        return useTimeStr;
    }

    public String getUserId() {
        return userId;
    }




    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGainIntegral(int gainIntegral) {
        this.gainIntegral = gainIntegral;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPkUserId(String pkUserId) {
        this.pkUserId = pkUserId;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
