/*
 * Builds BarcodeRepositoryImpl objects, which need no dependencies. create returns one shared
 * factory, and get on that factory makes a new repository on every call through newInstance.
 */
package ru.obterel.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BarcodeRepositoryImpl_Factory implements Factory<BarcodeRepositoryImpl> {
    @Override
    public BarcodeRepositoryImpl get() {
        // No repository is stored, so each get call yields a separate object.
        return newInstance();
    }

    public static BarcodeRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BarcodeRepositoryImpl newInstance() {
        return new BarcodeRepositoryImpl();
    }

    /**
     * INSTANCE is created when this nested class is first touched by create, and the JVM's class
     * initialization makes that happen only once.
     */
    private static final class InstanceHolder {
        private static final BarcodeRepositoryImpl_Factory INSTANCE = new BarcodeRepositoryImpl_Factory();
    }
}
