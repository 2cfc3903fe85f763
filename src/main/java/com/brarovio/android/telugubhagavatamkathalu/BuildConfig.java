package com.brarovio.android.telugubhagavatamkathalu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
