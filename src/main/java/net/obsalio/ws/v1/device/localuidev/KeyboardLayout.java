/*
 * Defines named keyboard layout values on top of ExtensibleEnum, where each value pairs a string
 * name such as "klGerman" with an integer ordinal, and more values can be made at runtime by name.
 * Every public constant is built during class initialization through findOrCreate, the only code
 * that calls the private constructor, so a name that is already registered returns the existing
 * object instead of a second one. create() is the entry point for a DataTypeCreator: it passes the
 * current values() and FACTORY, whose callback also ends in findOrCreate. find() is a read-only
 * lookup by name, and values() lists what the base class holds for this type. The declared
 * ordinals run from 1 to 156 and skip 85, so they are not positions in a list.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Keyboard layouts
 * 
 * Keyboard layouts of all languages.
 * 
 */
public final class KeyboardLayout extends ExtensibleEnum<KeyboardLayout>
{
	/**
	 * When instances go through Java serialization, this number is compared with the one recorded
	 * in the stream; changing it makes instances serialized earlier fail to read back.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * Callback handed to the DataTypeCreator in create(). It is one shared static instance with no
     * state of its own, so every creator and thread can use it at once; it builds nothing itself
     * and defers to findOrCreate, which keeps the lookup, the lock and the ordinal update in one
     * place.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<KeyboardLayout> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<KeyboardLayout>()
    {
        // The name and ordinal come from the creator, not from this class, so the ordinal given
        // here can overwrite the ordinal of an existing constant with the same name (see
        // findOrCreate).
        @Override
        public KeyboardLayout create(String value, int ordinal)
        {
            // Returns the instance getByName finds for value, or a new KeyboardLayout; either way
            // the result carries the ordinal passed in.
            return findOrCreate(value, ordinal);
        }
    };
    
    /**
     * Albanian
     */
	public static final KeyboardLayout KL_ALBANIAN = findOrCreate("klAlbanian", 1);
    /**
     * Arabic 101
     */
	public static final KeyboardLayout KL_ARABIC101 = findOrCreate("klArabic101", 2);
    /**
     * Arabic 102
     */
	public static final KeyboardLayout KL_ARABIC102 = findOrCreate("klArabic102", 3);
    /**
     * Arabic 102 AZERTY
     */
	public static final KeyboardLayout KL_ARABIC102_AZERTY = findOrCreate("klArabic102Azerty", 4);
    /**
     * Armenian Eastern
     */
	public static final KeyboardLayout KL_ARMENIAN_EASTERN = findOrCreate("klArmenianEastern", 5);
    /**
     * Armenian Western
     */
	public static final KeyboardLayout KL_ARMENIAN_WESTERN = findOrCreate("klArmenianWestern", 6);
    /**
     * Assamese - INSCRIPT
     */
	public static final KeyboardLayout KL_ASSAMESE_INSCRIPT = findOrCreate("klAssameseInscript", 7);
    /**
     * Azeri Cyrillic
     */
	public static final KeyboardLayout KL_AZERI_CYRILLIC = findOrCreate("klAzeriCyrillic", 8);
    /**
     * Azeri Latin
     */
	public static final KeyboardLayout KL_AZERI_LATIN = findOrCreate("klAzeriLatin", 9);
    /**
     * Bashkir
     */
	public static final KeyboardLayout KL_BASHKIR = findOrCreate("klBashkir", 10);
    /**
     * Belarusian
     */
	public static final KeyboardLayout KL_BELARUSIAN = findOrCreate("klBelarusian", 11);
    /**
     * Belgian (comma)
     */
	public static final KeyboardLayout KL_BELGIAN_COMMA = findOrCreate("klBelgianComma", 12);
    /**
     * Belgian French
     */
	public static final KeyboardLayout KL_BELGIAN_FRENCH = findOrCreate("klBelgianFrench", 13);
    /**
     * Bengali
     */
	public static final KeyboardLayout KL_BENGALI = findOrCreate("klBengali", 14);
    /**
     * Bengali - INSCRIPT
     */
	public static final KeyboardLayout KL_BENGALI_INSCRIPT = findOrCreate("klBengaliInscript", 15);
    /**
     * Bengali INSCRIPT (Legacy)
     */
	public static final KeyboardLayout KL_BENGALI_INSCRIPT_LEGACY = findOrCreate("klBengaliInscriptLegacy", 16);
    /**
     * Bulgarian (Phonetic Traditional)
     */
	public static final KeyboardLayout KL_BULGARIAN_PHONETIC_TRADITIONAL = findOrCreate("klBulgarianPhoneticTraditional", 17);
    /**
     * Bulgarian (Phonetic)
     */
	public static final KeyboardLayout KL_BULGARIAN_PHONETIC = findOrCreate("klBulgarianPhonetic", 18);
    /**
     * Bulgarian (Typewriter)
     */
	public static final KeyboardLayout KL_BULGARIAN_TYPEWRITER = findOrCreate("klBulgarianTypewriter", 19);
    /**
     * Canadian French
     */
	public static final KeyboardLayout KL_CANADIAN_FRENCH = findOrCreate("klCanadianFrench", 20);
    /**
     * Canadian French (Legacy)
     */
	public static final KeyboardLayout KL_CANADIAN_FRENCH_LEGACY = findOrCreate("klCanadianFrenchLegacy", 21);
    /**
     * Canadian Multilingual Standard
     */
	public static final KeyboardLayout KL_CANADIAN_MULTILINGUAL_STANDARD = findOrCreate("klCanadianMultilingualStandard", 22);
    /**
     * Chinese (Traditional) - Bopomofo IME
     */
	public static final KeyboardLayout KL_CHINESE_BOPOMOFO_IME = findOrCreate("klChineseBopomofoIme", 23);
    /**
     * Chinese (Traditional) - Cha Jei IME
     */
	public static final KeyboardLayout KL_CHINESE_CHA_JEI_IME = findOrCreate("klChineseChaJeiIme", 24);
    /**
     * Croatian
     */
	public static final KeyboardLayout KL_CROATIAN = findOrCreate("klCroatian", 25);
    /**
     * Czech
     */
	public static final KeyboardLayout KL_CZECH = findOrCreate("klCzech", 26);
    /**
     * Czech QWERTY
     */
	public static final KeyboardLayout KL_CZECH_QWERTY = findOrCreate("klCzechQwerty", 27);
    /**
     * Czech Programmers
     */
	public static final KeyboardLayout KL_CZECH_PROGRAMMERS = findOrCreate("klCzechProgrammers", 28);
    /**
     * Danish
     */
	public static final KeyboardLayout KL_DANISH = findOrCreate("klDanish", 29);
    /**
     * Devanagari - INSCRIPT
     */
	public static final KeyboardLayout KL_DEVANAGARI_INSCRIPT = findOrCreate("klDevanagariInscript", 30);
    /**
     * Divehi Phonetic
     */
	public static final KeyboardLayout KL_DIVEHI_PHONETIC = findOrCreate("klDivehiPhonetic", 31);
    /**
     * Divehi Typewriter
     */
	public static final KeyboardLayout KL_DIVEHI_TYPEWRITER = findOrCreate("klDivehiTypewriter", 32);
    /**
     * Dutch
     */
	public static final KeyboardLayout KL_DUTCH = findOrCreate("klDutch", 33);
    /**
     * Estonian
     */
	public static final KeyboardLayout KL_ESTONIAN = findOrCreate("klEstonian", 34);
    /**
     * Faeroese
     */
	public static final KeyboardLayout KL_FAEROESE = findOrCreate("klFaeroese", 35);
    /**
     * Finnish
     */
	public static final KeyboardLayout KL_FINNISH = findOrCreate("klFinnish", 36);
    /**
     * Finnish with Sami
     */
	public static final KeyboardLayout KL_FINNISHWITH_SAMI = findOrCreate("klFinnishwithSami", 37);
    /**
     * French
     */
	public static final KeyboardLayout KL_FRENCH = findOrCreate("klFrench", 38);
    /**
     * Gaelic
     */
	public static final KeyboardLayout KL_GAELIC = findOrCreate("klGaelic", 39);
    /**
     * Georgian
     */
	public static final KeyboardLayout KL_GEORGIAN = findOrCreate("klGeorgian", 40);
    /**
     * Georgian Ergonomic
     */
	public static final KeyboardLayout KL_GEORGIAN_ERGONOMIC = findOrCreate("klGeorgianErgonomic", 41);
    /**
     * Georgian QWERTY
     */
	public static final KeyboardLayout KL_GEORGIAN_QWERTY = findOrCreate("klGeorgianQwerty", 42);
    /**
     * German
     */
	public static final KeyboardLayout KL_GERMAN = findOrCreate("klGerman", 43);
    /**
     * German (IBM)
     */
	public static final KeyboardLayout KL_GERMAN_IBM = findOrCreate("klGermanIbm", 44);
    /**
     * Greek
     */
	public static final KeyboardLayout KL_GREEK = findOrCreate("klGreek", 45);
    /**
     * Greek 220
     */
	public static final KeyboardLayout KL_GREEK220 = findOrCreate("klGreek220", 46);
    /**
     * Greek 220 Latin
     */
	public static final KeyboardLayout KL_GREEK220_LATIN = findOrCreate("klGreek220Latin", 47);
    /**
     * Greek 319
     */
	public static final KeyboardLayout KL_GREEK319 = findOrCreate("klGreek319", 48);
    /**
     * Greek 319 Latin
     */
	public static final KeyboardLayout KL_GREEK319_LATIN = findOrCreate("klGreek319Latin", 49);
    /**
     * Greek Latin
     */
	public static final KeyboardLayout KL_GREEK_LATIN = findOrCreate("klGreekLatin", 50);
    /**
     * Greek Polytonic
     */
	public static final KeyboardLayout KL_GREEK_POLYTONIC = findOrCreate("klGreekPolytonic", 51);
    /**
     * Greenlandic
     */
	public static final KeyboardLayout KL_GREENLANDIC = findOrCreate("klGreenlandic", 52);
    /**
     * Gujarati
     */
	public static final KeyboardLayout KL_GUJARATI = findOrCreate("klGujarati", 53);
    /**
     * Hausa
     */
	public static final KeyboardLayout KL_HAUSA = findOrCreate("klHausa", 54);
    /**
     * Hebrew
     */
	public static final KeyboardLayout KL_HEBREW = findOrCreate("klHebrew", 55);
    /**
     * Hindi (Traditional)
     */
	public static final KeyboardLayout KL_HINDI_TRADITIONAL = findOrCreate("klHindiTraditional", 56);
    /**
     * Hungarian
     */
	public static final KeyboardLayout KL_HUNGARIAN = findOrCreate("klHungarian", 57);
    /**
     * Hungarian 101 key
     */
	public static final KeyboardLayout KL_HUNGARIAN101 = findOrCreate("klHungarian101", 58);
    /**
     * Icelandic
     */
	public static final KeyboardLayout KL_ICELANDIC = findOrCreate("klIcelandic", 59);
    /**
     * Igbo
     */
	public static final KeyboardLayout KL_IGBO = findOrCreate("klIgbo", 60);
    /**
     * Inuktitut - Latin
     */
	public static final KeyboardLayout KL_INUKTITUT_LATIN = findOrCreate("klInuktitutLatin", 61);
    /**
     * Inuktitut - Naqittuat
     */
	public static final KeyboardLayout KL_INUKTITUT_NAQITTUAT = findOrCreate("klInuktitutNaqittuat", 62);
    /**
     * Irish
     */
	public static final KeyboardLayout KL_IRISH = findOrCreate("klIrish", 63);
    /**
     * Italian
     */
	public static final KeyboardLayout KL_ITALIAN = findOrCreate("klItalian", 64);
    /**
     * Italian 142
     */
	public static final KeyboardLayout KL_ITALIAN142 = findOrCreate("klItalian142", 65);
    /**
     * Japanese
     */
	public static final KeyboardLayout KL_JAPANESE = findOrCreate("klJapanese", 66);
    /**
     * Kannada
     */
	public static final KeyboardLayout KL_KANNADA = findOrCreate("klKannada", 67);
    /**
     * Kazakh
     */
	public static final KeyboardLayout KL_KAZAKH = findOrCreate("klKazakh", 68);
    /**
     * Korean
     */
	public static final KeyboardLayout KL_KOREAN = findOrCreate("klKorean", 69);
    /**
     * Kyrgyz Cyrillic
     */
	public static final KeyboardLayout KL_KYRGYZ_CYRILLIC = findOrCreate("klKyrgyzCyrillic", 70);
    /**
     * Lao
     */
	public static final KeyboardLayout KL_LAO = findOrCreate("klLao", 71);
    /**
     * Latin American
     */
	public static final KeyboardLayout KL_LATIN_AMERICAN = findOrCreate("klLatinAmerican", 72);
    /**
     * Latvian
     */
	public static final KeyboardLayout KL_LATVIAN = findOrCreate("klLatvian", 73);
    /**
     * Latvian QWERTY
     */
	public static final KeyboardLayout KL_LATVIAN_QWERTY = findOrCreate("klLatvianQwerty", 74);
    /**
     * Lithuanian
     */
	public static final KeyboardLayout KL_LITHUANIAN = findOrCreate("klLithuanian", 75);
    /**
     * Lithuanian (IBM)
     */
	public static final KeyboardLayout KL_LITHUANIAN_IBM = findOrCreate("klLithuanianIbm", 76);
    /**
     * Lithuanian Standard
     */
	public static final KeyboardLayout KL_LITHUANIAN_STANDARD = findOrCreate("klLithuanianStandard", 77);
    /**
     * Luxembourg-ish
     */
	public static final KeyboardLayout KL_LUXEMBOURG_ISH = findOrCreate("klLuxembourgIsh", 78);
    /**
     * Macedonian (FYROM)
     */
	public static final KeyboardLayout KL_MACEDONIAN_FYROM = findOrCreate("klMacedonianFyrom", 79);
    /**
     * Macedonian (FYROM) Standard
     */
	public static final KeyboardLayout KL_MACEDONIAN_FYROM_STANDARD = findOrCreate("klMacedonianFyromStandard", 80);
    /**
     * Malayalam
     */
	public static final KeyboardLayout KL_MALAYALAM = findOrCreate("klMalayalam", 81);
    /**
     * Maori
     */
	public static final KeyboardLayout KL_MAORI = findOrCreate("klMaori", 82);
    /**
     * Maltese 47
     */
	public static final KeyboardLayout KL_MALTESE47 = findOrCreate("klMaltese47", 83);
    /**
     * Maltese 48
     */
	public static final KeyboardLayout KL_MALTESE48 = findOrCreate("klMaltese48", 84);
    /**
     * Marathi
     */
	public static final KeyboardLayout KL_MARATHI = findOrCreate("klMarathi", 86);
    /**
     * Mongolian Cyrillic
     */
	public static final KeyboardLayout KL_MONGOLIAN_CYRILLIC = findOrCreate("klMongolianCyrillic", 87);
    /**
     * Mongolian (Mongolian Script)
     */
	public static final KeyboardLayout KL_MONGOLIAN_MONGOLIAN_SCRIPT = findOrCreate("klMongolianMongolianScript", 88);
    /**
     * Nepali
     */
	public static final KeyboardLayout KL_NEPALI = findOrCreate("klNepali", 89);
    /**
     * Norwegian
     */
	public static final KeyboardLayout KL_NORWEGIAN = findOrCreate("klNorwegian", 90);
    /**
     * Norwegian with Sami
     */
	public static final KeyboardLayout KL_NORWEGIAN_WITH_SAMI = findOrCreate("klNorwegianWithSami", 91);
    /**
     * Oriya
     */
	public static final KeyboardLayout KL_ORIYA = findOrCreate("klOriya", 92);
    /**
     * Pashto (Afghanistan)
     */
	public static final KeyboardLayout KL_PASHTO_AFGHANISTAN = findOrCreate("klPashtoAfghanistan", 93);
    /**
     * Persian
     */
	public static final KeyboardLayout KL_PERSIAN = findOrCreate("klPersian", 94);
    /**
     * Polish 214
     */
	public static final KeyboardLayout KL_POLISH214 = findOrCreate("klPolish214", 95);
    /**
     * Polish Programmers
     */
	public static final KeyboardLayout KL_POLISH_PROGRAMMERS = findOrCreate("klPolishProgrammers", 96);
    /**
     * Portuguese
     */
	public static final KeyboardLayout KL_PORTUGUESE = findOrCreate("klPortuguese", 97);
    /**
     * Portuguese Brazilian ABNT
     */
	public static final KeyboardLayout KL_PORTUGUESE_BRAZILIAN_ABNT = findOrCreate("klPortugueseBrazilianAbnt", 98);
    /**
     * Punjabi Gurmukhi
     */
	public static final KeyboardLayout KL_PUNJABI_GURMUKHI = findOrCreate("klPunjabiGurmukhi", 99);
    /**
     * Romanian Legacy
     */
	public static final KeyboardLayout KL_ROMANIAN_LEGACY = findOrCreate("klRomanianLegacy", 100);
    /**
     * Romanian Programmers
     */
	public static final KeyboardLayout KL_ROMANIAN_PROGRAMMERS = findOrCreate("klRomanianProgrammers", 101);
    /**
     * Romanian Standard
     */
	public static final KeyboardLayout KL_ROMANIAN_STANDARD = findOrCreate("klRomanianStandard", 102);
    /**
     * Russian
     */
	public static final KeyboardLayout KL_RUSSIAN = findOrCreate("klRussian", 103);
    /**
     * Russian Typewriter
     */
	public static final KeyboardLayout KL_RUSSIAN_TYPEWRITER = findOrCreate("klRussianTypewriter", 104);
    /**
     * Sami Extended Finland Sweden
     */
	public static final KeyboardLayout KL_SAMI_EXTENDED_FINLAND_SWEDEN = findOrCreate("klSamiExtendedFinlandSweden", 105);
    /**
     * Sami Extended Norway
     */
	public static final KeyboardLayout KL_SAMI_EXTENDED_NORWAY = findOrCreate("klSamiExtendedNorway", 106);
    /**
     * Serbian Cyrillic
     */
	public static final KeyboardLayout KL_SERBIAN_CYRILLIC = findOrCreate("klSerbianCyrillic", 107);
    /**
     * Serbian Latin
     */
	public static final KeyboardLayout KL_SERBIAN_LATIN = findOrCreate("klSerbianLatin", 108);
    /**
     * Sesotho sa Leboa
     */
	public static final KeyboardLayout KL_SESOTHOSA_LEBOA = findOrCreate("klSesothosaLeboa", 109);
    /**
     * Setawana
     */
	public static final KeyboardLayout KL_SETAWANA = findOrCreate("klSetawana", 110);
    /**
     * Sinhala
     */
	public static final KeyboardLayout KL_SINHALA = findOrCreate("klSinhala", 111);
    /**
     * Sinhala WIJ9
     */
	public static final KeyboardLayout KL_SINHALA_WIJ9 = findOrCreate("klSinhalaWij9", 112);
    /**
     * Slovak
     */
	public static final KeyboardLayout KL_SLOVAK = findOrCreate("klSlovak", 113);
    /**
     * Slovak QWERTY
     */
	public static final KeyboardLayout KL_SLOVAK_QWERTY = findOrCreate("klSlovakQwerty", 114);
    /**
     * Slovenian
     */
	public static final KeyboardLayout KL_SLOVENIAN = findOrCreate("klSlovenian", 115);
    /**
     * Sorbian Extended
     */
	public static final KeyboardLayout KL_SORBIAN_EXTENDED = findOrCreate("klSorbianExtended", 116);
    /**
     * Sorbian Standard
     */
	public static final KeyboardLayout KL_SORBIAN_STANDARD = findOrCreate("klSorbianStandard", 117);
    /**
     * Sorbian Standard (Legacy)
     */
	public static final KeyboardLayout KL_SORBIAN_STANDARD_LEGACY = findOrCreate("klSorbianStandardLegacy", 118);
    /**
     * Spanish
     */
	public static final KeyboardLayout KL_SPANISH = findOrCreate("klSpanish", 119);
    /**
     * Spanish Variation
     */
	public static final KeyboardLayout KL_SPANISH_VARIATION = findOrCreate("klSpanishVariation", 120);
    /**
     * Swedish
     */
	public static final KeyboardLayout KL_SWEDISH = findOrCreate("klSwedish", 121);
    /**
     * Swedish with Sami
     */
	public static final KeyboardLayout KL_SWEDISHWITH_SAMI = findOrCreate("klSwedishwithSami", 122);
    /**
     * Swiss French
     */
	public static final KeyboardLayout KL_SWISS_FRENCH = findOrCreate("klSwissFrench", 123);
    /**
     * Swiss German
     */
	public static final KeyboardLayout KL_SWISS_GERMAN = findOrCreate("klSwissGerman", 124);
    /**
     * Syriac
     */
	public static final KeyboardLayout KL_SYRIAC_STANDARD = findOrCreate("klSyriacStandard", 125);
    /**
     * Syriac - Phonetic
     */
	public static final KeyboardLayout KL_SYRIAC_PHONETIC = findOrCreate("klSyriacPhonetic", 126);
    /**
     * Tajik
     */
	public static final KeyboardLayout KL_TAJIK = findOrCreate("klTajik", 127);
    /**
     * Tamil
     */
	public static final KeyboardLayout KL_TAMIL = findOrCreate("klTamil", 128);
    /**
     * Tatar
     */
	public static final KeyboardLayout KL_TATAR = findOrCreate("klTatar", 129);
    /**
     * Telugu
     */
	public static final KeyboardLayout KL_TELUGU = findOrCreate("klTelugu", 130);
    /**
     * Thai - Kedmanee
     */
	public static final KeyboardLayout KL_THAI_KEDMANEE = findOrCreate("klThaiKedmanee", 131);
    /**
     * Thai - Kedmanee (non ShiftLock)
     */
	public static final KeyboardLayout KL_THAI_KEDMANEENON_SHIFT_LOCK = findOrCreate("klThaiKedmaneenonShiftLock", 132);
    /**
     * Thai - Pattachote
     */
	public static final KeyboardLayout KL_THAI_PATTACHOTE = findOrCreate("klThaiPattachote", 133);
    /**
     * Thai - Pattachote (non ShiftLock)
     */
	public static final KeyboardLayout KL_THAI_PATTACHOTENON_SHIFT_LOCK = findOrCreate("klThaiPattachotenonShiftLock", 134);
    /**
     * Tibetan PRC
     */
	public static final KeyboardLayout KL_TIBETAN_PRC = findOrCreate("klTibetanPrc", 135);
    /**
     * Turkish F
     */
	public static final KeyboardLayout KL_TURKISH_F = findOrCreate("klTurkishF", 136);
    /**
     * Turkish Q
     */
	public static final KeyboardLayout KL_TURKISH_Q = findOrCreate("klTurkishQ", 137);
    /**
     * Turkmen
     */
	public static final KeyboardLayout KL_TURKMEN = findOrCreate("klTurkmen", 138);
    /**
     * Ukrainian
     */
	public static final KeyboardLayout KL_UKRAINIAN = findOrCreate("klUkrainian", 139);
    /**
     * Ukrainian (Enhanced)
     */
	public static final KeyboardLayout KL_UKRAINIAN_ENHANCED = findOrCreate("klUkrainianEnhanced", 140);
    /**
     * United Kingdom
     */
	public static final KeyboardLayout KL_UNITED_KINGDOM = findOrCreate("klUnitedKingdom", 141);
    /**
     * United Kingdom Extended
     */
	public static final KeyboardLayout KL_UNITED_KINGDOM_EXTENDED = findOrCreate("klUnitedKingdomExtended", 142);
    /**
     * Urdu
     */
	public static final KeyboardLayout KL_URDU = findOrCreate("klUrdu", 143);
    /**
     * US English
     */
	public static final KeyboardLayout KL_US_ENGLISH = findOrCreate("klUsEnglish", 144);
    /**
     * US English (IBM Arabic- 238L)
     */
	public static final KeyboardLayout KL_US_ENGLISH_IBM_ARABIC238L = findOrCreate("klUsEnglishIbmArabic238l", 145);
    /**
     * US Dvorak
     */
	public static final KeyboardLayout KL_US_DVORAK = findOrCreate("klUsDvorak", 146);
    /**
     * US Dvorak for left hand
     */
	public static final KeyboardLayout KL_US_DVORAK_FOR_LEFT_HAND = findOrCreate("klUsDvorakForLeftHand", 147);
    /**
     * US Dvorak for right hand
     */
	public static final KeyboardLayout KL_US_DVORAK_FOR_RIGHT_HAND = findOrCreate("klUsDvorakForRightHand", 148);
    /**
     * US-International
     */
	public static final KeyboardLayout KL_US_INTERNATIONAL = findOrCreate("klUsInternational", 149);
    /**
     * Uyghur
     */
	public static final KeyboardLayout KL_UYGHUR = findOrCreate("klUyghur", 150);
    /**
     * Uyghur (Legacy)
     */
	public static final KeyboardLayout KL_UYGHUR_LEGACY = findOrCreate("klUyghurLegacy", 151);
    /**
     * Uzbek Cyrillic
     */
	public static final KeyboardLayout KL_UZBEK_CYRILLIC = findOrCreate("klUzbekCyrillic", 152);
    /**
     * Vietnamese
     */
	public static final KeyboardLayout KL_VIETNAMESE = findOrCreate("klVietnamese", 153);
    /**
     * Wolof
     */
	public static final KeyboardLayout KL_WOLOF = findOrCreate("klWolof", 154);
    /**
     * Yakut
     */
	public static final KeyboardLayout KL_YAKUT = findOrCreate("klYakut", 155);
    /**
     * Yoruba
     */
	public static final KeyboardLayout KL_YORUBA = findOrCreate("klYoruba", 156);

	/**
	 * Private so that instances come only from findOrCreate, which checks for an existing value of
	 * the same name under the ExtensibleEnum.class lock before calling it; a call from anywhere
	 * else would skip that check.
	 */
	private KeyboardLayout(String name, int ordinal)
	{
		// The base class keeps the name and ordinal; the lookups in find and findOrCreate go to
		// the same base class by name.
		super(name, ordinal);
	}
	
	/**
	 * Resolves a KeyboardLayout for name within context by delegating to the creator's generic
	 * extensible-enum handling. values() is evaluated on every call, so it reflects the base
	 * class's list at that moment and not a list fixed at class load, and FACTORY makes sure any
	 * new instance the creator asks for is produced through findOrCreate with its lock and name
	 * check. The result is whatever getExtensibleEnumValue returns, and its handling of an unknown
	 * or null name is decided there.
	 */
	public static KeyboardLayout create(DataTypeCreator creator, Object context, String name)
	{
		// Passing KeyboardLayout.class lets one generic creator method serve every extensible enum
		// type; the class, the value list and the factory must all refer to KeyboardLayout for the
		// returned value to have this type.
		return creator.getExtensibleEnumValue(context, KeyboardLayout.class, name,
				values(), FACTORY);
	}
	
	/**
	 * Returns the KeyboardLayout with the given name, if one has been created.
	 * This method does not create new instances.
	 */
	public static KeyboardLayout find(String name){
		// Unlike findOrCreate, this takes no lock and never changes an ordinal. Calling this
		// static method first initializes the class, so every constant above has already gone
		// through findOrCreate before getByName runs; find("klGerman") therefore looks up a name
		// that has been created, while a name never passed to findOrCreate gets whatever getByName
		// returns for a miss.
		return ExtensibleEnum.getByName(KeyboardLayout.class, name);
	}
	
    /**
     * Returns the instance getByName finds for name, or a new one when there is none. Worked
     * example: during class initialization findOrCreate("klGerman", 43) finds nothing and
     * constructs KL_GERMAN with ordinal 43; a later findOrCreate("klGerman", 200) returns that
     * same object and sets its ordinal to 200, so code reading KL_GERMAN's ordinal now sees 200.
     * Callers must therefore pass the ordinal a name already has unless they intend to renumber
     * it. A null name goes straight to getByName, which decides the outcome.
     */
    public static KeyboardLayout findOrCreate(String name, int ordinal)
    {
        // The whole lookup-then-construct sequence holds the monitor of ExtensibleEnum.class, the
        // same object for every caller, so two threads asking for a new name at once run one after
        // the other and the second one's getByName starts only after the first one's construction
        // has finished. Because the monitor is the base class object, it is shared with any other
        // code that synchronizes on ExtensibleEnum.class, not only with KeyboardLayout.
        synchronized (ExtensibleEnum.class)
        {
            // The lookup must come before any construction; building first would give a second
            // object for a name that already has one.
            KeyboardLayout retval = ExtensibleEnum.getByName(KeyboardLayout.class, name);
            // A hit means the name was made before, either as one of the constants or by an
            // earlier call to this method directly or through FACTORY.
            if (retval != null)
            {
                // The existing object is reused and only its ordinal is replaced; its name stays
                // the same. Since the constants are these same objects, this can renumber a
                // constant, while passing the ordinal it already has leaves it unchanged.
                retval.setOrdinal(ordinal);
            }
            else
            {
                // First request for this name: the private constructor builds the instance with
                // the given ordinal.
                retval = new KeyboardLayout(name, ordinal);
            }

            // Returned while still inside the synchronized block, so the ordinal update or the
            // construction is complete before the lock is released.
            return retval;
        }
    }

    /**
     * Used by create() to give the creator the values known for this type; it is recomputed on
     * each call, not cached in a field.
     */
    public static KeyboardLayout[] values()
    {
        // Delegates to the base class's values(Class) with KeyboardLayout.class; the no-argument
        // form here is an overload that fixes the class argument for this type.
        return values(KeyboardLayout.class);
    }
};
