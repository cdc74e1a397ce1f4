/*
 * Drives the C-directory tab's button on the c_sample folder, a missing path and the java_sample
 * folder. It checks the per-file rows (file name, total lines, function count) and the notice
 * shown for each failure.
 */
package evsario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import testhelper.Tab_Helper;

class C_Directory_Tab_Test {

  //Cファイルごとに総行数と関数の数を表示する
  @Test
  void lists_c_files_with_counts() throws Exception {
    C_Directory_Tab tab = new C_Directory_Tab(new JTabbedPane());

    tab.c_directory_textfield.setText(Tab_Helper.sample("c_sample"));
    assertNull(Tab_Helper.press(tab.textfield_button));
    assertEquals(2, tab.c_directory_model.getRowCount());
    // sample.c has 19 lines and 2 functions, the same add and main that the C-file tab lists.
    assertEquals(Arrays.asList("sample.c", 19, 2), Tab_Helper.row(tab.c_directory_model, "sample.c"));
    assertEquals(Arrays.asList("sample.h", 1, 0), Tab_Helper.row(tab.c_directory_model, "sample.h"));

    tab.c_directory_textfield.setText(Tab_Helper.sample("c_sample") + "/none");
    assertEquals("ディレクトリが存在しないかフルパス入力ではありません。", Tab_Helper.press(tab.textfield_button));
    assertEquals(0, tab.c_directory_model.getRowCount());

    tab.c_directory_textfield.setText(Tab_Helper.sample("java_sample"));
    assertEquals("このディレクトリにC言語ファイルはありません", Tab_Helper.press(tab.textfield_button));
    // A folder with no .c or .h files shows its own notice and leaves the table empty.
    assertEquals(0, tab.c_directory_model.getRowCount());
  }
}
