/*
 * Reports whether reserve_words appears as a whole word in a line. The line is split on single
 * spaces and tabs are removed from each piece before comparing.
 */
package ellenia;

//文字列の配列に文字列が存在するかチェック（基本はキーワード判定）
public class Token_Checker {
  public boolean token_check(String nowline,String reserve_words){
    boolean judge=false;

    //スペースで区切るのが基本的
    String[] token_words=nowline.split(" ");

    for(String word: token_words){
      //タブをトリミング
      word=word.replaceAll("\t","");
      //キーワードと一致するか比較
      if(word.equals(reserve_words)){
        //一致する場合、判定をtrueにして終了
        judge=true;
        break;
      }
    }

    return judge;
  }
}
