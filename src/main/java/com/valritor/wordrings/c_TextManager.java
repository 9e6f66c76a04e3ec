/*
 * Holds every text the game shows. Each one-level array has one entry per language and is read as
 * m_x[c_Data.m_language]. The two-level arrays take the language first and then the item. Every
 * array keeps the languages at the same positions, so a new language needs an entry in each array,
 * or indexing that array with it throws. Two popups built on c_TextPopup size their text per line,
 * so the "\n" breaks in these strings shape how large it appears.
 */
package com.valritor.wordrings;

/**
 * The game's texts, indexed by c_Data.m_language: 0 English, 1 German.
 */
class c_TextManager{
	static String[] m_languageLabel={"English","Deutsch"};
	static String[] m_play={"Play","Spielen"};
	static String[] m_reset={"Reset","Neustart"};
	static String[] m_level={"Level","Level"};
	static String[] m_yes={"Yes","Ja"};
	static String[] m_no={"No","Nein"};
	static String[] m_rate={"Rate","Bewerten"};
	static String[] m_later={"Later","Später"};
	static String[] m_get={"Get","Holen"};
	static String[] m_rateMsg={"Enjoying the game?\nRating it gives 100 coins.","Gefällt dir das Spiel?\nBewerten bringt 100 Münzen."};
	static String[] m_help={"Help","Hilfe"};
	static String[] m_getCoins={"Get coins","Münzen holen"};
	static String[] m_coins={"coins","Münzen"};
	static String[] m_bonus={"Bonus","Bonus"};
	static String[] m_nxt={"Next","Weiter"};
	static String[] m_rules={"Rules","Regeln"};
	static String[] m_helpText={"Each picture hides two words.\nTap a line below a picture,\nthen tap the syllables that\nspell one of its words.\nTap a used syllable to\ntake it back. Tap a picture\nto see it bigger.","Jedes Bild verbirgt zwei Wörter.\nTippe auf eine Linie unter\neinem Bild, dann auf die Silben\neines seiner Wörter. Tippe auf\neine benutzte Silbe, um sie\nzurückzunehmen. Tippe auf ein\nBild, um es groß zu sehen."};
	static String[] m_nextLevelUnlocked={"Next level unlocked!","Nächstes Level freigeschaltet!"};
	/**
	 * Each language lists its phrases in the same order, so one index gives matching praise in
	 * either language.
	 */
	static String[][] m_bravoText={{"Bravo!","Well done!","Great!","Excellent!"},{"Bravo!","Gut gemacht!","Toll!","Ausgezeichnet!"}};
	/**
	 * m_hbBigText and m_hbSmallText pair up by index as the title and description of each help
	 * option: letter, highlight and shuffle, the help dialog's buttons 0 to 2 in DialogsTest.
	 */
	static String[][] m_hbBigText={{"Letter","Highlight","Shuffle"},{"Buchstabe","Markieren","Mischen"}};
	static String[][] m_hbSmallText={{"Shows one more syllable","Shows the whole word","Mixes the tiles"},{"Zeigt eine Silbe mehr","Zeigt das ganze Wort","Mischt die Silben"}};
	static String[] m_success={"Success","Erfolg"};
	static String[] m_cancelled={"Cancelled","Abgebrochen"};
	static String[] m_error={"Error","Fehler"};
	/**
	 * Five purchase-result messages per language, in the same order in each.
	 */
	static String[][] m_iapMsg={{"Thank you!\nYour coins were added.","The purchase is pending.","The purchase was\nnot completed.","The purchase was\ncancelled.","The store could\nnot be reached."},{"Danke!\nDeine Münzen sind da.","Der Kauf ist in Arbeit.","Der Kauf wurde nicht\nabgeschlossen.","Der Kauf wurde\nabgebrochen.","Der Store ist nicht\nerreichbar."}};
}
