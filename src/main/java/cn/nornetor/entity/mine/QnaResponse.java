/*
 * Holds one page of question entries. Each RecordsBean keeps only a number and a title, and the
 * answer text is carried by QnaIdResponse. The list and every field are null until set. number
 * stays a string and is passed on as text, not parsed.
 */
package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of help-centre questions.
 */
public class QnaResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One question in the list; number opens its answer.
     */
    public static class RecordsBean {
        private String number;
        private String title;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
