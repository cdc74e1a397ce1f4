/*
 * Test helpers for the tab tests: press clicks a button on the Swing event thread while a polling
 * thread closes any message dialog and records its text, row finds a table row by its first
 * column, and sample turns a classpath resource folder into an absolute path.
 */
package testhelper;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

//タブのテスト用: ボタンを押し、出たお知らせを閉じてその文を返す
public class Tab_Helper {

  //お知らせが出なければnullを返す
  public static String press(JButton button) throws Exception {
    AtomicReference<String> message = new AtomicReference<String>();
    AtomicBoolean done = new AtomicBoolean(false);
    // A separate thread is needed because invokeAndWait blocks until doClick returns, and a modal
    // JOptionPane keeps the click from returning until the dialog is disposed; the thread polls
    // every 20 ms.
    Thread closer = new Thread(() -> {
      while (!done.get()) {
        for (Window w : Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing()) {
            // Takes the first component of the dialog's content pane to be the JOptionPane; if
            // several dialogs show, the last text read wins.
            JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
            message.set(String.valueOf(pane.getMessage()));
            // Disposal is queued on the event thread, which keeps handling events inside the modal
            // dialog's loop and so closes it.
            SwingUtilities.invokeLater(w::dispose);
          }
        }
        try {
          Thread.sleep(20);
        } catch (InterruptedException e) {
          return;
        }
      }
    });
    closer.start();
    SwingUtilities.invokeAndWait(button::doClick);
    // done is set only after the click has returned, and join makes sure the closer has finished
    // writing message before it is read.
    done.set(true);
    closer.join();
    return message.get();
  }

  //1列目がnameの行の値を返す(一覧の順序はファイルシステム次第のため名前で探す)
  public static List<Object> row(TableModel model, Object name) {
    for (int i = 0; i < model.getRowCount(); i++) {
      if (name.equals(model.getValueAt(i, 0))) {
        List<Object> values = new ArrayList<Object>();
        for (int j = 0; j < model.getColumnCount(); j++) {
          values.add(model.getValueAt(i, j));
        }
        return values;
      }
    }
    // Returns null when no row's first column equals name.
    return null;
  }

  //src/test/resources にある見本のフォルダ
  public static String sample(String name) throws Exception {
    // new File(URI) takes only a file: URI, so the resource folder must be a plain directory.
    return new File(Tab_Helper.class.getResource("/" + name).toURI()).getAbsolutePath();
  }
}
