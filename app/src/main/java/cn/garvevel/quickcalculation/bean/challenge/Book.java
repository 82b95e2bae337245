/*
 * Book data holder with plain getters and setters, plus getGradeStr, which maps the numeric grade
 * to a Chinese grade label from a fixed table.
 */
package cn.garvevel.quickcalculation.bean.challenge;

/**
 * 书籍
 */
public class Book {

    /**
     * Index i holds the label for grade i+1, so valid grade numbers run from 1 to 9.
     */
    private final static String[] GRADES = new String[]{"一年级","二年级","三年级","四年级","五年级","六年级","七年级","八年级","九年级"};

    private String id;
    private String cover;
    private String name;
    private int gradeNum;
    private int terNum;
    private int orderNum;


    public String getCover() {
        return cover;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    /**
     * Shifts the 1-based gradeNum to a 0-based index, so gradeNum 3 reads GRADES[2], the
     * third-grade label; gradeNum 0, a negative value or anything above 9 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getGradeStr() {
        return GRADES[gradeNum-1];
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getTerNum() {
        return terNum;
    }


    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setTerNum(int terNum) {
        this.terNum = terNum;
    }
}
