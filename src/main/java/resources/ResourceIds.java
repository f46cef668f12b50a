/*
 * Declares fixed tables of attribute ids as public int arrays, one per group number, along with
 * int constants that name positions inside those arrays. The constant attrGroupNIndexK is meant to
 * index attrGroupN, or anything laid out in attrGroupN's order, and it is tied to that order
 * alone, because the same id often sits at different positions in different groups. Every value is
 * a literal and there are no methods, so the only shared state is these static fields. A group's
 * array order and its position constants must be edited together, since moving an id changes which
 * slot each later constant reaches.
 */
package resources;

/**
 * Attribute id arrays for reading styled attributes. Each attrGroupNIndexK
 * constant holds the position K of an entry in the array attrGroupN.
 */
public final class ResourceIds {
	/**
	 * attrGroup1 has eight entries, and its constants cover every position from 0 through 7, so
	 * attrGroup1IndexK reads attrGroup1[K]; for example attrGroup1Index3 is 3 and attrGroup1[3] is
	 * 2130968997. Like every int constant here, the value is a compile-time constant that the Java
	 * compiler copies into each class that uses it, so changing a number here reaches a caller
	 * only after that caller is recompiled.
	 */
	public static final int attrGroup1Index0 = 0;
	public static final int attrGroup1Index1 = 1;
	public static final int attrGroup1Index2 = 2;
	public static final int attrGroup1Index3 = 3;
	public static final int attrGroup1Index4 = 4;
	public static final int attrGroup1Index5 = 5;
	public static final int attrGroup1Index6 = 6;
	public static final int attrGroup1Index7 = 7;
	/**
	 * attrGroup2 has exactly three entries, so these three constants cover its whole length.
	 */
	public static final int attrGroup2Index0 = 0;
	public static final int attrGroup2Index1 = 1;
	public static final int attrGroup2Index2 = 2;
	/**
	 * attrGroup3 holds twelve ids, and the constants run from 0 through 11 without a gap.
	 * Inserting an id anywhere but the end would move every later entry and leave the later
	 * constants pointing at the wrong id.
	 */
	public static final int attrGroup3Index0 = 0;
	public static final int attrGroup3Index1 = 1;
	public static final int attrGroup3Index2 = 2;
	public static final int attrGroup3Index3 = 3;
	public static final int attrGroup3Index4 = 4;
	public static final int attrGroup3Index5 = 5;
	public static final int attrGroup3Index6 = 6;
	public static final int attrGroup3Index7 = 7;
	public static final int attrGroup3Index8 = 8;
	public static final int attrGroup3Index9 = 9;
	public static final int attrGroup3Index10 = 10;
	public static final int attrGroup3Index11 = 11;
	/**
	 * attrGroup4 has nine entries, but its constants start at 1. Position 0, which holds 16843065,
	 * has no named index, while attrGroup4Index1 reads 2130969145.
	 */
	public static final int attrGroup4Index1 = 1;
	public static final int attrGroup4Index2 = 2;
	public static final int attrGroup4Index3 = 3;
	public static final int attrGroup4Index4 = 4;
	public static final int attrGroup4Index5 = 5;
	public static final int attrGroup4Index6 = 6;
	public static final int attrGroup4Index7 = 7;
	public static final int attrGroup4Index8 = 8;
	/**
	 * Positions 0 through 11 cover all twelve entries of attrGroup5. Its position 1 holds
	 * 2130968997, the same id that sits at position 3 of attrGroup1. A constant from one group
	 * therefore must not index another group's array, even when both arrays share ids.
	 */
	public static final int attrGroup5Index0 = 0;
	public static final int attrGroup5Index1 = 1;
	public static final int attrGroup5Index2 = 2;
	public static final int attrGroup5Index3 = 3;
	public static final int attrGroup5Index4 = 4;
	public static final int attrGroup5Index5 = 5;
	public static final int attrGroup5Index6 = 6;
	public static final int attrGroup5Index7 = 7;
	public static final int attrGroup5Index8 = 8;
	public static final int attrGroup5Index9 = 9;
	public static final int attrGroup5Index10 = 10;
	public static final int attrGroup5Index11 = 11;
	/**
	 * attrGroup6 has two entries, and both are named.
	 */
	public static final int attrGroup6Index0 = 0;
	public static final int attrGroup6Index1 = 1;
	/**
	 * attrGroup7 has nineteen entries at positions 0 through 18, but its constants stop at 17, so
	 * the last entry, 2130969666, has no named index.
	 */
	public static final int attrGroup7Index0 = 0;
	public static final int attrGroup7Index1 = 1;
	public static final int attrGroup7Index2 = 2;
	public static final int attrGroup7Index3 = 3;
	public static final int attrGroup7Index4 = 4;
	public static final int attrGroup7Index5 = 5;
	public static final int attrGroup7Index6 = 6;
	public static final int attrGroup7Index7 = 7;
	public static final int attrGroup7Index8 = 8;
	public static final int attrGroup7Index9 = 9;
	public static final int attrGroup7Index10 = 10;
	public static final int attrGroup7Index11 = 11;
	public static final int attrGroup7Index12 = 12;
	public static final int attrGroup7Index13 = 13;
	public static final int attrGroup7Index14 = 14;
	public static final int attrGroup7Index15 = 15;
	public static final int attrGroup7Index16 = 16;
	public static final int attrGroup7Index17 = 17;
	/**
	 * attrGroup8 has thirteen entries, and this is its only constant. attrGroup8Index3 reads
	 * attrGroup8[3], which is 2130968744; the other twelve positions have no named index.
	 */
	public static final int attrGroup8Index3 = 3;
	/**
	 * attrGroup9 is forty-two entries long, at positions 0 through 41. Every position has a
	 * constant except 38, so the sequence jumps from attrGroup9Index37 to attrGroup9Index39.
	 * attrGroup9Index39 reads 2130969674, and the skipped slot 38 holds 2130969666.
	 */
	public static final int attrGroup9Index0 = 0;
	public static final int attrGroup9Index1 = 1;
	public static final int attrGroup9Index2 = 2;
	public static final int attrGroup9Index3 = 3;
	public static final int attrGroup9Index4 = 4;
	public static final int attrGroup9Index5 = 5;
	public static final int attrGroup9Index6 = 6;
	public static final int attrGroup9Index7 = 7;
	public static final int attrGroup9Index8 = 8;
	public static final int attrGroup9Index9 = 9;
	public static final int attrGroup9Index10 = 10;
	public static final int attrGroup9Index11 = 11;
	public static final int attrGroup9Index12 = 12;
	public static final int attrGroup9Index13 = 13;
	public static final int attrGroup9Index14 = 14;
	public static final int attrGroup9Index15 = 15;
	public static final int attrGroup9Index16 = 16;
	public static final int attrGroup9Index17 = 17;
	public static final int attrGroup9Index18 = 18;
	public static final int attrGroup9Index19 = 19;
	public static final int attrGroup9Index20 = 20;
	public static final int attrGroup9Index21 = 21;
	public static final int attrGroup9Index22 = 22;
	public static final int attrGroup9Index23 = 23;
	public static final int attrGroup9Index24 = 24;
	public static final int attrGroup9Index25 = 25;
	public static final int attrGroup9Index26 = 26;
	public static final int attrGroup9Index27 = 27;
	public static final int attrGroup9Index28 = 28;
	public static final int attrGroup9Index29 = 29;
	public static final int attrGroup9Index30 = 30;
	public static final int attrGroup9Index31 = 31;
	public static final int attrGroup9Index32 = 32;
	public static final int attrGroup9Index33 = 33;
	public static final int attrGroup9Index34 = 34;
	public static final int attrGroup9Index35 = 35;
	public static final int attrGroup9Index36 = 36;
	public static final int attrGroup9Index37 = 37;
	public static final int attrGroup9Index39 = 39;
	public static final int attrGroup9Index40 = 40;
	public static final int attrGroup9Index41 = 41;
	/**
	 * attrGroup10 has seven entries, and all seven positions are named.
	 */
	public static final int attrGroup10Index0 = 0;
	public static final int attrGroup10Index1 = 1;
	public static final int attrGroup10Index2 = 2;
	public static final int attrGroup10Index3 = 3;
	public static final int attrGroup10Index4 = 4;
	public static final int attrGroup10Index5 = 5;
	public static final int attrGroup10Index6 = 6;
	/**
	 * attrGroup11 through attrGroup14 are small groups of two or three entries, and each of them
	 * has a constant for every position.
	 */
	public static final int attrGroup11Index0 = 0;
	public static final int attrGroup11Index1 = 1;
	public static final int attrGroup11Index2 = 2;
	public static final int attrGroup12Index0 = 0;
	public static final int attrGroup12Index1 = 1;
	public static final int attrGroup13Index0 = 0;
	public static final int attrGroup13Index1 = 1;
	public static final int attrGroup13Index2 = 2;
	public static final int attrGroup14Index0 = 0;
	public static final int attrGroup14Index1 = 1;
	/**
	 * attrGroup15 has thirty-seven entries at positions 0 through 36, and only some are named: 0
	 * through 7, then 28 through 32, then 35 and 36. Positions 8 through 27 have no constants;
	 * they hold the consecutive ids 2130969047 through 2130969066. Positions 33 and 34 have no
	 * constants either.
	 */
	public static final int attrGroup15Index0 = 0;
	public static final int attrGroup15Index1 = 1;
	public static final int attrGroup15Index2 = 2;
	public static final int attrGroup15Index3 = 3;
	public static final int attrGroup15Index4 = 4;
	public static final int attrGroup15Index5 = 5;
	public static final int attrGroup15Index6 = 6;
	public static final int attrGroup15Index7 = 7;
	public static final int attrGroup15Index28 = 28;
	public static final int attrGroup15Index29 = 29;
	public static final int attrGroup15Index30 = 30;
	public static final int attrGroup15Index31 = 31;
	public static final int attrGroup15Index32 = 32;
	public static final int attrGroup15Index35 = 35;
	public static final int attrGroup15Index36 = 36;
	/**
	 * attrGroup16 holds a single id, so 0 is its only valid index. That id is also at position 0
	 * of attrGroup14.
	 */
	public static final int attrGroup16Index0 = 0;
	public static final int attrGroup17Index0 = 0;
	public static final int attrGroup17Index1 = 1;
	public static final int attrGroup18Index0 = 0;
	public static final int attrGroup18Index1 = 1;
	public static final int attrGroup18Index2 = 2;
	/**
	 * attrGroup19 has four entries but constants only for 0 through 2. Position 3, which holds
	 * 2130969550, has none.
	 */
	public static final int attrGroup19Index0 = 0;
	public static final int attrGroup19Index1 = 1;
	public static final int attrGroup19Index2 = 2;
	public static final int attrGroup20Index0 = 0;
	/**
	 * attrGroup21 has twenty-one entries at positions 0 through 20. Positions 17 and 18 have no
	 * constants; they hold 2130969663 and 2130969666. As a result, attrGroup21Index19 follows
	 * directly after attrGroup21Index16.
	 */
	public static final int attrGroup21Index0 = 0;
	public static final int attrGroup21Index1 = 1;
	public static final int attrGroup21Index2 = 2;
	public static final int attrGroup21Index3 = 3;
	public static final int attrGroup21Index4 = 4;
	public static final int attrGroup21Index5 = 5;
	public static final int attrGroup21Index6 = 6;
	public static final int attrGroup21Index7 = 7;
	public static final int attrGroup21Index8 = 8;
	public static final int attrGroup21Index9 = 9;
	public static final int attrGroup21Index10 = 10;
	public static final int attrGroup21Index11 = 11;
	public static final int attrGroup21Index12 = 12;
	public static final int attrGroup21Index13 = 13;
	public static final int attrGroup21Index14 = 14;
	public static final int attrGroup21Index15 = 15;
	public static final int attrGroup21Index16 = 16;
	public static final int attrGroup21Index19 = 19;
	public static final int attrGroup21Index20 = 20;
	public static final int attrGroup22Index0 = 0;
	public static final int attrGroup22Index1 = 1;
	public static final int attrGroup22Index2 = 2;
	/**
	 * attrGroup23 has ten entries, and positions 0 and 5 have no constants. Position 0 holds
	 * 16843277 and position 5 holds 2130969530, while attrGroup23Index6 reads 2130969608.
	 */
	public static final int attrGroup23Index1 = 1;
	public static final int attrGroup23Index2 = 2;
	public static final int attrGroup23Index3 = 3;
	public static final int attrGroup23Index4 = 4;
	public static final int attrGroup23Index6 = 6;
	public static final int attrGroup23Index7 = 7;
	public static final int attrGroup23Index8 = 8;
	public static final int attrGroup23Index9 = 9;
	/**
	 * attrGroup24 has ten entries, and every position from 0 to 9 is named. Its first four ids, at
	 * positions 0 to 3, also appear in attrGroup21 one slot later, at positions 1 to 4. So
	 * attrGroup24Index1 reads 16843192, but attrGroup21Index1 reads 16843191.
	 */
	public static final int attrGroup24Index0 = 0;
	public static final int attrGroup24Index1 = 1;
	public static final int attrGroup24Index2 = 2;
	public static final int attrGroup24Index3 = 3;
	public static final int attrGroup24Index4 = 4;
	public static final int attrGroup24Index5 = 5;
	public static final int attrGroup24Index6 = 6;
	public static final int attrGroup24Index7 = 7;
	public static final int attrGroup24Index8 = 8;
	public static final int attrGroup24Index9 = 9;
	/**
	 * attrGroup25 has twelve entries. Its constants cover 0 through 6, then 10 and 11, leaving
	 * positions 7 to 9 without names; those slots hold 2130969663, 2130969666 and 2130969726.
	 */
	public static final int attrGroup25Index0 = 0;
	public static final int attrGroup25Index1 = 1;
	public static final int attrGroup25Index2 = 2;
	public static final int attrGroup25Index3 = 3;
	public static final int attrGroup25Index4 = 4;
	public static final int attrGroup25Index5 = 5;
	public static final int attrGroup25Index6 = 6;
	public static final int attrGroup25Index10 = 10;
	public static final int attrGroup25Index11 = 11;
	/**
	 * attrGroup26 and attrGroup27 hold the same two ids in the same order, yet they are separate
	 * arrays with separate constants.
	 */
	public static final int attrGroup26Index0 = 0;
	public static final int attrGroup26Index1 = 1;
	public static final int attrGroup27Index0 = 0;
	public static final int attrGroup27Index1 = 1;
	/**
	 * attrGroup28 holds the pair 2130969663, 2130969666, which also appears side by side in groups
	 * 7, 9, 15, 21, 25, 34, 39 and 46, each time at different positions.
	 */
	public static final int attrGroup28Index0 = 0;
	public static final int attrGroup28Index1 = 1;
	/**
	 * attrGroup29 and attrGroup30 differ only at position 0. Positions 1 and 2 hold the same ids
	 * in both arrays, so their Index1 and Index2 constants read equal values from either array.
	 */
	public static final int attrGroup29Index0 = 0;
	public static final int attrGroup29Index1 = 1;
	public static final int attrGroup29Index2 = 2;
	public static final int attrGroup30Index0 = 0;
	public static final int attrGroup30Index1 = 1;
	public static final int attrGroup30Index2 = 2;
	public static final int attrGroup31Index0 = 0;
	public static final int attrGroup31Index1 = 1;
	public static final int attrGroup31Index2 = 2;
	public static final int attrGroup32Index0 = 0;
	public static final int attrGroup32Index1 = 1;
	public static final int attrGroup32Index2 = 2;
	public static final int attrGroup32Index3 = 3;
	public static final int attrGroup32Index4 = 4;
	/**
	 * attrGroup33 has fourteen entries, with a constant for every position from 0 through 13.
	 */
	public static final int attrGroup33Index0 = 0;
	public static final int attrGroup33Index1 = 1;
	public static final int attrGroup33Index2 = 2;
	public static final int attrGroup33Index3 = 3;
	public static final int attrGroup33Index4 = 4;
	public static final int attrGroup33Index5 = 5;
	public static final int attrGroup33Index6 = 6;
	public static final int attrGroup33Index7 = 7;
	public static final int attrGroup33Index8 = 8;
	public static final int attrGroup33Index9 = 9;
	public static final int attrGroup33Index10 = 10;
	public static final int attrGroup33Index11 = 11;
	public static final int attrGroup33Index12 = 12;
	public static final int attrGroup33Index13 = 13;
	/**
	 * attrGroup34 has twenty-five entries at positions 0 through 24. Positions 21 and 22 have no
	 * constants; they hold 2130969663 and 2130969666. As a result, attrGroup34Index23 follows
	 * attrGroup34Index20.
	 */
	public static final int attrGroup34Index0 = 0;
	public static final int attrGroup34Index1 = 1;
	public static final int attrGroup34Index2 = 2;
	public static final int attrGroup34Index3 = 3;
	public static final int attrGroup34Index4 = 4;
	public static final int attrGroup34Index5 = 5;
	public static final int attrGroup34Index6 = 6;
	public static final int attrGroup34Index7 = 7;
	public static final int attrGroup34Index8 = 8;
	public static final int attrGroup34Index9 = 9;
	public static final int attrGroup34Index10 = 10;
	public static final int attrGroup34Index11 = 11;
	public static final int attrGroup34Index12 = 12;
	public static final int attrGroup34Index13 = 13;
	public static final int attrGroup34Index14 = 14;
	public static final int attrGroup34Index15 = 15;
	public static final int attrGroup34Index16 = 16;
	public static final int attrGroup34Index17 = 17;
	public static final int attrGroup34Index18 = 18;
	public static final int attrGroup34Index19 = 19;
	public static final int attrGroup34Index20 = 20;
	public static final int attrGroup34Index23 = 23;
	public static final int attrGroup34Index24 = 24;
	/**
	 * attrGroup35, attrGroup36 and attrGroup37 each hold a single id, so 0 is their only valid
	 * index.
	 */
	public static final int attrGroup35Index0 = 0;
	public static final int attrGroup36Index0 = 0;
	public static final int attrGroup37Index0 = 0;
	/**
	 * attrGroup38 has ten entries, all named. Its ids jump from 2130968905 at position 4 to
	 * 2130968907 at position 5, so a position constant counts array slots, not steps between id
	 * values.
	 */
	public static final int attrGroup38Index0 = 0;
	public static final int attrGroup38Index1 = 1;
	public static final int attrGroup38Index2 = 2;
	public static final int attrGroup38Index3 = 3;
	public static final int attrGroup38Index4 = 4;
	public static final int attrGroup38Index5 = 5;
	public static final int attrGroup38Index6 = 6;
	public static final int attrGroup38Index7 = 7;
	public static final int attrGroup38Index8 = 8;
	public static final int attrGroup38Index9 = 9;
	/**
	 * attrGroup39 has eleven entries, and positions 7 and 8 are not named; they hold 2130969663
	 * and 2130969666. attrGroup39Index9 then reads 2130969764.
	 */
	public static final int attrGroup39Index0 = 0;
	public static final int attrGroup39Index1 = 1;
	public static final int attrGroup39Index2 = 2;
	public static final int attrGroup39Index3 = 3;
	public static final int attrGroup39Index4 = 4;
	public static final int attrGroup39Index5 = 5;
	public static final int attrGroup39Index6 = 6;
	public static final int attrGroup39Index9 = 9;
	public static final int attrGroup39Index10 = 10;
	/**
	 * attrGroup40 has eight entries, and every position is named.
	 */
	public static final int attrGroup40Index0 = 0;
	public static final int attrGroup40Index1 = 1;
	public static final int attrGroup40Index2 = 2;
	public static final int attrGroup40Index3 = 3;
	public static final int attrGroup40Index4 = 4;
	public static final int attrGroup40Index5 = 5;
	public static final int attrGroup40Index6 = 6;
	public static final int attrGroup40Index7 = 7;
	/**
	 * attrGroup41 holds a single id, the same one found at position 1 of attrGroup26 and
	 * attrGroup27.
	 */
	public static final int attrGroup41Index0 = 0;
	public static final int attrGroup42Index0 = 0;
	public static final int attrGroup42Index1 = 1;
	public static final int attrGroup42Index2 = 2;
	/**
	 * attrGroup43 has twenty-six entries and is named without gaps from 0 to 25. Its ids still
	 * skip 2130969808 and 2130969810, so, for example, attrGroup43Index22 reads 2130969809.
	 */
	public static final int attrGroup43Index0 = 0;
	public static final int attrGroup43Index1 = 1;
	public static final int attrGroup43Index2 = 2;
	public static final int attrGroup43Index3 = 3;
	public static final int attrGroup43Index4 = 4;
	public static final int attrGroup43Index5 = 5;
	public static final int attrGroup43Index6 = 6;
	public static final int attrGroup43Index7 = 7;
	public static final int attrGroup43Index8 = 8;
	public static final int attrGroup43Index9 = 9;
	public static final int attrGroup43Index10 = 10;
	public static final int attrGroup43Index11 = 11;
	public static final int attrGroup43Index12 = 12;
	public static final int attrGroup43Index13 = 13;
	public static final int attrGroup43Index14 = 14;
	public static final int attrGroup43Index15 = 15;
	public static final int attrGroup43Index16 = 16;
	public static final int attrGroup43Index17 = 17;
	public static final int attrGroup43Index18 = 18;
	public static final int attrGroup43Index19 = 19;
	public static final int attrGroup43Index20 = 20;
	public static final int attrGroup43Index21 = 21;
	public static final int attrGroup43Index22 = 22;
	public static final int attrGroup43Index23 = 23;
	public static final int attrGroup43Index24 = 24;
	public static final int attrGroup43Index25 = 25;
	/**
	 * attrGroup44 has sixteen entries. Its constants cover 0 through 10, 12 and 14, leaving
	 * positions 11, 13 and 15 unnamed. For example, attrGroup44Index12 reads 2130969108, while the
	 * unnamed position 11 holds 16844165.
	 */
	public static final int attrGroup44Index0 = 0;
	public static final int attrGroup44Index1 = 1;
	public static final int attrGroup44Index2 = 2;
	public static final int attrGroup44Index3 = 3;
	public static final int attrGroup44Index4 = 4;
	public static final int attrGroup44Index5 = 5;
	public static final int attrGroup44Index6 = 6;
	public static final int attrGroup44Index7 = 7;
	public static final int attrGroup44Index8 = 8;
	public static final int attrGroup44Index9 = 9;
	public static final int attrGroup44Index10 = 10;
	public static final int attrGroup44Index12 = 12;
	public static final int attrGroup44Index14 = 14;
	/**
	 * attrGroup45 holds a single id, so 0 is its only valid index.
	 */
	public static final int attrGroup45Index0 = 0;
	/**
	 * attrGroup46 is the longest array, with sixty-five entries at positions 0 through 64. Every
	 * position is named except 55 and 56, which hold 2130969663 and 2130969666. As a result,
	 * attrGroup46Index57 follows directly after attrGroup46Index54 and reads 2130969718.
	 */
	public static final int attrGroup46Index0 = 0;
	public static final int attrGroup46Index1 = 1;
	public static final int attrGroup46Index2 = 2;
	public static final int attrGroup46Index3 = 3;
	public static final int attrGroup46Index4 = 4;
	public static final int attrGroup46Index5 = 5;
	public static final int attrGroup46Index6 = 6;
	public static final int attrGroup46Index7 = 7;
	public static final int attrGroup46Index8 = 8;
	public static final int attrGroup46Index9 = 9;
	public static final int attrGroup46Index10 = 10;
	public static final int attrGroup46Index11 = 11;
	public static final int attrGroup46Index12 = 12;
	public static final int attrGroup46Index13 = 13;
	public static final int attrGroup46Index14 = 14;
	public static final int attrGroup46Index15 = 15;
	public static final int attrGroup46Index16 = 16;
	public static final int attrGroup46Index17 = 17;
	public static final int attrGroup46Index18 = 18;
	public static final int attrGroup46Index19 = 19;
	public static final int attrGroup46Index20 = 20;
	public static final int attrGroup46Index21 = 21;
	public static final int attrGroup46Index22 = 22;
	public static final int attrGroup46Index23 = 23;
	public static final int attrGroup46Index24 = 24;
	public static final int attrGroup46Index25 = 25;
	public static final int attrGroup46Index26 = 26;
	public static final int attrGroup46Index27 = 27;
	public static final int attrGroup46Index28 = 28;
	public static final int attrGroup46Index29 = 29;
	public static final int attrGroup46Index30 = 30;
	public static final int attrGroup46Index31 = 31;
	public static final int attrGroup46Index32 = 32;
	public static final int attrGroup46Index33 = 33;
	public static final int attrGroup46Index34 = 34;
	public static final int attrGroup46Index35 = 35;
	public static final int attrGroup46Index36 = 36;
	public static final int attrGroup46Index37 = 37;
	public static final int attrGroup46Index38 = 38;
	public static final int attrGroup46Index39 = 39;
	public static final int attrGroup46Index40 = 40;
	public static final int attrGroup46Index41 = 41;
	public static final int attrGroup46Index42 = 42;
	public static final int attrGroup46Index43 = 43;
	public static final int attrGroup46Index44 = 44;
	public static final int attrGroup46Index45 = 45;
	public static final int attrGroup46Index46 = 46;
	public static final int attrGroup46Index47 = 47;
	public static final int attrGroup46Index48 = 48;
	public static final int attrGroup46Index49 = 49;
	public static final int attrGroup46Index50 = 50;
	public static final int attrGroup46Index51 = 51;
	public static final int attrGroup46Index52 = 52;
	public static final int attrGroup46Index53 = 53;
	public static final int attrGroup46Index54 = 54;
	public static final int attrGroup46Index57 = 57;
	public static final int attrGroup46Index58 = 58;
	public static final int attrGroup46Index59 = 59;
	public static final int attrGroup46Index60 = 60;
	public static final int attrGroup46Index61 = 61;
	public static final int attrGroup46Index62 = 62;
	public static final int attrGroup46Index63 = 63;
	public static final int attrGroup46Index64 = 64;
	/**
	 * attrGroup47 has three entries, and all three are named.
	 */
	public static final int attrGroup47Index0 = 0;
	public static final int attrGroup47Index1 = 1;
	public static final int attrGroup47Index2 = 2;
	/**
	 * Each array below lists its ids in ascending numeric order. Adding an id while keeping that
	 * order places it in the middle whenever it is smaller than the last entry, which shifts every
	 * later slot. Each shifted constant of that group must then be raised by one to keep reading
	 * the same id. The constants above work only as indexes into the array with their own group
	 * number.
	 */
	public static final int[] attrGroup1 = { 16842964, 16843919, 16844096, 2130968997, 2130969024, 2130969358,
			2130969359, 2130969731 };
	public static final int[] attrGroup2 = { 2130969353, 2130969354, 2130969355 };
	public static final int[] attrGroup3 = { 2130968663, 2130968673, 2130968674, 2130968676, 2130968677,
			2130968678, 2130969158, 2130969159, 2130969427, 2130969532, 2130969982, 2130969983 };
	public static final int[] attrGroup4 = { 16843065, 2130969145, 2130969184, 2130969480, 2130969670,
			2130969672, 2130969940, 2130969943, 2130969945 };
	public static final int[] attrGroup5 = { 2130968671, 2130968997, 2130969040, 2130969041, 2130969042,
			2130969043, 2130969044, 2130969148, 2130969524, 2130969544, 2130969546, 2130969547 };
	public static final int[] attrGroup6 = { 16843072, 2130969245 };
	/**
	 * The last id here, at position 18, is the only one with no constant; it is the second of the
	 * shared pair 2130969663, 2130969666.
	 */
	public static final int[] attrGroup7 = { 16843039, 16843040, 16843840, 2130968671, 2130968687,
			2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694, 2130968695,
			2130969131, 2130969544, 2130969546, 2130969547, 2130969550, 2130969663, 2130969666 };
	public static final int[] attrGroup8 = { 16843071, 16843072, 2130968743, 2130968744, 2130968745,
			2130968747, 2130968748, 2130968749, 2130968889, 2130968890, 2130968892, 2130968893,
			2130968895 };
	/**
	 * Slot 38 of this array, 2130969666, has no constant. It sits between attrGroup9Index37, which
	 * reads 2130969663, and attrGroup9Index39.
	 */
	public static final int[] attrGroup9 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
			16843237, 2130968766, 2130968767, 2130968770, 2130968771, 2130968773, 2130968774,
			2130968775, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782,
			2130968783, 2130968788, 2130968789, 2130968790, 2130968792, 2130968813, 2130968814,
			2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130969011, 2130969146,
			2130969162, 2130969167, 2130969627, 2130969663, 2130969666, 2130969674, 2130969865,
			2130969883 };
	public static final int[] attrGroup10 = { 2130968765, 2130968784, 2130968785, 2130968786, 2130969660,
			2130969692, 2130969693 };
	public static final int[] attrGroup11 = { 2130969185, 2130969187, 2130969190 };
	public static final int[] attrGroup12 = { 2130968809, 2130968812 };
	public static final int[] attrGroup13 = { 2130968810, 2130969415, 2130969661 };
	public static final int[] attrGroup14 = { 2130968685, 2130968686 };
	/**
	 * Twenty-two of these thirty-seven slots have no named index, so any new reader of those slots
	 * needs a new constant here with the matching position.
	 */
	public static final int[] attrGroup15 = { 16842766, 2130968671, 2130968672, 2130968702, 2130968997,
			2130969011, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050,
			2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
			2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
			2130969065, 2130969066, 2130969146, 2130969160, 2130969429, 2130969593, 2130969627,
			2130969663, 2130969666, 2130969674, 2130969972 };
	public static final int[] attrGroup16 = { 2130968685 };
	public static final int[] attrGroup17 = { 2130969261, 2130969363 };
	public static final int[] attrGroup18 = { 16843017, 16843264, 2130969126 };
	public static final int[] attrGroup19 = { 2130969544, 2130969546, 2130969547, 2130969550 };
	public static final int[] attrGroup20 = { 16843296 };
	/**
	 * Positions 1 to 4 hold the same four ids that open attrGroup24.
	 */
	public static final int[] attrGroup21 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
			2130968671, 2130968672, 2130968906, 2130968997, 2130969161, 2130969163, 2130969165,
			2130969166, 2130969168, 2130969170, 2130969627, 2130969663, 2130969666, 2130969764,
			2130969765 };
	public static final int[] attrGroup22 = { 2130968764, 2130969660, 2130969693 };
	public static final int[] attrGroup23 = { 16843277, 2130968938, 2130968939, 2130968940, 2130968941,
			2130969530, 2130969608, 2130970016, 2130970017, 2130970018 };
	public static final int[] attrGroup24 = { 16843191, 16843192, 16843193, 16843194, 2130969242,
			2130969254, 2130969255, 2130969262, 2130969263, 2130969267 };
	public static final int[] attrGroup25 = { 16843237, 2130968746, 2130968766, 2130968768, 2130968769,
			2130968770, 2130969627, 2130969663, 2130969666, 2130969726, 2130969764, 2130969765 };
	/**
	 * Same contents as attrGroup27, element for element.
	 */
	public static final int[] attrGroup26 = { 2130968733, 2130969973 };
	public static final int[] attrGroup27 = { 2130968733, 2130969973 };
	public static final int[] attrGroup28 = { 2130969663, 2130969666 };
	public static final int[] attrGroup29 = { 16843958, 16844159, 2130969361 };
	public static final int[] attrGroup30 = { 16842804, 16844159, 2130969361 };
	public static final int[] attrGroup31 = { 2130969524, 2130969771, 2130969911 };
	public static final int[] attrGroup32 = { 16843093, 16843097, 16843173, 2130969386, 2130969663 };
	public static final int[] attrGroup33 = { 2130968671, 2130968997, 2130969239, 2130969241, 2130969247,
			2130969248, 2130969251, 2130969252, 2130969253, 2130969265, 2130969266, 2130969267,
			2130969275, 2130969436 };
	public static final int[] attrGroup34 = { 16842964, 16842973, 16843039, 2130968997, 2130969139,
			2130969241, 2130969244, 2130969246, 2130969247, 2130969248, 2130969249, 2130969254,
			2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969264,
			2130969267, 2130969436, 2130969663, 2130969666, 2130969767, 2130969768 };
	public static final int[] attrGroup35 = { 2130969415 };
	public static final int[] attrGroup36 = { 2130969193 };
	public static final int[] attrGroup37 = { 2130968692 };
	public static final int[] attrGroup38 = { 2130968901, 2130968902, 2130968903, 2130968904, 2130968905,
			2130968907, 2130968908, 2130968909, 2130968910, 2130968911 };
	public static final int[] attrGroup39 = { 2130968889, 2130968890, 2130968891, 2130968892, 2130968893,
			2130968894, 2130968895, 2130969663, 2130969666, 2130969764, 2130969765 };
	public static final int[] attrGroup40 = { 16843039, 2130968616, 2130968642, 2130968668, 2130968671,
			2130968672, 2130968997, 2130969425 };
	public static final int[] attrGroup41 = { 2130969973 };
	public static final int[] attrGroup42 = { 16842754, 16842994, 16843087 };
	public static final int[] attrGroup43 = { 2130969786, 2130969787, 2130969788, 2130969789, 2130969790,
			2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797,
			2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804,
			2130969805, 2130969806, 2130969807, 2130969809, 2130969811, 2130969812, 2130969813 };
	public static final int[] attrGroup44 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
			16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969108, 2130969117,
			2130969819, 2130969876 };
	public static final int[] attrGroup45 = { 2130969871 };
	/**
	 * Positions 55 and 56, at the start of the last full row, are the two slots without constants.
	 */
	public static final int[] attrGroup46 = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968708,
			2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715,
			2130968716, 2130968717, 2130968718, 2130968913, 2130968914, 2130968915, 2130968916,
			2130968917, 2130968918, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007,
			2130969008, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019,
			2130969020, 2130969025, 2130969141, 2130969142, 2130969143, 2130969144, 2130969152,
			2130969153, 2130969154, 2130969155, 2130969556, 2130969557, 2130969558, 2130969559,
			2130969560, 2130969573, 2130969574, 2130969575, 2130969589, 2130969590, 2130969591,
			2130969663, 2130969666, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722,
			2130969775, 2130969776, 2130969777 };
	/**
	 * The last group has three entries: one id from the lower range at position 0, followed by two
	 * consecutive larger ids.
	 */
	public static final int[] attrGroup47 = { 16842804, 2130969009, 2130969010 };
}
