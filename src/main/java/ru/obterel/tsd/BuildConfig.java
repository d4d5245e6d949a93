package ru.obterel.tsd;

public final class BuildConfig {
}
