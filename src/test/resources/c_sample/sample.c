#include <stdio.h>

struct point {
    int x;
    int y;
};

int add(int a, int b) {
    return a + b;
}

/* コメント
   int fake(void) {
*/
int main(void) {
    int r = add(1, 2);
    printf("%d\n", r);
    return 0;
}
