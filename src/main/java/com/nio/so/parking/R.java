package com.nio.so.parking;

public final class R {
}
