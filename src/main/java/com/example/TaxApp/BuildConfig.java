package com.example.TaxApp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
