/*
 * Line and function counts for one C file, both starting at zero.
 */
package telvetra;

//保存先クラス
public class C_File_Data {
	int total_steps = 0;
	int func_nums = 0;
}
