// Stand-in for DevRing (com.ljy.devring, obfuscated): b.d, the storage config type that a_2.c().a(...) takes
// (the app's com.veltenex.search.AppStorageConfig). No caller asks anything of it.
package com.ljy.devring.b;

public interface d {
}
