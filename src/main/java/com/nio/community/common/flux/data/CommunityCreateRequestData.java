package com.nio.community.common.flux.data;

/** A post the editor asks the store to publish. */
public class CommunityCreateRequestData {
}
