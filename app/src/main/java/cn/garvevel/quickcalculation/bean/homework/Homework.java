/*
 * Describes one homework assignment: its timing, size and status. It can also classify the current
 * moment against its start and end times. getTimeState compares the system clock with startTime
 * and endTime and returns one of the three TIME_ constants.
 */
package cn.garvevel.quickcalculation.bean.homework;

/**
 * 作业
 */
public class Homework {

    public static final int TIME_PREPARE = 0;
    public static final int TIME_RUNNING = 1;
    public static final int TIME_FINISHED = 2;

    //班级id
    String classId;

    //题目数量
    int count;

    //创建时间
    long createTime;

    //结束时间
    long endTime;

    //作业id
    String id;

    //做题时限
    int limitTime;

    //作业名字
    String name;

    //作业开始时间
    long startTime;

    //作业状态
    int status;

    //作业类型
    int type;

    //使用数量
    int useCount;

    //作业完成百分比
    Integer usePercent;

    //老师id
    String userId;

    /**
     * Leaves every field at its default: zero, null, or null for usePercent.
     */
    public Homework() {
    }

    /**
     * Sets only the count, the end and start times, the name and the use count. The id, classId,
     * status, type and the other fields stay at their defaults.
     */
    public Homework(int count, long endTime, String name, long startTime, int useCount) {
        this.count = count;
        this.endTime = endTime;
        this.name = name;
        this.startTime = startTime;
        this.useCount = useCount;
    }

    public String getClassId() {
        return classId;
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * This stored status is separate from getTimeState; nothing in this class ties it to the
     * clock-based state.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Both bounds count as running. Example: with startTime 1000 and endTime 2000, now 999 gives
     * TIME_PREPARE; 1000 and 2000 give TIME_RUNNING; 2001 gives TIME_FINISHED. The times must be
     * on the same millisecond epoch scale as System.currentTimeMillis.
     */
    public int getTimeState() {
        long now = System.currentTimeMillis();
        if (now < startTime) {
            return TIME_PREPARE;
        } else if (now > endTime) {
            return TIME_FINISHED;
        } else {
            return TIME_RUNNING;
        }
    }

    public int getType() {
        return type;
    }

    public int getUseCount() {
        return useCount;
    }

    /**
     * Boxed Integer, unlike the int fields, so this returns null when no value was set.
     */
    public Integer getUsePercent() {
        return usePercent;
    }

    public String getUserId() {
        return userId;
    }
}
