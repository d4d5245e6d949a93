package ru.obterel.tsd;

public final class BuildConfig {
  public static final String VERSION_NAME = "1.19.0";
}
