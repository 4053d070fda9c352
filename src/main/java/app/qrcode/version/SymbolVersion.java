/*
 * Describes each symbol size by its module dimensions, sub-region dimensions and error-correction
 * block layout, and holds all of them in the static VERSIONS table. Each SymbolVersion works out
 * totalCodewords once, in its constructor, from its EcBlocks. Every block across all groups of one
 * version shares a single ecCodewordsPerBlock.
 */
package app.qrcode.version;

public final class SymbolVersion {
	/**
	 * Matches the entry's position in VERSIONS plus one, and is the only value toString prints.
	 */
	public final int number;
	public final int widthModules;
	public final int heightModules;
	/**
	 * Sub-region size. For entries 1 to 9 it is the module size minus 2 (10 gives 8), while larger
	 * entries use smaller values, such as 14 for 32.
	 */
	public final int subWidth;
	public final int subHeight;
	public final EcBlocks ecBlocks;
	
	/**
	 * Sum over all groups of blockCount times (dataCodewordsPerBlock + ecCodewordsPerBlock), fixed
	 * at construction.
	 */
	public final int totalCodewords;

	public SymbolVersion(final int number, 
					     final int widthModules, final int heightModules,
					     final int subWidth, final int subHeight,
					     final EcBlocks ecBlocks) {
		this.number          = number;
		this.widthModules    = widthModules;
		this.heightModules   = heightModules;
		this.subWidth        = subWidth;
		this.subHeight       = subHeight;
		this.ecBlocks        = ecBlocks;

		// Data plus error-correction codewords summed over every block
		int total = 0;
		// Read once because the error-correction count is per version, not per group.
		final int ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
		for (var ecBlock : ecBlocks.blockGroups) {
			// For entry 1, one block of 3 data plus 5 error-correction codewords gives 8. For
			// entry 17, four blocks of 92 + 36 give 4 × 128 = 512.
			total += ecBlock.blockCount * (ecBlock.dataCodewordsPerBlock + ecCodewordsPerBlock);
		}
		this.totalCodewords = total;
	}
	/**
	 * Prints only the number, so entry 24 shows as "24".
	 */
	@Override public final String toString() { return String.valueOf(number); }

	/**
	 * A run of blockCount blocks that each carry dataCodewordsPerBlock data codewords. Their
	 * error-correction count comes from the enclosing EcBlocks.
	 */
	public static final class EcBlockGroup {
		public final int blockCount; 
		public final int dataCodewordsPerBlock;
		public EcBlockGroup(final int blockCount, final int dataCodewordsPerBlock) {
			this.blockCount            = blockCount;
			this.dataCodewordsPerBlock = dataCodewordsPerBlock;
		}
	}

	public static final class EcBlocks {
		public final int ecCodewordsPerBlock;
		public final EcBlockGroup[] blockGroups;

		/**
		 * Single-group layout with the caller's per-block error-correction count.
		 */
		public EcBlocks(final int ecCodewordsPerBlock, final EcBlockGroup oneBlockGroup) {
			this.ecCodewordsPerBlock = ecCodewordsPerBlock;
			this.blockGroups         = new EcBlockGroup[1];
			this.blockGroups[0]      = oneBlockGroup;
		}
		/**
		 * Two-group layout whose per-block error-correction count is fixed at 62 rather than
		 * passed in. Only entry 24 uses it, giving 8 × (156 + 62) + 2 × (155 + 62) = 1744 + 434 =
		 * 2178 codewords.
		 */
		public EcBlocks(final EcBlockGroup oneBlockGroup, final EcBlockGroup twoBlockGroup) {
			this.ecCodewordsPerBlock = 62;
			this.blockGroups         = new EcBlockGroup[2];
			this.blockGroups[0]      = oneBlockGroup;
			this.blockGroups[1]      = twoBlockGroup;
		}
	}
	
	/**
	 * Entries 1 to 24 are square and 25 to 48 are rectangular, with width smaller than height.
	 * Index n − 1 holds number n. Multiple blocks start at entry 15, where 2 × (102 + 42) = 288
	 * codewords.
	 */
	public static final SymbolVersion[] VERSIONS = new SymbolVersion[] {
		new SymbolVersion(1, 10, 10,  8,  8, new EcBlocks(5  , new EcBlockGroup(1, 3  ))),
		new SymbolVersion(2, 12, 12, 10, 10, new EcBlocks(7  , new EcBlockGroup(1, 5  ))),
		new SymbolVersion(3, 14, 14, 12, 12, new EcBlocks(10 , new EcBlockGroup(1, 8  ))),
		new SymbolVersion(4, 16, 16, 14, 14, new EcBlocks(12 , new EcBlockGroup(1, 12 ))),
		new SymbolVersion(5, 18, 18, 16, 16, new EcBlocks(14 , new EcBlockGroup(1, 18 ))),
		new SymbolVersion(6, 20, 20, 18, 18, new EcBlocks(18 , new EcBlockGroup(1, 22 ))),
		new SymbolVersion(7, 22, 22, 20, 20, new EcBlocks(20 , new EcBlockGroup(1, 30 ))),
		new SymbolVersion(8, 24, 24, 22, 22, new EcBlocks(24 , new EcBlockGroup(1, 36 ))),
		new SymbolVersion(9, 26, 26, 24, 24, new EcBlocks(28 , new EcBlockGroup(1, 44 ))),
		new SymbolVersion(10, 32, 32, 14, 14, new EcBlocks(36 , new EcBlockGroup(1, 62 ))),
		new SymbolVersion(11, 36, 36, 16, 16, new EcBlocks(42 , new EcBlockGroup(1, 86 ))),
		new SymbolVersion(12, 40, 40, 18, 18, new EcBlocks(48 , new EcBlockGroup(1, 114))),
		new SymbolVersion(13, 44, 44, 20, 20, new EcBlocks(56 , new EcBlockGroup(1, 144))),
		new SymbolVersion(14, 48, 48, 22, 22, new EcBlocks(68 , new EcBlockGroup(1, 174))),
		new SymbolVersion(15, 52, 52, 24, 24, new EcBlocks(42 , new EcBlockGroup(2, 102))),
		new SymbolVersion(16, 64, 64, 14, 14, new EcBlocks(56 , new EcBlockGroup(2, 140))),
		new SymbolVersion(17, 72, 72, 16, 16, new EcBlocks(36 , new EcBlockGroup(4, 92 ))),
		new SymbolVersion(18, 80, 80, 18, 18, new EcBlocks(48 , new EcBlockGroup(4, 114))),
		new SymbolVersion(19, 88, 88, 20, 20, new EcBlocks(56 , new EcBlockGroup(4, 144))),
		new SymbolVersion(20, 96, 96, 22, 22, new EcBlocks(68 , new EcBlockGroup(4, 174))),
		new SymbolVersion(21, 104, 104, 24, 24, new EcBlocks(56 , new EcBlockGroup(6, 136))),
		new SymbolVersion(22, 120, 120, 18, 18, new EcBlocks(68 , new EcBlockGroup(6, 175))),
		new SymbolVersion(23, 132, 132, 20, 20, new EcBlocks(62 , new EcBlockGroup(8, 163))),
		new SymbolVersion(24, 144, 144, 22, 22, new EcBlocks(new EcBlockGroup(8, 156), new EcBlockGroup(2, 155))),

		new SymbolVersion(25,   8, 18,  6, 16, new EcBlocks( 7, new EcBlockGroup(1,  5))),
		new SymbolVersion(26,   8, 32,  6, 14, new EcBlocks(11, new EcBlockGroup(1, 10))),
		new SymbolVersion(27,  12, 26, 10, 24, new EcBlocks(14, new EcBlockGroup(1, 16))),
		new SymbolVersion(28,  12, 36, 10, 16, new EcBlocks(18, new EcBlockGroup(1, 22))),
		new SymbolVersion(29,  16, 36, 14, 16, new EcBlocks(24, new EcBlockGroup(1, 32))),
		new SymbolVersion(30,  16, 48, 14, 22, new EcBlocks(28, new EcBlockGroup(1, 49))),

		new SymbolVersion(31,  8, 48, 6, 22, new EcBlocks(15, new EcBlockGroup(1, 18))),
		new SymbolVersion(32,  8, 64, 6, 14, new EcBlocks(18, new EcBlockGroup(1, 24))),
		new SymbolVersion(33,  8, 80, 6, 18, new EcBlocks(22, new EcBlockGroup(1, 32))),
		new SymbolVersion(34,  8, 96, 6, 22, new EcBlocks(28, new EcBlockGroup(1, 38))),
		new SymbolVersion(35,  8, 120, 6, 18, new EcBlocks(32, new EcBlockGroup(1, 49))),
		new SymbolVersion(36,  8, 144, 6, 22, new EcBlocks(36, new EcBlockGroup(1, 63))),
		new SymbolVersion(37,  12,  64, 10,  14, new EcBlocks(27, new EcBlockGroup(1, 43))),
		new SymbolVersion(38,  12,  88, 10,  20, new EcBlocks(36, new EcBlockGroup(1, 64))),
		new SymbolVersion(39,  16,  64, 14,  14, new EcBlocks(36, new EcBlockGroup(1, 62))),
		new SymbolVersion(40,  20,  36, 18,  16, new EcBlocks(28, new EcBlockGroup(1, 44))),
		new SymbolVersion(41,  20,  44, 18,  20, new EcBlocks(34, new EcBlockGroup(1, 56))),
		new SymbolVersion(42,  20,  64, 18,  14, new EcBlocks(42, new EcBlockGroup(1, 84))),
		new SymbolVersion(43,  22,  48, 20,  22, new EcBlocks(38, new EcBlockGroup(1, 72))),
		new SymbolVersion(44,  24,  48, 22,  22, new EcBlocks(41, new EcBlockGroup(1, 80))),
		new SymbolVersion(45,  24,  64, 22,  14, new EcBlocks(46, new EcBlockGroup(1, 108))),
		new SymbolVersion(46,  26,  40, 24,  18, new EcBlocks(38, new EcBlockGroup(1, 70))),
		new SymbolVersion(47,  26,  48, 24,  22, new EcBlocks(42, new EcBlockGroup(1, 90))),
		new SymbolVersion(48,  26,  64, 24,  14, new EcBlocks(50, new EcBlockGroup(1, 118)))
	};
}
