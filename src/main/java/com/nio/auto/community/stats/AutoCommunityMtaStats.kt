/*
 * Holds constant string keys: page and click event names, plus the group_id and activity_id
 * parameter names.
 */
package com.nio.auto.community.stats

class AutoCommunityMtaStats {
    companion object StaticParams {
        // 社群创建引导页
        @JvmStatic
        val createClubFirstPage = "createclubfirst_page"
        // 社群创建信息页
        @JvmStatic
        val createClubSecondPage = "createclubsecound_page"
        // 社群活动详情页
        @JvmStatic
        val clubEventPage = "clubevent_page"

        @JvmStatic
        val clubEventPageCreateClick = "clubeventpage_create_click"
        // 社群发布点击
        @JvmStatic
        val clubPagePublishClick = "clubpage_publish_click"

        @JvmStatic
        val myActivityPage = "myactivity_page"

        @JvmStatic
        val groupId = "group_id"

        @JvmStatic
        val activityId = "activity_id"
    }
}
