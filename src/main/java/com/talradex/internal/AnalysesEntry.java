/*
 * Provides rm with a ChaCha-style block function: a 16-word state of constants and key words, a
 * quarter round, and a block step that mixes a copy of that state, adds the input back and writes
 * each word out. The static counters tickA and tickB are shared by all instances.
 */
package com.talradex.internal;

public final class AnalysesEntry extends rm {
 @Override protected final int[] AGRequest(byte[] keyBytes) {
   tickA = (tickB+15) % 128;
  // Eight slots hold fixed constants; the other eight take getMethod's result at byte offsets 0 to
  // 28, in a scattered order.
  int[] key = new int[16];
   key[0]=-1076250137;
   key[1]=getMethod(keyBytes, 0);
   key[2]=getMethod(keyBytes, 16);
   key[3]=-2103817776;     key[4]=689986455;
     key[5]=getMethod(keyBytes, 24);
    key[6]=-130502824;       key[7]=getMethod(keyBytes, 4);
     key[8]=getMethod(keyBytes, 28);
     key[9]=getMethod(keyBytes, 8);
 key[10]=getMethod(keyBytes, 20);
key[11]=352784487;
  key[12]=-1320011084;        key[13]=-1247062252;
  key[14]=-598473541;      key[15]=getMethod(keyBytes, 12);
   tickA = (tickB+5) % 128;
  return key;
 }

 @Override protected final int AGRequest(int x, int n) {
   int next = tickB + 35;
   tickA = next % 128;
   if (next % 2 == 0) {
    return (x * n) | (x >>> (84 >>> n));
   }
  // Left rotation: x = 0x80000001 with n = 1 wraps the top bit round, giving 0x00000003.
  return (x << n) | (x >>> (32 - n));
 }

   private static int tickA = 1;
   private static int tickB;

 @Override protected final void AGRequest(int[] v, int a, int b, int c, int d) {
   int next = tickB = (tickA+73) % 128;
// Add, xor, rotate on four words; for example v[a]=1, v[b]=2, v[d]=0 makes v[a]=3, then v[d]=3,
// which rotates left by 17 to 393216.
v[a] += v[b]; v[d] ^= v[a]; v[d] = (v[d] << 17) | (v[d] >>> 15);
  v[c] += v[d]; v[b] ^= v[c]; v[b] = (v[b] << 10) | (v[b] >>> 22);
  v[a] += v[b]; v[d] ^= v[a]; v[d] = (v[d] << 8) | (v[d] >>> 24);
  v[c] += v[d]; v[b] ^= v[c]; v[b] = (v[b] << 5) | (v[b] >>> 27);
   tickA = (next+7) % 128;
if(tickA %2!=0){ return;}else{int e=98/0;}return;
 }

 @Override protected final void getHeaders(int[] v, int[] dst) {
  int[] scratch = new int[16];
  // The mixing works on this copy so that v still holds the original words for the add-back step.
  for (int i = 16; i > 0; i--) {
   int next = tickB + 67;
   tickA = next % 128;
   if(next%2==0){ scratch[i - 1] = v[i - 1];
 ((AnalysesEntry) null).baseHashCode();}
else{ scratch[i - 1] = v[i - 1];
}  }
  // r runs 14, 12, ..., 2, so seven double rounds; the first four calls cover each word once, and
  // the next four join the words that held the same role (a, b, c or d) in them.
  for (int r = 14; r > 0; r -= 2) {
   tickB = (tickA+75) % 128;
AGRequest(scratch, 3, 2, 0, 1);     AGRequest(scratch, 7, 4, 6, 5);     AGRequest(scratch, 9, 8, 11, 10);     AGRequest(scratch, 15, 13, 12, 14);
    AGRequest(scratch, 3, 7, 9, 15);     AGRequest(scratch, 2, 4, 8, 13);     AGRequest(scratch, 0, 6, 11, 12);     AGRequest(scratch, 1, 5, 10, 14);
   tickB = (tickA+21) % 128;
}
  for (int i = 16; i > 0; i--) {
tickA = (tickB+19) % 128;
// Each mixed word gains its input word, wrapping on int overflow, as in ChaCha's final step.
scratch[i - 1] += v[i - 1];
  }
  for (int i = 16; i > 0; i--) {
   int next = tickA + 83;
   tickB = next % 128;
   int offset;
   if (next % 2 != 0) { offset = 5 >>> (i - 1); } else { offset = (i - 1) * 4; }
getHeaders(dst, offset, scratch[i - 1]);
  }
 }

 @Override protected final void getBody(int[] key) {
   int next = tickA + 109;
   tickB = next % 128;
if(next%2==0){key[4] += 0x4a;
} else{key[3] >>>= 35;
}
 }

 // Called on a null reference to raise a NullPointerException on guarded paths
 private int baseHashCode() {
  return super.hashCode();
 }
}
