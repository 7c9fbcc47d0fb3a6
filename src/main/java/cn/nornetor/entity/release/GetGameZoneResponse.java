/*
 * Models a two-level area tree: the outer object lists ChildListBeanX areas, and each area lists
 * its ChildListBean zones. ChildListBeanX also serves as a flat zone row, carrying childId,
 * childTitle and a selection flag, all of which the five-argument constructor fills in one call.
 * Nothing is validated, so childList may be null at either level.
 */
package cn.nornetor.entity.release;

import java.util.List;

/**
 * The areas of a game for one client: first level with its zones below.
 */
public class GetGameZoneResponse {
    private List<ChildListBeanX> childList;

    public List<ChildListBeanX> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBeanX> childList) {
        this.childList = childList;
    }

    /**
     * An area. The zone column reuses this class for its zones, with childId and childTitle.
     */
    public static class ChildListBeanX {
        private int id;
        private String title;
        private int childId;
        private String childTitle;
        /**
         * A primitive, so a row built with the no-argument constructor starts unchecked. Besides
         * the setter, only the five-argument constructor sets it directly.
         */
        private boolean ischecked;
        private List<ChildListBean> childList;

        public ChildListBeanX() {
        }

        /**
         * Leaves childList null, so a row made here has no zones below it. For example, new
         * ChildListBeanX(3, title, 7, zoneTitle, true) is a checked row for zone 7 under area 3.
         */
        public ChildListBeanX(int id, String title, int childId, String childTitle, boolean ischecked) {
            this.id = id;
            this.title = title;
            this.childId = childId;
            this.childTitle = childTitle;
            this.ischecked = ischecked;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getChildId() {
            return childId;
        }

        public void setChildId(int childId) {
            this.childId = childId;
        }

        public String getChildTitle() {
            return childTitle;
        }

        public void setChildTitle(String childTitle) {
            this.childTitle = childTitle;
        }

        public boolean getIschecked() {
            return ischecked;
        }

        public void setIschecked(boolean ischecked) {
            this.ischecked = ischecked;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * A zone of an area.
         */
        public static class ChildListBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
