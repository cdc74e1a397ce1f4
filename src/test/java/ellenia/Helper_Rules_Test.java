/*
 * Unit checks of four text helpers: Blank_Comment removes comments and carries the
 * open-block-comment state from one call to the next, Token_Checker matches whole space-separated
 * words, Get_Class_Name picks the class name, and Get_Method_Name picks the method name and counts
 * its arguments.
 */
package ellenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import elridor.Get_Class_Name;
import elridor.Get_Method_Name;
import talvotec.Java_Method_Param;

class Helper_Rules_Test {

  //行末コメント、複数行にまたがるブロックコメント、一行で閉じるブロックコメント
  @Test
  void blank_comment_removes_comments_across_lines() {
    Blank_Comment bc = new Blank_Comment();
    assertEquals("int a; ", bc.blank_comment("int a; // 説明"));
    assertEquals("x ", bc.blank_comment("x /* 開始"));
    assertEquals("", bc.blank_comment("int hidden() {"));
    assertEquals("", bc.blank_comment("int old() { // 古い"));
    assertEquals("", bc.blank_comment("終了 */"));
    assertEquals("y", bc.blank_comment("y"));
    // A block comment closed on the same line leaves no open state, so the next line "b" comes
    // back unchanged.
    assertEquals("a ", bc.blank_comment("a /* 一行 */"));
    assertEquals("b", bc.blank_comment("b"));
  }

  //スペース区切りの語がキーワードと一致するときだけ真(タブは取り除く)
  @Test
  void token_check_matches_whole_words() {
    Token_Checker tc = new Token_Checker();
    assertTrue(tc.token_check("public class A {", "class"));
    assertTrue(tc.token_check("\tclass B {", "class"));
    // "classes" only contains "class" and is not equal to it, so there is no match.
    assertFalse(tc.token_check("int classes = 1;", "class"));
    // With no space before "(" the word is "if(x)", which does not equal "if".
    assertFalse(tc.token_check("if(x) {", "if"));
  }

  //extends・implements より前の最後の語がクラス名
  @Test
  void class_name_stops_at_extends_and_implements() {
    Get_Class_Name gcn = new Get_Class_Name();
    assertEquals("A", gcn.get_class_name("public class A extends B {"));
    assertEquals("C", gcn.get_class_name("class C implements D, E {"));
    assertEquals("F", gcn.get_class_name("  static class F{"));
  }

  //「(」直前の語がメソッド名、「,」区切りの数が引数の数
  @Test
  void method_name_and_argument_count() {
    Get_Method_Name gmn = new Get_Method_Name();
    Java_Method_Param jmp = gmn.get_method_name("  public int add(int a, int b, int c) {");
    assertEquals("add", jmp.method_name);
    assertEquals(3, jmp.param_num);
    jmp = gmn.get_method_name("void run() {");
    assertEquals("run", jmp.method_name);
    assertEquals(0, jmp.param_num);
  }
}
