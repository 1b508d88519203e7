package unnamed;

/**
 * The words the bitsliced transforms read and write, one field per name they use. Each bit
 * position of a word is one lane, so one call runs a circuit 64 times at once.
 */
final class BitsliceState {
	// Used by RoundTransform.
	long A, B, C, D, F, G, H, I, J, K, L, M, N, O, P, Q, S, T, V, W, X, Y, a, aA, aB, aC, aD, aE,
		aG, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ae,
		af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b, bA,
		bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW, bX, bY,
		bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw,
		bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k, l, n, o, p, q, r, s,
		t, u, v, w, x, y, z;

	// Used by BitslicedSbox.
	long wire0, wire1, wire2, wire3, wire4, wire6, wire7, wire8, wire9, wire10, wire11, wire12,
		wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire21, wire22, wire23, wire24,
		wire25, wire26, wire27, wire29, wire30, wire31, wire32, wire33, wire34, wire35, wire36,
		wire37, wire38, wire39, wire40, wire41, wire42, wire43, wire44, wire45, wire46, wire47,
		wire48, wire50, wire51, wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59,
		wire60, wire61, wire62, wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire70,
		wire71, wire72, wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire80, wire81,
		wire82, wire83, wire85, wire86, wire87, wire88, wire89, wire90, wire91, wire92, wire93,
		wire94, wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102, wire103,
		wire104, wire105, wire106, wire107, wire108, wire109, wire110, wire111, wire112, wire113,
		wire114, wire115, wire116, wire117, wire118, wire119, wire120, wire121, wire122, wire124,
		wire125, wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134,
		wire136, wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144, wire145,
		wire146, wire147, wire148, wire149, wire150, wire151, wire152, wire153, wire154, wire155,
		wire156, wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164, wire165,
		wire166, wire167, wire168, wire169, wire170, wire171, wire172, wire173, wire174, wire175,
		wire176, wire177, wire178, wire179, wire180, wire181, wire182, wire183, wire184, wire185,
		wire186, wire187, wire188;

	// Used by BitslicedSubstitution.
	long s0, s1, s2, s3, s4, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20,
		s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38,
		s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, s49, s50, s51, s52, s54, s55, s56, s57,
		s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75,
		s76, s77, s78, s79, s80, s81, s83, s84, s85, s86, s87, s88, s89, s90, s91, s92, s93, s94,
		s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105, s106, s107, s108, s109, s110,
		s111, s112, s113, s114, s115, s116, s118, s119, s120, s121, s122, s123, s124, s125, s126,
		s127, s128, s129, s130, s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141,
		s142, s143, s144, s145, s146, s147, s148, s149, s150, s151, s152, s153, s154, s155, s156,
		s157, s158, s159, s161, s162, s163, s164, s165, s166, s168, s169, s170, s171, s172, s173,
		s175, s176, s177, s179, s180, s181, s182, s183, s184, s185, s186, s187, s188, s189, s190,
		s191, s192, s193, s194;

	// Used by BitslicedSboxRound and BitslicedPermutation, which share most of these names.
	long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19,
		w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37,
		w38, w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w53, w54, w55,
		w56, w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73,
		w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91,
		w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107,
		w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121, w122,
		w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136, w137,
		w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152,
		w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163, w164;
}
