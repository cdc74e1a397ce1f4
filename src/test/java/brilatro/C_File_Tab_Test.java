/*
 * Drives the C-file tab through its file button on the c_sample resource folder. It checks the
 * function table and the notice text for a valid file, a missing file, a header with no functions,
 * and a reload after an error.
 */
package brilatro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import testhelper.Tab_Helper;

class C_File_Tab_Test {

	//関数ごとに名前と行数を表示する
	@Test
	void lists_functions_with_lines() throws Exception {
		C_File_Tab tab = new C_File_Tab(new JTabbedPane());
		String dir = Tab_Helper.sample("c_sample");

		tab.c_file_textfield.setText(dir + "/sample.c");
		// press returns null when no dialog appeared, so null means the load succeeded quietly.
		assertNull(Tab_Helper.press(tab.file_textfield_button));
		//2回目は行を足さずに置き換える
		assertNull(Tab_Helper.press(tab.file_textfield_button));
		// Two rows after two presses show that the table is cleared before each load instead of
		// being appended to.
		assertEquals(2, tab.c_file_model.getRowCount());
		assertEquals(Arrays.asList("add", 3), Tab_Helper.row(tab.c_file_model, "add"));
		assertEquals(Arrays.asList("main", 5), Tab_Helper.row(tab.c_file_model, "main"));

		tab.c_file_textfield.setText(dir + "/none.c");
		assertEquals("ファイルが存在しないかフルパス入力ではありません。", Tab_Helper.press(tab.file_textfield_button));
		// A failed load still empties the table, so rows from the previous file do not linger.
		assertEquals(0, tab.c_file_model.getRowCount());

		tab.c_file_textfield.setText(dir + "/sample.h");
		assertEquals("このファイルに関数はありません", Tab_Helper.press(tab.file_textfield_button));
		assertEquals(0, tab.c_file_model.getRowCount());

		tab.c_file_textfield.setText(dir + "/sample.c");
		// Loading a good file after the errors fills the table again with the same two rows.
		assertNull(Tab_Helper.press(tab.file_textfield_button));
		assertEquals(2, tab.c_file_model.getRowCount());
	}
}
