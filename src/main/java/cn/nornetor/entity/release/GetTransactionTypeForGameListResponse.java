package cn.nornetor.entity.release;

/**
 * One business of the picked game to publish under.
 */
public class GetTransactionTypeForGameListResponse {
    private String gid;
    private String name;
    /**
     * Business type as a numeric string: 1 sale, 2 rent, 3 training.
     */
    private String business;
    private String bcid;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBcid() {
        return bcid;
    }

    public void setBcid(String bcid) {
        this.bcid = bcid;
    }
}
