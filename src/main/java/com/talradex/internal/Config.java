/*
 * Provides rm with a second ChaCha-style block function of the same shape: its own constant
 * layout, quarter-round shifts 15, 10, 6 and 9, and eight double rounds; tickA and tickB are
 * class-wide counters.
 */
package com.talradex.internal;

public final class Config extends rm {
 @Override protected final int[] AGRequest(byte[] keyBytes) {
   tickB = (tickA+69) % 128;
  // Key words from getMethod at byte offsets 0 to 28 fill slots 2, 4, 5, 6, 7, 9, 10 and 12; the
  // rest are constants.
  int[] key = new int[16];
   key[0]=1028213265;
   key[1]=885417151;
   key[2]=getMethod(keyBytes, 12);
   key[3]=-96508859;
   key[4]=getMethod(keyBytes, 8);
   key[5]=getMethod(keyBytes, 20);
   key[6]=getMethod(keyBytes, 0);
   key[7]=getMethod(keyBytes, 4);
   key[8]=1913507172;
   key[9]=getMethod(keyBytes, 28);
   key[10]=getMethod(keyBytes, 16);
   key[11]=220856283;
   key[12]=getMethod(keyBytes, 24);
   key[13]=260493787;
   key[14]=-1057634678;
   key[15]=397208795;
   int next = tickA + 89;
   tickB = next % 128;
if(next%2!=0){((Config) null).baseHashCode();} return key;
 }

 @Override protected final int AGRequest(int x, int n) {
   tickB = (tickA+15) % 128;
   tickB = (tickA+19) % 128;
   // Left rotation by n; with n = 0 the right shift is by 32, which Java masks to 0, so x comes
   // back unchanged.
   return (x << n) | (x >>> (32 - n));
 }

   private static int tickA = 1;
   private static int tickB;

 @Override protected final void AGRequest(int[] v, int a, int b, int c, int d) {
   int next = tickB = (tickA+55) % 128;
v[a] += v[b]; v[d] ^= v[a]; v[d] = (v[d] << 15) | (v[d] >>> 17);
  v[c] += v[d]; v[b] ^= v[c]; v[b] = (v[b] << 10) | (v[b] >>> 22);
  v[a] += v[b]; v[d] ^= v[a]; v[d] = (v[d] << 6) | (v[d] >>> 26);
  v[c] += v[d]; v[b] ^= v[c]; v[b] = (v[b] << 9) | (v[b] >>> 23);
   tickA = (next+125) % 128;
if(tickA %2==0){((Config) null).baseHashCode();}else{ return;}
 }

 @Override protected final void getHeaders(int[] v, int[] dst) {
   tickB = (tickA+103) % 128;
  int[] scratch = new int[16];
  for (int i = 16; i > 0; i--) {
   scratch[i - 1] = v[i - 1];
   tickB = (tickA+41) % 128;
}     int r = 16;
   // r counts 16, 14, ..., 2, giving eight double rounds; the last four calls join the words that
   // shared a role in the first four.
   while (r > 0) {
    AGRequest(scratch, 2, 0, 1, 3);
     AGRequest(scratch, 5, 4, 7, 6);
     AGRequest(scratch, 10, 9, 8, 11);
     AGRequest(scratch, 12, 13, 15, 14);
    AGRequest(scratch, 2, 5, 10, 12);
     AGRequest(scratch, 0, 4, 9, 13);
     AGRequest(scratch, 1, 7, 8, 15);
     AGRequest(scratch, 3, 6, 11, 14);
     r = r-2;
 }     r = 16;
  while (r > 0) {
  // Decrementing first makes indexes run 15 down to 0; each mixed word gains its input word,
  // wrapping on int overflow.
  r--;
  scratch[r] += v[r];
tickA = (tickB+53) % 128;
}     r = 16;
  while (r > 0) {
    r--;
tickA = (tickB+37) % 128;
// Word r goes to byte offset r * 4, so writing from 15 down to 0 still lays the words out in index
// order.
getHeaders(dst, r * 4, scratch[r]);
  }  int next = tickA + 79;
  tickB = next % 128;
if(next %2!=0){int e = 56 / 0;}  }

 @Override protected final void getBody(int[] key) {
   int next = tickB + 13;
   tickA = next % 128;
      if(next %2==0){ key[70] += 0x75;
     }else{ key[7] += 0x52;
}   }

 // Called on a null reference to raise a NullPointerException on guarded paths
 private int baseHashCode() {
  return super.hashCode();
 }
}
