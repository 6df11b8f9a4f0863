/*
 * Gives each thread its own value, created on demand by a Supplier: the supplier runs the first
 * time a thread reads the value, so threads never share it.
 */
package androidx.emoji2.text.flatbuffer;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.function.Supplier;

@SynthesizedClassV2(kind = 23, versionHash = "9ff42d6931f918025caa6cfd0b13228a2c25feb6d947dc830868705ae66218ca", apiLevel = -2)
public final class Utf8Old$$ExternalSyntheticThreadLocal1<T> extends ThreadLocal<T> {

  public final Supplier<T> initialValueSupplier;

  public Utf8Old$$ExternalSyntheticThreadLocal1(Supplier<T> supplier) {
    super();
    this.initialValueSupplier = supplier;
  }

  @Override
  protected T initialValue() {
    // ThreadLocal calls this on a thread's first get without a prior set, and again after remove.
    return this.initialValueSupplier.get();
  }
}
