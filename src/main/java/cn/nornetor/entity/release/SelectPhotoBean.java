/*
 * Wraps one image path for Gson and Java serialization; the constructor sets only imgPath, leaving
 * isAlreadyAdd null.
 */
package cn.nornetor.entity.release;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectPhotoBean implements Serializable{
    @SerializedName("imgPath")
    public String imgPath;
    @SerializedName("isAlreadyAdd")
    public Boolean isAlreadyAdd;

    public SelectPhotoBean(String imgPath) {
        this.imgPath = imgPath;
    }
}
