package com.nio.vomordersdk.model;

/**
 * The person who invited the buyer.
 */
public class InviterPerson {
}
