/*
 * Plain holder for one file's line count and its counts of classes, interfaces, constructors and
 * methods.
 */
package calvivio;

/**
 * 読み込んだJavaファイルの結果を入れておくクラスです
 */
public class Java_File_Data {
	int total_steps = 0;
	int class_nums = 0;
	int inner_class_nums = 0;
	int anonymous_class_nums = 0;
	int interface_nums = 0;
	int constructor_nums = 0;
	int method_nums = 0;
}
