/*
 * Implements zzlx by forwarding every method to one method of the wrapped zzff delegate, passing
 * arguments through unchanged, nullable ones included, and returning the delegate's result as is.
 * It keeps no state beyond the delegate and does no checking, so behavior and threading are
 * whatever zzff provides.
 */
package o;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzkc;
import com.google.android.gms.measurement.internal.zzlx;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceAdapter implements zzlx {

  final zzff delegate;

  public MeasurementServiceAdapter(zzff delegate) {
    this.delegate = delegate;
  }

  @Override
  public void zzp(final String name) {
    delegate.zzv(name);
  }

  @Override
  public void zzq(final String origin, @Nullable final String name, @Nullable final Bundle bundle) {
    delegate.zzw(origin, name, bundle);
  }

  @Override
  public void zzr(final String name) {
    delegate.zzx(name);
  }

  @Override
  public int zza(final String name) {
    return delegate.zza(name);
  }

  @Override
  public long zzb() {
    return delegate.zzb();
  }

  /**
   * Method names do not line up: zzh, zzi, zzj and zzk forward to zzm, zzn, zzo and zzp
   * respectively, so use this table when changing a mapping.
   */
  @Override
  public String zzh() {
    return delegate.zzm();
  }

  @Override
  public String zzi() {
    return delegate.zzn();
  }

  @Override
  public String zzj() {
    return delegate.zzo();
  }

  @Override
  public String zzk() {
    return delegate.zzp();
  }

  @Override
  public List zzm(@Nullable final String origin, @Nullable final String name) {
    return delegate.zzq(origin, name);
  }

  /**
   * includeInternal goes through as the third argument of zzr.
   */
  @Override
  public Map zzo(
      @Nullable final String origin, @Nullable final String name, final boolean includeInternal) {
    return delegate.zzr(origin, name, includeInternal);
  }

  @Override
  public void zzs(final String origin, final String name, final Bundle bundle) {
    delegate.zzz(origin, name, bundle);
  }

  /**
   * timestamp reaches zzA as its fourth argument.
   */
  @Override
  public void zzt(final String origin, final String name, final Bundle bundle, final long timestamp) {
    delegate.zzA(origin, name, bundle, timestamp);
  }

  @Override
  public void zzu(final zzkc listener) {
    delegate.zzC(listener);
  }

  @Override
  public void zzv(final Bundle bundle) {
    delegate.zzF(bundle);
  }

  @Override
  public void zzw(final zzkb handler) {
    delegate.zzK(handler);
  }

  @Override
  public void zzx(final zzkc listener) {
    delegate.zzQ(listener);
  }

  /**
   * The index is passed unchecked to zzi; any range rule belongs to the delegate.
   */
  @Override
  public Object zzg(final int index) {
    return delegate.zzi(index);
  }
}
