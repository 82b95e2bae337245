/*
 * Plain mutable record of one result entry: its id, creation time, points gained, number of
 * correct answers and owning user id. Each field is reached only through getters and setters, and
 * none of them checks its input.
 */
package cn.garvevel.quickcalculation.bean.homepage;

public class CleanRecord {

    //id
    private String id;

    //创建时间
    private long createTime;

    //获得积分
    private int gainIntegral;

    //答对题数
    private int rightCount;

    //用户id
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

    public int getRightCount() {
        return rightCount;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The value is stored as given; this class does no unit conversion, so callers must agree on
     * the time scale.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGainIntegral(int gainIntegral) {
        this.gainIntegral = gainIntegral;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
