package cn.nornetor.custominterface;

public interface NetEvent {

    /**
     * netMobile is a plain int and is passed through unchanged.
     */
    void onNetChange(int netMobile);
}
