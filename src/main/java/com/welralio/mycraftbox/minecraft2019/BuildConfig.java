package com.welralio.mycraftbox.minecraft2019;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
