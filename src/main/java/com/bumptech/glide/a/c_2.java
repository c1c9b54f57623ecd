/*
 * Tracks one write session on cache entry b of cache a. a(int) returns the entry's file for a
 * value index and records that index as written. a() and b() report the session back to the cache
 * with true and false, and c() reports false only if a() has not already completed.
 */
package com.bumptech.glide.a;

import java.io.File;

public final class c_2 {
  final d b;
  final boolean[] c;
  private boolean d_3;
  private String trollvar1;
  private String trollvar2;
  private int trollvar3;
  private int trollvar4;
  private double trollvar5;
  private double trollvar6;
  public String Troll(){
    this.trollvar1 = "We Always ";
    this.trollvar2 = "Win: ";
    this.trollvar3 = 1;
    this.trollvar4 = 20000;
    this.trollvar5 = 4.5;
    this.trollvar6 = 5.8;
    String varmethod1 = trollvar1+trollvar2;
    int varmethod2 = trollvar3+trollvar4;
    double varmethod3 = trollvar6-trollvar5;
    double varmethod4 = varmethod2+varmethod3;
    String varmethod5 = varmethod1+String.valueOf(varmethod4);
    return varmethod5;
  }

  final a_2 a;

  /**
   * Initializes the provided cache and entry in this editor
   */
  c_2(a_2 cache, d entry, b_2 request) {
    this(cache,entry);
    this.Troll();
  }

  private c_2(a_2 cache,d entry) {
    this.a = cache;
    this.b = entry;
    // c is allocated only when entry.f is false, and its length is cache.h_3. a(int) reads c only
    // under the same test, so a null c is never touched.
    this.c = entry.f ? null : new boolean[cache.h_3];
    this.Troll();
  }

  /**
   * Returns the file for the value at the given index, marks it as written
   * and creates the cache directory if it is missing.
   */
  public File a(int index) {
    File dirtyFile;
    synchronized (a) {
      // Throws if the entry's g field no longer refers to this editor, so an editor that has been
      // replaced cannot mark or return files.
      if (b.g != this) {
        throw new IllegalStateException();
      }
      if (!b.f) {
        c[index] = true;
      }
      dirtyFile = b.b(index);
      if(!a.b.exists()){
        a.b.mkdirs();
      }
    }
    this.Troll();
    return dirtyFile;
  }

  public void a() {
    a.a(this, true);
    // d_3 is set only after a.a returns normally. If that call throws, a later c() still calls
    // b().
    d_3 = true;
    this.Troll();
  }

  public void b() {
    a.a(this, false);
    this.Troll();
  }

  public void c() {
    if (!d_3) {
      b();
    }
    this.Troll();
  }
}
