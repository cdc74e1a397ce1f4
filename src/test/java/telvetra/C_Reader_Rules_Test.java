/*
 * Writes small C sources to a temporary directory and checks the C readers: C_File_Reading for
 * function names and line spans, Open_C_File for total lines and function count, and
 * Open_C_Directory for which directory entries are read. SOURCE mixes a nested if block, a
 * function-like line inside a block comment and an array initializer ending in }; so that each is
 * told apart from real functions.
 */
package telvetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import evrolor.C_File_Data;
import evrolor.C_File_Reading;

class C_Reader_Rules_Test {

	@TempDir
	Path dir;

	//入れ子のブロックとコメント内の括弧を含むCファイル
	static final String SOURCE = String.join("\n",
			"int f(int a) {",
			"    if (a) {",
			"        return 1;",
			"    }",
			"    return 0;",
			"}",
			"",
			"/* int g(void) {",
			"   } */",
			"static int table[] = {",
			"    1, 2",
			"};",
			"void h(void) {",
			"}") + "\n";

	/**
	 * Writes UTF-8 text; reusing a name replaces the earlier file.
	 */
	Path write(String name, String text) throws Exception {
		Path file = dir.resolve(name);
		Files.write(file, text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	//関数の行数は入れ子のブロックを含み、「};」とコメント内の括弧は関数にならない
	@Test
	void c_file_reading_counts_function_lines() throws Exception {
		C_File_Data data = new C_File_Reading().open_c_file(write("a.c", SOURCE).toString());
		assertEquals(Arrays.asList("f", "h"), data.func_name);
		assertEquals(Arrays.asList(6, 2), data.func_steps);

		//2行目で開く関数の名前は、本体の中の「if」で置き換わらない
		data = new C_File_Reading().open_c_file(write("b.c", String.join("\n",
				"int main(void)",
				"{",
				"    int x = 1;",
				"    if (x > 0) {",
				"        x = 2;",
				"    }",
				"    return x;",
				"}",
				"",
				"int twice(int a)",
				"{",
				"    return a * 2;",
				"}") + "\n").toString());
		assertEquals(Arrays.asList("main", "twice"), data.func_name);
		assertEquals(Arrays.asList(7, 3), data.func_steps);

		//文字定数の括弧は数えず、「'{') {」の後ろの括弧は数える
		data = new C_File_Reading().open_c_file(write("c.c", String.join("\n",
				"int open(char c) {",
				"    return c == '{';",
				"}",
				"int close(char c) {",
				"    if (c == '{') {",
				"        return 1;",
				"    }",
				"    return c == '}';",
				"}") + "\n").toString());
		assertEquals(Arrays.asList("open", "close"), data.func_name);
		assertEquals(Arrays.asList(3, 6), data.func_steps);
	}

	//総行数は空行とコメント行も数え、関数の数は「};」を数えない
	@Test
	void open_c_file_counts_lines_and_functions() throws Exception {
		telvetra.C_File_Data data = new Open_C_File().open_c_file(write("a.c", SOURCE).toString());
		// 14 counts every line of SOURCE, including the blank line and the two comment lines.
		assertEquals(14, data.total_steps);
		assertEquals(2, data.func_nums);
		//文字定数の括弧は数えない
		data = new Open_C_File().open_c_file(write("c.c", "int open(char c) {\n    return c == '{';\n}\n").toString());
		assertEquals(1, data.func_nums);
	}

	//読むのは直下の .c と .h のファイルだけで、名前はファイル名のみ
	@Test
	void open_c_directory_reads_only_c_files() throws Exception {
		write("x.h", "int x;\n");
		write("x.cpp", SOURCE);
		Files.createDirectory(dir.resolve("sub.c"));
		write("sub.c/inner.c", SOURCE);
		// Only x.h is read: x.cpp fails the extension check, sub.c is skipped as a directory
		// despite its name, and inner.c inside it is never reached.
		C_Directory_Data data = new Open_C_Directory().open_c_directory(dir.toFile());
		assertEquals(Arrays.asList("x.h"), data.c_filename);
		assertEquals(Arrays.asList(1), data.total_step);
		assertEquals(Arrays.asList(0), data.func_nums);
	}
}
