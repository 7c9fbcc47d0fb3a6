/*
 * A Gson bean for a game's area tree with three fixed levels: AllAreaData holds ChildrenBeanX
 * items, and each of those holds ChildrenBean leaves. Every level carries the same id, title and
 * checked fields. checked has a setter, so a selection can be marked directly on the parsed
 * objects.
 */
package cn.nornetor.entity.home;

import java.util.List;

/**
 * The three-level area tree of a game: first level here, children below.
 */
public class AllAreaData {
    private int id;
    private String title;
    /**
     * Defaults to false when the JSON omits it.
     */
    private boolean checked;
    /**
     * Null, not an empty list, when the JSON has no children key, so code that walks the tree
     * needs a null check.
     */
    private List<ChildrenBeanX> children;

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

    /**
     * Gson reads and writes the field itself, so this accessor's name has no effect on parsing.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * A second-level area.
     */
    public static class ChildrenBeanX {
        private int id;
        private String title;
        private boolean checked;
        /**
         * Third-level list; it follows the same null rule as the first level's children.
         */
        private List<ChildrenBean> children;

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

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A third-level area.
         */
        public static class ChildrenBean {
            private int id;
            private String title;
            private boolean checked;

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

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
