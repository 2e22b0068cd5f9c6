package com.renrenor.di;

public final class R {
  private R() {}
}
