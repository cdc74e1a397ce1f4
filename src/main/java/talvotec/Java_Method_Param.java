/*
 * Value returned by Get_Method_Name for one method header line.
 */
package talvotec;

//メソット名と引数の数を保持するクラス
public class Java_Method_Param{
	public String method_name;
	public int param_num;
}
