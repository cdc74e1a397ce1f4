/*
 * Builds the main frame, reads the tab titles of the tabbed pane, checks that the four titles come
 * in order, then disposes of the frame.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

class Detail_Code_Main_Test {

  //四つのタブが順に並ぶ
  @Test
  void four_tabs_in_order() {
    Detail_Code_Main frame = new Detail_Code_Main();
    // Relies on the tabbed pane being the first component of the content pane; any other layout
    // makes this cast fail.
    JTabbedPane tabbedpane = (JTabbedPane) frame.getContentPane().getComponent(0);
    List<String> titles = new ArrayList<String>();
    for (int i = 0; i < tabbedpane.getTabCount(); i++) {
      titles.add(tabbedpane.getTitleAt(i));
    }
    assertEquals(Arrays.asList("Cファイル", "Cディレクトリ", "Javaクラス", "Javaディレクトリ"), titles);
    frame.dispose();
  }
}
