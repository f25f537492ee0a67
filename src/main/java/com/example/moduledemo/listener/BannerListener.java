package com.example.moduledemo.listener;

/**
 * Told when a banner could not be loaded.
 */
public interface BannerListener {

    void onAdFailed();
}
