/*
 * Gson fills one section from the JSON keys type, content, image and annotations. Its picture
 * reuses DetailBean.ImagesBean and its marks use Annotatios.
 */
package com.nio.datamodel.channel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A part of a note: "text" (with its @ and # annotations), "image", or the title's text. */
public class NoteSection {
    @SerializedName("type")
    public String type;
    @SerializedName("content")
    public String content;
    @SerializedName("image")
    public DetailBean.ImagesBean image;
    @SerializedName("annotations")
    public List<Annotatios> annotations;
}
