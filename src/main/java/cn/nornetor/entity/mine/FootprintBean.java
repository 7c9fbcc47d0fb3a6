package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of the signed-in user's footprints.
 */
public class FootprintBean {
    private List<FootprintRecordsBean> records;

    public List<FootprintRecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<FootprintRecordsBean> records) {
        this.records = records;
    }
}
