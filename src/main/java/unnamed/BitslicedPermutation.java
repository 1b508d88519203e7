/*
 * Applies one fixed straight-line Boolean circuit to the words of a BitsliceState, rewriting many
 * of them in place on each transform call. The constructor stores the state reference, and
 * transform then runs a long sequence of AND, OR, XOR and AND-NOT steps with no loops or branches.
 * Every bit position is computed independently of the others, so each bit lane of the words runs
 * its own copy of the same circuit. Many words serve first as inputs and later as scratch, so the
 * order of the assignments is part of the result. The values left in the state after one call are
 * the inputs to the next.
 */
package unnamed;

final class BitslicedPermutation implements BlockTransform {
   /**
    * Holds the caller's state object, not a copy. Every change made by transform is visible to
    * anyone else holding the same BitsliceState.
    */
   private BitsliceState state;

   /**
    * The state passed in is the one transform mutates on every call. Two instances built on the same
    * state act on the same words.
    */
   BitslicedPermutation(BitsliceState state) {
      this.state = state;
   }

   // Mixes the bitsliced state words in place; the byte arrays are neither read nor written.
   @Override
   public final void transform(byte[] input, byte[] output) {
      this.state.w160 = this.state.w120 ^ this.state.w160;
      this.state.w160 = this.state.w160 ^ this.state.w25;
      this.state.w148 = this.state.w160 ^ this.state.w148;
      this.state.w121 = this.state.w25 & this.state.w121;
      this.state.w121 = this.state.w150 ^ this.state.w121;
      this.state.w150 = this.state.w1 ^ this.state.w55;
      this.state.w160 = this.state.w150 ^ this.state.w39;
      // (w39 | w150) ^ w150 equals w39 & ~w150. With w39=1 and w150=1 it gives 1 ^ 1 = 0; with
      // w39=1 and w150=0 it gives 1. The result is folded into w73.
      this.state.w120 = this.state.w39 | this.state.w150;
      this.state.w120 = this.state.w150 ^ this.state.w120;
      this.state.w73 = this.state.w120 ^ this.state.w73;
      this.state.w120 = this.state.w39 | this.state.w150;
      this.state.w120 = this.state.w120 & ~this.state.w63;
      this.state.w120 = this.state.w155 ^ this.state.w120;
      this.state.w145 = this.state.w120 ^ this.state.w145;
      this.state.w120 = this.state.w1 & ~this.state.w39;
      this.state.w120 = this.state.w55 ^ this.state.w120;
      this.state.w120 = this.state.w63 | this.state.w120;
      this.state.w120 = this.state.w138 ^ this.state.w120;
      this.state.w120 = this.state.w47 | this.state.w120;
      this.state.w120 = this.state.w73 ^ this.state.w120;
      this.state.w73 = this.state.w1 ^ this.state.w17;
      this.state.w73 = this.state.w73 & this.state.w25;
      this.state.w73 = this.state.w147 ^ this.state.w73;
      this.state.w73 = this.state.w63 & ~this.state.w73;
      this.state.w73 = this.state.w121 ^ this.state.w73;
      this.state.w99 = this.state.w73 ^ this.state.w99;
      this.state.w26 = this.state.w99 ^ this.state.w26;
      this.state.w99 = this.state.w26 & ~this.state.w42;
      this.state.w73 = this.state.w42 | this.state.w26;
      this.state.w147 = this.state.w55 & this.state.w1;
      this.state.w138 = this.state.w147 & this.state.w63;
      this.state.w138 = this.state.w141 ^ this.state.w138;
      this.state.w138 = this.state.w138 & ~this.state.w47;
      // The incoming w135 and w70 are chained so that w70 becomes w47 | (w70 ^ w135 ^ w147). Every
      // lane with w47 = 1 ends at 1.
      this.state.w135 = this.state.w147 ^ this.state.w135;
      this.state.w70 = this.state.w135 ^ this.state.w70;
      this.state.w70 = this.state.w47 | this.state.w70;
      this.state.w135 = this.state.w147 & ~this.state.w39;
      this.state.w135 = this.state.w150 ^ this.state.w135;
      this.state.w135 = this.state.w63 | this.state.w135;
      this.state.w135 = this.state.w160 ^ this.state.w135;
      this.state.w85 = this.state.w135 ^ this.state.w85;
      this.state.w85 = this.state.w85 | this.state.w31;
      this.state.w85 = this.state.w72 ^ this.state.w85;
      this.state.w58 = this.state.w85 ^ this.state.w58;
      this.state.w85 = this.state.w42 & ~this.state.w58;
      this.state.w72 = this.state.w26 & ~this.state.w58;
      this.state.w135 = this.state.w39 | this.state.w147;
      this.state.w135 = this.state.w91 ^ this.state.w135;
      this.state.w91 = this.state.w147 & ~this.state.w39;
      this.state.w91 = this.state.w147 ^ this.state.w91;
      this.state.w150 = this.state.w91 & ~this.state.w63;
      this.state.w150 = this.state.w89 ^ this.state.w150;
      this.state.w138 = this.state.w150 ^ this.state.w138;
      this.state.w138 = this.state.w138 | this.state.w31;
      this.state.w138 = this.state.w120 ^ this.state.w138;
      this.state.w60 = this.state.w138 ^ this.state.w60;
      this.state.w138 = this.state.w6 & this.state.w60;
      this.state.w120 = this.state.w6 & ~this.state.w60;
      this.state.w120 = this.state.w120 & this.state.w14;
      this.state.w120 = this.state.w60 ^ this.state.w120;
      this.state.w111 = this.state.w60 ^ this.state.w111;
      this.state.w150 = this.state.w60 & ~this.state.w38;
      this.state.w89 = this.state.w6 & this.state.w150;
      this.state.w150 = this.state.w6 & this.state.w150;
      this.state.w150 = this.state.w60 ^ this.state.w150;
      this.state.w161 = this.state.w150 ^ this.state.w161;
      this.state.w150 = this.state.w150 & ~this.state.w14;
      this.state.w150 = this.state.w60 ^ this.state.w150;
      this.state.w141 = this.state.w38 & ~this.state.w60;
      this.state.w155 = this.state.w6 & this.state.w141;
      this.state.w155 = this.state.w141 ^ this.state.w155;
      this.state.w155 = this.state.w155 & ~this.state.w14;
      this.state.w141 = this.state.w6 & this.state.w141;
      this.state.w141 = this.state.w14 & ~this.state.w141;
      this.state.w141 = this.state.w111 ^ this.state.w141;
      this.state.w111 = this.state.w38 | this.state.w60;
      this.state.w106 = this.state.w6 & ~this.state.w111;
      this.state.w138 = this.state.w111 ^ this.state.w138;
      this.state.w138 = this.state.w14 & ~this.state.w138;
      this.state.w132 = this.state.w111 & ~this.state.w60;
      this.state.w132 = this.state.w6 & ~this.state.w132;
      this.state.w132 = this.state.w111 ^ this.state.w132;
      this.state.w111 = this.state.w38 & this.state.w60;
      this.state.w97 = this.state.w111 ^ this.state.w6;
      this.state.w97 = this.state.w14 | this.state.w97;
      this.state.w108 = this.state.w60 & ~this.state.w111;
      this.state.w110 = this.state.w6 & ~this.state.w108;
      this.state.w66 = this.state.w110 & this.state.w14;
      this.state.w110 = this.state.w14 | this.state.w110;
      this.state.w110 = this.state.w159 ^ this.state.w110;
      this.state.w108 = this.state.w6 & ~this.state.w108;
      this.state.w108 = this.state.w111 ^ this.state.w108;
      this.state.w97 = this.state.w108 ^ this.state.w97;
      // The incoming w92 enters as w159 ^ (w14 & (w111 ^ w92)). In lanes with w14 = 0 this reduces
      // to the incoming w159.
      this.state.w92 = this.state.w111 ^ this.state.w92;
      this.state.w92 = this.state.w14 & this.state.w92;
      this.state.w92 = this.state.w159 ^ this.state.w92;
      this.state.w159 = this.state.w38 ^ this.state.w60;
      this.state.w136 = this.state.w6 & ~this.state.w159;
      this.state.w136 = this.state.w111 ^ this.state.w136;
      this.state.w138 = this.state.w136 ^ this.state.w138;
      this.state.w159 = this.state.w159 ^ this.state.w6;
      this.state.w66 = this.state.w159 ^ this.state.w66;
      this.state.w157 = this.state.w91 ^ this.state.w157;
      this.state.w157 = this.state.w47 | this.state.w157;
      this.state.w157 = this.state.w109 ^ this.state.w157;
      this.state.w157 = this.state.w157 & ~this.state.w31;
      this.state.w157 = this.state.w145 ^ this.state.w157;
      this.state.w10 = this.state.w157 ^ this.state.w10;
      this.state.w147 = this.state.w55 & ~this.state.w147;
      this.state.w147 = this.state.w39 | this.state.w147;
      this.state.w147 = this.state.w154 ^ this.state.w147;
      this.state.w154 = this.state.w63 & ~this.state.w147;
      this.state.w154 = this.state.w160 ^ this.state.w154;
      this.state.w64 = this.state.w154 ^ this.state.w64;
      this.state.w147 = this.state.w147 & ~this.state.w63;
      this.state.w147 = this.state.w135 ^ this.state.w147;
      this.state.w70 = this.state.w147 ^ this.state.w70;
      this.state.w70 = this.state.w70 & ~this.state.w31;
      this.state.w70 = this.state.w64 ^ this.state.w70;
      this.state.w8 = this.state.w70 ^ this.state.w8;
      this.state.w70 = this.state.w8 & ~this.state.w32;
      this.state.w64 = this.state.w8 & this.state.w32;
      this.state.w147 = this.state.w64 & ~this.state.w24;
      this.state.w135 = this.state.w64 & ~this.state.w24;
      this.state.w154 = this.state.w8 & this.state.w32;
      // w32 ^ (w8 & ~w32) equals w8 | w32. With w8=1 and w32=0 it is 0 ^ 1 = 1, and with w32=1 the
      // AND-NOT is 0, so w32 passes through.
      this.state.w160 = this.state.w8 & ~this.state.w32;
      this.state.w160 = this.state.w32 ^ this.state.w160;
      this.state.w157 = this.state.w8 & this.state.w32;
      this.state.w145 = this.state.w8 & ~this.state.w32;
      this.state.w109 = this.state.w9 & ~this.state.w1;
      this.state.w126 = this.state.w109 ^ this.state.w126;
      this.state.w126 = this.state.w126 & ~this.state.w63;
      this.state.w126 = this.state.w121 ^ this.state.w126;
      this.state.w151 = this.state.w126 ^ this.state.w151;
      this.state.w30 = this.state.w151 ^ this.state.w30;
      this.state.w89 = this.state.w30 | this.state.w89;
      this.state.w89 = this.state.w120 ^ this.state.w89;
      this.state.w132 = this.state.w30 | this.state.w132;
      this.state.w132 = this.state.w108 ^ this.state.w132;
      this.state.w155 = this.state.w30 | this.state.w155;
      this.state.w155 = this.state.w97 ^ this.state.w155;
      this.state.w143 = this.state.w30 ^ this.state.w143;
      this.state.w97 = this.state.w0 | this.state.w30;
      this.state.w108 = this.state.w97 & ~this.state.w30;
      this.state.w120 = this.state.w54 & ~this.state.w108;
      this.state.w120 = this.state.w0 ^ this.state.w120;
      this.state.w151 = this.state.w54 & ~this.state.w97;
      this.state.w151 = this.state.w97 ^ this.state.w151;
      this.state.w126 = this.state.w54 & ~this.state.w97;
      this.state.w121 = this.state.w0 & this.state.w30;
      this.state.w91 = this.state.w54 & this.state.w121;
      this.state.w91 = this.state.w0 ^ this.state.w91;
      this.state.w159 = this.state.w54 & this.state.w121;
      this.state.w136 = this.state.w54 & this.state.w121;
      this.state.w136 = this.state.w30 ^ this.state.w136;
      this.state.w81 = this.state.w0 & ~this.state.w30;
      this.state.w126 = this.state.w81 ^ this.state.w126;
      this.state.w119 = this.state.w54 & this.state.w81;
      this.state.w77 = this.state.w81 ^ this.state.w54;
      this.state.w87 = this.state.w54 & this.state.w81;
      this.state.w87 = this.state.w30 ^ this.state.w87;
      this.state.w96 = this.state.w54 & this.state.w81;
      this.state.w163 = this.state.w54 & this.state.w81;
      this.state.w163 = this.state.w121 ^ this.state.w163;
      this.state.w81 = this.state.w54 & this.state.w81;
      this.state.w111 = this.state.w111 & ~this.state.w30;
      this.state.w111 = this.state.w106 ^ this.state.w111;
      this.state.w106 = this.state.w54 & this.state.w30;
      this.state.w106 = this.state.w121 ^ this.state.w106;
      this.state.w164 = this.state.w30 & ~this.state.w0;
      this.state.w119 = this.state.w164 ^ this.state.w119;
      this.state.w164 = this.state.w54 & this.state.w164;
      this.state.w138 = this.state.w30 | this.state.w138;
      this.state.w138 = this.state.w141 ^ this.state.w138;
      this.state.w141 = this.state.w54 & this.state.w30;
      this.state.w141 = this.state.w0 ^ this.state.w141;
      this.state.w161 = this.state.w161 & ~this.state.w30;
      this.state.w161 = this.state.w92 ^ this.state.w161;
      this.state.w110 = this.state.w110 & ~this.state.w30;
      this.state.w110 = this.state.w66 ^ this.state.w110;
      this.state.w66 = this.state.w0 ^ this.state.w30;
      this.state.w92 = this.state.w54 & ~this.state.w66;
      this.state.w164 = this.state.w66 ^ this.state.w164;
      this.state.w96 = this.state.w66 ^ this.state.w96;
      this.state.w66 = this.state.w54 & ~this.state.w66;
      this.state.w66 = this.state.w0 ^ this.state.w66;
      this.state.w150 = this.state.w150 & ~this.state.w30;
      this.state.w150 = this.state.w83 ^ this.state.w150;
      this.state.w67 = this.state.w109 ^ this.state.w67;
      this.state.w122 = this.state.w67 ^ this.state.w122;
      this.state.w95 = this.state.w122 ^ this.state.w95;
      this.state.w95 = this.state.w33 & ~this.state.w95;
      this.state.w95 = this.state.w13 ^ this.state.w95;
      this.state.w40 = this.state.w95 ^ this.state.w40;
      this.state.w95 = this.state.w24 & ~this.state.w40;
      this.state.w13 = this.state.w24 & ~this.state.w40;
      this.state.w122 = this.state.w40 | this.state.w24;
      this.state.w67 = this.state.w40 | this.state.w24;
      this.state.w109 = this.state.w17 | this.state.w1;
      this.state.w109 = this.state.w1 ^ this.state.w109;
      this.state.w109 = this.state.w109 & this.state.w25;
      this.state.w109 = this.state.w156 ^ this.state.w109;
      this.state.w90 = this.state.w109 ^ this.state.w90;
      this.state.w90 = this.state.w33 & ~this.state.w90;
      this.state.w90 = this.state.w148 ^ this.state.w90;
      this.state.w12 = this.state.w90 ^ this.state.w12;
      this.state.w104 = this.state.w104 & ~this.state.w2;
      this.state.w104 = this.state.w139 ^ this.state.w104;
      this.state.w80 = this.state.w104 ^ this.state.w80;
      this.state.w80 = this.state.w56 | this.state.w80;
      this.state.w80 = this.state.w124 ^ this.state.w80;
      this.state.w37 = this.state.w80 ^ this.state.w37;
      this.state.w68 = this.state.w37 & this.state.w68;
      this.state.w68 = this.state.w18 ^ this.state.w68;
      this.state.w68 = this.state.w68 | this.state.w61;
      this.state.w18 = this.state.w37 & this.state.w75;
      this.state.w18 = this.state.w65 ^ this.state.w18;
      this.state.w18 = this.state.w130 | this.state.w18;
      this.state.w140 = this.state.w37 & this.state.w140;
      this.state.w140 = this.state.w94 ^ this.state.w140;
      this.state.w78 = this.state.w37 & ~this.state.w78;
      this.state.w78 = this.state.w128 ^ this.state.w78;
      this.state.w74 = this.state.w37 & this.state.w74;
      this.state.w74 = this.state.w76 ^ this.state.w74;
      this.state.w74 = this.state.w74 | this.state.w61;
      this.state.w76 = this.state.w37 & ~this.state.w118;
      this.state.w76 = this.state.w79 ^ this.state.w76;
      this.state.w18 = this.state.w76 ^ this.state.w18;
      this.state.w75 = this.state.w37 & this.state.w75;
      this.state.w75 = this.state.w144 ^ this.state.w75;
      this.state.w75 = this.state.w130 | this.state.w75;
      this.state.w125 = this.state.w37 & this.state.w125;
      this.state.w125 = this.state.w71 ^ this.state.w125;
      this.state.w125 = this.state.w125 & ~this.state.w61;
      this.state.w84 = this.state.w37 & ~this.state.w84;
      this.state.w84 = this.state.w69 ^ this.state.w84;
      this.state.w68 = this.state.w84 ^ this.state.w68;
      this.state.w16 = this.state.w68 ^ this.state.w16;
      this.state.w68 = this.state.w32 & this.state.w16;
      this.state.w157 = this.state.w68 ^ this.state.w157;
      this.state.w157 = this.state.w24 | this.state.w157;
      // Because w68 is w32 & w16 here, w32 & ~w68 is w32 & ~w16. The three lines therefore give
      // w68 ^ (w8 & ~(w32 & ~w16)).
      this.state.w84 = this.state.w32 & ~this.state.w68;
      this.state.w84 = this.state.w8 & ~this.state.w84;
      this.state.w84 = this.state.w68 ^ this.state.w84;
      this.state.w69 = this.state.w8 & this.state.w68;
      this.state.w71 = this.state.w8 & this.state.w16;
      this.state.w144 = this.state.w71 & ~this.state.w24;
      this.state.w144 = this.state.w160 ^ this.state.w144;
      this.state.w71 = this.state.w24 | this.state.w71;
      this.state.w76 = this.state.w32 & ~this.state.w16;
      this.state.w76 = this.state.w76 ^ this.state.w8;
      this.state.w135 = this.state.w76 ^ this.state.w135;
      this.state.w135 = this.state.w135 & ~this.state.w0;
      this.state.w79 = this.state.w16 & ~this.state.w32;
      this.state.w128 = this.state.w8 & this.state.w79;
      this.state.w128 = this.state.w68 ^ this.state.w128;
      this.state.w128 = this.state.w24 | this.state.w128;
      this.state.w128 = this.state.w84 ^ this.state.w128;
      this.state.w154 = this.state.w79 ^ this.state.w154;
      this.state.w84 = this.state.w154 & ~this.state.w24;
      this.state.w84 = this.state.w70 ^ this.state.w84;
      this.state.w84 = this.state.w84 & ~this.state.w0;
      this.state.w84 = this.state.w144 ^ this.state.w84;
      this.state.w154 = this.state.w24 & ~this.state.w154;
      this.state.w154 = this.state.w70 ^ this.state.w154;
      this.state.w154 = this.state.w0 | this.state.w154;
      this.state.w144 = this.state.w79 & ~this.state.w0;
      this.state.w79 = this.state.w79 | this.state.w24;
      // w68 widens to w16 | w32. w94 = w68 ^ w8 goes into w157, and w94 is then reset to w68 &
      // ~w32, which is w16 & ~w32.
      this.state.w68 = this.state.w16 | this.state.w32;
      this.state.w94 = this.state.w68 ^ this.state.w8;
      this.state.w157 = this.state.w94 ^ this.state.w157;
      this.state.w94 = this.state.w68 & ~this.state.w32;
      this.state.w145 = this.state.w94 ^ this.state.w145;
      this.state.w65 = this.state.w145 | this.state.w24;
      this.state.w65 = this.state.w64 ^ this.state.w65;
      this.state.w65 = this.state.w65 & ~this.state.w0;
      this.state.w145 = this.state.w145 | this.state.w24;
      this.state.w145 = this.state.w76 ^ this.state.w145;
      this.state.w154 = this.state.w145 ^ this.state.w154;
      this.state.w145 = this.state.w8 & ~this.state.w68;
      this.state.w145 = this.state.w68 ^ this.state.w145;
      this.state.w145 = this.state.w24 & ~this.state.w145;
      this.state.w145 = this.state.w160 ^ this.state.w145;
      this.state.w144 = this.state.w145 ^ this.state.w144;
      // w145 is reused as w16 ^ w32 and is then added into w160, w71, w147 and w69.
      this.state.w145 = this.state.w16 ^ this.state.w32;
      this.state.w160 = this.state.w8 & this.state.w145;
      this.state.w160 = this.state.w94 ^ this.state.w160;
      this.state.w79 = this.state.w160 ^ this.state.w79;
      this.state.w79 = this.state.w79 & ~this.state.w0;
      this.state.w79 = this.state.w128 ^ this.state.w79;
      this.state.w71 = this.state.w145 ^ this.state.w71;
      this.state.w135 = this.state.w71 ^ this.state.w135;
      this.state.w147 = this.state.w145 ^ this.state.w147;
      this.state.w147 = this.state.w0 | this.state.w147;
      this.state.w147 = this.state.w157 ^ this.state.w147;
      this.state.w69 = this.state.w145 ^ this.state.w69;
      this.state.w69 = this.state.w24 & this.state.w69;
      this.state.w69 = this.state.w70 ^ this.state.w69;
      this.state.w65 = this.state.w69 ^ this.state.w65;
      // The w37 selector resumes. w115 passes into w75, and w118 is rebuilt from its incoming
      // value and ORed with w130, so lanes with w130 = 1 become 1.
      this.state.w115 = this.state.w37 & this.state.w115;
      this.state.w115 = this.state.w131 ^ this.state.w115;
      this.state.w75 = this.state.w115 ^ this.state.w75;
      this.state.w118 = this.state.w37 & ~this.state.w118;
      this.state.w118 = this.state.w133 ^ this.state.w118;
      this.state.w118 = this.state.w118 | this.state.w130;
      this.state.w107 = this.state.w37 & ~this.state.w107;
      this.state.w107 = this.state.w114 ^ this.state.w107;
      this.state.w107 = this.state.w107 & ~this.state.w61;
      this.state.w107 = this.state.w78 ^ this.state.w107;
      this.state.w22 = this.state.w107 ^ this.state.w22;
      this.state.w111 = this.state.w22 & ~this.state.w111;
      this.state.w111 = this.state.w110 ^ this.state.w111;
      this.state.w29 = this.state.w111 ^ this.state.w29;
      this.state.w89 = this.state.w89 & this.state.w22;
      this.state.w89 = this.state.w150 ^ this.state.w89;
      this.state.w33 = this.state.w89 ^ this.state.w33;
      this.state.w132 = this.state.w22 & ~this.state.w132;
      this.state.w132 = this.state.w138 ^ this.state.w132;
      this.state.w51 = this.state.w132 ^ this.state.w51;
      this.state.w161 = this.state.w22 & ~this.state.w161;
      this.state.w161 = this.state.w155 ^ this.state.w161;
      this.state.w55 = this.state.w161 ^ this.state.w55;
      this.state.w117 = this.state.w37 & ~this.state.w117;
      this.state.w117 = this.state.w142 ^ this.state.w117;
      this.state.w118 = this.state.w117 ^ this.state.w118;
      this.state.w117 = this.state.w59 & this.state.w118;
      this.state.w117 = this.state.w75 ^ this.state.w117;
      this.state.w62 = this.state.w117 ^ this.state.w62;
      this.state.w117 = this.state.w163 & ~this.state.w62;
      this.state.w117 = this.state.w66 ^ this.state.w117;
      this.state.w117 = this.state.w38 & ~this.state.w117;
      this.state.w66 = this.state.w120 & ~this.state.w62;
      this.state.w66 = this.state.w136 ^ this.state.w66;
      this.state.w97 = this.state.w97 & ~this.state.w62;
      this.state.w97 = this.state.w91 ^ this.state.w97;
      this.state.w97 = this.state.w38 & ~this.state.w97;
      this.state.w87 = this.state.w87 & ~this.state.w62;
      this.state.w87 = this.state.w120 ^ this.state.w87;
      this.state.w91 = this.state.w62 & ~this.state.w119;
      this.state.w91 = this.state.w121 ^ this.state.w91;
      this.state.w151 = this.state.w151 & ~this.state.w62;
      this.state.w151 = this.state.w30 ^ this.state.w151;
      this.state.w97 = this.state.w151 ^ this.state.w97;
      this.state.w97 = this.state.w46 | this.state.w97;
      this.state.w151 = this.state.w120 & ~this.state.w62;
      this.state.w151 = this.state.w163 ^ this.state.w151;
      this.state.w151 = this.state.w38 & this.state.w151;
      this.state.w141 = this.state.w62 | this.state.w141;
      this.state.w141 = this.state.w77 ^ this.state.w141;
      this.state.w151 = this.state.w141 ^ this.state.w151;
      this.state.w97 = this.state.w151 ^ this.state.w97;
      this.state.w11 = this.state.w97 ^ this.state.w11;
      this.state.w65 = this.state.w65 & ~this.state.w62;
      this.state.w65 = this.state.w154 ^ this.state.w65;
      this.state.w31 = this.state.w65 ^ this.state.w31;
      this.state.w65 = this.state.w31 | this.state.w55;
      // Several of these masks coincide: w97 and w77 are both w31 & ~w55, and w141 and w142 are
      // both w55 & ~w31. For w31=1 and w55=0, the first pair is 1 and the second is 0.
      this.state.w97 = this.state.w65 & ~this.state.w55;
      this.state.w151 = this.state.w55 & this.state.w31;
      this.state.w141 = this.state.w55 & ~this.state.w151;
      this.state.w77 = this.state.w31 & ~this.state.w55;
      this.state.w136 = this.state.w31 ^ this.state.w55;
      this.state.w142 = this.state.w55 & ~this.state.w31;
      this.state.w96 = this.state.w96 & ~this.state.w62;
      this.state.w96 = this.state.w108 ^ this.state.w96;
      this.state.w108 = this.state.w62 | this.state.w164;
      this.state.w108 = this.state.w126 ^ this.state.w108;
      this.state.w108 = this.state.w38 & ~this.state.w108;
      this.state.w108 = this.state.w87 ^ this.state.w108;
      this.state.w84 = this.state.w62 | this.state.w84;
      this.state.w84 = this.state.w135 ^ this.state.w84;
      this.state.w84 = this.state.w84 ^ this.state.w130;
      // w135 is built from a chain of six steps ending with OR w46 and XOR w108. In a lane with
      // w46 = 1 the OR is 1, so w9 is flipped by the complement of w108.
      this.state.w135 = this.state.w62 & ~this.state.w0;
      this.state.w135 = this.state.w163 ^ this.state.w135;
      this.state.w135 = this.state.w38 & this.state.w135;
      this.state.w135 = this.state.w91 ^ this.state.w135;
      this.state.w135 = this.state.w46 | this.state.w135;
      this.state.w135 = this.state.w108 ^ this.state.w135;
      this.state.w9 = this.state.w135 ^ this.state.w9;
      this.state.w159 = this.state.w159 & ~this.state.w62;
      this.state.w159 = this.state.w81 ^ this.state.w159;
      this.state.w159 = this.state.w38 & ~this.state.w159;
      this.state.w159 = this.state.w66 ^ this.state.w159;
      this.state.w106 = this.state.w62 | this.state.w106;
      this.state.w106 = this.state.w119 ^ this.state.w106;
      this.state.w117 = this.state.w106 ^ this.state.w117;
      this.state.w79 = this.state.w62 & ~this.state.w79;
      this.state.w79 = this.state.w154 ^ this.state.w79;
      this.state.w27 = this.state.w79 ^ this.state.w27;
      this.state.w79 = this.state.w0 & ~this.state.w62;
      this.state.w79 = this.state.w143 ^ this.state.w79;
      this.state.w79 = this.state.w38 & ~this.state.w79;
      this.state.w144 = this.state.w144 & ~this.state.w62;
      this.state.w144 = this.state.w147 ^ this.state.w144;
      this.state.w41 = this.state.w144 ^ this.state.w41;
      this.state.w144 = this.state.w33 & this.state.w41;
      this.state.w147 = this.state.w33 & this.state.w41;
      this.state.w143 = this.state.w33 & ~this.state.w41;
      this.state.w154 = this.state.w33 & this.state.w41;
      // w41 ^ (w33 & ~w41) equals w41 | w33. When w41 is 0 the XOR yields w33, and when w41 is 1
      // the AND-NOT is 0.
      this.state.w106 = this.state.w33 & ~this.state.w41;
      this.state.w106 = this.state.w41 ^ this.state.w106;
      this.state.w119 = this.state.w33 & this.state.w41;
      this.state.w66 = this.state.w33 & this.state.w41;
      this.state.w120 = this.state.w62 | this.state.w120;
      this.state.w120 = this.state.w92 ^ this.state.w120;
      this.state.w79 = this.state.w120 ^ this.state.w79;
      this.state.w79 = this.state.w79 & ~this.state.w46;
      this.state.w79 = this.state.w159 ^ this.state.w79;
      this.state.w61 = this.state.w79 ^ this.state.w61;
      this.state.w79 = this.state.w61 ^ this.state.w31;
      this.state.w121 = this.state.w62 | this.state.w121;
      this.state.w121 = this.state.w164 ^ this.state.w121;
      this.state.w121 = this.state.w38 & ~this.state.w121;
      this.state.w121 = this.state.w96 ^ this.state.w121;
      this.state.w121 = this.state.w46 | this.state.w121;
      this.state.w121 = this.state.w117 ^ this.state.w121;
      // w59 is XORed into w121 here; w59 itself is not changed.
      this.state.w121 = this.state.w121 ^ this.state.w59;
      this.state.w118 = this.state.w118 | this.state.w59;
      this.state.w118 = this.state.w75 ^ this.state.w118;
      this.state.w52 = this.state.w118 ^ this.state.w52;
      // w52 ^ (w36 & ~(w28 | w52)) flips w52 only where w36 is 1 and both w28 and w52 are 0. For
      // example, w28=0, w52=0 and w36=1 give 1.
      this.state.w118 = this.state.w28 | this.state.w52;
      this.state.w118 = this.state.w36 & ~this.state.w118;
      this.state.w118 = this.state.w52 ^ this.state.w118;
      this.state.w75 = this.state.w52 & ~this.state.w28;
      this.state.w117 = this.state.w52 & ~this.state.w75;
      this.state.w96 = this.state.w44 | this.state.w117;
      this.state.w164 = this.state.w36 & this.state.w75;
      this.state.w164 = this.state.w75 ^ this.state.w164;
      this.state.w152 = this.state.w75 ^ this.state.w152;
      this.state.w152 = this.state.w152 & ~this.state.w44;
      this.state.w152 = this.state.w123 ^ this.state.w152;
      this.state.w152 = this.state.w6 & this.state.w152;
      this.state.w159 = this.state.w36 & this.state.w75;
      this.state.w129 = this.state.w75 ^ this.state.w129;
      this.state.w152 = this.state.w129 ^ this.state.w152;
      this.state.w152 = this.state.w152 & ~this.state.w60;
      this.state.w129 = this.state.w36 & ~this.state.w52;
      this.state.w102 = this.state.w52 ^ this.state.w102;
      this.state.w102 = this.state.w102 & ~this.state.w44;
      this.state.w102 = this.state.w52 ^ this.state.w102;
      this.state.w102 = this.state.w6 & this.state.w102;
      this.state.w102 = this.state.w118 ^ this.state.w102;
      this.state.w102 = this.state.w60 | this.state.w102;
      this.state.w118 = this.state.w52 & ~this.state.w44;
      this.state.w118 = this.state.w164 ^ this.state.w118;
      this.state.w118 = this.state.w6 & this.state.w118;
      this.state.w118 = this.state.w112 ^ this.state.w118;
      this.state.w118 = this.state.w60 | this.state.w118;
      this.state.w112 = this.state.w28 & ~this.state.w52;
      this.state.w120 = this.state.w36 & ~this.state.w112;
      this.state.w120 = this.state.w52 ^ this.state.w120;
      this.state.w120 = this.state.w44 | this.state.w120;
      this.state.w120 = this.state.w159 ^ this.state.w120;
      this.state.w120 = this.state.w6 & this.state.w120;
      this.state.w159 = this.state.w36 & ~this.state.w112;
      this.state.w159 = this.state.w159 & ~this.state.w44;
      this.state.w92 = this.state.w112 & ~this.state.w44;
      // With w112 = w28 & ~w52, (w36 & w112) ^ w28 is w28 & ~(w36 & ~w52). The result is kept only
      // where w44 is 1 and then inverted under w6.
      this.state.w112 = this.state.w36 & this.state.w112;
      this.state.w112 = this.state.w28 ^ this.state.w112;
      this.state.w112 = this.state.w112 & this.state.w44;
      this.state.w112 = this.state.w6 & ~this.state.w112;
      this.state.w81 = this.state.w28 & this.state.w52;
      this.state.w135 = this.state.w36 & this.state.w81;
      this.state.w135 = this.state.w52 ^ this.state.w135;
      this.state.w135 = this.state.w135 & ~this.state.w44;
      this.state.w135 = this.state.w164 ^ this.state.w135;
      this.state.w135 = this.state.w6 & ~this.state.w135;
      this.state.w81 = this.state.w81 ^ this.state.w36;
      this.state.w81 = this.state.w81 & this.state.w44;
      this.state.w81 = this.state.w123 ^ this.state.w81;
      this.state.w81 = this.state.w6 & this.state.w81;
      this.state.w123 = this.state.w28 ^ this.state.w52;
      this.state.w164 = this.state.w36 & ~this.state.w123;
      this.state.w164 = this.state.w117 ^ this.state.w164;
      this.state.w96 = this.state.w164 ^ this.state.w96;
      this.state.w81 = this.state.w96 ^ this.state.w81;
      this.state.w96 = this.state.w123 ^ this.state.w36;
      this.state.w164 = this.state.w96 ^ this.state.w44;
      this.state.w112 = this.state.w164 ^ this.state.w112;
      this.state.w102 = this.state.w112 ^ this.state.w102;
      this.state.w3 = this.state.w102 ^ this.state.w3;
      this.state.w106 = this.state.w106 & ~this.state.w3;
      this.state.w102 = this.state.w3 & this.state.w33;
      this.state.w129 = this.state.w123 ^ this.state.w129;
      this.state.w159 = this.state.w129 ^ this.state.w159;
      this.state.w135 = this.state.w159 ^ this.state.w135;
      this.state.w118 = this.state.w135 ^ this.state.w118;
      this.state.w5 = this.state.w118 ^ this.state.w5;
      this.state.w118 = this.state.w5 ^ this.state.w51;
      this.state.w135 = this.state.w5 | this.state.w51;
      this.state.w159 = this.state.w135 & ~this.state.w51;
      this.state.w129 = this.state.w5 & ~this.state.w51;
      this.state.w112 = this.state.w51 & this.state.w5;
      this.state.w164 = this.state.w51 & ~this.state.w112;
      this.state.w117 = this.state.w36 & this.state.w123;
      this.state.w117 = this.state.w75 ^ this.state.w117;
      this.state.w92 = this.state.w117 ^ this.state.w92;
      this.state.w117 = this.state.w6 & this.state.w92;
      this.state.w117 = this.state.w92 ^ this.state.w117;
      this.state.w117 = this.state.w60 | this.state.w117;
      this.state.w117 = this.state.w81 ^ this.state.w117;
      this.state.w23 = this.state.w117 ^ this.state.w23;
      this.state.w79 = this.state.w79 & ~this.state.w23;
      // w123 ^ (w36 & ~w123) equals w123 | w36, so w117 becomes w96 ^ (w44 | w123 | w36). It
      // passes through w120 and w152 into w17.
      this.state.w117 = this.state.w36 & ~this.state.w123;
      this.state.w117 = this.state.w123 ^ this.state.w117;
      this.state.w117 = this.state.w44 | this.state.w117;
      this.state.w117 = this.state.w96 ^ this.state.w117;
      this.state.w120 = this.state.w117 ^ this.state.w120;
      this.state.w152 = this.state.w120 ^ this.state.w152;
      this.state.w17 = this.state.w152 ^ this.state.w17;
      this.state.w127 = this.state.w37 & ~this.state.w127;
      this.state.w127 = this.state.w82 ^ this.state.w127;
      this.state.w125 = this.state.w127 ^ this.state.w125;
      this.state.w4 = this.state.w125 ^ this.state.w4;
      this.state.w149 = this.state.w4 | this.state.w149;
      this.state.w149 = this.state.w153 ^ this.state.w149;
      this.state.w149 = this.state.w12 & ~this.state.w149;
      this.state.w153 = this.state.w26 & this.state.w4;
      this.state.w125 = this.state.w4 & ~this.state.w153;
      this.state.w127 = this.state.w42 | this.state.w125;
      this.state.w127 = this.state.w153 ^ this.state.w127;
      this.state.w82 = this.state.w58 | this.state.w127;
      this.state.w152 = this.state.w58 | this.state.w125;
      this.state.w73 = this.state.w125 ^ this.state.w73;
      this.state.w125 = this.state.w125 ^ this.state.w42;
      this.state.w120 = this.state.w42 | this.state.w153;
      this.state.w120 = this.state.w4 ^ this.state.w120;
      this.state.w99 = this.state.w153 ^ this.state.w99;
      this.state.w99 = this.state.w58 | this.state.w99;
      this.state.w99 = this.state.w120 ^ this.state.w99;
      this.state.w120 = this.state.w42 | this.state.w153;
      this.state.w120 = this.state.w153 ^ this.state.w120;
      this.state.w120 = this.state.w58 | this.state.w120;
      this.state.w117 = this.state.w42 | this.state.w153;
      // The incoming w101, w158, w116, w103 and w146 are each read before being replaced. Every
      // step has the form y ^ (w4 & x), y ^ (x & ~w4) or y ^ (w4 | x).
      this.state.w96 = this.state.w101 & this.state.w4;
      this.state.w96 = this.state.w158 ^ this.state.w96;
      this.state.w96 = this.state.w12 & ~this.state.w96;
      this.state.w123 = this.state.w4 & ~this.state.w42;
      this.state.w81 = this.state.w58 | this.state.w123;
      this.state.w81 = this.state.w125 ^ this.state.w81;
      this.state.w101 = this.state.w101 & ~this.state.w4;
      this.state.w101 = this.state.w137 ^ this.state.w101;
      this.state.w149 = this.state.w101 ^ this.state.w149;
      this.state.w158 = this.state.w4 | this.state.w158;
      this.state.w158 = this.state.w116 ^ this.state.w158;
      this.state.w116 = this.state.w26 & ~this.state.w4;
      this.state.w103 = this.state.w4 | this.state.w103;
      this.state.w103 = this.state.w146 ^ this.state.w103;
      this.state.w96 = this.state.w103 ^ this.state.w96;
      this.state.w134 = this.state.w134 & this.state.w4;
      this.state.w134 = this.state.w137 ^ this.state.w134;
      this.state.w137 = this.state.w26 ^ this.state.w4;
      this.state.w117 = this.state.w137 ^ this.state.w117;
      this.state.w117 = this.state.w117 & ~this.state.w58;
      this.state.w103 = this.state.w137 & ~this.state.w42;
      this.state.w101 = this.state.w42 | this.state.w137;
      this.state.w101 = this.state.w116 ^ this.state.w101;
      this.state.w72 = this.state.w101 ^ this.state.w72;
      this.state.w101 = this.state.w137 & ~this.state.w42;
      this.state.w101 = this.state.w26 ^ this.state.w101;
      this.state.w98 = this.state.w98 & ~this.state.w4;
      this.state.w98 = this.state.w146 ^ this.state.w98;
      this.state.w98 = this.state.w12 & this.state.w98;
      this.state.w98 = this.state.w158 ^ this.state.w98;
      this.state.w158 = this.state.w58 & ~this.state.w98;
      this.state.w158 = this.state.w149 ^ this.state.w158;
      this.state.w63 = this.state.w158 ^ this.state.w63;
      this.state.w98 = this.state.w98 & ~this.state.w58;
      this.state.w98 = this.state.w149 ^ this.state.w98;
      this.state.w53 = this.state.w98 ^ this.state.w53;
      // w98, w149 and w158 all start as w53 | w29, and w29 ^ (w53 | w29) then gives w158 = w53 &
      // ~w29. For w53=1 and w29=0 that is 1; when w29=1 it is 0.
      this.state.w98 = this.state.w53 | this.state.w29;
      this.state.w149 = this.state.w53 | this.state.w29;
      this.state.w158 = this.state.w53 | this.state.w29;
      this.state.w158 = this.state.w29 ^ this.state.w158;
      this.state.w146 = this.state.w29 ^ this.state.w53;
      this.state.w100 = this.state.w100 & ~this.state.w4;
      this.state.w100 = this.state.w162 ^ this.state.w100;
      this.state.w100 = this.state.w12 & this.state.w100;
      this.state.w100 = this.state.w134 ^ this.state.w100;
      this.state.w134 = this.state.w58 | this.state.w100;
      this.state.w134 = this.state.w96 ^ this.state.w134;
      this.state.w35 = this.state.w134 ^ this.state.w35;
      // From w3 and w35: w162 and w116 both equal w3 & w35, w92 = w3 | w125 is w3 | w35, and w91
      // and w163 are the XOR and the OR. w75 and w108 share w125 & w11, and w87 and w126 share w11
      // & ~w163.
      this.state.w134 = this.state.w3 & ~this.state.w35;
      this.state.w162 = this.state.w3 & ~this.state.w134;
      this.state.w116 = this.state.w35 & this.state.w3;
      this.state.w125 = this.state.w35 & ~this.state.w3;
      this.state.w92 = this.state.w3 | this.state.w125;
      this.state.w75 = this.state.w125 & this.state.w11;
      this.state.w108 = this.state.w125 & this.state.w11;
      this.state.w91 = this.state.w35 ^ this.state.w3;
      this.state.w163 = this.state.w35 | this.state.w3;
      this.state.w87 = this.state.w11 & ~this.state.w163;
      this.state.w126 = this.state.w11 & ~this.state.w163;
      this.state.w161 = this.state.w163 & this.state.w11;
      this.state.w100 = this.state.w100 & this.state.w58;
      this.state.w100 = this.state.w96 ^ this.state.w100;
      this.state.w49 = this.state.w100 ^ this.state.w49;
      this.state.w100 = this.state.w4 & ~this.state.w42;
      this.state.w100 = this.state.w137 ^ this.state.w100;
      this.state.w120 = this.state.w100 ^ this.state.w120;
      this.state.w100 = this.state.w4 & ~this.state.w26;
      this.state.w96 = this.state.w100 & ~this.state.w42;
      this.state.w96 = this.state.w153 ^ this.state.w96;
      this.state.w155 = this.state.w100 & ~this.state.w42;
      this.state.w155 = this.state.w100 ^ this.state.w155;
      this.state.w117 = this.state.w155 ^ this.state.w117;
      this.state.w100 = this.state.w100 & ~this.state.w42;
      this.state.w100 = this.state.w137 ^ this.state.w100;
      this.state.w82 = this.state.w100 ^ this.state.w82;
      this.state.w100 = this.state.w4 & ~this.state.w42;
      this.state.w100 = this.state.w153 ^ this.state.w100;
      this.state.w100 = this.state.w100 & ~this.state.w58;
      this.state.w153 = this.state.w4 | this.state.w26;
      this.state.w100 = this.state.w153 ^ this.state.w100;
      this.state.w137 = this.state.w153 & ~this.state.w42;
      this.state.w137 = this.state.w153 ^ this.state.w137;
      this.state.w137 = this.state.w58 & this.state.w137;
      this.state.w137 = this.state.w123 ^ this.state.w137;
      // w123 is reused as (w42 | w153) ^ w153, which is w42 & ~w153. It feeds w155, w152, w127 and
      // w132.
      this.state.w123 = this.state.w42 | this.state.w153;
      this.state.w123 = this.state.w153 ^ this.state.w123;
      this.state.w155 = this.state.w58 | this.state.w123;
      this.state.w155 = this.state.w127 ^ this.state.w155;
      this.state.w152 = this.state.w123 ^ this.state.w152;
      this.state.w127 = this.state.w123 & this.state.w58;
      // (w4 | w26) & ~w4 is w26 & ~w4. This value is added into w85 and w127 and then widened by
      // w58 and XORed with w123.
      this.state.w132 = this.state.w153 & ~this.state.w4;
      this.state.w85 = this.state.w132 ^ this.state.w85;
      this.state.w127 = this.state.w132 ^ this.state.w127;
      this.state.w132 = this.state.w58 | this.state.w132;
      this.state.w132 = this.state.w123 ^ this.state.w132;
      this.state.w103 = this.state.w153 ^ this.state.w103;
      this.state.w103 = this.state.w58 | this.state.w103;
      this.state.w103 = this.state.w73 ^ this.state.w103;
      this.state.w93 = this.state.w37 & ~this.state.w93;
      this.state.w93 = this.state.w88 ^ this.state.w93;
      this.state.w74 = this.state.w93 ^ this.state.w74;
      this.state.w2 = this.state.w74 ^ this.state.w2;
      this.state.w74 = this.state.w26 & ~this.state.w2;
      this.state.w74 = this.state.w2 ^ this.state.w74;
      this.state.w93 = this.state.w2 & ~this.state.w40;
      this.state.w88 = this.state.w2 ^ this.state.w40;
      this.state.w73 = this.state.w2 & ~this.state.w24;
      this.state.w153 = this.state.w73 & ~this.state.w40;
      this.state.w122 = this.state.w73 ^ this.state.w122;
      this.state.w122 = this.state.w32 & ~this.state.w122;
      this.state.w73 = this.state.w2 & ~this.state.w10;
      this.state.w123 = this.state.w40 | this.state.w2;
      this.state.w138 = this.state.w24 & this.state.w2;
      this.state.w89 = this.state.w138 & ~this.state.w40;
      this.state.w153 = this.state.w138 ^ this.state.w153;
      this.state.w153 = this.state.w32 | this.state.w153;
      this.state.w123 = this.state.w138 ^ this.state.w123;
      this.state.w123 = this.state.w123 ^ this.state.w32;
      this.state.w150 = this.state.w2 & ~this.state.w138;
      // w111 = w40 | w150 is split by w32: w110 keeps it only where w32 is 0, and w111 becomes 1
      // wherever w32 is 1.
      this.state.w111 = this.state.w40 | this.state.w150;
      this.state.w110 = this.state.w111 & ~this.state.w32;
      this.state.w111 = this.state.w111 | this.state.w32;
      this.state.w93 = this.state.w150 ^ this.state.w93;
      this.state.w107 = this.state.w138 & ~this.state.w32;
      this.state.w78 = this.state.w2 & ~this.state.w32;
      this.state.w114 = this.state.w24 & ~this.state.w2;
      this.state.w115 = this.state.w114 & ~this.state.w40;
      this.state.w131 = this.state.w114 & ~this.state.w40;
      this.state.w131 = this.state.w2 ^ this.state.w131;
      this.state.w131 = this.state.w32 & this.state.w131;
      this.state.w131 = this.state.w150 ^ this.state.w131;
      this.state.w95 = this.state.w114 ^ this.state.w95;
      this.state.w95 = this.state.w95 & ~this.state.w32;
      this.state.w114 = this.state.w24 | this.state.w2;
      this.state.w115 = this.state.w114 ^ this.state.w115;
      this.state.w78 = this.state.w115 ^ this.state.w78;
      // In a lane with w32 = 1, the OR makes w115 the complement of w114, which is w24 | w2 here.
      this.state.w115 = this.state.w40 | this.state.w114;
      this.state.w115 = this.state.w138 ^ this.state.w115;
      this.state.w115 = this.state.w115 | this.state.w32;
      this.state.w115 = this.state.w114 ^ this.state.w115;
      this.state.w114 = this.state.w40 | this.state.w114;
      this.state.w122 = this.state.w114 ^ this.state.w122;
      this.state.w107 = this.state.w114 ^ this.state.w107;
      this.state.w114 = this.state.w114 | this.state.w32;
      this.state.w138 = this.state.w2 & ~this.state.w40;
      this.state.w69 = this.state.w138 & ~this.state.w32;
      this.state.w69 = this.state.w88 ^ this.state.w69;
      this.state.w88 = this.state.w24 ^ this.state.w2;
      this.state.w70 = this.state.w40 | this.state.w88;
      this.state.w70 = this.state.w70 | this.state.w32;
      this.state.w145 = this.state.w40 | this.state.w88;
      this.state.w145 = this.state.w2 ^ this.state.w145;
      this.state.w70 = this.state.w145 ^ this.state.w70;
      this.state.w13 = this.state.w88 ^ this.state.w13;
      this.state.w114 = this.state.w13 ^ this.state.w114;
      this.state.w13 = this.state.w88 & ~this.state.w40;
      this.state.w13 = this.state.w32 & this.state.w13;
      this.state.w13 = this.state.w138 ^ this.state.w13;
      this.state.w67 = this.state.w88 ^ this.state.w67;
      this.state.w95 = this.state.w67 ^ this.state.w95;
      this.state.w89 = this.state.w88 ^ this.state.w89;
      this.state.w153 = this.state.w89 ^ this.state.w153;
      this.state.w88 = this.state.w88 ^ this.state.w40;
      this.state.w110 = this.state.w88 ^ this.state.w110;
      this.state.w113 = this.state.w113 & ~this.state.w37;
      this.state.w113 = this.state.w133 ^ this.state.w113;
      this.state.w130 = this.state.w113 & ~this.state.w130;
      this.state.w130 = this.state.w140 ^ this.state.w130;
      this.state.w140 = this.state.w59 & this.state.w130;
      this.state.w140 = this.state.w18 ^ this.state.w140;
      this.state.w34 = this.state.w140 ^ this.state.w34;
      this.state.w103 = this.state.w34 | this.state.w103;
      this.state.w103 = this.state.w85 ^ this.state.w103;
      this.state.w132 = this.state.w132 & ~this.state.w34;
      this.state.w132 = this.state.w127 ^ this.state.w132;
      this.state.w132 = this.state.w50 & ~this.state.w132;
      // w85 = w26 & w34 & ~w10. w140 = w34 | w2 is ORed with w10 to give w113, and w133 = w140 &
      // ~w2 is w34 & ~w2.
      this.state.w127 = this.state.w26 & this.state.w34;
      this.state.w85 = this.state.w127 & ~this.state.w10;
      this.state.w140 = this.state.w34 | this.state.w2;
      this.state.w113 = this.state.w140 | this.state.w10;
      this.state.w133 = this.state.w140 & ~this.state.w2;
      this.state.w88 = this.state.w26 & ~this.state.w133;
      this.state.w89 = this.state.w26 & ~this.state.w133;
      this.state.w133 = this.state.w26 & ~this.state.w133;
      this.state.w133 = this.state.w2 ^ this.state.w133;
      this.state.w133 = this.state.w133 & ~this.state.w10;
      this.state.w67 = this.state.w26 & ~this.state.w140;
      this.state.w67 = this.state.w10 | this.state.w67;
      this.state.w138 = this.state.w2 & this.state.w34;
      this.state.w89 = this.state.w138 ^ this.state.w89;
      this.state.w145 = this.state.w89 & ~this.state.w10;
      this.state.w157 = this.state.w2 & ~this.state.w138;
      this.state.w71 = this.state.w26 & this.state.w138;
      this.state.w71 = this.state.w138 ^ this.state.w71;
      this.state.w113 = this.state.w71 ^ this.state.w113;
      this.state.w152 = this.state.w152 & ~this.state.w34;
      this.state.w152 = this.state.w81 ^ this.state.w152;
      this.state.w152 = this.state.w50 & ~this.state.w152;
      this.state.w152 = this.state.w103 ^ this.state.w152;
      this.state.w47 = this.state.w152 ^ this.state.w47;
      this.state.w152 = this.state.w47 & this.state.w65;
      this.state.w101 = this.state.w101 & ~this.state.w34;
      this.state.w101 = this.state.w137 ^ this.state.w101;
      this.state.w101 = this.state.w50 & ~this.state.w101;
      this.state.w137 = this.state.w34 & ~this.state.w2;
      this.state.w103 = this.state.w26 & this.state.w137;
      this.state.w103 = this.state.w138 ^ this.state.w103;
      // Lanes with w105 = 1 leave w85 at 0, and lanes with w86 = 0 reduce it to w113 & ~w105.
      this.state.w85 = this.state.w103 ^ this.state.w85;
      this.state.w85 = this.state.w86 & this.state.w85;
      this.state.w85 = this.state.w113 ^ this.state.w85;
      this.state.w85 = this.state.w85 & ~this.state.w105;
      this.state.w103 = this.state.w86 & this.state.w103;
      this.state.w113 = this.state.w26 & this.state.w137;
      this.state.w113 = this.state.w140 ^ this.state.w113;
      this.state.w113 = this.state.w113 | this.state.w10;
      this.state.w113 = this.state.w74 ^ this.state.w113;
      this.state.w113 = this.state.w86 & ~this.state.w113;
      this.state.w96 = this.state.w34 | this.state.w96;
      this.state.w96 = this.state.w120 ^ this.state.w96;
      this.state.w101 = this.state.w96 ^ this.state.w101;
      this.state.w21 = this.state.w101 ^ this.state.w21;
      this.state.w101 = this.state.w5 ^ this.state.w21;
      this.state.w96 = this.state.w29 & ~this.state.w101;
      this.state.w101 = this.state.w29 & ~this.state.w101;
      this.state.w120 = this.state.w21 & ~this.state.w5;
      this.state.w120 = this.state.w5 ^ this.state.w120;
      this.state.w74 = this.state.w26 & ~this.state.w34;
      this.state.w74 = this.state.w138 ^ this.state.w74;
      this.state.w145 = this.state.w74 ^ this.state.w145;
      this.state.w145 = this.state.w86 & ~this.state.w145;
      this.state.w74 = this.state.w26 & ~this.state.w34;
      this.state.w74 = this.state.w2 ^ this.state.w74;
      this.state.w74 = this.state.w74 & ~this.state.w10;
      this.state.w74 = this.state.w89 ^ this.state.w74;
      this.state.w74 = this.state.w86 & this.state.w74;
      this.state.w89 = this.state.w2 & ~this.state.w34;
      this.state.w138 = this.state.w26 & this.state.w89;
      this.state.w138 = this.state.w34 ^ this.state.w138;
      this.state.w138 = this.state.w138 | this.state.w10;
      this.state.w140 = this.state.w89 ^ this.state.w26;
      this.state.w81 = this.state.w10 & this.state.w140;
      this.state.w81 = this.state.w127 ^ this.state.w81;
      this.state.w81 = this.state.w86 & this.state.w81;
      this.state.w127 = this.state.w140 & ~this.state.w10;
      this.state.w73 = this.state.w140 ^ this.state.w73;
      this.state.w74 = this.state.w73 ^ this.state.w74;
      this.state.w74 = this.state.w74 & ~this.state.w105;
      this.state.w89 = this.state.w26 & this.state.w89;
      this.state.w138 = this.state.w89 ^ this.state.w138;
      this.state.w138 = this.state.w86 & this.state.w138;
      this.state.w89 = this.state.w34 ^ this.state.w2;
      this.state.w73 = this.state.w26 & ~this.state.w89;
      this.state.w73 = this.state.w137 ^ this.state.w73;
      this.state.w73 = this.state.w10 & this.state.w73;
      this.state.w73 = this.state.w71 ^ this.state.w73;
      this.state.w73 = this.state.w86 & ~this.state.w73;
      this.state.w127 = this.state.w89 ^ this.state.w127;
      this.state.w81 = this.state.w127 ^ this.state.w81;
      this.state.w81 = this.state.w81 | this.state.w105;
      this.state.w127 = this.state.w89 ^ this.state.w10;
      this.state.w145 = this.state.w127 ^ this.state.w145;
      this.state.w74 = this.state.w145 ^ this.state.w74;
      this.state.w39 = this.state.w74 ^ this.state.w39;
      this.state.w74 = this.state.w39 | this.state.w31;
      this.state.w74 = this.state.w74 & ~this.state.w47;
      this.state.w145 = this.state.w31 & ~this.state.w39;
      this.state.w152 = this.state.w145 ^ this.state.w152;
      this.state.w152 = this.state.w63 & ~this.state.w152;
      this.state.w145 = this.state.w39 | this.state.w31;
      this.state.w145 = this.state.w65 ^ this.state.w145;
      this.state.w127 = this.state.w145 & this.state.w47;
      this.state.w145 = this.state.w145 & this.state.w47;
      this.state.w71 = this.state.w39 | this.state.w31;
      this.state.w71 = this.state.w151 ^ this.state.w71;
      this.state.w137 = this.state.w47 & ~this.state.w71;
      this.state.w136 = this.state.w39 | this.state.w136;
      this.state.w136 = this.state.w31 ^ this.state.w136;
      // w61 ^ (w61 & ~w39) is w61 & w39. w160 and w94 mask it with ~w31 and ~w23.
      this.state.w128 = this.state.w61 & ~this.state.w39;
      this.state.w128 = this.state.w61 ^ this.state.w128;
      this.state.w160 = this.state.w128 & ~this.state.w31;
      this.state.w94 = this.state.w128 & ~this.state.w23;
      this.state.w68 = this.state.w65 & ~this.state.w39;
      this.state.w68 = this.state.w97 ^ this.state.w68;
      this.state.w145 = this.state.w68 ^ this.state.w145;
      this.state.w145 = this.state.w63 & ~this.state.w145;
      this.state.w68 = this.state.w39 | this.state.w61;
      this.state.w68 = this.state.w61 ^ this.state.w68;
      this.state.w76 = this.state.w68 & this.state.w31;
      this.state.w68 = this.state.w68 & this.state.w31;
      this.state.w64 = this.state.w39 | this.state.w141;
      this.state.w80 = this.state.w47 | this.state.w64;
      this.state.w80 = this.state.w71 ^ this.state.w80;
      this.state.w152 = this.state.w80 ^ this.state.w152;
      this.state.w127 = this.state.w64 ^ this.state.w127;
      this.state.w127 = this.state.w63 & ~this.state.w127;
      this.state.w141 = this.state.w39 | this.state.w141;
      this.state.w141 = this.state.w65 ^ this.state.w141;
      this.state.w137 = this.state.w141 ^ this.state.w137;
      this.state.w64 = this.state.w31 & ~this.state.w39;
      this.state.w64 = this.state.w142 ^ this.state.w64;
      this.state.w64 = this.state.w64 & ~this.state.w47;
      this.state.w64 = this.state.w141 ^ this.state.w64;
      this.state.w64 = this.state.w63 & this.state.w64;
      this.state.w80 = this.state.w77 & ~this.state.w39;
      this.state.w80 = this.state.w55 ^ this.state.w80;
      this.state.w74 = this.state.w80 ^ this.state.w74;
      this.state.w145 = this.state.w74 ^ this.state.w145;
      this.state.w74 = this.state.w77 & ~this.state.w39;
      this.state.w71 = this.state.w39 | this.state.w61;
      this.state.w71 = this.state.w31 & ~this.state.w71;
      this.state.w71 = this.state.w23 | this.state.w71;
      this.state.w124 = this.state.w39 | this.state.w65;
      this.state.w56 = this.state.w39 | this.state.w97;
      this.state.w56 = this.state.w151 ^ this.state.w56;
      this.state.w56 = this.state.w47 & ~this.state.w56;
      this.state.w56 = this.state.w124 ^ this.state.w56;
      this.state.w64 = this.state.w56 ^ this.state.w64;
      // w65 is reused as (w65 ^ w39) & w47. Then w56 = w97 ^ (w39 | w97), which is w39 & ~w97, is
      // added, and the sum is kept only where w63 is 1.
      this.state.w65 = this.state.w65 ^ this.state.w39;
      this.state.w65 = this.state.w65 & this.state.w47;
      this.state.w56 = this.state.w39 | this.state.w97;
      this.state.w56 = this.state.w97 ^ this.state.w56;
      this.state.w65 = this.state.w56 ^ this.state.w65;
      this.state.w65 = this.state.w63 & this.state.w65;
      this.state.w124 = this.state.w56 & ~this.state.w47;
      this.state.w124 = this.state.w141 ^ this.state.w124;
      this.state.w127 = this.state.w124 ^ this.state.w127;
      this.state.w77 = this.state.w77 & ~this.state.w39;
      this.state.w77 = this.state.w151 ^ this.state.w77;
      this.state.w151 = this.state.w47 & ~this.state.w77;
      this.state.w151 = this.state.w136 ^ this.state.w151;
      this.state.w136 = this.state.w39 | this.state.w55;
      this.state.w136 = this.state.w47 & ~this.state.w136;
      this.state.w136 = this.state.w80 ^ this.state.w136;
      this.state.w65 = this.state.w136 ^ this.state.w65;
      this.state.w136 = this.state.w39 | this.state.w61;
      this.state.w80 = this.state.w47 & ~this.state.w39;
      this.state.w80 = this.state.w74 ^ this.state.w80;
      this.state.w80 = this.state.w63 & ~this.state.w80;
      this.state.w80 = this.state.w151 ^ this.state.w80;
      this.state.w151 = this.state.w61 ^ this.state.w39;
      this.state.w160 = this.state.w151 ^ this.state.w160;
      this.state.w160 = this.state.w23 | this.state.w160;
      this.state.w97 = this.state.w97 ^ this.state.w39;
      this.state.w97 = this.state.w97 & this.state.w47;
      this.state.w97 = this.state.w56 ^ this.state.w97;
      this.state.w97 = this.state.w63 & ~this.state.w97;
      this.state.w97 = this.state.w137 ^ this.state.w97;
      this.state.w137 = this.state.w142 ^ this.state.w39;
      this.state.w137 = this.state.w47 & ~this.state.w137;
      this.state.w137 = this.state.w77 ^ this.state.w137;
      this.state.w137 = this.state.w63 & this.state.w137;
      this.state.w142 = this.state.w142 & ~this.state.w39;
      this.state.w142 = this.state.w31 ^ this.state.w142;
      this.state.w142 = this.state.w47 & ~this.state.w142;
      this.state.w137 = this.state.w142 ^ this.state.w137;
      this.state.w142 = this.state.w61 & ~this.state.w39;
      this.state.w142 = this.state.w31 | this.state.w142;
      this.state.w142 = this.state.w151 ^ this.state.w142;
      this.state.w142 = this.state.w23 | this.state.w142;
      this.state.w88 = this.state.w89 ^ this.state.w88;
      this.state.w67 = this.state.w88 ^ this.state.w67;
      this.state.w113 = this.state.w67 ^ this.state.w113;
      this.state.w67 = this.state.w10 & this.state.w89;
      this.state.w67 = this.state.w140 ^ this.state.w67;
      this.state.w138 = this.state.w67 ^ this.state.w138;
      this.state.w81 = this.state.w138 ^ this.state.w81;
      this.state.w43 = this.state.w81 ^ this.state.w43;
      this.state.w81 = this.state.w135 & ~this.state.w43;
      this.state.w138 = this.state.w135 & ~this.state.w43;
      this.state.w138 = this.state.w159 ^ this.state.w138;
      this.state.w67 = this.state.w121 & this.state.w138;
      this.state.w140 = this.state.w112 & ~this.state.w43;
      this.state.w140 = this.state.w121 & this.state.w140;
      this.state.w88 = this.state.w129 & ~this.state.w43;
      this.state.w88 = this.state.w164 ^ this.state.w88;
      this.state.w88 = this.state.w35 & ~this.state.w88;
      this.state.w77 = this.state.w43 | this.state.w5;
      this.state.w77 = this.state.w51 ^ this.state.w77;
      this.state.w77 = this.state.w121 & this.state.w77;
      this.state.w56 = this.state.w5 & ~this.state.w43;
      this.state.w56 = this.state.w51 ^ this.state.w56;
      this.state.w74 = this.state.w5 & ~this.state.w43;
      this.state.w74 = this.state.w135 ^ this.state.w74;
      this.state.w74 = this.state.w121 & this.state.w74;
      this.state.w124 = this.state.w5 & ~this.state.w43;
      this.state.w124 = this.state.w159 ^ this.state.w124;
      this.state.w74 = this.state.w124 ^ this.state.w74;
      this.state.w74 = this.state.w35 & ~this.state.w74;
      this.state.w124 = this.state.w43 | this.state.w112;
      this.state.w141 = this.state.w121 & ~this.state.w124;
      this.state.w104 = this.state.w129 ^ this.state.w43;
      this.state.w140 = this.state.w104 ^ this.state.w140;
      this.state.w104 = this.state.w135 & ~this.state.w43;
      this.state.w104 = this.state.w5 ^ this.state.w104;
      this.state.w104 = this.state.w104 | this.state.w121;
      this.state.w104 = this.state.w56 ^ this.state.w104;
      this.state.w139 = this.state.w118 ^ this.state.w43;
      this.state.w139 = this.state.w121 & this.state.w139;
      this.state.w139 = this.state.w81 ^ this.state.w139;
      this.state.w139 = this.state.w35 & ~this.state.w139;
      this.state.w139 = this.state.w104 ^ this.state.w139;
      this.state.w104 = this.state.w43 | this.state.w118;
      this.state.w104 = this.state.w121 & this.state.w104;
      this.state.w104 = this.state.w138 ^ this.state.w104;
      this.state.w88 = this.state.w104 ^ this.state.w88;
      this.state.w104 = this.state.w5 & ~this.state.w43;
      this.state.w104 = this.state.w118 ^ this.state.w104;
      this.state.w104 = this.state.w121 & ~this.state.w104;
      this.state.w129 = this.state.w129 & ~this.state.w43;
      this.state.w129 = this.state.w135 ^ this.state.w129;
      // The final AND with ~(...) under w27 means every lane with w27 = 0 gives w135 = 0.
      this.state.w135 = this.state.w43 | this.state.w5;
      this.state.w135 = this.state.w112 ^ this.state.w135;
      this.state.w135 = this.state.w135 | this.state.w121;
      this.state.w135 = this.state.w124 ^ this.state.w135;
      this.state.w135 = this.state.w35 & this.state.w135;
      this.state.w135 = this.state.w140 ^ this.state.w135;
      this.state.w135 = this.state.w27 & ~this.state.w135;
      this.state.w159 = this.state.w43 | this.state.w159;
      this.state.w159 = this.state.w112 ^ this.state.w159;
      this.state.w67 = this.state.w159 ^ this.state.w67;
      this.state.w159 = this.state.w164 ^ this.state.w43;
      this.state.w140 = this.state.w121 & this.state.w159;
      this.state.w140 = this.state.w56 ^ this.state.w140;
      this.state.w56 = this.state.w159 ^ this.state.w121;
      this.state.w74 = this.state.w56 ^ this.state.w74;
      this.state.w135 = this.state.w74 ^ this.state.w135;
      // w86 is XORed into w135; w86 itself is not changed.
      this.state.w135 = this.state.w135 ^ this.state.w86;
      this.state.w159 = this.state.w121 & ~this.state.w159;
      this.state.w159 = this.state.w129 ^ this.state.w159;
      this.state.w159 = this.state.w35 & this.state.w159;
      this.state.w159 = this.state.w164 ^ this.state.w159;
      this.state.w159 = this.state.w27 & ~this.state.w159;
      // w5 ^ (w5 & ~w43) is w5 & w43. With w5=1 and w43=0 the AND-NOT is 1 and the XOR cancels it
      // to 0.
      this.state.w164 = this.state.w5 & ~this.state.w43;
      this.state.w164 = this.state.w5 ^ this.state.w164;
      this.state.w104 = this.state.w164 ^ this.state.w104;
      this.state.w104 = this.state.w35 & ~this.state.w104;
      this.state.w104 = this.state.w67 ^ this.state.w104;
      this.state.w159 = this.state.w104 ^ this.state.w159;
      this.state.w46 = this.state.w159 ^ this.state.w46;
      this.state.w159 = this.state.w43 | this.state.w51;
      this.state.w159 = this.state.w112 ^ this.state.w159;
      this.state.w77 = this.state.w159 ^ this.state.w77;
      this.state.w77 = this.state.w35 & ~this.state.w77;
      this.state.w77 = this.state.w140 ^ this.state.w77;
      this.state.w77 = this.state.w77 & this.state.w27;
      this.state.w77 = this.state.w139 ^ this.state.w77;
      this.state.w6 = this.state.w77 ^ this.state.w6;
      this.state.w77 = this.state.w43 | this.state.w5;
      this.state.w141 = this.state.w77 ^ this.state.w141;
      this.state.w118 = this.state.w118 & ~this.state.w43;
      this.state.w118 = this.state.w35 & this.state.w118;
      this.state.w118 = this.state.w141 ^ this.state.w118;
      this.state.w118 = this.state.w27 & this.state.w118;
      this.state.w118 = this.state.w88 ^ this.state.w118;
      this.state.w20 = this.state.w118 ^ this.state.w20;
      this.state.w89 = this.state.w26 & this.state.w89;
      this.state.w89 = this.state.w157 ^ this.state.w89;
      this.state.w103 = this.state.w89 ^ this.state.w103;
      this.state.w103 = this.state.w105 | this.state.w103;
      this.state.w103 = this.state.w113 ^ this.state.w103;
      this.state.w45 = this.state.w103 ^ this.state.w45;
      // The last four results, w45 | w29, w113, w53 & ~w45 and w45 & ~w53, come from the updated
      // w45 together with w53 and w29. They stay in the state when the method returns.
      this.state.w103 = this.state.w45 | this.state.w29;
      this.state.w113 = this.state.w53 | this.state.w103;
      this.state.w113 = this.state.w29 ^ this.state.w113;
      this.state.w89 = this.state.w53 | this.state.w45;
      this.state.w89 = this.state.w45 ^ this.state.w89;
      this.state.w157 = this.state.w45 & ~this.state.w53;
   }
}
