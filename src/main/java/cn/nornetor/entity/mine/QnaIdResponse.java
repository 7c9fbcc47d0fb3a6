/*
 * Holds one question's title and content as two nullable strings, read and written through plain
 * accessors with no checks.
 */
package cn.nornetor.entity.mine;

/**
 * One help-centre question with its answer.
 */
public class QnaIdResponse {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
