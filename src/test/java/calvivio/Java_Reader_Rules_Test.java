/*
 * Writes Java sources to a temporary Outer.java and checks the counting rules of the Java readers.
 * It covers Open_Java_File's totals, Class_Library's class lookup by nesting depth and its
 * anonymous-class line ranges, and Method_Library's method lists per class and per line range.
 * SOURCE places a method after an inner class and includes a brace inside a string, an array
 * initializer, anonymous classes at two depths and a second top-level class, so each reader's
 * brace tracking is exercised. All expected line numbers are 1-based lines of the written text.
 */
package calvivio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import talvotec.Anonymous_Class_Data;
import talvotec.Class_Library;
import talvotec.File_Class_Data;
import talvotec.Java_Method_Data;
import talvotec.Method_Library;

class Java_Reader_Rules_Test {

	/**
	 * JUnit gives each test a fresh directory, and every write replaces Outer.java inside it.
	 */
	@TempDir
	Path dir;

	//内部クラスの後ろにメソッドがあり、文字列の括弧と二つ目の主クラスを含むファイル
	static final String SOURCE = String.join("\n",
			"public class Outer extends Base {",              // 1
			"    int[] values = {",                           // 2
			"        1, 2",                                   // 3
			"    };",                                         // 4
			"    public Outer(int a, int b) {",               // 5
			"    }",                                          // 6
			"    static class Nested {",                      // 7
			"        Nested() {",                             // 8
			"        }",                                      // 9
			"    }",                                          // 10
			"    void work() {",                              // 11
			"        String s = \"{\";",                      // 12
			"        if (s != null) {",                       // 13
			"            Runnable r = new Runnable() {",      // 14
			"                public void run() {",            // 15
			"                }",                              // 16
			"                void stop(int now) {",           // 17
			"                    int x = 0;",                 // 18
			"                }",                              // 19
			"            };",                                 // 20
			"        }",                                      // 21
			"        Object o = new Object() {",              // 22
			"            void first() {",                     // 23
			"            }",                                  // 24
			"        };",                                     // 25
			"    }",                                          // 26
			"}",                                              // 27
			"interface Marker {",                             // 28
			"}",                                              // 29
			"class Second implements Marker {",               // 30
			"    void work(int a) {",                         // 31
			"    }",                                          // 32
			"}") + "\n";

	/**
	 * Writes SOURCE unchanged.
	 */
	String write() throws Exception {
		return write(SOURCE);
	}

	/**
	 * Always uses the same file name, so each call overwrites the previous text; returns the
	 * file's path as a string.
	 */
	String write(String text) throws Exception {
		Path file = dir.resolve("Outer.java");
		Files.write(file, text.getBytes(StandardCharsets.UTF_8));
		return file.toString();
	}

	//「=」のある「{」と if のブロックはメソッドにならず、内部クラスのコンストラクタも数える
	//(Open_Java_File は文字列内の括弧を区別しないので、12行目の "{" は外す)
	@Test
	void open_java_file_counts() throws Exception {
		// The replacement keeps the line count the same and leaves the array initializer, the if
		// block and both anonymous classes in place.
		Java_File_Data jf = new Open_Java_File().open_java_file(write(SOURCE.replace("\"{\"", "\"\"")));
		// 33 is the number of lines in SOURCE; the trailing newline does not add an empty line.
		assertEquals(33, jf.total_steps);
		// Outer and Second count as classes, while Marker is counted separately as an interface.
		assertEquals(2, jf.class_nums);
		assertEquals(1, jf.interface_nums);
		assertEquals(1, jf.inner_class_nums);
		assertEquals(1, jf.anonymous_class_nums);
		// The two constructors are Outer(int a, int b) and the inner Nested().
		assertEquals(2, jf.constructor_nums);
		assertEquals(3, jf.method_nums);
	}

	//深さ0ではクラスとインタフェース、深さ1では内部クラスを拾う
	@Test
	void class_library_finds_classes_by_depth() throws Exception {
		Class_Library cl = new Class_Library();
		// Depth 0 returns the top-level types in file order, each paired by index with its kind.
		File_Class_Data top = cl.get_class_detail(write(), "Outer.java", 0);
		assertEquals(Arrays.asList("Outer", "Marker", "Second"), top.class_name);
		assertEquals(Arrays.asList("class", "interface", "class"), top.class_type);
		// At depth 1 only Nested is returned; neither anonymous class appears in the list.
		assertEquals(Arrays.asList("Nested"), cl.get_class_detail(write(), "Outer.java", 1).class_name);
	}

	//行頭の「{」「};」「} //」も深さを変える
	@Test
	void braces_at_line_start_change_depth() throws Exception {
		// Only Last and Next are expected: Allman, whose { sits on the next line, is not listed.
		// The lone {, the }; and the } // closings must still keep the depth right so that Last
		// and Next are seen at depth 0.
		String file = write(String.join("\n",
				"class Allman",                                   // 1
				"{",                                              // 2
				"void m() {",                                     // 3
				"Runnable r = new Runnable() {",                  // 4
				"public void run() {",                            // 5
				"}",                                              // 6
				"};",                                             // 7
				"} // m",                                         // 8
				"}",                                              // 9
				"class Last {",                                   // 10
				"void n(int a) {",                                // 11
				"}",                                              // 12
				"} // Last",                                      // 13
				"class Next {",                                   // 14
				"}") + "\n");
		assertEquals(Arrays.asList("Last", "Next"), new Class_Library().get_class_detail(file, "Outer.java", 0).class_name);
		Anonymous_Class_Data acd = new Class_Library().get_anonymous_class_detail(file, "Outer.java");
		assertEquals(Arrays.asList(4), acd.class_start);
		assertEquals(Arrays.asList(7), acd.class_end);
		Java_Method_Data last = new Method_Library().get_method_detail(file, "Last", 0);
		assertEquals(Arrays.asList("n"), last.method_name);
		assertEquals(Arrays.asList(1), last.param_num);
		// 2 counts n's header line and its closing brace; the } // Last after it closes the class,
		// not the method.
		assertEquals(Arrays.asList(2), last.method_steps);
	}

	//メソッド直下の匿名クラスの開始行と終了行(1始まり)
	@Test
	void class_library_finds_anonymous_lines() throws Exception {
		Anonymous_Class_Data acd = new Class_Library().get_anonymous_class_detail(write(), "Outer.java");
		assertEquals(Arrays.asList(22), acd.class_start);
		assertEquals(Arrays.asList(25), acd.class_end);
	}

	//選んだクラスのメソッドだけを数え、内部クラスの後ろのメソッドも拾う
	@Test
	void method_library_lists_selected_class() throws Exception {
		Method_Library ml = new Method_Library();
		Java_Method_Data outer = ml.get_method_detail(write(), "Outer", 0);
		assertEquals(Arrays.asList("Outer", "work"), outer.method_name);
		assertEquals(Arrays.asList("コンストラクタ", "メソッド"), outer.method_type);
		assertEquals(Arrays.asList(2, 0), outer.param_num);
		assertEquals(Arrays.asList(2, 16), outer.method_steps);
		// Lookup is by class name, so Second's work(int a) is found and Outer's same-named work is
		// not.
		Java_Method_Data second = ml.get_method_detail(write(), "Second", 0);
		assertEquals(Arrays.asList("work"), second.method_name);
		assertEquals(Arrays.asList(1), second.param_num);
	}

	//匿名クラスの範囲内のメソッドだけを数える
	@Test
	void method_library_lists_anonymous_methods_in_range() throws Exception {
		Java_Method_Data data = new Method_Library().get_method_detail_anonymous(write(), 14, 20);
		assertEquals(Arrays.asList("run", "stop"), data.method_name);
		assertEquals(Arrays.asList(0, 1), data.param_num);
		assertEquals(Arrays.asList(2, 3), data.method_steps);
	}
}
