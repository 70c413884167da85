/*
 * Registers a broadcast receiver for a filter, marking it exported where the platform check allows
 * receiver flags and otherwise using the flagless call.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import platform.SdkLevel;

public final class zao extends ContextCompat {

    /**
     * Returns what Context.registerReceiver returns, the first matching sticky Intent or null; a
     * null receiver only reads that sticky broadcast.
     */
    @ResultIgnorabilityUnspecified
    @Nullable
    @Deprecated
    public static Intent a(
            Context context,
            @Nullable BroadcastReceiver broadcastReceiver,
            IntentFilter intentFilter
    ) {
        // Receiver flags are only passed where the platform supports them
        if (SdkLevel.supportsReceiverFlags()) {
            // RECEIVER_EXPORTED lets other apps' broadcasts reach the receiver.
            return context.registerReceiver(
                    broadcastReceiver,
                    intentFilter,
                    Context.RECEIVER_EXPORTED
            );
        }
        // This overload takes no flags argument.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
