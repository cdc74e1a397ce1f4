/*
 * Strips comments from source lines that are passed in one at a time, in order, and returns the
 * remaining text. comment_flag carries the open block-comment state from one call to the next, so
 * one instance should handle one file's lines in sequence. A line that becomes empty can then be
 * treated as blank.
 */
package ellenia;

//行末尾のコメント削除と空行判定のクラス
public class Blank_Comment {
  boolean comment_flag=false;

  public String blank_comment(String nowline){
    int len=nowline.length();
    //破壊を行わないように同じ内容のダミー行を用意
    String dummyline = new String(nowline);

    //StringBuffer使うための変換

    StringBuffer buffer = new StringBuffer(nowline);

    String double_comment="//";
    String comment_start="/*";
    String comment_end="*/";

    int start_comment;


    // Outside a block comment // is tested first, so such a line never changes comment_flag.
    if(!comment_flag && (start_comment=nowline.indexOf(double_comment))!=-1){
      buffer.delete(start_comment,len);
    }else if((start_comment=dummyline.indexOf(comment_start))!=-1){
      if(dummyline.indexOf(comment_end)!=-1){
        this.comment_flag=false;
      }else{
        this.comment_flag=true;
      }
      buffer.delete(start_comment,len);
    }else if(((start_comment=dummyline.indexOf(comment_start))==-1)&&comment_flag){
      if(dummyline.indexOf(comment_end)!=-1){
        this.comment_flag=false;
      }
      buffer.delete(0,len);
    }

    String resultline = buffer.toString();
    return resultline;

  }
}
