/*
 * Computes a fixed straight-line boolean circuit over the word-sized fields of a shared
 * BitsliceState, which BitslicedSbox holds by reference and exposes through
 * BlockTransform.transform. The byte arrays passed to transform are ignored, so whatever fills the
 * state must do so before the call, and callers read results from the state afterwards. Each
 * statement combines two fields with &, |, ^ or &~ and never shifts, so bit i of every result
 * depends only on bit i of the operands, and each bit position is its own lane. Fields act as
 * inputs, outputs and scratch in turn, and many are overwritten several times, so the statement
 * order cannot change. Many outputs are folded in as x = y ^ x, so results depend on the pre-call
 * contents and a second call does not reproduce the first.
 */
package unnamed;

/**
 * Has no logic except transform, which reads and writes only the state object it was given; any
 * other holder of that same BitsliceState sees the changed fields once transform returns.
 */
final class BitslicedSbox implements BlockTransform {
	/**
	 * Set by the constructor and never reassigned in this class; if it is null, transform throws
	 * NullPointerException on its first statement, before any field has changed.
	 */
	private BitsliceState state;

	/**
	 * Keeps the caller's reference rather than a copy, so the state the caller fills before
	 * transform is the one the circuit reads, and the caller reads results from the same object.
	 */
	BitslicedSbox(BitsliceState state) {
		this.state = state;
	}

	/**
	 * One pass with no branches, loops or array access, so the work does not depend on the data.
	 * Because input and output are never read or written, they may be any arrays, including null.
	 * The work is done by the field assignments that follow.
	 */
	@Override
	public final void transform(byte input[], byte output[]) {
		// Bitsliced boolean circuit over the shared state; the arguments are not used.
		state.wire83 = state.wire81 ^ state.wire83;
		state.wire83 = state.wire164 & ~state.wire83;
		state.wire83 = state.wire140 ^ state.wire83;
		// wire31 takes its new value here, and the masks below it (with wire63, wire39 and wire15)
		// all use this updated value.
		state.wire31 = state.wire83 ^ state.wire31;
		state.wire83 = state.wire15 | state.wire31;
		// wire140 and wire81 were inputs just above and become scratch from here, so any read of
		// their incoming values has to stay above these overwrites.
		state.wire140 = state.wire63 | state.wire31;
		state.wire81 = state.wire31 & state.wire63;
		state.wire18 = state.wire39 & state.wire81;
		state.wire155 = state.wire63 ^ state.wire31;
		state.wire153 = state.wire39 & ~state.wire155;
		state.wire153 = state.wire140 ^ state.wire153;
		state.wire48 = state.wire39 & state.wire155;
		// (wire39 & wire155) ^ wire155 equals wire155 & ~wire39: in a lane where both are 1 the
		// result is 1^1=0, and where wire39 is 0 it is 0^1=1.
		state.wire48 = state.wire155 ^ state.wire48;
		state.wire160 = state.wire39 & ~state.wire155;
		state.wire95 = state.wire155 ^ state.wire39;
		state.wire58 = state.wire39 & ~state.wire31;
		state.wire178 = state.wire39 & state.wire31;
		state.wire178 = state.wire140 ^ state.wire178;
		// Together with the next statement, wire140 becomes (wire31 & wire63) ^ (wire39 & wire31),
		// reusing the product kept in wire81, so wire81 must not change between its computation
		// and this use.
		state.wire140 = state.wire39 & state.wire31;
		state.wire140 = state.wire81 ^ state.wire140;
		state.wire81 = state.wire31 & state.wire15;
		state.wire179 = state.wire63 & ~state.wire31;
		// wire180 keeps wire39 & ~wire179 while wire179 is still 63&~31; wire179 itself is
		// narrowed to the same expression a few steps down, after its value as a mask has been
		// used.
		state.wire180 = state.wire39 & ~state.wire179;
		state.wire181 = state.wire179 | state.wire31;
		state.wire182 = state.wire39 & state.wire181;
		state.wire182 = state.wire179 ^ state.wire182;
		// Folds wire179 | wire31 into wire147 before wire181 is ANDed with wire39 in the next
		// statement; swapping the two would fold the narrowed value instead.
		state.wire147 = state.wire181 ^ state.wire147;
		state.wire181 = state.wire39 & state.wire181;
		state.wire181 = state.wire155 ^ state.wire181;
		state.wire179 = state.wire39 & ~state.wire179;
		state.wire155 = state.wire39 & state.wire31;
		state.wire155 = state.wire63 ^ state.wire155;
		state.wire183 = state.wire39 & ~state.wire31;
		// wire184 is wire31 & ~wire63, and the next step makes wire185 = wire31 & ~(wire31 &
		// ~wire63), which equals wire31 & wire63. For wire31=1, wire63=0 the two are 1 and 0; for
		// wire31=1, wire63=1 they are 0 and 1.
		state.wire184 = state.wire31 & ~state.wire63;
		state.wire185 = state.wire31 & ~state.wire184;
		state.wire180 = state.wire185 ^ state.wire180;
		// wire85 accumulates here and again further down, before it is used as an AND-NOT mask
		// against wire47.
		state.wire85 = state.wire185 ^ state.wire85;
		state.wire185 = state.wire39 & ~state.wire184;
		state.wire185 = state.wire184 ^ state.wire185;
		state.wire183 = state.wire184 ^ state.wire183;
		state.wire186 = state.wire39 & ~state.wire184;
		state.wire186 = state.wire31 ^ state.wire186;
		state.wire187 = state.wire184 ^ state.wire39;
		// Uses the incoming wire24, which gets its new value only much later, so this chain and
		// that later one see different wire24 values.
		state.wire145 = state.wire24 ^ state.wire145;
		state.wire188 = state.wire145 & state.wire149;
		state.wire188 = state.wire62 ^ state.wire188;
		state.wire188 = state.wire40 & ~state.wire188;
		state.wire188 = state.wire170 ^ state.wire188;
		state.wire107 = state.wire188 ^ state.wire107;
		// wire37 gets its new value here; all later reads of wire37, such as the masks built from
		// it with wire7, use this value.
		state.wire37 = state.wire107 ^ state.wire37;
		state.wire120 = state.wire145 ^ state.wire120;
		state.wire120 = state.wire40 & ~state.wire120;
		state.wire120 = state.wire77 ^ state.wire120;
		// Uses the pre-call wire32, which is updated much further down, after which the masks with
		// wire159 and wire76 read the new one.
		state.wire120 = state.wire120 & ~state.wire32;
		state.wire25 = state.wire145 ^ state.wire25;
		state.wire103 = state.wire25 ^ state.wire103;
		state.wire120 = state.wire103 ^ state.wire120;
		state.wire89 = state.wire120 ^ state.wire89;
		// Clears wire0 in the lanes where the incoming wire129 is set; wire129 is replaced later,
		// but this mask has already been applied.
		state.wire0 = state.wire0 & ~state.wire129;
		state.wire169 = state.wire0 ^ state.wire169;
		state.wire109 = state.wire169 ^ state.wire109;
		state.wire109 = state.wire75 & ~state.wire109;
		state.wire109 = state.wire16 ^ state.wire109;
		// First new value of wire42. The block below treats it as a selector, and wire42 is
		// updated a second time later; statements after that second update read the newer value.
		state.wire42 = state.wire109 ^ state.wire42;
		state.wire109 = state.wire152 ^ state.wire42;
		// The operand order is reversed from the usual form: the result keeps wire42's lanes where
		// the old wire80 is 0, so wire80=1 forces 0 whatever wire42 holds.
		state.wire80 = state.wire42 & ~state.wire80;
		state.wire141 = state.wire42 & state.wire141;
		state.wire141 = state.wire151 ^ state.wire141;
		// wire26 is still the pre-call value here and in the rest of this block; its new value
		// comes only near the end, where the closing masks read it.
		state.wire141 = state.wire26 & ~state.wire141;
		state.wire151 = state.wire42 & ~state.wire34;
		state.wire151 = state.wire13 ^ state.wire151;
		state.wire151 = state.wire26 & state.wire151;
		state.wire13 = state.wire42 & state.wire50;
		state.wire13 = state.wire59 ^ state.wire13;
		state.wire144 = state.wire42 & state.wire144;
		state.wire144 = state.wire26 & state.wire144;
		state.wire144 = state.wire80 ^ state.wire144;
		// Reads the incoming wire124; wire124 is updated further down, and the ORs and AND-NOTs
		// with wire124 near the end use the newer value.
		state.wire144 = state.wire124 | state.wire144;
		state.wire78 = state.wire42 & state.wire78;
		state.wire78 = state.wire138 ^ state.wire78;
		state.wire27 = state.wire42 & state.wire27;
		state.wire27 = state.wire26 & ~state.wire27;
		state.wire165 = state.wire42 & ~state.wire165;
		state.wire165 = state.wire152 ^ state.wire165;
		state.wire165 = state.wire26 & ~state.wire165;
		state.wire165 = state.wire78 ^ state.wire165;
		state.wire165 = state.wire124 | state.wire165;
		state.wire52 = state.wire42 & ~state.wire52;
		state.wire52 = state.wire137 ^ state.wire52;
		state.wire141 = state.wire52 ^ state.wire141;
		state.wire165 = state.wire141 ^ state.wire165;
		// wire7 is updated, and the following statements derive all four lane cases of wire7 and
		// wire37. For wire7=1, wire37=0: wire165=1, wire141=1, wire52=(1|0)&~0=1, wire137=0,
		// wire78=0; wire52 always equals wire165 here.
		state.wire7 = state.wire165 ^ state.wire7;
		// Overwrites wire81 using the product built from wire31 and wire15 near the top, so that
		// product must still be intact here.
		state.wire81 = state.wire7 & ~state.wire81;
		state.wire165 = state.wire7 & ~state.wire37;
		state.wire141 = state.wire37 | state.wire7;
		state.wire52 = state.wire141 & ~state.wire37;
		state.wire137 = state.wire7 & state.wire37;
		state.wire78 = state.wire37 & ~state.wire7;
		state.wire79 = state.wire42 & state.wire79;
		state.wire79 = state.wire106 ^ state.wire79;
		state.wire151 = state.wire79 ^ state.wire151;
		state.wire151 = state.wire124 | state.wire151;
		state.wire110 = state.wire42 & ~state.wire110;
		state.wire110 = state.wire116 ^ state.wire110;
		state.wire110 = state.wire26 & state.wire110;
		state.wire110 = state.wire13 ^ state.wire110;
		state.wire151 = state.wire110 ^ state.wire151;
		// wire47 takes its new value; from here it gates many chains of the form wire47 & t or
		// wire47 & ~t.
		state.wire47 = state.wire151 ^ state.wire47;
		state.wire85 = state.wire47 & ~state.wire85;
		state.wire166 = state.wire42 & state.wire166;
		state.wire166 = state.wire35 ^ state.wire166;
		state.wire166 = state.wire26 & state.wire166;
		state.wire166 = state.wire109 ^ state.wire166;
		state.wire142 = state.wire42 & ~state.wire142;
		state.wire142 = state.wire118 ^ state.wire142;
		state.wire73 = state.wire42 & ~state.wire73;
		state.wire73 = state.wire69 ^ state.wire73;
		state.wire73 = state.wire26 & ~state.wire73;
		state.wire73 = state.wire142 ^ state.wire73;
		// Here wire124 clears lanes through AND-NOT, while earlier in this block it set lanes
		// through OR; both use the pre-call wire124.
		state.wire73 = state.wire73 & ~state.wire124;
		state.wire73 = state.wire166 ^ state.wire73;
		// wire161 is updated, and wire73 is set at once to wire161 | wire134; wire73 is consumed
		// only much further down, where another term is XORed into it.
		state.wire161 = state.wire73 ^ state.wire161;
		state.wire73 = state.wire161 | state.wire134;
		state.wire3 = state.wire3 & ~state.wire42;
		state.wire3 = state.wire138 ^ state.wire3;
		state.wire27 = state.wire3 ^ state.wire27;
		state.wire144 = state.wire27 ^ state.wire144;
		// wire21 is an accumulated output; its next read masks it with wire29 after wire29 has
		// been updated.
		state.wire21 = state.wire144 ^ state.wire21;
		state.wire19 = state.wire19 & ~state.wire0;
		state.wire19 = state.wire117 & ~state.wire19;
		state.wire19 = state.wire131 ^ state.wire19;
		state.wire128 = state.wire19 ^ state.wire128;
		// wire38 is updated and then drives the long block below. Pairs such as t = wire38 & a; t
		// = b ^ t give b in lanes where wire38 is 0 and b ^ a where it is 1.
		state.wire38 = state.wire128 ^ state.wire38;
		state.wire128 = state.wire38 & ~state.wire66;
		state.wire128 = state.wire43 ^ state.wire128;
		// Both wire19 and the new wire128 come from the same wire128, so wire19 (wire128 &
		// ~wire54) has to be taken before wire128 is widened to wire54 | wire128.
		state.wire19 = state.wire128 & ~state.wire54;
		state.wire128 = state.wire54 | state.wire128;
		state.wire131 = state.wire157 ^ state.wire38;
		state.wire144 = state.wire131 & ~state.wire54;
		state.wire111 = state.wire131 ^ state.wire111;
		state.wire27 = state.wire125 ^ state.wire38;
		state.wire27 = state.wire27 & ~state.wire54;
		state.wire3 = state.wire38 & state.wire164;
		state.wire3 = state.wire43 ^ state.wire3;
		// Reads wire17 as an operand before wire17 is overwritten with wire68 | wire38 a few steps
		// below; moving that overwrite above this line would change the result.
		state.wire88 = state.wire88 | state.wire38;
		state.wire88 = state.wire17 ^ state.wire88;
		state.wire143 = state.wire38 | state.wire143;
		state.wire143 = state.wire104 ^ state.wire143;
		state.wire143 = state.wire132 | state.wire143;
		// Reads wire57 before wire57 is rebuilt as wire57 | wire38 further down, so this term uses
		// the incoming wire57.
		state.wire104 = state.wire57 ^ state.wire38;
		state.wire100 = state.wire104 ^ state.wire100;
		state.wire104 = state.wire38 & ~state.wire164;
		state.wire104 = state.wire157 ^ state.wire104;
		state.wire90 = state.wire90 | state.wire38;
		state.wire90 = state.wire96 ^ state.wire90;
		state.wire17 = state.wire68 | state.wire38;
		state.wire17 = state.wire132 | state.wire17;
		state.wire138 = state.wire38 & state.wire43;
		state.wire166 = state.wire138 & ~state.wire54;
		state.wire142 = state.wire38 & state.wire30;
		state.wire142 = state.wire30 ^ state.wire142;
		state.wire144 = state.wire142 ^ state.wire144;
		// wire91 is read as an input here; a later statement overwrites it as scratch (wire54 &
		// ~wire57), so all input reads of wire91 must precede that.
		state.wire142 = state.wire38 & ~state.wire91;
		state.wire142 = state.wire43 ^ state.wire142;
		state.wire19 = state.wire142 ^ state.wire19;
		state.wire19 = state.wire76 | state.wire19;
		state.wire146 = state.wire38 & state.wire146;
		state.wire146 = state.wire126 ^ state.wire146;
		state.wire142 = state.wire133 & ~state.wire38;
		state.wire142 = state.wire92 ^ state.wire142;
		state.wire142 = state.wire142 & ~state.wire132;
		state.wire142 = state.wire113 ^ state.wire142;
		// wire56 is still its incoming value, and it remains so until it is overwritten as scratch
		// further down.
		state.wire142 = state.wire56 & ~state.wire142;
		state.wire142 = state.wire100 ^ state.wire142;
		// wire112 is updated; later chains use it to select lanes, both as wire112 & ~t and as t |
		// wire112.
		state.wire112 = state.wire142 ^ state.wire112;
		state.wire142 = state.wire38 & state.wire30;
		state.wire142 = state.wire142 & ~state.wire54;
		state.wire100 = state.wire38 & ~state.wire30;
		state.wire100 = state.wire43 ^ state.wire100;
		state.wire100 = state.wire100 & ~state.wire54;
		state.wire100 = state.wire104 ^ state.wire100;
		state.wire100 = state.wire100 & ~state.wire76;
		state.wire100 = state.wire3 ^ state.wire100;
		state.wire100 = state.wire46 | state.wire100;
		state.wire3 = state.wire38 & state.wire126;
		state.wire17 = state.wire3 ^ state.wire17;
		state.wire17 = state.wire56 & state.wire17;
		state.wire3 = state.wire38 & ~state.wire164;
		state.wire3 = state.wire139 ^ state.wire3;
		// The next two lines build wire104 = wire54 | wire3 and wire142 = wire3 ^ wire142 from the
		// same wire3, which is overwritten again a few steps later.
		state.wire104 = state.wire54 | state.wire3;
		state.wire142 = state.wire3 ^ state.wire142;
		state.wire150 = state.wire150 | state.wire38;
		state.wire150 = state.wire87 ^ state.wire150;
		state.wire150 = state.wire150 & ~state.wire132;
		state.wire150 = state.wire88 ^ state.wire150;
		state.wire88 = state.wire38 & state.wire164;
		state.wire88 = state.wire139 ^ state.wire88;
		state.wire27 = state.wire88 ^ state.wire27;
		state.wire27 = state.wire76 | state.wire27;
		state.wire27 = state.wire144 ^ state.wire27;
		state.wire27 = state.wire27 | state.wire46;
		state.wire144 = state.wire38 & state.wire157;
		state.wire144 = state.wire139 ^ state.wire144;
		state.wire65 = state.wire38 & state.wire65;
		state.wire65 = state.wire70 ^ state.wire65;
		state.wire143 = state.wire65 ^ state.wire143;
		state.wire65 = state.wire38 & ~state.wire139;
		state.wire65 = state.wire157 ^ state.wire65;
		state.wire148 = state.wire65 ^ state.wire148;
		state.wire166 = state.wire65 ^ state.wire166;
		state.wire166 = state.wire166 & ~state.wire76;
		// wire57 becomes wire57 | wire38, then passes through a chain with wire70, wire132,
		// wire90, wire56 and wire143 before it is folded into wire51.
		state.wire57 = state.wire57 | state.wire38;
		state.wire57 = state.wire70 ^ state.wire57;
		state.wire57 = state.wire132 | state.wire57;
		state.wire57 = state.wire90 ^ state.wire57;
		state.wire57 = state.wire56 & state.wire57;
		state.wire57 = state.wire143 ^ state.wire57;
		state.wire51 = state.wire57 ^ state.wire51;
		state.wire57 = state.wire38 & state.wire30;
		state.wire57 = state.wire91 ^ state.wire57;
		// From here wire91 holds scratch values; it is later folded into wire121 and then reused
		// as wire121 | wire33.
		state.wire91 = state.wire54 & ~state.wire57;
		state.wire91 = state.wire65 ^ state.wire91;
		state.wire91 = state.wire91 & ~state.wire76;
		state.wire91 = state.wire142 ^ state.wire91;
		state.wire91 = state.wire46 | state.wire91;
		state.wire57 = state.wire54 | state.wire57;
		state.wire57 = state.wire138 ^ state.wire57;
		state.wire57 = state.wire76 | state.wire57;
		state.wire57 = state.wire148 ^ state.wire57;
		state.wire57 = state.wire57 & ~state.wire46;
		// wire148 is scratch here; it is folded into wire19 below and then reassigned as wire134 &
		// ~wire9 once wire9 is updated.
		state.wire148 = state.wire38 & ~state.wire66;
		state.wire148 = state.wire54 | state.wire148;
		state.wire148 = state.wire144 ^ state.wire148;
		state.wire19 = state.wire148 ^ state.wire19;
		state.wire100 = state.wire19 ^ state.wire100;
		// wire9 is updated. The next statement keeps wire9 ^ wire134 in wire100, which is also
		// used far below as an input to the new wire95.
		state.wire9 = state.wire100 ^ state.wire9;
		state.wire100 = state.wire9 ^ state.wire134;
		state.wire19 = state.wire100 & ~state.wire63;
		// wire148 and wire138 both get wire134 & ~wire9 because each is then changed differently:
		// wire148 is ANDed with wire63 straight away, while wire138 is XORed with wire115 later.
		state.wire148 = state.wire134 & ~state.wire9;
		state.wire144 = state.wire148 & state.wire63;
		state.wire138 = state.wire134 & ~state.wire9;
		// (wire134 & wire9) ^ wire9 equals wire9 & ~wire134: with wire9=1 and wire134=1 the result
		// is 1^1=0, and with wire134=0 it is 0^1=1.
		state.wire142 = state.wire134 & state.wire9;
		state.wire142 = state.wire9 ^ state.wire142;
		state.wire19 = state.wire142 ^ state.wire19;
		state.wire19 = state.wire89 & ~state.wire19;
		state.wire133 = state.wire38 & ~state.wire133;
		state.wire133 = state.wire126 ^ state.wire133;
		state.wire133 = state.wire132 | state.wire133;
		state.wire133 = state.wire146 ^ state.wire133;
		state.wire133 = state.wire56 & ~state.wire133;
		state.wire133 = state.wire150 ^ state.wire133;
		// wire55 is updated; the block below uses it as a selector together with wire47 and
		// wire89, and they select in that order.
		state.wire55 = state.wire133 ^ state.wire55;
		state.wire140 = state.wire140 & state.wire55;
		state.wire140 = state.wire153 ^ state.wire140;
		// Nested gating: t = a & wire55; t = b ^ t; t = wire47 & ~t; the result is then XORed with
		// another term and masked with wire89, so each stage narrows which lanes the last XOR can
		// reach.
		state.wire140 = state.wire47 & ~state.wire140;
		state.wire179 = state.wire55 | state.wire179;
		state.wire179 = state.wire153 ^ state.wire179;
		state.wire85 = state.wire179 ^ state.wire85;
		state.wire58 = state.wire58 & ~state.wire55;
		state.wire58 = state.wire147 ^ state.wire58;
		state.wire58 = state.wire47 & state.wire58;
		state.wire179 = state.wire180 & state.wire55;
		state.wire179 = state.wire160 ^ state.wire179;
		state.wire140 = state.wire179 ^ state.wire140;
		state.wire140 = state.wire89 & ~state.wire140;
		state.wire140 = state.wire85 ^ state.wire140;
		// wire86 is updated here and later selects lanes in the block that follows the new wire24.
		state.wire86 = state.wire140 ^ state.wire86;
		state.wire140 = state.wire55 & state.wire147;
		state.wire140 = state.wire63 ^ state.wire140;
		state.wire187 = state.wire55 & ~state.wire187;
		state.wire187 = state.wire8 ^ state.wire187;
		state.wire187 = state.wire47 & ~state.wire187;
		state.wire184 = state.wire184 & state.wire55;
		state.wire184 = state.wire182 ^ state.wire184;
		state.wire184 = state.wire47 & ~state.wire184;
		state.wire184 = state.wire140 ^ state.wire184;
		state.wire140 = state.wire183 & state.wire55;
		state.wire140 = state.wire185 ^ state.wire140;
		state.wire140 = state.wire47 & state.wire140;
		state.wire185 = state.wire55 | state.wire63;
		state.wire185 = state.wire95 ^ state.wire185;
		state.wire182 = state.wire55 & ~state.wire95;
		state.wire182 = state.wire155 ^ state.wire182;
		state.wire182 = state.wire47 & state.wire182;
		state.wire182 = state.wire185 ^ state.wire182;
		state.wire186 = state.wire186 & ~state.wire55;
		state.wire186 = state.wire147 ^ state.wire186;
		state.wire180 = state.wire55 & ~state.wire180;
		state.wire180 = state.wire63 ^ state.wire180;
		state.wire187 = state.wire180 ^ state.wire187;
		state.wire187 = state.wire89 & ~state.wire187;
		state.wire187 = state.wire182 ^ state.wire187;
		// Folds wire56 into wire187 while wire56 still holds its incoming value; wire187 then
		// serves as a selector for the wire22 and wire14 masks.
		state.wire187 = state.wire187 ^ state.wire56;
		state.wire178 = state.wire55 & ~state.wire178;
		state.wire178 = state.wire95 ^ state.wire178;
		state.wire58 = state.wire178 ^ state.wire58;
		state.wire18 = state.wire18 & state.wire55;
		state.wire18 = state.wire48 ^ state.wire18;
		state.wire140 = state.wire18 ^ state.wire140;
		state.wire140 = state.wire89 & ~state.wire140;
		state.wire140 = state.wire184 ^ state.wire140;
		// wire10 is an accumulated output: it is XORed in place and not read again in this method.
		state.wire10 = state.wire140 ^ state.wire10;
		state.wire183 = state.wire183 & state.wire55;
		state.wire183 = state.wire181 ^ state.wire183;
		state.wire183 = state.wire47 & ~state.wire183;
		state.wire183 = state.wire186 ^ state.wire183;
		state.wire183 = state.wire89 & state.wire183;
		state.wire183 = state.wire58 ^ state.wire183;
		// wire124 gets its new value only after all its earlier reads, so the ORs and AND-NOTs
		// near the end see this value.
		state.wire124 = state.wire183 ^ state.wire124;
		state.wire96 = state.wire38 & ~state.wire96;
		state.wire96 = state.wire68 ^ state.wire96;
		state.wire96 = state.wire96 & ~state.wire132;
		state.wire68 = state.wire38 & ~state.wire30;
		state.wire68 = state.wire139 ^ state.wire68;
		state.wire68 = state.wire68 & state.wire54;
		state.wire68 = state.wire131 ^ state.wire68;
		state.wire131 = state.wire38 & ~state.wire164;
		state.wire131 = state.wire125 ^ state.wire131;
		state.wire104 = state.wire131 ^ state.wire104;
		state.wire166 = state.wire104 ^ state.wire166;
		state.wire57 = state.wire166 ^ state.wire57;
		// wire129 is updated; the early mask on wire0 used the pre-call wire129, while the wire117
		// chains below use this one.
		state.wire129 = state.wire57 ^ state.wire129;
		state.wire125 = state.wire38 & state.wire125;
		state.wire125 = state.wire30 ^ state.wire125;
		state.wire125 = state.wire54 | state.wire125;
		state.wire125 = state.wire3 ^ state.wire125;
		state.wire125 = state.wire125 & ~state.wire76;
		state.wire125 = state.wire68 ^ state.wire125;
		state.wire91 = state.wire125 ^ state.wire91;
		// wire121 is updated, then wire91 and wire125 are reused as wire121 | wire33 and wire154 &
		// ~wire121.
		state.wire121 = state.wire91 ^ state.wire121;
		state.wire91 = state.wire121 | state.wire33;
		state.wire125 = state.wire154 & ~state.wire121;
		state.wire66 = state.wire38 & ~state.wire66;
		state.wire66 = state.wire127 ^ state.wire66;
		state.wire128 = state.wire66 ^ state.wire128;
		state.wire128 = state.wire76 | state.wire128;
		state.wire128 = state.wire111 ^ state.wire128;
		state.wire27 = state.wire128 ^ state.wire27;
		// wire61 is updated and combined with wire7, wire37, wire31 and wire15 in the statements
		// that follow. For example, with wire61=1, wire7=0 this lane gives wire27=1 and the
		// product wire61 & wire7 is 0.
		state.wire61 = state.wire27 ^ state.wire61;
		state.wire27 = state.wire61 & ~state.wire7;
		state.wire128 = state.wire61 & state.wire7;
		state.wire128 = state.wire37 ^ state.wire128;
		state.wire111 = state.wire61 & state.wire137;
		state.wire66 = state.wire61 & state.wire7;
		state.wire66 = state.wire141 ^ state.wire66;
		state.wire127 = state.wire31 & ~state.wire61;
		state.wire68 = state.wire61 & ~state.wire15;
		state.wire3 = state.wire61 & state.wire78;
		state.wire3 = state.wire137 ^ state.wire3;
		state.wire57 = state.wire61 & ~state.wire7;
		state.wire57 = state.wire137 ^ state.wire57;
		state.wire166 = state.wire61 & ~state.wire37;
		state.wire166 = state.wire141 ^ state.wire166;
		state.wire104 = state.wire52 ^ state.wire61;
		// wire131 = wire61 | wire31, and the next statement gives (wire61 | wire31) & ~wire31,
		// which equals wire61 & ~wire31.
		state.wire131 = state.wire61 | state.wire31;
		state.wire139 = state.wire131 & ~state.wire31;
		state.wire183 = state.wire15 | state.wire131;
		state.wire58 = state.wire131 & ~state.wire15;
		// wire181 = wire31 & ~(wire61 & wire31), which equals wire31 & ~wire61, the same value
		// stored in wire127 a few steps above.
		state.wire186 = state.wire61 & state.wire31;
		state.wire181 = state.wire31 & ~state.wire186;
		state.wire140 = state.wire181 & ~state.wire15;
		state.wire184 = state.wire15 | state.wire181;
		state.wire18 = state.wire141 ^ state.wire61;
		state.wire48 = state.wire61 & state.wire7;
		state.wire178 = state.wire61 ^ state.wire31;
		state.wire95 = state.wire61 & ~state.wire137;
		state.wire95 = state.wire7 ^ state.wire95;
		state.wire52 = state.wire61 & ~state.wire52;
		state.wire52 = state.wire37 ^ state.wire52;
		state.wire182 = state.wire61 & state.wire78;
		state.wire182 = state.wire7 ^ state.wire182;
		state.wire180 = state.wire61 & ~state.wire31;
		state.wire180 = state.wire180 & ~state.wire15;
		state.wire147 = state.wire61 & state.wire165;
		state.wire147 = state.wire137 ^ state.wire147;
		state.wire185 = state.wire61 & state.wire7;
		state.wire185 = state.wire137 ^ state.wire185;
		// wire137 last served as the wire7 & wire37 mask just above; only after that read can it
		// be reused as scratch.
		state.wire137 = state.wire38 & ~state.wire30;
		state.wire137 = state.wire113 ^ state.wire137;
		state.wire96 = state.wire137 ^ state.wire96;
		state.wire17 = state.wire96 ^ state.wire17;
		// wire29 is updated, and the statements below gate on it; most of the chains also mask
		// with wire53 and then with wire45.
		state.wire29 = state.wire17 ^ state.wire29;
		state.wire17 = state.wire29 & ~state.wire7;
		state.wire17 = state.wire128 ^ state.wire17;
		state.wire182 = state.wire182 & ~state.wire29;
		state.wire182 = state.wire18 ^ state.wire182;
		state.wire18 = state.wire111 & ~state.wire29;
		state.wire18 = state.wire37 ^ state.wire18;
		// AND-NOT with wire53 clears every lane where wire53 is set; the OR forms with wire53
		// below do the opposite and force those lanes to 1.
		state.wire18 = state.wire18 & ~state.wire53;
		state.wire147 = state.wire147 & ~state.wire29;
		state.wire147 = state.wire48 ^ state.wire147;
		state.wire141 = state.wire141 | state.wire29;
		state.wire141 = state.wire66 ^ state.wire141;
		state.wire141 = state.wire141 & ~state.wire53;
		state.wire66 = state.wire185 & ~state.wire29;
		state.wire66 = state.wire78 ^ state.wire66;
		state.wire66 = state.wire66 & ~state.wire53;
		state.wire78 = state.wire165 & ~state.wire29;
		state.wire78 = state.wire185 ^ state.wire78;
		state.wire78 = state.wire78 & ~state.wire53;
		state.wire78 = state.wire147 ^ state.wire78;
		state.wire78 = state.wire45 & ~state.wire78;
		state.wire147 = state.wire29 & ~state.wire7;
		state.wire147 = state.wire165 ^ state.wire147;
		state.wire165 = state.wire3 & ~state.wire29;
		state.wire165 = state.wire52 ^ state.wire165;
		state.wire66 = state.wire165 ^ state.wire66;
		state.wire66 = state.wire45 & ~state.wire66;
		state.wire165 = state.wire21 & ~state.wire29;
		state.wire52 = state.wire29 | state.wire104;
		state.wire52 = state.wire52 & ~state.wire53;
		state.wire166 = state.wire166 | state.wire29;
		state.wire166 = state.wire57 ^ state.wire166;
		state.wire166 = state.wire53 | state.wire166;
		state.wire166 = state.wire17 ^ state.wire166;
		state.wire78 = state.wire166 ^ state.wire78;
		// wire2 is an accumulated output; it is updated only by this XOR and not read again here.
		state.wire2 = state.wire78 ^ state.wire2;
		state.wire78 = state.wire29 & state.wire27;
		state.wire78 = state.wire78 & ~state.wire53;
		state.wire78 = state.wire147 ^ state.wire78;
		state.wire78 = state.wire45 & ~state.wire78;
		state.wire147 = state.wire95 & ~state.wire29;
		state.wire147 = state.wire128 ^ state.wire147;
		state.wire52 = state.wire147 ^ state.wire52;
		state.wire66 = state.wire52 ^ state.wire66;
		// wire159 is updated; the masks built after wire32 and wire76 change, such as wire32 &
		// ~wire159, use this value.
		state.wire159 = state.wire66 ^ state.wire159;
		state.wire111 = state.wire29 & ~state.wire111;
		state.wire111 = state.wire95 ^ state.wire111;
		state.wire18 = state.wire111 ^ state.wire18;
		state.wire104 = state.wire29 & ~state.wire104;
		state.wire104 = state.wire128 ^ state.wire104;
		state.wire141 = state.wire104 ^ state.wire141;
		state.wire141 = state.wire45 & ~state.wire141;
		state.wire141 = state.wire18 ^ state.wire141;
		// wire4 is updated; its combinations with wire50 and wire26 come further down.
		state.wire4 = state.wire141 ^ state.wire4;
		state.wire27 = state.wire29 & state.wire27;
		state.wire27 = state.wire3 ^ state.wire27;
		state.wire27 = state.wire53 | state.wire27;
		state.wire27 = state.wire182 ^ state.wire27;
		state.wire78 = state.wire27 ^ state.wire78;
		// wire22 is updated and combined with wire187. For wire187=1, wire22=0: wire78=1,
		// wire27=1, wire182=1, wire3=(1)|0=1, wire141=0, wire18=0, wire104=0. wire3 always equals
		// wire78, and wire18 always equals wire104.
		state.wire22 = state.wire78 ^ state.wire22;
		state.wire78 = state.wire187 | state.wire22;
		state.wire27 = state.wire187 ^ state.wire22;
		state.wire182 = state.wire187 & ~state.wire22;
		state.wire3 = state.wire182 | state.wire22;
		state.wire141 = state.wire22 & ~state.wire187;
		state.wire18 = state.wire22 & ~state.wire141;
		state.wire104 = state.wire22 & state.wire187;
		// Uses wire0 as masked near the top; this is its last read before wire0 is reused below.
		state.wire71 = state.wire0 ^ state.wire71;
		state.wire114 = state.wire71 ^ state.wire114;
		state.wire114 = state.wire117 & ~state.wire114;
		state.wire114 = state.wire94 ^ state.wire114;
		state.wire102 = state.wire114 ^ state.wire102;
		// wire44 is updated; this value is read through the chains below until it is folded into
		// wire93.
		state.wire44 = state.wire102 ^ state.wire44;
		state.wire102 = state.wire44 & ~state.wire132;
		// wire114 and wire102 both get wire44 & ~wire132 & ~wire122, so wire114 keeps a copy while
		// wire102 is rebuilt as wire94 ^ wire102.
		state.wire114 = state.wire102 & ~state.wire122;
		state.wire102 = state.wire102 & ~state.wire122;
		state.wire94 = state.wire132 | state.wire44;
		// (wire122 | wire94) ^ wire94 equals wire122 & ~wire94. With wire94 = wire132 | wire44, a
		// lane with wire122=1 and wire94=0 gives 1, and any lane with wire94=1 gives 0.
		state.wire71 = state.wire122 | state.wire94;
		state.wire71 = state.wire94 ^ state.wire71;
		state.wire82 = state.wire71 ^ state.wire82;
		state.wire82 = state.wire36 | state.wire82;
		state.wire71 = state.wire94 & ~state.wire132;
		state.wire71 = state.wire122 | state.wire71;
		state.wire102 = state.wire94 ^ state.wire102;
		state.wire102 = state.wire56 & ~state.wire102;
		state.wire102 = state.wire132 ^ state.wire102;
		state.wire162 = state.wire102 ^ state.wire162;
		state.wire162 = state.wire108 | state.wire162;
		// wire102 is now wire132 & ~wire44 and later becomes wire44 ^ wire132; each form is
		// consumed before the next overwrite.
		state.wire102 = state.wire132 & ~state.wire44;
		state.wire99 = state.wire102 ^ state.wire99;
		state.wire99 = state.wire56 & state.wire99;
		state.wire82 = state.wire99 ^ state.wire82;
		state.wire82 = state.wire82 & ~state.wire108;
		state.wire99 = state.wire102 & ~state.wire122;
		state.wire99 = state.wire99 & ~state.wire56;
		state.wire99 = state.wire36 | state.wire99;
		state.wire102 = state.wire102 & ~state.wire122;
		state.wire102 = state.wire94 ^ state.wire102;
		state.wire101 = state.wire102 ^ state.wire101;
		state.wire101 = state.wire36 | state.wire101;
		state.wire102 = state.wire44 ^ state.wire132;
		// From here wire0 is scratch; the value it carried from the top was last read just above.
		state.wire0 = state.wire122 | state.wire102;
		state.wire0 = state.wire94 ^ state.wire0;
		state.wire128 = state.wire56 & ~state.wire0;
		state.wire114 = state.wire102 ^ state.wire114;
		state.wire114 = state.wire56 | state.wire114;
		state.wire111 = state.wire44 & state.wire132;
		state.wire72 = state.wire111 ^ state.wire72;
		state.wire72 = state.wire36 | state.wire72;
		state.wire95 = state.wire111 & ~state.wire122;
		state.wire95 = state.wire94 ^ state.wire95;
		state.wire95 = state.wire36 | state.wire95;
		state.wire66 = state.wire122 | state.wire111;
		state.wire66 = state.wire111 ^ state.wire66;
		state.wire163 = state.wire66 ^ state.wire163;
		state.wire163 = state.wire36 | state.wire163;
		state.wire66 = state.wire111 & state.wire56;
		state.wire52 = state.wire122 | state.wire111;
		state.wire52 = state.wire102 ^ state.wire52;
		state.wire66 = state.wire52 ^ state.wire66;
		state.wire99 = state.wire66 ^ state.wire99;
		state.wire66 = state.wire132 & ~state.wire111;
		state.wire52 = state.wire122 | state.wire66;
		state.wire52 = state.wire56 & ~state.wire52;
		state.wire147 = state.wire122 | state.wire66;
		state.wire147 = state.wire94 ^ state.wire147;
		state.wire52 = state.wire147 ^ state.wire52;
		state.wire95 = state.wire52 ^ state.wire95;
		state.wire95 = state.wire95 & ~state.wire108;
		state.wire71 = state.wire66 ^ state.wire71;
		state.wire156 = state.wire71 ^ state.wire156;
		state.wire72 = state.wire156 ^ state.wire72;
		state.wire162 = state.wire72 ^ state.wire162;
		// wire23 is updated and then gates masks built from wire61, wire31, wire131, wire186 and
		// wire178, with wire7 and wire39 doing the outer selection.
		state.wire23 = state.wire162 ^ state.wire23;
		state.wire162 = state.wire139 ^ state.wire23;
		state.wire72 = state.wire15 | state.wire162;
		state.wire156 = state.wire162 & state.wire15;
		state.wire156 = state.wire162 ^ state.wire156;
		state.wire156 = state.wire7 & ~state.wire156;
		state.wire162 = state.wire23 & ~state.wire186;
		state.wire162 = state.wire131 ^ state.wire162;
		state.wire68 = state.wire162 ^ state.wire68;
		state.wire68 = state.wire7 & ~state.wire68;
		state.wire66 = state.wire23 & state.wire178;
		state.wire66 = state.wire131 ^ state.wire66;
		state.wire66 = state.wire15 | state.wire66;
		state.wire52 = state.wire23 & ~state.wire131;
		state.wire52 = state.wire127 ^ state.wire52;
		state.wire72 = state.wire52 ^ state.wire72;
		state.wire72 = state.wire7 & ~state.wire72;
		state.wire52 = state.wire23 & state.wire61;
		state.wire66 = state.wire52 ^ state.wire66;
		state.wire72 = state.wire66 ^ state.wire72;
		state.wire72 = state.wire39 & state.wire72;
		state.wire66 = state.wire23 & ~state.wire186;
		state.wire66 = state.wire127 ^ state.wire66;
		state.wire180 = state.wire66 ^ state.wire180;
		state.wire68 = state.wire180 ^ state.wire68;
		state.wire68 = state.wire39 & state.wire68;
		state.wire180 = state.wire23 & state.wire61;
		state.wire180 = state.wire31 ^ state.wire180;
		state.wire140 = state.wire180 ^ state.wire140;
		state.wire140 = state.wire7 & state.wire140;
		state.wire180 = state.wire23 & ~state.wire131;
		state.wire180 = state.wire139 ^ state.wire180;
		state.wire140 = state.wire180 ^ state.wire140;
		state.wire140 = state.wire39 & ~state.wire140;
		state.wire178 = state.wire23 & ~state.wire178;
		state.wire178 = state.wire186 ^ state.wire178;
		state.wire58 = state.wire178 ^ state.wire58;
		state.wire178 = state.wire23 & state.wire131;
		state.wire178 = state.wire181 ^ state.wire178;
		state.wire184 = state.wire178 ^ state.wire184;
		state.wire184 = state.wire7 & state.wire184;
		state.wire83 = state.wire178 ^ state.wire83;
		state.wire81 = state.wire83 ^ state.wire81;
		state.wire140 = state.wire81 ^ state.wire140;
		// XORs wire122 while it still holds its incoming value; wire122 is rebuilt only in the
		// block that follows the wire93 update.
		state.wire140 = state.wire140 ^ state.wire122;
		state.wire81 = state.wire23 & state.wire61;
		state.wire81 = state.wire61 ^ state.wire81;
		state.wire81 = state.wire81 & state.wire15;
		state.wire81 = state.wire7 & ~state.wire81;
		state.wire81 = state.wire58 ^ state.wire81;
		state.wire58 = state.wire23 & ~state.wire131;
		state.wire58 = state.wire131 ^ state.wire58;
		state.wire183 = state.wire58 ^ state.wire183;
		state.wire183 = state.wire7 & state.wire183;
		state.wire183 = state.wire39 & ~state.wire183;
		state.wire183 = state.wire81 ^ state.wire183;
		// wire32 is updated. The next three statements store the same wire32 & ~wire159 in
		// wire183, wire81 and wire58, because each copy is later changed differently; (wire159 |
		// wire32) ^ wire32 equals wire159 & ~wire32.
		state.wire32 = state.wire183 ^ state.wire32;
		state.wire183 = state.wire32 & ~state.wire159;
		state.wire81 = state.wire32 & ~state.wire159;
		state.wire58 = state.wire32 & ~state.wire159;
		state.wire131 = state.wire159 | state.wire32;
		state.wire131 = state.wire32 ^ state.wire131;
		state.wire83 = state.wire159 | state.wire32;
		state.wire178 = state.wire23 & ~state.wire61;
		state.wire178 = state.wire139 ^ state.wire178;
		state.wire139 = state.wire178 ^ state.wire15;
		state.wire184 = state.wire139 ^ state.wire184;
		state.wire68 = state.wire184 ^ state.wire68;
		// wire50 is updated and combined with wire4. wire186 = wire4 & ~(wire4 & ~wire50) always
		// equals wire4 & wire50, and wire66 = wire4 | (wire50 & ~wire4) always equals wire4 |
		// wire50.
		state.wire50 = state.wire68 ^ state.wire50;
		state.wire68 = state.wire4 | state.wire50;
		state.wire184 = state.wire50 & state.wire4;
		state.wire139 = state.wire50 ^ state.wire4;
		state.wire181 = state.wire4 & ~state.wire50;
		state.wire186 = state.wire4 & ~state.wire181;
		state.wire180 = state.wire50 & ~state.wire4;
		state.wire66 = state.wire4 | state.wire180;
		state.wire178 = state.wire15 | state.wire178;
		state.wire178 = state.wire162 ^ state.wire178;
		state.wire156 = state.wire178 ^ state.wire156;
		state.wire72 = state.wire156 ^ state.wire72;
		// wire54 is updated here after its last read as an input, so none of the earlier masks see
		// this value.
		state.wire54 = state.wire72 ^ state.wire54;
		state.wire71 = state.wire56 | state.wire71;
		state.wire71 = state.wire0 ^ state.wire71;
		state.wire71 = state.wire71 & ~state.wire36;
		// This is the last read of wire56's incoming value; the statements below overwrite wire56
		// as scratch.
		state.wire111 = state.wire56 | state.wire111;
		state.wire163 = state.wire111 ^ state.wire163;
		state.wire163 = state.wire108 | state.wire163;
		state.wire163 = state.wire99 ^ state.wire163;
		// wire117 is updated and becomes the main selector for the following chains, paired with
		// wire134, wire11, wire129, wire161 and wire41.
		state.wire117 = state.wire163 ^ state.wire117;
		state.wire163 = state.wire117 & ~state.wire134;
		state.wire99 = state.wire163 & ~state.wire11;
		state.wire99 = state.wire117 ^ state.wire99;
		state.wire111 = state.wire161 | state.wire99;
		state.wire111 = state.wire117 ^ state.wire111;
		state.wire111 = state.wire41 | state.wire111;
		// wire56 and wire0 both get wire163 & ~wire161; wire0 is then combined with other terms
		// and ends in wire73, while wire56 is rebuilt below.
		state.wire56 = state.wire163 & ~state.wire161;
		state.wire0 = state.wire163 & ~state.wire161;
		state.wire158 = state.wire117 & ~state.wire158;
		state.wire158 = state.wire1 ^ state.wire158;
		state.wire1 = state.wire129 & state.wire158;
		state.wire72 = state.wire117 | state.wire67;
		state.wire72 = state.wire72 & ~state.wire129;
		state.wire72 = state.wire158 ^ state.wire72;
		state.wire158 = state.wire134 & ~state.wire117;
		state.wire156 = state.wire158 & ~state.wire11;
		state.wire178 = state.wire156 & ~state.wire161;
		state.wire156 = state.wire161 | state.wire156;
		state.wire130 = state.wire117 | state.wire130;
		state.wire130 = state.wire64 ^ state.wire130;
		state.wire1 = state.wire130 ^ state.wire1;
		state.wire130 = state.wire134 | state.wire117;
		state.wire162 = state.wire11 | state.wire130;
		state.wire127 = state.wire161 | state.wire130;
		state.wire127 = state.wire130 ^ state.wire127;
		state.wire52 = state.wire130 & ~state.wire11;
		state.wire52 = state.wire134 ^ state.wire52;
		state.wire0 = state.wire52 ^ state.wire0;
		state.wire0 = state.wire41 | state.wire0;
		state.wire52 = state.wire130 & ~state.wire11;
		state.wire147 = state.wire130 & ~state.wire11;
		state.wire94 = state.wire130 & ~state.wire117;
		state.wire166 = state.wire11 | state.wire94;
		state.wire166 = state.wire163 ^ state.wire166;
		state.wire17 = state.wire130 & ~state.wire11;
		state.wire17 = state.wire161 | state.wire17;
		state.wire168 = state.wire117 & state.wire168;
		state.wire168 = state.wire129 & ~state.wire168;
		state.wire57 = state.wire134 & state.wire117;
		state.wire185 = state.wire57 & ~state.wire11;
		state.wire185 = state.wire117 ^ state.wire185;
		state.wire48 = state.wire161 | state.wire185;
		state.wire185 = state.wire185 & state.wire161;
		state.wire185 = state.wire117 ^ state.wire185;
		state.wire185 = state.wire41 | state.wire185;
		state.wire96 = state.wire117 & ~state.wire57;
		state.wire137 = state.wire11 | state.wire96;
		state.wire137 = state.wire130 ^ state.wire137;
		state.wire156 = state.wire137 ^ state.wire156;
		state.wire111 = state.wire156 ^ state.wire111;
		state.wire147 = state.wire96 ^ state.wire147;
		state.wire73 = state.wire147 ^ state.wire73;
		state.wire73 = state.wire73 & ~state.wire41;
		state.wire73 = state.wire127 ^ state.wire73;
		state.wire73 = state.wire112 & ~state.wire73;
		state.wire178 = state.wire57 ^ state.wire178;
		state.wire127 = state.wire57 & ~state.wire11;
		state.wire127 = state.wire158 ^ state.wire127;
		state.wire158 = state.wire11 | state.wire117;
		state.wire158 = state.wire130 ^ state.wire158;
		state.wire158 = state.wire161 & ~state.wire158;
		state.wire158 = state.wire117 ^ state.wire158;
		state.wire158 = state.wire158 & ~state.wire41;
		state.wire6 = state.wire6 & ~state.wire117;
		state.wire74 = state.wire117 & state.wire74;
		state.wire74 = state.wire98 ^ state.wire74;
		state.wire74 = state.wire129 & state.wire74;
		state.wire74 = state.wire176 ^ state.wire74;
		state.wire74 = state.wire161 | state.wire74;
		state.wire74 = state.wire1 ^ state.wire74;
		// Second update of wire42. The mask wire42 & ~wire180 below, and the later masks with
		// wire26, read this newer value.
		state.wire42 = state.wire74 ^ state.wire42;
		state.wire74 = state.wire42 & ~state.wire186;
		state.wire74 = state.wire50 ^ state.wire74;
		state.wire74 = state.wire124 | state.wire74;
		state.wire1 = state.wire42 & ~state.wire180;
		state.wire176 = state.wire134 ^ state.wire117;
		state.wire98 = state.wire176 & ~state.wire11;
		state.wire98 = state.wire57 ^ state.wire98;
		state.wire48 = state.wire98 ^ state.wire48;
		state.wire185 = state.wire48 ^ state.wire185;
		state.wire162 = state.wire176 ^ state.wire162;
		state.wire17 = state.wire162 ^ state.wire17;
		state.wire0 = state.wire17 ^ state.wire0;
		state.wire73 = state.wire0 ^ state.wire73;
		// wire14 is updated and combined with wire187, wire22 and the masks derived from them.
		// Example: (wire14 & wire187) ^ wire187 equals wire187 & ~wire14, so a lane with both set
		// gives 0.
		state.wire14 = state.wire73 ^ state.wire14;
		state.wire73 = state.wire14 & state.wire187;
		state.wire73 = state.wire187 ^ state.wire73;
		state.wire0 = state.wire78 ^ state.wire14;
		state.wire17 = state.wire14 & state.wire187;
		state.wire17 = state.wire22 ^ state.wire17;
		state.wire162 = state.wire14 & state.wire141;
		state.wire48 = state.wire14 & ~state.wire187;
		state.wire48 = state.wire187 ^ state.wire48;
		state.wire98 = state.wire14 & state.wire22;
		state.wire98 = state.wire141 ^ state.wire98;
		state.wire57 = state.wire14 & state.wire182;
		state.wire57 = state.wire3 ^ state.wire57;
		state.wire3 = state.wire14 & state.wire3;
		state.wire3 = state.wire104 ^ state.wire3;
		state.wire130 = state.wire14 & ~state.wire27;
		state.wire130 = state.wire141 ^ state.wire130;
		state.wire147 = state.wire14 & ~state.wire187;
		state.wire147 = state.wire22 ^ state.wire147;
		state.wire96 = state.wire14 & ~state.wire187;
		state.wire96 = state.wire182 ^ state.wire96;
		state.wire156 = state.wire14 & state.wire27;
		state.wire156 = state.wire27 ^ state.wire156;
		state.wire137 = state.wire14 & ~state.wire78;
		state.wire137 = state.wire104 ^ state.wire137;
		state.wire104 = state.wire14 & state.wire187;
		state.wire104 = state.wire182 ^ state.wire104;
		state.wire182 = state.wire176 & ~state.wire11;
		state.wire182 = state.wire163 ^ state.wire182;
		state.wire56 = state.wire182 ^ state.wire56;
		state.wire56 = state.wire56 & ~state.wire41;
		state.wire56 = state.wire112 & ~state.wire56;
		state.wire182 = state.wire161 | state.wire176;
		state.wire182 = state.wire99 ^ state.wire182;
		state.wire182 = state.wire182 & ~state.wire41;
		state.wire182 = state.wire178 ^ state.wire182;
		state.wire182 = state.wire112 & state.wire182;
		state.wire182 = state.wire111 ^ state.wire182;
		// wire105 is an accumulated output, XORed in place and not read again in this method.
		state.wire105 = state.wire182 ^ state.wire105;
		state.wire52 = state.wire176 ^ state.wire52;
		state.wire52 = state.wire161 | state.wire52;
		state.wire52 = state.wire166 ^ state.wire52;
		state.wire158 = state.wire52 ^ state.wire158;
		state.wire56 = state.wire158 ^ state.wire56;
		// wire36 is updated after all its reads as an OR mask, so the chains above used its
		// incoming value.
		state.wire36 = state.wire56 ^ state.wire36;
		state.wire172 = state.wire172 & ~state.wire117;
		state.wire93 = state.wire117 & state.wire93;
		state.wire93 = state.wire129 & state.wire93;
		state.wire119 = state.wire117 & ~state.wire119;
		state.wire119 = state.wire177 ^ state.wire119;
		state.wire119 = state.wire129 & state.wire119;
		state.wire119 = state.wire6 ^ state.wire119;
		state.wire119 = state.wire161 | state.wire119;
		state.wire173 = state.wire117 & state.wire173;
		state.wire173 = state.wire97 ^ state.wire173;
		state.wire173 = state.wire129 & state.wire173;
		state.wire173 = state.wire172 ^ state.wire173;
		state.wire173 = state.wire161 | state.wire173;
		state.wire173 = state.wire72 ^ state.wire173;
		// wire38 receives its new value only after its last read, so every wire38 mask above uses
		// the value set before this point.
		state.wire38 = state.wire173 ^ state.wire38;
		state.wire173 = state.wire161 | state.wire117;
		state.wire173 = state.wire127 ^ state.wire173;
		state.wire173 = state.wire41 | state.wire173;
		state.wire174 = state.wire117 & ~state.wire174;
		state.wire174 = state.wire60 ^ state.wire174;
		state.wire60 = state.wire11 | state.wire117;
		state.wire60 = state.wire161 | state.wire60;
		state.wire60 = state.wire94 ^ state.wire60;
		state.wire173 = state.wire60 ^ state.wire173;
		state.wire173 = state.wire112 & ~state.wire173;
		state.wire173 = state.wire185 ^ state.wire173;
		// wire76 is updated, and wire32 | wire76, wire76 ^ wire32 and similar masks are built from
		// it, all refined with wire159.
		state.wire76 = state.wire173 ^ state.wire76;
		state.wire173 = state.wire32 | state.wire76;
		state.wire185 = state.wire159 | state.wire173;
		state.wire173 = state.wire159 | state.wire173;
		state.wire173 = state.wire76 ^ state.wire173;
		state.wire60 = state.wire76 ^ state.wire32;
		state.wire94 = state.wire159 | state.wire60;
		state.wire127 = state.wire60 & ~state.wire159;
		state.wire72 = state.wire60 ^ state.wire159;
		state.wire172 = state.wire32 & ~state.wire76;
		state.wire97 = state.wire32 & ~state.wire172;
		state.wire97 = state.wire159 | state.wire97;
		state.wire97 = state.wire172 ^ state.wire97;
		state.wire183 = state.wire172 ^ state.wire183;
		state.wire127 = state.wire172 ^ state.wire127;
		state.wire6 = state.wire76 & state.wire32;
		state.wire6 = state.wire6 ^ state.wire159;
		state.wire177 = state.wire76 & ~state.wire32;
		state.wire56 = state.wire32 | state.wire177;
		state.wire94 = state.wire56 ^ state.wire94;
		state.wire56 = state.wire56 & ~state.wire159;
		state.wire56 = state.wire76 ^ state.wire56;
		state.wire158 = state.wire159 | state.wire177;
		state.wire158 = state.wire60 ^ state.wire158;
		state.wire60 = state.wire177 & ~state.wire159;
		state.wire58 = state.wire177 ^ state.wire58;
		state.wire171 = state.wire117 & ~state.wire171;
		state.wire171 = state.wire154 ^ state.wire171;
		state.wire171 = state.wire129 & ~state.wire171;
		state.wire171 = state.wire174 ^ state.wire171;
		state.wire119 = state.wire171 ^ state.wire119;
		// wire24 gets its new value here; the rest of the method builds masks from it together
		// with wire86 and wire32.
		state.wire24 = state.wire119 ^ state.wire24;
		state.wire173 = state.wire173 & ~state.wire24;
		state.wire173 = state.wire72 ^ state.wire173;
		state.wire119 = state.wire131 & state.wire24;
		state.wire119 = state.wire83 ^ state.wire119;
		state.wire119 = state.wire86 & ~state.wire119;
		state.wire56 = state.wire24 | state.wire56;
		state.wire81 = state.wire24 & ~state.wire81;
		state.wire81 = state.wire94 ^ state.wire81;
		state.wire131 = state.wire131 & state.wire24;
		state.wire131 = state.wire185 ^ state.wire131;
		state.wire119 = state.wire131 ^ state.wire119;
		state.wire131 = state.wire172 & ~state.wire24;
		state.wire131 = state.wire172 ^ state.wire131;
		state.wire131 = state.wire86 & ~state.wire131;
		state.wire131 = state.wire81 ^ state.wire131;
		state.wire158 = state.wire24 & ~state.wire158;
		state.wire158 = state.wire72 ^ state.wire158;
		state.wire83 = state.wire24 & ~state.wire83;
		state.wire83 = state.wire127 ^ state.wire83;
		state.wire83 = state.wire86 & ~state.wire83;
		state.wire83 = state.wire56 ^ state.wire83;
		state.wire172 = state.wire24 & ~state.wire172;
		state.wire172 = state.wire76 ^ state.wire172;
		state.wire172 = state.wire86 & ~state.wire172;
		state.wire172 = state.wire173 ^ state.wire172;
		state.wire97 = state.wire97 ^ state.wire24;
		state.wire173 = state.wire24 & ~state.wire6;
		state.wire173 = state.wire76 ^ state.wire173;
		state.wire173 = state.wire173 & state.wire86;
		state.wire173 = state.wire97 ^ state.wire173;
		state.wire6 = state.wire24 | state.wire6;
		state.wire6 = state.wire72 ^ state.wire6;
		state.wire6 = state.wire86 & ~state.wire6;
		state.wire72 = state.wire32 | state.wire24;
		state.wire58 = state.wire58 & state.wire24;
		state.wire58 = state.wire183 ^ state.wire58;
		state.wire58 = state.wire86 & ~state.wire58;
		state.wire58 = state.wire158 ^ state.wire58;
		state.wire158 = state.wire24 & ~state.wire32;
		state.wire60 = state.wire60 & state.wire24;
		state.wire60 = state.wire32 ^ state.wire60;
		state.wire6 = state.wire60 ^ state.wire6;
		state.wire60 = state.wire24 & ~state.wire32;
		state.wire175 = state.wire117 & state.wire175;
		state.wire175 = state.wire136 ^ state.wire175;
		state.wire93 = state.wire175 ^ state.wire93;
		state.wire93 = state.wire93 & ~state.wire161;
		state.wire64 = state.wire117 & ~state.wire64;
		state.wire64 = state.wire167 ^ state.wire64;
		state.wire168 = state.wire64 ^ state.wire168;
		state.wire93 = state.wire168 ^ state.wire93;
		// Folds in wire44 as set earlier; the statement after this is wire44's last read before it
		// is overwritten as scratch.
		state.wire93 = state.wire93 ^ state.wire44;
		state.wire122 = state.wire44 & ~state.wire122;
		state.wire122 = state.wire102 ^ state.wire122;
		state.wire114 = state.wire122 ^ state.wire114;
		state.wire71 = state.wire114 ^ state.wire71;
		state.wire95 = state.wire71 ^ state.wire95;
		// wire115 is updated and combined with wire9, wire134 and wire63. For wire115=1, wire9=0:
		// wire95 = wire9 & ~wire115 = 0, and wire114 = wire115 & wire9 = 0.
		state.wire115 = state.wire95 ^ state.wire115;
		state.wire95 = state.wire9 & ~state.wire115;
		state.wire71 = state.wire134 & state.wire95;
		state.wire114 = state.wire115 & state.wire9;
		state.wire102 = state.wire134 & state.wire114;
		state.wire102 = state.wire95 ^ state.wire102;
		state.wire102 = state.wire63 | state.wire102;
		state.wire95 = state.wire9 | state.wire115;
		state.wire95 = state.wire134 & ~state.wire95;
		state.wire95 = state.wire95 & state.wire63;
		state.wire95 = state.wire100 ^ state.wire95;
		state.wire100 = state.wire115 & ~state.wire9;
		// wire44 is scratch from here: it becomes (wire134 & wire100) ^ wire100, which equals
		// wire100 & ~wire134, and is then masked with wire63.
		state.wire44 = state.wire134 & state.wire100;
		state.wire44 = state.wire100 ^ state.wire44;
		state.wire44 = state.wire44 & state.wire63;
		state.wire71 = state.wire100 ^ state.wire71;
		state.wire168 = state.wire63 | state.wire71;
		state.wire71 = state.wire71 & state.wire63;
		state.wire100 = state.wire9 | state.wire100;
		state.wire64 = state.wire134 & state.wire100;
		state.wire64 = state.wire114 ^ state.wire64;
		state.wire71 = state.wire64 ^ state.wire71;
		state.wire100 = state.wire100 ^ state.wire134;
		state.wire100 = state.wire63 & state.wire100;
		state.wire100 = state.wire142 ^ state.wire100;
		state.wire100 = state.wire89 & ~state.wire100;
		state.wire142 = state.wire115 & ~state.wire63;
		state.wire142 = state.wire148 ^ state.wire142;
		state.wire142 = state.wire89 & ~state.wire142;
		state.wire142 = state.wire71 ^ state.wire142;
		state.wire142 = state.wire142 & ~state.wire112;
		state.wire71 = state.wire115 ^ state.wire9;
		state.wire144 = state.wire71 ^ state.wire144;
		state.wire144 = state.wire89 & state.wire144;
		state.wire144 = state.wire95 ^ state.wire144;
		state.wire95 = state.wire134 & ~state.wire71;
		state.wire95 = state.wire9 ^ state.wire95;
		// wire148 and wire95 both get wire63 | wire95 so that each can then be combined with a
		// different term.
		state.wire148 = state.wire63 | state.wire95;
		state.wire95 = state.wire63 | state.wire95;
		state.wire64 = state.wire134 & ~state.wire71;
		state.wire64 = state.wire115 ^ state.wire64;
		state.wire95 = state.wire64 ^ state.wire95;
		state.wire95 = state.wire89 & ~state.wire95;
		state.wire95 = state.wire168 ^ state.wire95;
		state.wire95 = state.wire95 & ~state.wire112;
		state.wire168 = state.wire134 & ~state.wire71;
		state.wire168 = state.wire63 | state.wire168;
		state.wire114 = state.wire134 & ~state.wire115;
		state.wire114 = state.wire71 ^ state.wire114;
		state.wire114 = state.wire114 ^ state.wire63;
		state.wire138 = state.wire115 ^ state.wire138;
		state.wire102 = state.wire138 ^ state.wire102;
		state.wire19 = state.wire102 ^ state.wire19;
		state.wire95 = state.wire19 ^ state.wire95;
		// wire30 is updated and immediately masks wire17; its earlier reads used the incoming
		// wire30.
		state.wire30 = state.wire95 ^ state.wire30;
		state.wire17 = state.wire17 & ~state.wire30;
		state.wire95 = state.wire89 & state.wire138;
		state.wire95 = state.wire114 ^ state.wire95;
		state.wire142 = state.wire95 ^ state.wire142;
		// wire40 is updated and combined with wire24 and wire32. For wire40=1, wire24=0:
		// wire142=1, and wire114 = wire40 & ~wire24 = 1.
		state.wire40 = state.wire142 ^ state.wire40;
		state.wire142 = state.wire40 ^ state.wire24;
		state.wire95 = state.wire32 | state.wire40;
		state.wire95 = state.wire142 ^ state.wire95;
		state.wire114 = state.wire40 & ~state.wire24;
		state.wire19 = state.wire114 & ~state.wire32;
		state.wire102 = state.wire114 & ~state.wire32;
		state.wire167 = state.wire24 | state.wire114;
		state.wire175 = state.wire167 & ~state.wire32;
		state.wire136 = state.wire167 & ~state.wire32;
		state.wire136 = state.wire24 ^ state.wire136;
		state.wire60 = state.wire114 ^ state.wire60;
		state.wire183 = state.wire114 & ~state.wire32;
		state.wire183 = state.wire24 ^ state.wire183;
		state.wire97 = state.wire40 | state.wire24;
		state.wire72 = state.wire97 ^ state.wire72;
		state.wire97 = state.wire40 & ~state.wire32;
		state.wire56 = state.wire24 & ~state.wire40;
		state.wire102 = state.wire56 ^ state.wire102;
		state.wire127 = state.wire24 & ~state.wire56;
		state.wire175 = state.wire127 ^ state.wire175;
		state.wire81 = state.wire32 | state.wire127;
		state.wire81 = state.wire56 ^ state.wire81;
		state.wire185 = state.wire56 & ~state.wire32;
		state.wire185 = state.wire167 ^ state.wire185;
		state.wire167 = state.wire56 ^ state.wire32;
		state.wire94 = state.wire40 & ~state.wire32;
		state.wire94 = state.wire40 ^ state.wire94;
		state.wire171 = state.wire40 & state.wire24;
		state.wire171 = state.wire171 & ~state.wire32;
		state.wire171 = state.wire127 ^ state.wire171;
		state.wire148 = state.wire138 ^ state.wire148;
		state.wire148 = state.wire89 & state.wire148;
		state.wire168 = state.wire138 ^ state.wire168;
		state.wire148 = state.wire168 ^ state.wire148;
		state.wire148 = state.wire148 | state.wire112;
		state.wire148 = state.wire144 ^ state.wire148;
		// wire12 is an accumulated output, updated only by this XOR and not read again here.
		state.wire12 = state.wire148 ^ state.wire12;
		state.wire148 = state.wire134 & state.wire115;
		state.wire148 = state.wire71 ^ state.wire148;
		state.wire71 = state.wire63 & state.wire148;
		state.wire71 = state.wire138 ^ state.wire71;
		state.wire100 = state.wire71 ^ state.wire100;
		state.wire148 = state.wire63 & ~state.wire148;
		state.wire148 = state.wire64 ^ state.wire148;
		state.wire148 = state.wire89 & state.wire148;
		state.wire148 = state.wire44 ^ state.wire148;
		state.wire148 = state.wire112 | state.wire148;
		state.wire148 = state.wire100 ^ state.wire148;
		// wire26 is updated; the closing masks pair it with wire4, wire50 and wire180 and gate
		// with wire42 and wire124. Example: (wire26 & wire4) ^ wire4 equals wire4 & ~wire26.
		state.wire26 = state.wire148 ^ state.wire26;
		state.wire148 = state.wire26 & state.wire4;
		state.wire148 = state.wire4 ^ state.wire148;
		state.wire148 = state.wire42 & ~state.wire148;
		state.wire100 = state.wire26 & state.wire180;
		state.wire100 = state.wire4 ^ state.wire100;
		state.wire44 = state.wire42 & ~state.wire100;
		state.wire100 = state.wire42 & ~state.wire100;
		state.wire64 = state.wire4 ^ state.wire26;
		state.wire64 = state.wire42 & ~state.wire64;
		state.wire71 = state.wire26 & state.wire139;
		state.wire71 = state.wire139 ^ state.wire71;
		state.wire138 = state.wire42 & ~state.wire26;
		state.wire144 = state.wire26 & state.wire4;
		state.wire144 = state.wire186 ^ state.wire144;
		state.wire144 = state.wire42 & ~state.wire144;
		state.wire168 = state.wire26 & ~state.wire180;
		state.wire168 = state.wire181 ^ state.wire168;
		state.wire138 = state.wire168 ^ state.wire138;
		state.wire148 = state.wire168 ^ state.wire148;
		state.wire148 = state.wire148 & ~state.wire124;
		state.wire168 = state.wire26 & ~state.wire4;
		state.wire168 = state.wire181 ^ state.wire168;
		state.wire168 = state.wire42 & state.wire168;
		state.wire127 = state.wire26 & state.wire181;
		state.wire127 = state.wire181 ^ state.wire127;
		state.wire174 = state.wire26 & ~state.wire181;
		state.wire174 = state.wire50 ^ state.wire174;
		state.wire64 = state.wire174 ^ state.wire64;
		state.wire64 = state.wire64 & ~state.wire124;
		state.wire68 = state.wire26 & ~state.wire68;
		state.wire68 = state.wire68 & ~state.wire42;
		state.wire68 = state.wire124 | state.wire68;
		state.wire68 = state.wire138 ^ state.wire68;
		state.wire138 = state.wire26 & state.wire50;
		state.wire138 = state.wire186 ^ state.wire138;
		state.wire138 = state.wire42 & ~state.wire138;
		state.wire174 = state.wire26 & state.wire4;
		state.wire174 = state.wire42 & ~state.wire174;
		state.wire174 = state.wire71 ^ state.wire174;
		state.wire174 = state.wire174 & ~state.wire124;
		state.wire177 = state.wire26 & ~state.wire181;
		state.wire177 = state.wire4 ^ state.wire177;
		state.wire1 = state.wire177 ^ state.wire1;
		// Last statement: wire74, begun after the second wire42 update, absorbs wire1, which
		// wire177 changed just above. It adds no further reads, so the fields left now are the
		// state the next call starts from.
		state.wire74 = state.wire1 ^ state.wire74;
	}
}
