package cn.nornetor.custominterface;

public interface NetEvent {

    /**
     * netState is a plain int and is passed through unchanged.
     */
    void onNetChange(int netState);
}
