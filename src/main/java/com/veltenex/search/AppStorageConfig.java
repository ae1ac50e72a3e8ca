package com.veltenex.search;

/**
 * The app's storage settings for DevRing's storage module (QuarkApplication hands it to
 * {@code DevRing c().a(...)}); nothing is asked of it.
 */
public class AppStorageConfig implements com.ljy.devring.b.d {
}
