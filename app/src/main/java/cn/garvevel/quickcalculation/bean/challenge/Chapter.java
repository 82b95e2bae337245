/*
 * Chapter holder that groups a section's id, name and count with its list of BookMenu entries and
 * an opened flag.
 */
package cn.garvevel.quickcalculation.bean.challenge;

import java.util.List;

/**
 * 章节
 */
public class Chapter {

    /**
     * Null until setBookMenus is called; the getter returns this same list reference, so changes
     * made through it affect this chapter.
     */
    private List<BookMenu> bookMenus;
    private boolean opened;
    /**
     * Set independently of bookMenus, so nothing keeps it equal to the list size.
     */
    private int sectionCount;
    private String sectionId;
    private String sectionName;

    public List<BookMenu> getBookMenus() {
        return bookMenus;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean isOpened() {
        return opened;
    }


    public void setBookMenus(List<BookMenu> bookMenus) {
        this.bookMenus = bookMenus;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public void setSectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
