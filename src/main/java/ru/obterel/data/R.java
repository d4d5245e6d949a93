package ru.obterel.data;

public final class R {
  public static final class string {
  }
}
