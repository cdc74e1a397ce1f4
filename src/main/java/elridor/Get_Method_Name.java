/*
 * Parses a method declaration line into a Java_Method_Param. The text between the last "(" and the
 * last ")" is split on commas to count parameters, and the word just before "(" becomes
 * method_name.
 */
package elridor;

import talvotec.Java_Method_Param;

public class Get_Method_Name {

  public Java_Method_Param get_method_name(String nowline){

    //引数カッコの最初部分
    int par_start=nowline.lastIndexOf("(");
    //引数カッコの最後
    int par_end=nowline.lastIndexOf(")");
    //余分な部分
    String removeline=null;
    //カッコ内の部分
    String parameterline=null;

    //引数の数(,区切り)
    int word_counts=0;

    Java_Method_Param jmp_data = new Java_Method_Param();

    // Without "(" neither field of jmp_data is set.
    if(par_start!=-1){
      //引数カッコ内の部分文字列を取り出す
      parameterline = nowline.substring((par_start+1),par_end);


      // "()" leaves param_num unset, and "f(int a, int b)" gives 2.
      if(parameterline.length()!=0){
        //,区切りで分割
        String[] words = parameterline.split(",");

        for(String word : words){
          word_counts++;
        }

        jmp_data.param_num=word_counts;
      }

      removeline = nowline.substring(0,par_start);

      //スペースの位置で区切る
      int spaces = removeline.lastIndexOf(" ");
      // If no space precedes "(", spaces is -1, so the substring starts at 0 and keeps the whole
      // prefix.
      removeline = removeline.substring(spaces+1,par_start);

      jmp_data.method_name=removeline;

    }
    return jmp_data;
  }
}
