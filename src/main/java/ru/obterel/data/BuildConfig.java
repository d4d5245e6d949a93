package ru.obterel.data;

public final class BuildConfig {
}
