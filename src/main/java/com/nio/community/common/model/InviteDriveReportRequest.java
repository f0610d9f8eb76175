/*
 * Builds a test-drive evaluation and turns it into a map keyed by the service's field names. The
 * Builder fills one instance through chained with-calls and build returns it; toMap then reads
 * every field, including unset ones.
 */
package com.nio.community.common.model;

import com.nio.datamodel.channel.Annotatios;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A test-drive order's evaluation: the star, its words, the text with what it names, pictures, place. */
public class InviteDriveReportRequest {
    private String mOrderNo;
    private boolean isAddToUgc;
    private String mContent;
    private String mPoiId;
    private String mStarId;
    private List<String> mTagIds;
    private List<Annotatios> mAnnotatios;
    private String mImages;

    /** The request's fields as the service names them. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Every key is always present; an unset field goes in as null, and is_add_to_ugc as false.
        map.put("order_no", mOrderNo);
        map.put("is_add_to_ugc", isAddToUgc);
        map.put("content", mContent);
        map.put("poi_id", mPoiId);
        map.put("star_id", mStarId);
        // The tag list goes in by reference, not copied.
        map.put("tag_ids", mTagIds);
        map.put("annotations", mAnnotatios);
        // images is a single string here, whereas the picture post sends an array.
        map.put("images", mImages);
        return map;
    }

    public static final class Builder {
        /**
         * All with-calls write to this one instance and build returns it each time, so calls after
         * build change the request already built.
         */
        private final InviteDriveReportRequest request = new InviteDriveReportRequest();

        public static Builder anInviteDriveReportRequest() {
            return new Builder();
        }

        public Builder withMOrderNo(String orderNo) {
            request.mOrderNo = orderNo;
            return this;
        }

        public Builder withIsAddToUgc(boolean addToUgc) {
            request.isAddToUgc = addToUgc;
            return this;
        }

        public Builder withMContent(String content) {
            request.mContent = content;
            return this;
        }

        public Builder withMPoiId(String poiId) {
            request.mPoiId = poiId;
            return this;
        }

        public Builder withMStarId(String starId) {
            request.mStarId = starId;
            return this;
        }

        public Builder withMTagIds(List<String> tagIds) {
            request.mTagIds = tagIds;
            return this;
        }

        public Builder withMAnnotatios(List<Annotatios> annotatios) {
            request.mAnnotatios = annotatios;
            return this;
        }

        public Builder withMImages(String images) {
            request.mImages = images;
            return this;
        }

        /**
         * No field is checked, so a request may be built with any of them unset.
         */
        public InviteDriveReportRequest build() {
            return request;
        }
    }
}
