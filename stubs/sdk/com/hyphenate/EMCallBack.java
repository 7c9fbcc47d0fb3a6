// Stand-in for the Hyphenate IM SDK's EMCallBack: result callback of the in-memory chat service.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
