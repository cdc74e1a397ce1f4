/**
 * Stores a size given to its constructor; area returns the product of its two arguments and does
 * not read size.
 */
public class Shape {
    private int size;

    public Shape(int size) {
        this.size = size;
    }

    public int area(int a, int b) {
        return a * b;
    }

    public void run() {
        Runnable r = new Runnable() {
            public void run() {
                System.out.println(1);
            }
        };
    }

    /**
     * A non-static member class, so each Inner instance needs an enclosing Shape instance.
     */
    class Inner {
        Inner() {
            int x = 1;
        }

        void hello(String s) {
            int y = 2;
        }
    }
}
