package com.amazonaws.services.sqs;

public final class BuildConfig {
}
