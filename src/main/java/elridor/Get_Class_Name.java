/*
 * Returns the last space-separated word before "{", stopping early at extends or implements; for
 * example, "public class A extends B {" gives "A". The line must contain "{" or substring throws.
 */
package elridor;

//クラス名抽出
public class Get_Class_Name {
  public String get_class_name(String nowline){
    //{の直前までの部分からクラス名を取得するので部分文字列に切り取る
    String resultline = nowline.substring(0,nowline.indexOf("{"));

    String[] words=resultline.split(" ");

    String class_name=null;

    for(String word : words){
      //extends・implementsより前の最後の単語をクラス名とする
      if(word.equals("extends")||word.equals("implements")){ break;}

      class_name=word;
    }

    return class_name;
  }

}
