/*
 * Drives the Java-class tab on the java_sample folder. Loading fills the class chooser, choosing a
 * class fills the method table and the inner-class and anonymous-class choosers, and the inner and
 * anonymous buttons then list that class's members. The loaded and choose helpers follow the order
 * the tab needs: load the directory, then choose a class, then choose an inner or anonymous class.
 */
package zennelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import testhelper.Tab_Helper;

class Java_Class_Tab_Test {

	//見本フォルダを読み込んだタブ
	Java_Class_Tab loaded() throws Exception {
		// Checks that the load shows no notice before any test goes on.
		Java_Class_Tab tab = new Java_Class_Tab(new JTabbedPane());
		tab.java_directory_textfield.setText(Tab_Helper.sample("java_sample"));
		assertNull(Tab_Helper.press(tab.textfield_button));
		return tab;
	}

	//主クラスを選んでクラス選択ボタンを押す
	String choose(Java_Class_Tab tab, String class_name) throws Exception {
		// Selects a class by name and returns the notice text, or null when there is none.
		tab.java_class_choice.setSelectedItem(class_name);
		return Tab_Helper.press(tab.java_class_button);
	}

	//フォルダのクラスとインタフェースを一覧にする
	@Test
	void lists_classes_of_folder() throws Exception {
		Java_Class_Tab tab = loaded();
		HashSet<Object> names = new HashSet<Object>();
		for (int i = 0; i < tab.class_choice_model.getSize(); i++) {
			names.add(tab.class_choice_model.getElementAt(i));
		}
		// Compared as a set because the chooser order follows the directory listing; the size
		// check rules out duplicates.
		assertEquals(new HashSet<Object>(Arrays.asList("Shape", "Drawable")), names);
		assertEquals(2, tab.class_choice_model.getSize());

		tab.java_directory_textfield.setText(Tab_Helper.sample("java_sample") + "/none");
		assertEquals("ディレクトリが存在しないかフルパス入力ではありません。", Tab_Helper.press(tab.textfield_button));
		// A failed load empties all three choosers, not just the class list.
		assertEquals(0, tab.class_choice_model.getSize());
		assertEquals(0, tab.inner_choice_model.getSize());
		assertEquals(0, tab.anonymous_choice_model.getSize());
	}

	//クラスのメソッドと内部クラス・匿名クラスを表示する
	@Test
	void lists_methods_of_class() throws Exception {
		Java_Class_Tab tab = loaded();
		assertNull(choose(tab, "Shape"));
		assertEquals(3, tab.java_class_model.getRowCount());
		// Shape(int size) spans 3 lines with 1 parameter; run spans 7 lines including its
		// anonymous Runnable. Inner's members and the anonymous run are not rows here.
		assertEquals(Arrays.asList("Shape", "コンストラクタ", 1, 3), Tab_Helper.row(tab.java_class_model, "Shape"));
		assertEquals(Arrays.asList("area", "メソッド", 2, 3), Tab_Helper.row(tab.java_class_model, "area"));
		assertEquals(Arrays.asList("run", "メソッド", 0, 7), Tab_Helper.row(tab.java_class_model, "run"));
		assertEquals("Inner", tab.inner_choice_model.getElementAt(0));
		assertEquals(1, tab.inner_choice_model.getSize());
		assertEquals(13, tab.anonymous_choice_model.getElementAt(0));
		assertTrue(tab.java_inner_button.isEnabled());
		assertTrue(tab.java_anonymous_button.isEnabled());

		// Choosing an interface gives a notice, empties the table and disables the inner-class
		// button.
		assertEquals("Drawableはインタフェースです。", choose(tab, "Drawable"));
		assertEquals(0, tab.java_class_model.getRowCount());
		assertFalse(tab.java_inner_button.isEnabled());
	}

	//内部クラスのメソッドを表示する
	@Test
	void lists_methods_of_inner_class() throws Exception {
		Java_Class_Tab tab = loaded();
		choose(tab, "Shape");
		tab.java_inner_choice.setSelectedItem("Inner");
		assertNull(Tab_Helper.press(tab.java_inner_button));
		assertEquals(2, tab.java_class_model.getRowCount());
		// Inner() spans 3 lines with no parameters, and hello spans 3 lines with 1 parameter.
		assertEquals(Arrays.asList("Inner", "コンストラクタ", 0, 3), Tab_Helper.row(tab.java_class_model, "Inner"));
		assertEquals(Arrays.asList("hello", "メソッド", 1, 3), Tab_Helper.row(tab.java_class_model, "hello"));
	}

	//匿名クラスのメソッドを表示する
	@Test
	void lists_methods_of_anonymous_class() throws Exception {
		Java_Class_Tab tab = loaded();
		choose(tab, "Shape");
		// Selected by the Integer 13, the same value the chooser stores, rather than by a string.
		tab.java_anonymous_choice.setSelectedItem(13);
		assertNull(Tab_Helper.press(tab.java_anonymous_button));
		assertEquals(1, tab.java_class_model.getRowCount());
		// The anonymous run spans 3 lines, from its header to its closing brace.
		assertEquals(Arrays.asList("run", "メソッド", 0, 3), Tab_Helper.row(tab.java_class_model, "run"));
	}
}
