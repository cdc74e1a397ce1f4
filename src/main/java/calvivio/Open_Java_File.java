/*
 * Counts the lines, top-level classes and interfaces, inner and anonymous classes, constructors
 * and methods of one Java source file line by line. Each line first goes through Blank_Comment. A
 * line holding "{" but no "}" is then classified by the current brace depth and mode flags, and it
 * raises the depth, while a line holding "}" but no "{" lowers the depth. Lines with both or
 * neither leave the depth and counts unchanged.
 */
package calvivio;

import ellenia.Blank_Comment;
import ellenia.Token_Checker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import elridor.Get_Class_Name;

/*
 * Javaファイルを解析するクラスの設計です
 */
/**
 * 1つのファイルを読み取るクラスです，
 * Javaファイルについては一般的な文法しか考慮していません,
 * 精度100%を保証しません［注意！］  
 */
public class Open_Java_File {
	String method_name;
	String class_name;
	String inner_class_name;
	/**
	 * ファイルを読み解析を行うメインのメソッド,解析の結果はクラスにまとめて返す
	 * @param filename 解析対象のファイル名
	 * @return 解析の結果
	 */
	public Java_File_Data open_java_file(String filename){
		//読み込み元のファイル
		FileReader in;
		//変数の初期化
		int par_start = 0;//"{"の位置
		int par_end = 0;//"}"の位置
		// Depth 0 is outside any type, 1 is inside a top-level type body, and 2 is inside one of
		// its methods, inner classes or anonymous classes.
		int nest_level = 0;//ネストの深さを "{" "}" で判断する
		//フラグ
		boolean inner_mode = false;
		boolean anonymous_mode = false;
		boolean method_mode = false;

		Java_File_Data jf = new Java_File_Data();

		Blank_Comment bc  =  new Blank_Comment();//コメント削除クラス
		Token_Checker tc = new Token_Checker();//キーワード判定クラス
		
		Get_Class_Name gcn = new Get_Class_Name();

		//指定したファイルを開く,開けなかったら例外処理
		try {
			in = new FileReader(filename);
			BufferedReader br = new BufferedReader(in);
			String getline;//一時的に格納しておく1行
			//一行ずつ処理
			while((getline = br.readLine()) != null){
				jf.total_steps++;//ステップ数を1増やす
				//すべてのコメントと空白を削除
				String resultline = bc.blank_comment(getline);
	
				//"{","}"の位置を取得(見つからない場合は-1)
				par_start = resultline.lastIndexOf("{");//parenthesis
				par_end = resultline.lastIndexOf("}");//parenthesis
				// An "=" on the line marks its opening brace as part of an assignment, such as an
				// anonymous class, rather than a method header.
				int blockindex = resultline.lastIndexOf("=");
				//"{"があって"}"はない場合
				if(par_start != -1 && par_end == -1){
					if(nest_level == 0){
						if(tc.token_check(resultline, "interface") == true){
							jf.interface_nums++;

						} else if(tc.token_check(resultline, "class") == true){
							jf.class_nums++;
						}
						class_name = gcn.get_class_name(resultline);
					}else if (nest_level == 1){
						if(tc.token_check(resultline, "class") == true){
							jf.inner_class_nums++;

							inner_class_name = gcn.get_class_name(resultline);
							inner_mode = true;
						} else if(blockindex == -1){
							method_name = this.get_method_name(resultline);

							// A header whose name matches the top-level class name counts as a
							// constructor, e.g. "Foo(int x) {" inside class Foo.
							if(class_name.equals(method_name)){
								jf.constructor_nums++;
							} else{
								jf.method_nums++;
							}
							method_mode = true;
						} else if (tc.token_check(resultline, "new") == true){
							jf.anonymous_class_nums++;
							anonymous_mode = true;
						}
					} else if (nest_level == 2 && inner_mode){
						method_name = this.get_method_name(resultline);
						if(inner_class_name.equals(method_name)){
							jf.constructor_nums++;
						} else{
							jf.method_nums++;
						}
					} else if (nest_level == 2 && !inner_mode){
						if(tc.token_check(resultline, "new") == true){
							jf.anonymous_class_nums++;
							anonymous_mode = true;
						} else if(tc.token_check(resultline, "class") == true){
							jf.inner_class_nums++;
							inner_class_name = gcn.get_class_name(resultline);
							inner_mode = true;
						}
					} else if (nest_level == 3 && anonymous_mode){
						method_name = this.get_method_name(resultline);
						jf.method_nums++;
					} else if (nest_level == 3 && inner_mode){
						method_name = this.get_method_name(resultline);
						if(inner_class_name.equals(method_name)){
							jf.constructor_nums++;
						} else{
							jf.method_nums++;
						}
					}
					nest_level++;
				} 
				//"{"はなくて"}"だけある場合
				else if(par_start == -1 && par_end != -1){
					nest_level--;
					// Closing back to depth 1 ends the member, so all mode flags reset; closing to
					// depth 2 resets the anonymous and inner flags only while inside a method.
					if(nest_level == 1){
						method_mode = false;
						anonymous_mode = false;
						inner_mode = false;
					} else if (nest_level == 2){
						if(method_mode){
							anonymous_mode = false;
							inner_mode = false;
						}
					}
				}

			}

			br.close();
		}catch (IOException e){
			// On a read failure the exception is printed and the counts gathered so far are
			// returned.
			System.out.println(e);
		}
		return jf;
	}

	/**
	 * Takes the text before the last "(" and keeps what follows the last space, e.g. "void run(int
	 * x) {" gives "run"; without "(" it returns the field's earlier value, or null if it was never
	 * set.
	 */
	public String get_method_name(String nowline){
		//まず"("からメソッド名を探す
		int par_start = nowline.lastIndexOf("(");
		String removeline = null;
		if(par_start != -1){
			removeline = nowline.substring(0, par_start);
			int spaces = removeline.lastIndexOf(" ");
			removeline = removeline.substring(spaces + 1, par_start);
			method_name = removeline;
		}
		return method_name;
	}
}
