/*
 * Applies a fixed, branch-free boolean circuit to the words of a shared BitsliceState, using only
 * AND, AND-NOT, OR, XOR and NOT on whole fields, so every bit position of a word is computed
 * independently of its neighbours. BitslicedSubstitution keeps the reference passed to its
 * constructor, and each call to transform rewrites many fields in place: some act as short-lived
 * scratch words, others gather results by XOR into their own previous value, and several results
 * are stored complemented. The byte arrays of the BlockTransform interface play no part, so every
 * input must already sit in the state before transform runs and every result is found only in the
 * state afterwards. Because fields are reused under several meanings within one pass, the order of
 * the statements is part of the result.
 */
package unnamed;

/**
 * Declared final and holding nothing but the state reference, so its whole effect is the
 * straight-line body of transform; nothing here checks or resets the state between calls.
 */
final class BitslicedSubstitution implements BlockTransform {
  /**
   * Assigned only in the constructor. transform works on this object's fields directly, with no
   * local copies, so the caller's object changes step by step as the method runs.
   */
  private BitsliceState state;

  /**
   * Keeps the given state object rather than a copy. Calling transform therefore changes the
   * caller's fields in place, and two transforms built on one state interfere with each other.
   */
  BitslicedSubstitution(BitsliceState pState) {
    // No null check is made; a null state goes unnoticed until transform first dereferences it and
    // throws NullPointerException.
    state = pState;
  }

  // Runs one pass of the bitsliced boolean circuit over the shared state words; the buffers are not read or written.
  @Override
  public final void transform(byte[] in, byte[] out) {
    // s91 serves as scratch for three steps: it takes s95 XOR s91, keeps only the bits where s121
    // is clear, then XORs in s28. With s95 XOR s91 = 1100b and s121 = 1010b the AND-NOT leaves
    // 0100b. This reads s121 as it arrived, so it must stay ahead of the later steps that
    // accumulate into s121.
    state.s91 = state.s95 ^ state.s91;
    state.s91 = state.s91 & ~state.s121;
    state.s91 = state.s28 ^ state.s91;
    // The scratch value is carried through s66 (XOR with s66, then s123 AND NOT that, then XOR
    // s177) and finally XORed into s46, so s46 keeps its previous bits and flips only where the
    // chain is 1. Many of the masks that follow are built from this new s46, so the chain has to
    // finish first.
    state.s66 = state.s91 ^ state.s66;
    state.s66 = state.s123 & ~state.s66;
    state.s66 = state.s177 ^ state.s66;
    state.s46 = state.s66 ^ state.s46;
    // s46, s164 and s38 are now combined pairwise into masks kept in s66, s177, s123, s91, s28 and
    // s95. Each of those words had its earlier value consumed by the chain above, so moving one of
    // these steps upward would overwrite a word that is still needed.
    state.s66 = state.s46 & ~state.s164;
    state.s177 = state.s38 & state.s66;
    state.s123 = state.s38 & ~state.s46;
    state.s91 = state.s38 & state.s46;
    // s28 holds the bits set in both s46 and s164, and the next step forms s164 AND NOT s28, which
    // equals s164 AND NOT s46. For s46 = 0110b and s164 = 0011b this gives s28 = 0010b and s95 =
    // 0001b.
    state.s28 = state.s46 & state.s164;
    state.s95 = state.s164 & ~state.s28;
    state.s131 = state.s28 ^ state.s131;
    state.s91 = state.s28 ^ state.s91;
    // s33 must take its AND with s76 before the next step ORs s76 into s91; swapped, s33 would
    // become s76 AND (s91 OR s76), which is just s76.
    state.s33 = state.s76 & state.s91;
    state.s91 = state.s91 | state.s76;
    state.s185 = state.s38 & state.s28;
    state.s185 = state.s46 ^ state.s185;
    state.s185 = state.s185 | state.s76;
    state.s173 = state.s28 ^ state.s173;
    state.s74 = state.s76 & state.s173;
    state.s74 = state.s131 ^ state.s74;
    state.s85 = state.s173 | state.s76;
    state.s85 = state.s131 ^ state.s85;
    // s58 is built on its own earlier value and finally cleared wherever s30 is set. The s173 read
    // here already includes the XOR with s28 made a few steps above, not the word as it arrived.
    state.s58 = state.s46 ^ state.s58;
    state.s58 = state.s76 & state.s58;
    state.s58 = state.s173 ^ state.s58;
    state.s58 = state.s58 & ~state.s30;
    // s173 is replaced by s46 OR s164 only after its accumulated value has been folded into s74,
    // s85 and s58; the steps below use this new meaning.
    state.s173 = state.s46 | state.s164;
    state.s131 = state.s38 & ~state.s173;
    state.s131 = state.s164 ^ state.s131;
    state.s131 = state.s76 & state.s131;
    state.s187 = state.s38 & state.s173;
    state.s187 = state.s95 ^ state.s187;
    state.s94 = state.s76 | state.s187;
    state.s94 = state.s119 ^ state.s94;
    state.s131 = state.s187 ^ state.s131;
    state.s131 = state.s131 & ~state.s30;
    // s187 is set to s38 AND s173 a second time because the first product was already folded into
    // s94 and s131; neither operand changes in between, so the two products are equal. The next
    // step narrows s173 to s173 AND NOT s164, which, with s173 being s46 OR s164, leaves s46 AND
    // NOT s164.
    state.s187 = state.s38 & state.s173;
    state.s173 = state.s173 & ~state.s164;
    state.s187 = state.s173 ^ state.s187;
    state.s187 = state.s76 | state.s187;
    state.s119 = state.s38 & ~state.s173;
    state.s119 = state.s66 ^ state.s119;
    state.s119 = state.s119 & ~state.s76;
    state.s99 = state.s164 & ~state.s46;
    state.s6 = state.s99 ^ state.s6;
    // s73 and s94 both start from s6 AND NOT s76. s73 is finished by ORing in s30 and XORing in
    // the s94 built earlier, so that older s94 has to be read before s94 is rebuilt in the next
    // three steps.
    state.s73 = state.s6 & ~state.s76;
    state.s73 = state.s123 ^ state.s73;
    state.s73 = state.s30 | state.s73;
    state.s73 = state.s94 ^ state.s73;
    state.s94 = state.s6 & ~state.s76;
    state.s94 = state.s46 ^ state.s94;
    state.s94 = state.s30 | state.s94;
    state.s123 = state.s38 & state.s99;
    state.s123 = state.s173 ^ state.s123;
    state.s119 = state.s123 ^ state.s119;
    state.s119 = state.s30 | state.s119;
    // s173 takes a third meaning, s46 XOR s164; for s46 = 0110b and s164 = 0011b it is 0101b.
    // Through s177 and s185 it is folded into the s58 accumulator.
    state.s173 = state.s46 ^ state.s164;
    state.s177 = state.s173 ^ state.s177;
    state.s185 = state.s177 ^ state.s185;
    state.s58 = state.s185 ^ state.s58;
    state.s185 = state.s38 & ~state.s173;
    state.s185 = state.s95 ^ state.s185;
    state.s187 = state.s185 ^ state.s187;
    state.s119 = state.s187 ^ state.s119;
    state.s187 = state.s38 & ~state.s173;
    state.s187 = state.s66 ^ state.s187;
    state.s187 = state.s76 & state.s187;
    state.s187 = state.s6 ^ state.s187;
    state.s187 = state.s187 & ~state.s30;
    state.s187 = state.s74 ^ state.s187;
    // s187 ends as the bits set in s54 but clear in the chain just built; for s54 = 1100b and a
    // chain of 1010b the result is 0100b. The parallel s74 chain below ends the other way, as
    // chain AND s54.
    state.s187 = state.s54 & ~state.s187;
    state.s74 = state.s38 & state.s173;
    state.s74 = state.s66 ^ state.s74;
    state.s74 = state.s74 & ~state.s76;
    state.s74 = state.s28 ^ state.s74;
    state.s74 = state.s74 & ~state.s30;
    state.s74 = state.s85 ^ state.s74;
    state.s74 = state.s74 & state.s54;
    state.s74 = state.s119 ^ state.s74;
    // s74, which by now carries the s187 terms through s119, is XORed into s129. Every read of
    // s129 from here on sees this updated word, so the selection steps that follow must stay after
    // it.
    state.s129 = state.s74 ^ state.s129;
    // Each of the next groups combines s129 with one stored word, XORs in another, and is often
    // gated by s161 before reaching s24, s93 or s42. s52, s126, s90 and s8 are read here before
    // they are given new meanings further down, so these groups must precede those rewrites.
    state.s143 = state.s143 & state.s129;
    state.s143 = state.s52 ^ state.s143;
    state.s52 = state.s129 & state.s126;
    state.s52 = state.s90 ^ state.s52;
    state.s49 = state.s129 & state.s49;
    state.s49 = state.s8 ^ state.s49;
    state.s49 = state.s161 & state.s49;
    state.s60 = state.s129 | state.s60;
    state.s60 = state.s126 ^ state.s60;
    state.s49 = state.s60 ^ state.s49;
    // s49 also absorbs s38 as it stood on entry, since s38 is not written until much later in the
    // pass.
    state.s49 = state.s49 ^ state.s38;
    // The new s49 and s64 are expanded into two-input masks: AND in s60, AND NOT both ways in s8
    // and s85, XOR in s74 and OR in s119, with s126 = s64 AND NOT s60 working out equal to s85.
    // For s49 = 1100b and s64 = 1010b: s60 = 1000b, s8 = 0100b, s85 = 0010b, s74 = 0110b and s119
    // = 1110b.
    state.s60 = state.s49 & state.s64;
    state.s126 = state.s64 & ~state.s60;
    state.s8 = state.s49 & ~state.s64;
    state.s90 = state.s14 & state.s49;
    state.s74 = state.s49 ^ state.s64;
    state.s119 = state.s64 | state.s49;
    state.s85 = state.s64 & ~state.s49;
    state.s128 = state.s129 & ~state.s128;
    state.s128 = state.s3 ^ state.s128;
    state.s128 = state.s161 & ~state.s128;
    state.s128 = state.s143 ^ state.s128;
    state.s24 = state.s128 ^ state.s24;
    // (s24 OR s86) XOR s86 reduces to s24 AND NOT s86; with s24 = 1100b and s86 = 1010b it is
    // 1110b XOR 1010b = 0100b, which is then cleared wherever s44 is set.
    state.s128 = state.s24 | state.s86;
    state.s128 = state.s86 ^ state.s128;
    state.s128 = state.s128 & ~state.s44;
    // s143 is reused as the complement of the just-updated s24, its earlier value having been
    // consumed by s128 above.
    state.s143 = ~state.s24;
    state.s3 = state.s86 & ~state.s24;
    state.s3 = state.s44 | state.s3;
    state.s66 = state.s86 ^ state.s24;
    state.s6 = state.s66 & state.s44;
    state.s185 = state.s24 | state.s86;
    state.s150 = state.s150 & state.s129;
    state.s150 = state.s168 ^ state.s150;
    state.s150 = state.s161 & ~state.s150;
    state.s65 = state.s129 & ~state.s65;
    state.s65 = state.s17 ^ state.s65;
    state.s150 = state.s65 ^ state.s150;
    state.s93 = state.s150 ^ state.s93;
    // s150 and s65 are both set to s93 AND NOT s122, so after these two steps they hold the same
    // word.
    state.s150 = state.s93 & ~state.s122;
    state.s65 = state.s93 & ~state.s122;
    state.s146 = state.s146 & state.s129;
    state.s146 = state.s165 ^ state.s146;
    state.s146 = state.s161 & ~state.s146;
    state.s146 = state.s52 ^ state.s146;
    state.s42 = state.s146 ^ state.s42;
    state.s146 = state.s124 & ~state.s42;
    // s52 becomes the complement of the updated s42, after its previous value was folded into s146
    // above.
    state.s52 = ~state.s42;
    state.s165 = state.s38 & ~state.s173;
    state.s165 = state.s164 ^ state.s165;
    state.s165 = state.s165 | state.s76;
    state.s165 = state.s123 ^ state.s165;
    state.s131 = state.s165 ^ state.s131;
    state.s187 = state.s131 ^ state.s187;
    // s121 is written only here and once more near the end of the pass. Steps until that second
    // write read this value, while the AND-NOT at the very start of the pass read the word as it
    // arrived.
    state.s121 = state.s187 ^ state.s121;
    // The run that follows repeatedly combines the new s121 with one stored word by OR, AND or AND
    // NOT, XORs in a second word, and often gates the result with s97 and s83 before XORing it
    // into an accumulator such as s132, s164, s34, s108, s20, s135, s149 or s179.
    state.s183 = state.s183 & ~state.s121;
    state.s183 = state.s179 ^ state.s183;
    state.s179 = state.s121 | state.s88;
    state.s179 = state.s125 ^ state.s179;
    state.s179 = state.s97 & ~state.s179;
    state.s179 = state.s0 ^ state.s179;
    state.s179 = state.s179 | state.s83;
    state.s96 = state.s96 & ~state.s121;
    state.s96 = state.s138 ^ state.s96;
    state.s96 = state.s97 & ~state.s96;
    state.s142 = state.s121 & ~state.s142;
    state.s142 = state.s163 ^ state.s142;
    state.s138 = state.s88 & ~state.s121;
    state.s138 = state.s163 ^ state.s138;
    state.s92 = state.s121 | state.s92;
    state.s92 = state.s180 ^ state.s92;
    state.s92 = state.s97 & ~state.s92;
    state.s92 = state.s142 ^ state.s92;
    state.s48 = state.s121 | state.s48;
    state.s48 = state.s43 ^ state.s48;
    state.s48 = state.s48 & state.s97;
    state.s48 = state.s138 ^ state.s48;
    state.s48 = state.s48 | state.s83;
    state.s48 = state.s92 ^ state.s48;
    state.s132 = state.s48 ^ state.s132;
    // With s132 updated, it is crossed with the masks made from s49 and s64 (s60, s119, s8, s85,
    // s74) and gated by s14. Several of those masks are reassigned inside this run, so each must
    // be read before its own reassignment; s74, for example, feeds s138 and s180 before it is
    // rebuilt.
    state.s48 = state.s132 & ~state.s49;
    state.s48 = state.s85 ^ state.s48;
    state.s48 = state.s14 & state.s48;
    state.s92 = state.s132 & ~state.s49;
    state.s92 = state.s49 ^ state.s92;
    state.s48 = state.s92 ^ state.s48;
    state.s138 = state.s132 & state.s60;
    state.s138 = state.s74 ^ state.s138;
    state.s90 = state.s138 ^ state.s90;
    state.s43 = state.s132 & ~state.s60;
    state.s142 = state.s43 & ~state.s14;
    state.s142 = state.s138 ^ state.s142;
    state.s43 = state.s14 | state.s43;
    state.s43 = state.s92 ^ state.s43;
    // (s132 AND NOT s119) XOR s119 equals s132 OR s119, because the two parts never share a set
    // bit; the same shape gives s132 OR s64 a little further down. For s132 = 1100b and s64 =
    // 1010b it is 0100b XOR 1010b = 1110b.
    state.s92 = state.s132 & ~state.s119;
    state.s92 = state.s119 ^ state.s92;
    state.s92 = state.s92 | state.s14;
    state.s138 = state.s132 & state.s119;
    state.s138 = state.s8 ^ state.s138;
    state.s180 = state.s132 & state.s49;
    state.s180 = state.s74 ^ state.s180;
    state.s74 = state.s132 & ~state.s64;
    state.s74 = state.s64 ^ state.s74;
    state.s163 = state.s132 & ~state.s64;
    state.s163 = state.s163 & ~state.s14;
    state.s163 = state.s74 ^ state.s163;
    state.s74 = state.s132 & state.s60;
    state.s0 = state.s132 & state.s85;
    state.s0 = state.s64 ^ state.s0;
    state.s125 = state.s132 & ~state.s60;
    state.s125 = state.s85 ^ state.s125;
    state.s187 = state.s132 & state.s8;
    state.s131 = state.s132 & state.s64;
    state.s131 = state.s8 ^ state.s131;
    state.s131 = state.s131 & ~state.s14;
    state.s131 = state.s180 ^ state.s131;
    state.s180 = state.s49 ^ state.s132;
    state.s180 = state.s180 ^ state.s14;
    state.s126 = state.s126 ^ state.s132;
    state.s126 = state.s14 & ~state.s126;
    state.s126 = state.s74 ^ state.s126;
    // s119 keeps the OR of s49 and s64 until this point, where it is replaced by s132 AND NOT that
    // mask, then ORed with s14 and XORed with s0.
    state.s119 = state.s132 & ~state.s119;
    state.s119 = state.s14 | state.s119;
    state.s119 = state.s0 ^ state.s119;
    state.s60 = state.s132 & state.s60;
    state.s60 = state.s64 ^ state.s60;
    state.s60 = state.s14 & state.s60;
    state.s60 = state.s74 ^ state.s60;
    // s88 is XORed with s121 in place and that sum is XORed into s96; s88 is then free and is
    // reused for two more products of s121 before being set to the complement of the updated s164.
    state.s88 = state.s88 ^ state.s121;
    state.s96 = state.s88 ^ state.s96;
    state.s88 = state.s121 | state.s181;
    state.s88 = state.s18 ^ state.s88;
    state.s141 = state.s88 ^ state.s141;
    state.s141 = state.s141 & ~state.s83;
    state.s88 = state.s182 & ~state.s121;
    state.s88 = state.s184 ^ state.s88;
    state.s164 = state.s88 ^ state.s164;
    state.s88 = ~state.s164;
    state.s18 = state.s87 & state.s121;
    state.s18 = state.s57 ^ state.s18;
    state.s34 = state.s18 ^ state.s34;
    // The updated s34 and s124 are expanded into masks. Because s8 is s34 AND s124, s165 works out
    // to s124 AND NOT s34 like s0, and s177, formed as (s34 OR s124) AND NOT s124, equals s18.
    // With s34 = 1100b and s124 = 1010b: s18 = 0100b, s0 = 0010b, s8 = 1000b, s123 = 0110b and s95
    // = 1110b.
    state.s18 = state.s34 & ~state.s124;
    state.s0 = state.s124 & ~state.s34;
    state.s8 = state.s34 & state.s124;
    state.s165 = state.s124 & ~state.s8;
    state.s123 = state.s34 ^ state.s124;
    state.s17 = state.s123 & state.s42;
    state.s168 = ~state.s34;
    state.s95 = state.s34 | state.s124;
    state.s177 = state.s95 & ~state.s124;
    state.s157 = state.s121 | state.s157;
    state.s157 = state.s114 ^ state.s157;
    state.s157 = state.s157 & state.s97;
    state.s182 = state.s121 & ~state.s182;
    state.s182 = state.s184 ^ state.s182;
    state.s108 = state.s182 ^ state.s108;
    state.s182 = state.s108 & state.s122;
    state.s184 = state.s108 & ~state.s93;
    state.s166 = state.s121 | state.s166;
    state.s166 = state.s162 ^ state.s166;
    state.s144 = state.s166 ^ state.s144;
    state.s141 = state.s144 ^ state.s141;
    state.s20 = state.s141 ^ state.s20;
    state.s19 = state.s19 & state.s121;
    state.s19 = state.s181 ^ state.s19;
    state.s19 = state.s97 & ~state.s19;
    state.s19 = state.s183 ^ state.s19;
    state.s19 = state.s19 & ~state.s83;
    state.s19 = state.s96 ^ state.s19;
    // s135 is accumulated here, and s19 at once records its AND with s24 as s24 stood after its
    // update above.
    state.s135 = state.s19 ^ state.s135;
    state.s19 = state.s135 & state.s24;
    state.s162 = state.s162 & ~state.s121;
    state.s162 = state.s70 ^ state.s162;
    state.s157 = state.s162 ^ state.s157;
    state.s179 = state.s157 ^ state.s179;
    // The s179 accumulator also absorbs s46 in the form produced at the very start of the pass,
    // since s46 is not rewritten until a few steps further on.
    state.s179 = state.s179 ^ state.s46;
    state.s157 = state.s179 | state.s44;
    state.s162 = state.s179 & state.s44;
    state.s70 = ~state.s179;
    state.s87 = state.s121 | state.s87;
    state.s87 = state.s57 ^ state.s87;
    state.s149 = state.s87 ^ state.s149;
    state.s87 = ~state.s149;
    state.s173 = state.s38 & state.s173;
    state.s173 = state.s99 ^ state.s173;
    state.s173 = state.s76 & state.s173;
    // s46 is reused as scratch once the s179 accumulator has taken its earlier value. Its new
    // value, (s38 AND NOT s46) XOR s28, feeds both s173 and s33, and after an OR with s30 and an
    // AND NOT under s54 the chain is XORed, together with s58, into s9.
    state.s46 = state.s38 & ~state.s46;
    state.s46 = state.s28 ^ state.s46;
    state.s173 = state.s46 ^ state.s173;
    state.s173 = state.s30 | state.s173;
    state.s33 = state.s46 ^ state.s33;
    state.s173 = state.s33 ^ state.s173;
    state.s173 = state.s54 & ~state.s173;
    state.s173 = state.s58 ^ state.s173;
    state.s9 = state.s173 ^ state.s9;
    // The updated s9 is crossed with s89, s112 and s115, and the results are gated by s134 and s63
    // on their way into s35, s26, s30, s40 and s12. s173, s58, s28, s38 and s76 all take fresh
    // meanings in this run.
    state.s173 = state.s9 | state.s89;
    state.s58 = state.s115 | state.s173;
    state.s58 = state.s9 ^ state.s58;
    state.s33 = state.s173 & state.s112;
    state.s173 = state.s112 & ~state.s173;
    state.s173 = state.s58 ^ state.s173;
    state.s58 = state.s89 & ~state.s9;
    // s89 AND NOT (s89 AND NOT s9) simplifies to s89 AND s9; for s9 = 1100b and s89 = 1010b, s58 =
    // 0010b and s28 = 1000b.
    state.s28 = state.s89 & ~state.s58;
    state.s133 = state.s58 ^ state.s133;
    state.s133 = state.s133 & ~state.s112;
    state.s133 = state.s158 ^ state.s133;
    state.s118 = state.s58 ^ state.s118;
    // s38 is written here for the first time in the pass, so every earlier read of s38 saw its
    // entry value.
    state.s38 = state.s9 & ~state.s89;
    state.s76 = state.s112 & ~state.s38;
    state.s76 = state.s118 ^ state.s76;
    state.s35 = state.s76 ^ state.s35;
    state.s153 = state.s38 ^ state.s153;
    state.s153 = state.s112 & ~state.s153;
    state.s153 = state.s28 ^ state.s153;
    state.s153 = state.s134 & ~state.s153;
    // s89 OR (s9 AND NOT s89) is just s9 OR s89, and the next step keeps s9 XOR s89 in s76.
    state.s28 = state.s89 | state.s38;
    state.s76 = state.s9 ^ state.s89;
    // (s76 AND NOT s115) XOR s76 equals s76 AND s115; for s76 = 1100b and s115 = 1010b it is 0100b
    // XOR 1100b = 1000b.
    state.s118 = state.s76 & ~state.s115;
    state.s118 = state.s76 ^ state.s118;
    state.s118 = state.s118 & state.s112;
    state.s118 = state.s158 ^ state.s118;
    state.s118 = state.s134 & ~state.s118;
    state.s118 = state.s173 ^ state.s118;
    state.s118 = state.s63 | state.s118;
    state.s109 = state.s76 ^ state.s109;
    state.s173 = state.s109 & ~state.s112;
    state.s173 = state.s109 ^ state.s173;
    state.s158 = state.s109 & state.s112;
    state.s109 = state.s112 & ~state.s109;
    state.s109 = state.s58 ^ state.s109;
    state.s58 = state.s115 | state.s76;
    state.s58 = state.s38 ^ state.s58;
    state.s58 = state.s112 & ~state.s58;
    state.s38 = state.s76 ^ state.s115;
    state.s33 = state.s38 ^ state.s33;
    state.s153 = state.s33 ^ state.s153;
    state.s118 = state.s153 ^ state.s118;
    state.s26 = state.s118 ^ state.s26;
    // The updated s26 is crossed with s135 and with the s34/s124 masks built earlier, and the
    // products are gated by s42 through AND NOT or OR. The words filled here, including s0, s144,
    // s114, s166, s177, s42 and s146, are later selected by s4.
    state.s118 = state.s135 & ~state.s26;
    state.s33 = state.s26 & state.s95;
    state.s38 = state.s26 & state.s18;
    state.s38 = state.s177 ^ state.s38;
    state.s99 = state.s26 & state.s34;
    state.s99 = state.s123 ^ state.s99;
    state.s99 = state.s99 & state.s42;
    state.s57 = state.s26 ^ state.s135;
    state.s96 = state.s26 & state.s124;
    state.s96 = state.s34 ^ state.s96;
    state.s183 = state.s96 & ~state.s42;
    state.s181 = state.s26 & ~state.s34;
    state.s181 = state.s18 ^ state.s181;
    state.s181 = state.s181 & ~state.s42;
    state.s177 = state.s26 & ~state.s177;
    state.s177 = state.s0 ^ state.s177;
    state.s177 = state.s177 & ~state.s42;
    state.s18 = state.s26 & ~state.s8;
    state.s18 = state.s95 ^ state.s18;
    state.s141 = state.s26 & state.s124;
    state.s183 = state.s141 ^ state.s183;
    state.s141 = state.s26 & ~state.s165;
    state.s141 = state.s123 ^ state.s141;
    state.s144 = state.s42 | state.s141;
    state.s166 = state.s26 & ~state.s34;
    state.s166 = state.s124 ^ state.s166;
    // s114 and s166 both receive s42 OR s166 here; they part ways later when s114 absorbs s33 and
    // s166 absorbs s96.
    state.s114 = state.s42 | state.s166;
    state.s166 = state.s42 | state.s166;
    state.s0 = state.s26 & state.s0;
    state.s0 = state.s42 | state.s0;
    // s26 and s135 are expanded into masks, with s71 = s135 AND NOT s26 and both s101 and s139 =
    // s26 AND NOT s135. For s26 = 1100b and s135 = 1010b: s175 = 1000b, s71 = 0010b, s127 = 1110b
    // and s101 = s139 = 0100b.
    state.s175 = state.s26 & state.s135;
    state.s71 = state.s135 & ~state.s175;
    state.s104 = state.s105 & state.s175;
    state.s127 = state.s26 | state.s135;
    state.s101 = state.s127 & ~state.s135;
    state.s139 = state.s26 & ~state.s135;
    state.s147 = state.s105 & state.s139;
    state.s154 = state.s105 & state.s139;
    state.s156 = state.s26 & ~state.s165;
    state.s156 = state.s95 ^ state.s156;
    state.s0 = state.s156 ^ state.s0;
    state.s144 = state.s156 ^ state.s144;
    state.s156 = state.s26 & ~state.s95;
    state.s156 = state.s95 ^ state.s156;
    state.s156 = state.s42 | state.s156;
    state.s156 = state.s33 ^ state.s156;
    state.s33 = state.s26 & ~state.s165;
    state.s72 = state.s42 | state.s33;
    state.s72 = state.s141 ^ state.s72;
    state.s114 = state.s33 ^ state.s114;
    state.s33 = state.s26 & ~state.s123;
    state.s141 = state.s33 & ~state.s42;
    state.s141 = state.s18 ^ state.s141;
    state.s17 = state.s33 ^ state.s17;
    state.s33 = state.s26 & ~state.s124;
    state.s33 = state.s124 ^ state.s33;
    state.s33 = state.s33 & ~state.s42;
    state.s33 = state.s96 ^ state.s33;
    state.s96 = state.s26 & ~state.s34;
    state.s96 = state.s123 ^ state.s96;
    state.s166 = state.s96 ^ state.s166;
    // s42 is replaced by (s96 AND NOT s42) XOR s38 only once the gates above have used the old
    // word; the s38 here is the product formed from s26 at the start of this run.
    state.s42 = state.s96 & ~state.s42;
    state.s42 = state.s38 ^ state.s42;
    state.s177 = state.s96 ^ state.s177;
    state.s95 = state.s26 & state.s95;
    state.s95 = state.s8 ^ state.s95;
    state.s146 = state.s95 ^ state.s146;
    // s9 AND NOT s115 is formed here and again a few steps later into s173, both times from
    // unchanged operands, so the two words start out equal.
    state.s95 = state.s9 & ~state.s115;
    state.s8 = state.s95 & state.s112;
    state.s8 = state.s134 & state.s8;
    state.s8 = state.s173 ^ state.s8;
    state.s8 = state.s63 | state.s8;
    state.s173 = state.s9 & state.s89;
    state.s36 = state.s173 ^ state.s36;
    state.s36 = state.s36 & state.s112;
    state.s173 = state.s9 & ~state.s115;
    state.s173 = state.s76 ^ state.s173;
    state.s58 = state.s173 ^ state.s58;
    state.s58 = state.s134 & ~state.s58;
    state.s58 = state.s109 ^ state.s58;
    state.s58 = state.s63 & state.s58;
    state.s58 = state.s153 ^ state.s58;
    state.s30 = state.s58 ^ state.s30;
    // s30, just accumulated, is expanded against s44: for s44 = 1100b and s30 = 1010b, s58 =
    // 0110b, s153 = 1000b, s109 = 0100b, s76 = 0010b and s18 = 1110b. s30 OR s109 reduces to s30
    // OR s44, and s30 AND NOT s76 reduces to s30 AND s44, here 1000b.
    state.s58 = state.s44 ^ state.s30;
    state.s153 = state.s44 & state.s30;
    state.s109 = state.s44 & ~state.s30;
    state.s173 = state.s30 | state.s109;
    state.s173 = state.s173 & ~state.s179;
    state.s76 = state.s30 & ~state.s44;
    state.s96 = state.s30 & ~state.s76;
    state.s38 = state.s96 & ~state.s179;
    state.s123 = state.s179 | state.s96;
    state.s18 = state.s44 | state.s30;
    state.s111 = ~state.s30;
    state.s69 = state.s115 | state.s9;
    state.s69 = state.s28 ^ state.s69;
    state.s28 = state.s112 | state.s69;
    state.s28 = state.s95 ^ state.s28;
    state.s28 = state.s134 & state.s28;
    state.s28 = state.s133 ^ state.s28;
    state.s8 = state.s28 ^ state.s8;
    state.s40 = state.s8 ^ state.s40;
    // s8 becomes the complement of the updated s40 once its value has been folded into s40.
    state.s8 = ~state.s40;
    state.s36 = state.s69 ^ state.s36;
    state.s36 = state.s134 & state.s36;
    state.s158 = state.s69 ^ state.s158;
    state.s36 = state.s158 ^ state.s36;
    state.s36 = state.s36 & ~state.s63;
    state.s36 = state.s35 ^ state.s36;
    state.s12 = state.s36 ^ state.s12;
    // The updated s12 and s20 are expanded the same way: for s20 = 1100b and s12 = 1010b, s36 =
    // 0100b, s69 = 0010b, s158 = 0110b and s95 = 1000b, while s69 OR s20 reduces to s12 OR s20,
    // here 1110b.
    state.s36 = state.s20 & ~state.s12;
    state.s35 = state.s36 & ~state.s122;
    state.s158 = state.s12 ^ state.s20;
    state.s69 = state.s12 & ~state.s20;
    state.s28 = state.s69 | state.s20;
    state.s133 = ~state.s12;
    state.s95 = state.s20 & state.s12;
    // s91, last set by ORing in s76 near the start, now absorbs the rebuilt s46 and passes through
    // s94 and s54 into s61.
    state.s91 = state.s46 ^ state.s91;
    state.s94 = state.s91 ^ state.s94;
    state.s94 = state.s54 & state.s94;
    state.s94 = state.s73 ^ state.s94;
    state.s61 = state.s94 ^ state.s61;
    // s61 now selects among stored words with AND or AND NOT, and the results are passed through
    // s15, s31 and s23 in various orders; this is the path that later yields s113, s159, s2, s50,
    // s22 and s4.
    state.s94 = state.s61 & ~state.s100;
    state.s94 = state.s136 ^ state.s94;
    state.s73 = state.s61 & ~state.s39;
    state.s73 = state.s1 ^ state.s73;
    state.s73 = state.s73 & ~state.s15;
    state.s73 = state.s81 ^ state.s73;
    state.s91 = state.s61 & ~state.s39;
    state.s91 = state.s39 ^ state.s91;
    state.s91 = state.s31 | state.s91;
    state.s46 = state.s61 & state.s136;
    state.s46 = state.s39 ^ state.s46;
    state.s98 = state.s61 & state.s171;
    state.s98 = state.s155 ^ state.s98;
    state.s113 = state.s98 ^ state.s113;
    state.s98 = state.s61 & ~state.s136;
    state.s98 = state.s1 ^ state.s98;
    state.s68 = state.s61 & state.s171;
    state.s91 = state.s68 ^ state.s91;
    state.s91 = state.s23 & state.s91;
    state.s68 = state.s61 & ~state.s186;
    state.s68 = state.s15 | state.s68;
    state.s68 = state.s46 ^ state.s68;
    state.s46 = state.s61 & ~state.s100;
    state.s46 = state.s155 ^ state.s46;
    state.s13 = state.s61 & state.s171;
    state.s13 = state.s100 ^ state.s13;
    state.s13 = state.s31 | state.s13;
    state.s151 = state.s61 & ~state.s151;
    state.s151 = state.s130 ^ state.s151;
    state.s159 = state.s151 ^ state.s159;
    // s159 is combined with s86, s24 and s44 in many small forms, stored in separate words such as
    // s6, s79, s59, s16, s137 and s151, which s32 later chooses among. s86 is overwritten only
    // after its last read as an operand in this run.
    state.s151 = state.s159 & state.s86;
    state.s151 = state.s151 & ~state.s24;
    state.s151 = state.s86 ^ state.s151;
    state.s6 = state.s151 ^ state.s6;
    state.s130 = state.s86 & ~state.s159;
    state.s130 = state.s130 & ~state.s24;
    state.s130 = state.s86 ^ state.s130;
    state.s137 = state.s159 & ~state.s86;
    state.s116 = state.s137 & ~state.s24;
    state.s116 = state.s137 ^ state.s116;
    state.s128 = state.s116 ^ state.s128;
    state.s116 = state.s24 | state.s137;
    state.s116 = state.s86 ^ state.s116;
    state.s137 = state.s24 | state.s137;
    state.s79 = state.s159 | state.s86;
    // (s159 OR s86) XOR s24 is gated by s44 and later XORed with the s106 product; s106 itself is
    // reused as the complement of s159 once it has been read.
    state.s79 = state.s79 ^ state.s24;
    state.s79 = state.s79 & state.s44;
    state.s106 = state.s159 & ~state.s24;
    state.s106 = state.s86 ^ state.s106;
    state.s152 = state.s44 | state.s106;
    state.s152 = state.s151 ^ state.s152;
    state.s151 = state.s106 & ~state.s44;
    state.s151 = state.s86 ^ state.s151;
    state.s79 = state.s106 ^ state.s79;
    state.s106 = ~state.s159;
    state.s80 = state.s159 ^ state.s86;
    state.s185 = state.s80 ^ state.s185;
    state.s59 = state.s44 | state.s185;
    state.s59 = state.s137 ^ state.s59;
    state.s185 = state.s185 & ~state.s44;
    state.s137 = state.s24 | state.s80;
    state.s137 = state.s159 ^ state.s137;
    state.s16 = state.s44 | state.s137;
    state.s16 = state.s86 ^ state.s16;
    state.s137 = state.s44 | state.s137;
    state.s137 = state.s116 ^ state.s137;
    state.s116 = state.s24 | state.s80;
    state.s116 = state.s86 ^ state.s116;
    // s86 is reused only now, as (s116 AND NOT s44) XOR s116, which equals s116 AND s44; for s116
    // = 1100b and s44 = 1010b it is 0100b XOR 1100b = 1000b.
    state.s86 = state.s116 & ~state.s44;
    state.s86 = state.s116 ^ state.s86;
    state.s116 = state.s80 ^ state.s24;
    state.s3 = state.s116 ^ state.s3;
    state.s116 = state.s80 & ~state.s24;
    state.s116 = state.s159 ^ state.s116;
    state.s185 = state.s116 ^ state.s185;
    state.s80 = state.s80 & state.s44;
    state.s80 = state.s66 ^ state.s80;
    state.s159 = state.s159 & ~state.s44;
    state.s159 = state.s130 ^ state.s159;
    state.s148 = state.s61 & ~state.s148;
    state.s148 = state.s172 ^ state.s148;
    state.s2 = state.s148 ^ state.s2;
    // The updated s2 is crossed with s135, s24, s127, s71, s139 and s149, and the products are
    // gated by s105, s10, s40 and s34 on their way into the accumulators s45, s147, s56 and s134.
    state.s148 = state.s105 & state.s2;
    state.s148 = state.s57 ^ state.s148;
    state.s172 = state.s135 & state.s2;
    state.s101 = state.s2 | state.s101;
    state.s101 = state.s118 ^ state.s101;
    state.s130 = state.s2 & ~state.s24;
    state.s66 = state.s130 ^ state.s135;
    state.s116 = state.s135 & state.s130;
    state.s116 = state.s130 ^ state.s116;
    state.s116 = state.s116 & state.s149;
    state.s130 = state.s127 & ~state.s2;
    state.s130 = state.s139 ^ state.s130;
    state.s75 = state.s2 | state.s71;
    state.s75 = state.s10 & ~state.s75;
    // s175 still holds s26 AND s135 from earlier; it absorbs s2 here and is then rebuilt as s2 OR
    // s24.
    state.s175 = state.s175 ^ state.s2;
    state.s104 = state.s175 ^ state.s104;
    state.s104 = state.s10 & ~state.s104;
    state.s104 = state.s148 ^ state.s104;
    state.s148 = state.s2 | state.s127;
    state.s148 = state.s127 ^ state.s148;
    state.s147 = state.s148 ^ state.s147;
    state.s147 = state.s10 & state.s147;
    // s175 = s2 OR s24 stays unchanged until the AND NOT with s24 below, which reduces it to s2
    // AND NOT s24; for s2 = 1100b and s24 = 1010b that is 1110b, then 0100b.
    state.s175 = state.s2 | state.s24;
    state.s169 = state.s135 & ~state.s175;
    state.s169 = state.s175 ^ state.s169;
    state.s169 = state.s149 | state.s169;
    state.s116 = state.s175 ^ state.s116;
    state.s120 = state.s135 & state.s175;
    state.s103 = state.s149 | state.s175;
    state.s25 = state.s135 & state.s175;
    state.s25 = state.s24 ^ state.s25;
    state.s169 = state.s25 ^ state.s169;
    state.s169 = state.s169 & ~state.s40;
    state.s175 = state.s175 & ~state.s24;
    state.s25 = state.s118 & ~state.s2;
    state.s25 = state.s57 ^ state.s25;
    state.s145 = state.s105 & ~state.s25;
    state.s77 = state.s105 & state.s25;
    state.s107 = ~state.s2;
    state.s188 = state.s2 | state.s127;
    state.s188 = state.s71 ^ state.s188;
    state.s188 = state.s105 & state.s188;
    state.s188 = state.s101 ^ state.s188;
    state.s101 = state.s2 | state.s135;
    state.s101 = state.s127 ^ state.s101;
    state.s170 = state.s105 & ~state.s101;
    state.s62 = state.s24 & ~state.s2;
    state.s189 = state.s135 & state.s62;
    state.s189 = state.s189 & ~state.s149;
    state.s190 = state.s149 | state.s62;
    state.s190 = state.s66 ^ state.s190;
    state.s66 = state.s135 & state.s62;
    state.s62 = state.s62 & state.s149;
    state.s191 = state.s139 & ~state.s2;
    state.s191 = state.s10 & ~state.s191;
    state.s192 = state.s2 ^ state.s24;
    state.s193 = state.s192 & ~state.s149;
    state.s194 = state.s135 & ~state.s192;
    state.s194 = state.s24 ^ state.s194;
    state.s62 = state.s194 ^ state.s62;
    state.s62 = state.s40 | state.s62;
    state.s62 = state.s116 ^ state.s62;
    state.s66 = state.s192 ^ state.s66;
    state.s193 = state.s66 ^ state.s193;
    state.s193 = state.s193 & ~state.s40;
    state.s66 = state.s127 & ~state.s2;
    state.s66 = state.s57 ^ state.s66;
    state.s66 = state.s105 & state.s66;
    state.s66 = state.s25 ^ state.s66;
    state.s75 = state.s66 ^ state.s75;
    state.s75 = state.s34 | state.s75;
    // s57, set to s26 XOR s135 earlier, is narrowed to its bits where s2 is clear only after the
    // s148, s25 and s66 products have read its full value.
    state.s57 = state.s57 & ~state.s2;
    state.s77 = state.s57 ^ state.s77;
    state.s71 = state.s2 | state.s71;
    state.s71 = state.s135 ^ state.s71;
    state.s66 = state.s71 | state.s105;
    state.s66 = state.s25 ^ state.s66;
    state.s191 = state.s66 ^ state.s191;
    state.s75 = state.s191 ^ state.s75;
    state.s45 = state.s75 ^ state.s45;
    state.s145 = state.s71 ^ state.s145;
    state.s127 = state.s127 & ~state.s2;
    state.s127 = state.s135 ^ state.s127;
    state.s170 = state.s127 ^ state.s170;
    state.s127 = state.s127 & ~state.s105;
    state.s127 = state.s101 ^ state.s127;
    state.s147 = state.s127 ^ state.s147;
    state.s147 = state.s34 | state.s147;
    // s127 is reassigned as s2 AND s24 after serving as scratch for the s147 chain above.
    state.s127 = state.s2 & state.s24;
    state.s101 = state.s149 | state.s127;
    state.s101 = state.s19 ^ state.s101;
    state.s101 = state.s40 | state.s101;
    state.s120 = state.s127 ^ state.s120;
    state.s19 = state.s135 & state.s127;
    state.s71 = state.s40 | state.s19;
    state.s101 = state.s19 ^ state.s101;
    state.s19 = state.s135 & ~state.s127;
    state.s19 = state.s2 ^ state.s19;
    state.s19 = state.s19 & ~state.s149;
    state.s19 = state.s120 ^ state.s19;
    state.s120 = state.s135 & ~state.s127;
    state.s120 = state.s149 | state.s120;
    state.s120 = state.s192 ^ state.s120;
    state.s71 = state.s120 ^ state.s71;
    state.s172 = state.s127 ^ state.s172;
    state.s120 = state.s135 & ~state.s127;
    state.s120 = state.s24 ^ state.s120;
    state.s189 = state.s120 ^ state.s189;
    state.s189 = state.s189 & ~state.s40;
    state.s189 = state.s190 ^ state.s189;
    // s24 AND NOT (s2 AND s24) is s24 AND NOT s2; for s2 = 1100b and s24 = 1010b that is 0010b
    // before the AND NOT under s135.
    state.s127 = state.s24 & ~state.s127;
    state.s127 = state.s135 & ~state.s127;
    state.s127 = state.s175 ^ state.s127;
    state.s127 = state.s149 & ~state.s127;
    state.s175 = state.s135 & state.s2;
    state.s175 = state.s2 ^ state.s175;
    state.s175 = state.s175 & ~state.s149;
    state.s175 = state.s172 ^ state.s175;
    state.s172 = state.s135 & ~state.s2;
    state.s172 = state.s135 ^ state.s172;
    // s24 is reused as scratch after its last read as an operand and feeds s147. The XOR with s39
    // that finishes s147 uses s39 as it arrived, since s39 is written only later in the pass.
    state.s24 = state.s172 & ~state.s105;
    state.s24 = state.s148 ^ state.s24;
    state.s24 = state.s10 & ~state.s24;
    state.s24 = state.s188 ^ state.s24;
    state.s147 = state.s24 ^ state.s147;
    state.s147 = state.s147 ^ state.s39;
    state.s172 = state.s105 & state.s172;
    state.s172 = state.s130 ^ state.s172;
    state.s172 = state.s10 & state.s172;
    state.s172 = state.s170 ^ state.s172;
    state.s172 = state.s172 & ~state.s34;
    state.s172 = state.s104 ^ state.s172;
    state.s56 = state.s172 ^ state.s56;
    // The s56 accumulator is stored complemented; s55, s51, s7, s161, s157, s129, s83, s137 and
    // s101 are likewise complemented right after their last update.
    state.s56 = ~state.s56;
    state.s118 = state.s118 & ~state.s2;
    state.s118 = state.s26 ^ state.s118;
    state.s154 = state.s118 ^ state.s154;
    state.s154 = state.s10 & ~state.s154;
    state.s154 = state.s145 ^ state.s154;
    state.s145 = state.s135 & state.s2;
    state.s145 = state.s192 ^ state.s145;
    state.s127 = state.s145 ^ state.s127;
    state.s169 = state.s127 ^ state.s169;
    state.s103 = state.s145 ^ state.s103;
    state.s103 = state.s103 & ~state.s40;
    state.s103 = state.s175 ^ state.s103;
    state.s149 = state.s145 & ~state.s149;
    state.s149 = state.s194 ^ state.s149;
    state.s149 = state.s40 | state.s149;
    state.s149 = state.s19 ^ state.s149;
    // s2 is reused as scratch once all products of the updated s2 are formed; this value is folded
    // into s134, and s2 serves as scratch again a few steps later for the s13 chain.
    state.s2 = state.s139 ^ state.s2;
    state.s2 = state.s105 & ~state.s2;
    state.s2 = state.s57 ^ state.s2;
    state.s2 = state.s10 & state.s2;
    state.s2 = state.s77 ^ state.s2;
    state.s2 = state.s34 | state.s2;
    state.s2 = state.s154 ^ state.s2;
    state.s134 = state.s2 ^ state.s134;
    state.s136 = state.s61 & ~state.s136;
    // s81 and s7 feed a chain gated by s31 and s23 that joins the s39 chain and is XORed into s50;
    // s81 then becomes the complement of s50.
    state.s81 = state.s61 & ~state.s81;
    state.s81 = state.s7 ^ state.s81;
    state.s81 = state.s31 | state.s81;
    state.s81 = state.s98 ^ state.s81;
    state.s81 = state.s23 & ~state.s81;
    state.s98 = state.s61 & ~state.s7;
    state.s2 = state.s98 & ~state.s15;
    state.s2 = state.s61 ^ state.s2;
    state.s13 = state.s2 ^ state.s13;
    state.s13 = state.s23 & ~state.s13;
    state.s98 = state.s15 | state.s98;
    // s1 is rebuilt from s61, its own value, s39 and s15; it is read again only after s183 is
    // formed, when it absorbs that word and s113.
    state.s1 = state.s61 & state.s1;
    state.s1 = state.s39 ^ state.s1;
    state.s1 = state.s1 & state.s15;
    state.s39 = state.s61 & ~state.s155;
    state.s39 = state.s7 ^ state.s39;
    state.s39 = state.s15 | state.s39;
    state.s39 = state.s94 ^ state.s39;
    state.s39 = state.s31 | state.s39;
    state.s39 = state.s68 ^ state.s39;
    state.s81 = state.s39 ^ state.s81;
    state.s50 = state.s81 ^ state.s50;
    state.s81 = ~state.s50;
    state.s155 = state.s155 ^ state.s61;
    state.s98 = state.s155 ^ state.s98;
    state.s110 = state.s61 & ~state.s110;
    state.s110 = state.s78 ^ state.s110;
    state.s22 = state.s110 ^ state.s22;
    // s22 now chooses between words prepared from s132 and the s49/s64 masks, and each result is
    // gated by s30 before landing in s55, s29, s112 or s51; the s30 used is the accumulated word,
    // not the entry value.
    state.s187 = state.s22 & ~state.s187;
    state.s187 = state.s142 ^ state.s187;
    state.s90 = state.s22 & ~state.s90;
    state.s90 = state.s92 ^ state.s90;
    state.s90 = state.s30 & state.s90;
    state.s48 = state.s22 & state.s48;
    state.s48 = state.s126 ^ state.s48;
    state.s90 = state.s48 ^ state.s90;
    state.s55 = state.s90 ^ state.s55;
    state.s55 = ~state.s55;
    state.s125 = state.s22 & state.s125;
    state.s125 = state.s119 ^ state.s125;
    state.s85 = state.s22 & state.s85;
    state.s85 = state.s43 ^ state.s85;
    state.s85 = state.s30 & ~state.s85;
    state.s85 = state.s187 ^ state.s85;
    state.s29 = state.s85 ^ state.s29;
    state.s163 = state.s22 & ~state.s163;
    state.s163 = state.s180 ^ state.s163;
    state.s74 = state.s22 & ~state.s74;
    state.s74 = state.s60 ^ state.s74;
    state.s74 = state.s74 & state.s30;
    state.s74 = state.s163 ^ state.s74;
    state.s112 = state.s74 ^ state.s112;
    state.s138 = state.s22 & state.s138;
    state.s138 = state.s131 ^ state.s138;
    state.s138 = state.s30 & ~state.s138;
    state.s138 = state.s125 ^ state.s138;
    state.s51 = state.s138 ^ state.s51;
    state.s51 = ~state.s51;
    state.s102 = state.s61 & state.s102;
    state.s102 = state.s27 ^ state.s102;
    state.s4 = state.s102 ^ state.s4;
    // s4 selects between the s26 products prepared earlier, and each selection is gated by the s50
    // just accumulated before being XORed into s7, s161, s47 or s21.
    state.s156 = state.s4 & ~state.s156;
    state.s156 = state.s72 ^ state.s156;
    state.s17 = state.s4 & state.s17;
    state.s17 = state.s42 ^ state.s17;
    state.s17 = state.s50 | state.s17;
    state.s114 = state.s4 & ~state.s114;
    state.s114 = state.s146 ^ state.s114;
    state.s114 = state.s114 & ~state.s50;
    state.s144 = state.s4 & ~state.s144;
    state.s144 = state.s177 ^ state.s144;
    state.s17 = state.s144 ^ state.s17;
    state.s7 = state.s17 ^ state.s7;
    state.s7 = ~state.s7;
    state.s99 = state.s4 & ~state.s99;
    state.s99 = state.s33 ^ state.s99;
    state.s141 = state.s4 & state.s141;
    state.s141 = state.s165 ^ state.s141;
    state.s141 = state.s50 | state.s141;
    state.s141 = state.s156 ^ state.s141;
    state.s161 = state.s141 ^ state.s161;
    state.s161 = ~state.s161;
    state.s181 = state.s4 & ~state.s181;
    state.s181 = state.s0 ^ state.s181;
    state.s114 = state.s181 ^ state.s114;
    state.s47 = state.s114 ^ state.s47;
    state.s183 = state.s4 & state.s183;
    state.s183 = state.s166 ^ state.s183;
    state.s183 = state.s50 | state.s183;
    state.s183 = state.s99 ^ state.s183;
    state.s21 = state.s183 ^ state.s21;
    // (s61 AND NOT s100) XOR s100 equals s61 OR s100, because the parts never overlap; s100 still
    // holds its entry value here. For s61 = 1100b and s100 = 1010b the result is 0100b XOR 1010b =
    // 1110b. s183 then stays unchanged until the s32 chain reads it again.
    state.s183 = state.s61 & ~state.s100;
    state.s183 = state.s100 ^ state.s183;
    state.s176 = state.s183 ^ state.s176;
    state.s176 = state.s176 & ~state.s31;
    state.s176 = state.s73 ^ state.s176;
    state.s176 = state.s23 & ~state.s176;
    state.s1 = state.s183 ^ state.s1;
    state.s1 = state.s31 | state.s1;
    state.s1 = state.s113 ^ state.s1;
    state.s176 = state.s1 ^ state.s176;
    // s54 is accumulated here; from now on it is crossed with the s44/s30 masks and gated by s179,
    // s164 and s49, feeding the later updates of s157, s9, s121 and s129.
    state.s54 = state.s176 ^ state.s54;
    state.s176 = state.s44 ^ state.s54;
    state.s1 = state.s54 | state.s18;
    state.s1 = state.s58 ^ state.s1;
    state.s1 = state.s179 | state.s1;
    state.s113 = state.s54 | state.s30;
    state.s113 = state.s58 ^ state.s113;
    state.s38 = state.s113 ^ state.s38;
    state.s113 = state.s76 & ~state.s54;
    state.s173 = state.s113 ^ state.s173;
    state.s173 = state.s164 | state.s173;
    state.s73 = state.s54 | state.s76;
    state.s73 = state.s30 ^ state.s73;
    state.s100 = state.s58 & ~state.s54;
    state.s18 = state.s54 | state.s18;
    state.s18 = state.s44 ^ state.s18;
    state.s99 = state.s179 | state.s18;
    state.s157 = state.s18 ^ state.s157;
    state.s157 = state.s164 | state.s157;
    state.s50 = state.s153 & ~state.s54;
    state.s50 = state.s50 & ~state.s179;
    state.s50 = state.s164 | state.s50;
    state.s166 = state.s54 | state.s30;
    state.s166 = state.s96 ^ state.s166;
    state.s96 = state.s76 & ~state.s54;
    state.s96 = state.s76 ^ state.s96;
    state.s96 = state.s179 | state.s96;
    state.s114 = state.s30 & ~state.s54;
    state.s96 = state.s114 ^ state.s96;
    state.s114 = state.s54 | state.s30;
    state.s114 = state.s30 ^ state.s114;
    state.s114 = state.s114 & ~state.s179;
    state.s114 = state.s100 ^ state.s114;
    state.s100 = state.s109 & ~state.s54;
    state.s100 = state.s109 ^ state.s100;
    state.s181 = state.s179 | state.s100;
    state.s181 = state.s176 ^ state.s181;
    state.s176 = state.s44 & ~state.s54;
    state.s176 = state.s30 ^ state.s176;
    state.s1 = state.s176 ^ state.s1;
    state.s50 = state.s1 ^ state.s50;
    state.s176 = state.s179 & state.s176;
    state.s176 = state.s113 ^ state.s176;
    state.s157 = state.s176 ^ state.s157;
    state.s157 = state.s157 & ~state.s49;
    // s44 is turned into scratch here, its own value being read one last time, and becomes the
    // complement of s54 once that scratch use ends.
    state.s44 = state.s54 | state.s44;
    state.s44 = state.s76 ^ state.s44;
    state.s99 = state.s44 ^ state.s99;
    state.s44 = state.s54 | state.s76;
    state.s44 = state.s44 & ~state.s179;
    state.s44 = state.s18 ^ state.s44;
    state.s44 = state.s164 | state.s44;
    state.s44 = state.s114 ^ state.s44;
    state.s157 = state.s44 ^ state.s157;
    // The accumulated s157 is XORed with s61 as rebuilt in the middle of the pass, then
    // complemented; s61 is not written again until the s140 block.
    state.s157 = state.s157 ^ state.s61;
    state.s157 = ~state.s157;
    state.s44 = ~state.s54;
    state.s114 = state.s76 & ~state.s54;
    state.s114 = state.s153 ^ state.s114;
    state.s153 = state.s179 | state.s114;
    state.s153 = state.s100 ^ state.s153;
    state.s153 = state.s153 & ~state.s164;
    state.s153 = state.s38 ^ state.s153;
    state.s114 = state.s114 & ~state.s179;
    state.s114 = state.s166 ^ state.s114;
    state.s114 = state.s114 & ~state.s164;
    state.s114 = state.s181 ^ state.s114;
    state.s181 = state.s109 & ~state.s54;
    state.s181 = state.s58 ^ state.s181;
    state.s162 = state.s181 ^ state.s162;
    state.s162 = state.s164 | state.s162;
    state.s162 = state.s96 ^ state.s162;
    state.s162 = state.s49 | state.s162;
    state.s162 = state.s153 ^ state.s162;
    // s9 is accumulated a second time, so its value from the first update, which drove the s26,
    // s30, s40 and s12 chains, is gone after this step.
    state.s9 = state.s162 ^ state.s9;
    state.s179 = state.s181 & ~state.s179;
    state.s179 = state.s73 ^ state.s179;
    state.s173 = state.s179 ^ state.s173;
    state.s173 = state.s173 & ~state.s49;
    state.s173 = state.s114 ^ state.s173;
    // This is the second and last write to s121 in the pass.
    state.s121 = state.s173 ^ state.s121;
    state.s76 = state.s54 | state.s76;
    state.s76 = state.s109 ^ state.s76;
    state.s123 = state.s76 ^ state.s123;
    state.s123 = state.s123 & ~state.s164;
    state.s123 = state.s99 ^ state.s123;
    state.s123 = state.s49 | state.s123;
    state.s123 = state.s50 ^ state.s123;
    // s129 is likewise updated for the second time and then stored complemented.
    state.s129 = state.s123 ^ state.s129;
    state.s129 = ~state.s129;
    state.s183 = state.s15 | state.s183;
    state.s183 = state.s183 & ~state.s31;
    state.s183 = state.s98 ^ state.s183;
    state.s13 = state.s183 ^ state.s13;
    // The s32 accumulator is finished here, after s13 has taken in the s183 word; s32 then chooses
    // among forms prepared in the s61 and s2 runs to finish s37, s89, s83, s137, s41, s67, s84 and
    // s101.
    state.s32 = state.s13 ^ state.s32;
    state.s193 = state.s32 | state.s193;
    state.s193 = state.s149 ^ state.s193;
    state.s37 = state.s193 ^ state.s37;
    state.s137 = state.s32 & ~state.s137;
    state.s137 = state.s6 ^ state.s137;
    state.s137 = state.s164 & ~state.s137;
    state.s152 = state.s32 & state.s152;
    state.s152 = state.s79 ^ state.s152;
    state.s152 = state.s152 & ~state.s164;
    state.s159 = state.s32 & state.s159;
    state.s159 = state.s164 | state.s159;
    state.s103 = state.s103 | state.s32;
    state.s103 = state.s169 ^ state.s103;
    state.s89 = state.s103 ^ state.s89;
    state.s86 = state.s32 & ~state.s86;
    state.s86 = state.s3 ^ state.s86;
    state.s152 = state.s86 ^ state.s152;
    state.s83 = state.s152 ^ state.s83;
    state.s83 = ~state.s83;
    state.s137 = state.s86 ^ state.s137;
    // s31 here is still the entry word, since it is first written only in the s140 block; the same
    // holds for s15 in the s101 step below.
    state.s137 = state.s137 ^ state.s31;
    state.s137 = ~state.s137;
    state.s59 = state.s32 & state.s59;
    state.s59 = state.s185 ^ state.s59;
    state.s159 = state.s59 ^ state.s159;
    state.s41 = state.s159 ^ state.s41;
    state.s62 = state.s62 & ~state.s32;
    state.s62 = state.s189 ^ state.s62;
    state.s67 = state.s62 ^ state.s67;
    state.s16 = state.s32 & ~state.s16;
    state.s16 = state.s128 ^ state.s16;
    state.s164 = state.s16 & ~state.s164;
    state.s151 = state.s32 & ~state.s151;
    state.s151 = state.s80 ^ state.s151;
    state.s164 = state.s151 ^ state.s164;
    state.s84 = state.s164 ^ state.s84;
    state.s101 = state.s101 & ~state.s32;
    state.s101 = state.s71 ^ state.s101;
    state.s101 = state.s101 ^ state.s15;
    state.s101 = ~state.s101;
    // s171, s186 and s31 are rebuilt from s61 in a short chain, and the result is XORed through
    // s91 into s140, which drives the rest of the pass.
    state.s171 = state.s61 & state.s171;
    state.s171 = state.s186 ^ state.s171;
    state.s186 = state.s171 & ~state.s15;
    state.s186 = state.s136 ^ state.s186;
    state.s31 = state.s186 & ~state.s31;
    state.s171 = state.s15 | state.s171;
    state.s171 = state.s46 ^ state.s171;
    state.s31 = state.s171 ^ state.s31;
    state.s91 = state.s31 ^ state.s91;
    state.s140 = state.s91 ^ state.s140;
    state.s91 = state.s108 & ~state.s140;
    state.s95 = state.s95 & ~state.s140;
    state.s95 = state.s20 ^ state.s95;
    state.s95 = state.s95 & state.s122;
    // s140 is crossed with s93, s108 and s122 in many forms; s31 keeps s93 AND s140 and s95 later
    // keeps s93 AND NOT s140, and both recur below. For s93 = 1100b and s140 = 1010b, s31 = 1000b
    // and s95 = 0100b.
    state.s31 = state.s93 & state.s140;
    state.s171 = state.s31 & ~state.s122;
    state.s171 = state.s108 & state.s171;
    state.s171 = state.s132 & ~state.s171;
    state.s46 = state.s28 & ~state.s140;
    state.s46 = state.s20 ^ state.s46;
    // s15 is first written here, as s122 OR s140; s186 then takes the part outside s108 before s15
    // widens to include s108.
    state.s15 = state.s122 | state.s140;
    state.s186 = state.s15 & ~state.s108;
    state.s15 = state.s15 | state.s108;
    state.s136 = state.s20 & ~state.s140;
    state.s136 = state.s69 ^ state.s136;
    state.s136 = state.s122 & ~state.s136;
    // s61 is rebuilt from s12, s20, s122, s158 and s4, then combined with s95 so that the two
    // endings below can reuse it.
    state.s61 = state.s12 & ~state.s140;
    state.s61 = state.s20 ^ state.s61;
    state.s61 = state.s122 | state.s61;
    state.s61 = state.s158 ^ state.s61;
    state.s61 = state.s4 & ~state.s61;
    state.s71 = state.s140 | state.s20;
    state.s71 = state.s158 ^ state.s71;
    state.s164 = state.s71 & ~state.s122;
    state.s164 = state.s46 ^ state.s164;
    state.s95 = state.s71 ^ state.s95;
    state.s61 = state.s95 ^ state.s61;
    state.s95 = state.s93 & ~state.s140;
    state.s71 = state.s95 & ~state.s122;
    state.s71 = state.s31 ^ state.s71;
    state.s91 = state.s71 ^ state.s91;
    state.s71 = state.s108 & state.s95;
    state.s46 = state.s95 & ~state.s122;
    state.s184 = state.s46 ^ state.s184;
    state.s184 = state.s132 & state.s184;
    state.s184 = state.s186 ^ state.s184;
    state.s184 = state.s184 & ~state.s64;
    state.s95 = state.s95 ^ state.s122;
    state.s95 = state.s95 ^ state.s108;
    state.s186 = state.s140 | state.s158;
    state.s186 = state.s20 ^ state.s186;
    state.s46 = state.s140 | state.s20;
    state.s46 = state.s36 ^ state.s46;
    state.s46 = state.s46 & ~state.s122;
    state.s151 = state.s140 | state.s12;
    state.s151 = state.s20 ^ state.s151;
    state.s151 = state.s122 & ~state.s151;
    state.s151 = state.s158 ^ state.s151;
    state.s151 = state.s4 & state.s151;
    state.s80 = state.s140 & ~state.s122;
    state.s80 = state.s31 ^ state.s80;
    state.s36 = state.s36 & ~state.s140;
    state.s36 = state.s122 | state.s36;
    state.s36 = state.s186 ^ state.s36;
    state.s151 = state.s36 ^ state.s151;
    state.s158 = state.s140 | state.s158;
    state.s158 = state.s12 ^ state.s158;
    state.s46 = state.s158 ^ state.s46;
    state.s46 = state.s4 & state.s46;
    state.s46 = state.s164 ^ state.s46;
    // s46 is gated by s124 two ways: the AND result goes into s11 and the OR result into s97, each
    // XORed with the rebuilt s61. For s46 = 1100b and s124 = 1010b these are 1000b and 1110b.
    state.s164 = state.s46 & state.s124;
    state.s164 = state.s61 ^ state.s164;
    state.s11 = state.s164 ^ state.s11;
    state.s46 = state.s124 | state.s46;
    state.s46 = state.s61 ^ state.s46;
    state.s97 = state.s46 ^ state.s97;
    // These are the last writes to s136, s158 and s46; the method does not read them again, so
    // their values are simply what the pass leaves behind.
    state.s136 = state.s158 ^ state.s136;
    state.s136 = state.s4 & ~state.s136;
    state.s158 = state.s122 | state.s140;
    state.s46 = ~state.s140;
  }
}
