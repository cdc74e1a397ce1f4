/*
 * Drives the Java-directory tab on the java_sample folder and on a missing path. Each file's
 * eight-column row is found by file name, because the listing order depends on the file system. A
 * failed load empties the table.
 */
package sytemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import testhelper.Tab_Helper;

class Java_Directory_Tab_Test {

	//Javaファイルごとに八つの列を表示する
	@Test
	void lists_java_files_with_counts() throws Exception {
		Java_Directory_Tab tab = new Java_Directory_Tab(new JTabbedPane());

		tab.java_directory_textfield.setText(Tab_Helper.sample("java_sample"));
		assertNull(Tab_Helper.press(tab.textfield_button));
		assertEquals(2, tab.java_directory_model.getRowCount());
		assertEquals(Arrays.asList("Shape.java", 29, 1, 1, 1, 0, 2, 4),
				Tab_Helper.row(tab.java_directory_model, "Shape.java"));
		assertEquals(Arrays.asList("Drawable.java", 3, 0, 0, 0, 1, 0, 0),
				Tab_Helper.row(tab.java_directory_model, "Drawable.java"));

		tab.java_directory_textfield.setText(Tab_Helper.sample("java_sample") + "/none");
		assertEquals("ディレクトリが存在しないかフルパス入力ではありません。", Tab_Helper.press(tab.textfield_button));
		assertEquals(0, tab.java_directory_model.getRowCount());
	}
}
