package com.nio.debug.sdk.data.entity;

/** An answer that carries no data. */
public class NoContentResponse {
}
