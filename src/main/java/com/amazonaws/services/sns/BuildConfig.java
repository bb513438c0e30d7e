package com.amazonaws.services.sns;

public final class BuildConfig {
}
