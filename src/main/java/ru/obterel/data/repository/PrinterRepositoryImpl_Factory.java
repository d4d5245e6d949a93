/*
 * Builds PrinterRepositoryImpl objects, each needing a Bluetooth provider and an Android Context.
 * Both are obtained from injected providers that the factory keeps for its lifetime. get resolves
 * both providers, Bluetooth first and then the context, and passes them to newInstance. Each call
 * therefore constructs a new repository around the current values of those providers.
 */
package ru.obterel.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.bluetoothhelper.BluetoothProvider;

@SuppressWarnings("ALL")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrinterRepositoryImpl_Factory implements Factory<PrinterRepositoryImpl> {
    /**
     * The field holds a javax.inject Provider of BluetoothProvider, not a BluetoothProvider
     * itself. Calling get on it is what yields the actual object.
     */
    private final Provider<BluetoothProvider> bluetoothProvider;

    private final Provider<Context> contextProvider;

    public PrinterRepositoryImpl_Factory(Provider<BluetoothProvider> bluetoothProvider,
                                         Provider<Context> contextProvider) {
        this.bluetoothProvider = bluetoothProvider;
        // Neither provider is validated. A null surfaces as a NullPointerException only when get
        // runs.
        this.contextProvider = contextProvider;
    }

    @Override
    public PrinterRepositoryImpl get() {
        // The argument order, Bluetooth then context, must match the PrinterRepositoryImpl
        // constructor.
        return newInstance(bluetoothProvider.get(), contextProvider.get());
    }

    public static PrinterRepositoryImpl_Factory create(Provider<BluetoothProvider> bluetoothProvider,
                                                       Provider<Context> contextProvider) {
        return new PrinterRepositoryImpl_Factory(bluetoothProvider, contextProvider);
    }

    /**
     * Builds directly from already-resolved values, bypassing both providers.
     */
    public static PrinterRepositoryImpl newInstance(BluetoothProvider bluetoothProvider, Context context) {
        return new PrinterRepositoryImpl(bluetoothProvider, context);
    }
}
