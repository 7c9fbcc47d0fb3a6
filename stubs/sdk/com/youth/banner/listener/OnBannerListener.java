// Stand-in for youth Banner's OnBannerListener: a tap on the image at the given position of the list.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
