/*
 * Three helpers pass a LifecycleOwner, a LiveData and a callback on to LifecycleKt.observe or
 * LiveDataKt.observe.
 */
package com.peltadex.commoncore.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = LifecycleKt.observe(this, liveData, body)

/**
 * Without this name, this function and the extension above would share one JVM signature,
 * observe(owner, liveData, body).
 */
@JvmName("observeOwner")
fun <T, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T) -> Unit) = LifecycleKt.observe(owner, liveData, body)

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, body: (T) -> Unit) = LiveDataKt.observe(liveData, owner, body)
