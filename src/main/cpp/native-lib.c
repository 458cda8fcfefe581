/*
 * Sudoku solution counter for games.lite.board.Generator.solveFromJNI.
 *
 * The puzzle is 81 characters, row-major, '1'..'9' given and '0' empty. The result is the number
 * of solutions, counted up to 2 (the only caller asks whether it is exactly 1); a puzzle whose
 * givens already clash has none. Backtracking over bitmasks, always on the empty cell with the
 * fewest candidates.
 */
#include <jni.h>

#define ALL 0x3FE /* bits 1..9 */

typedef struct {
    int cells[81];
    int rows[9], cols[9], boxes[9];
} Grid;

static int bit_count(int mask) {
    int n = 0;
    while (mask) {
        mask &= mask - 1;
        n++;
    }
    return n;
}

static int box_of(int i) {
    return (i / 27) * 3 + (i % 9) / 3;
}

static void set_cell(Grid *g, int i, int value, int on) {
    int bit = 1 << value;
    g->cells[i] = on ? value : 0;
    g->rows[i / 9] ^= bit;
    g->cols[i % 9] ^= bit;
    g->boxes[box_of(i)] ^= bit;
}

static int count_solutions(Grid *g, int limit) {
    int best = -1, best_mask = 0, best_count = 10;
    for (int i = 0; i < 81; i++) {
        if (g->cells[i]) continue;
        int mask = ALL & ~(g->rows[i / 9] | g->cols[i % 9] | g->boxes[box_of(i)]);
        int count = bit_count(mask);
        if (count < best_count) {
            best = i;
            best_mask = mask;
            best_count = count;
            if (count == 0) return 0;
        }
    }
    if (best < 0) return 1;

    int found = 0;
    for (int value = 1; value <= 9 && found < limit; value++) {
        if (!(best_mask & (1 << value))) continue;
        set_cell(g, best, value, 1);
        found += count_solutions(g, limit - found);
        set_cell(g, best, value, 0);
    }
    return found;
}

/* Fills the grid from the puzzle; 0 where the text is malformed or two givens clash. */
static int load(Grid *g, const char *puzzle, jsize length) {
    if (length != 81) return 0;
    for (int i = 0; i < 9; i++) g->rows[i] = g->cols[i] = g->boxes[i] = 0;
    for (int i = 0; i < 81; i++) {
        g->cells[i] = 0;
        if (puzzle[i] == '0') continue;
        if (puzzle[i] < '1' || puzzle[i] > '9') return 0;
        int bit = 1 << (puzzle[i] - '0');
        if ((g->rows[i / 9] | g->cols[i % 9] | g->boxes[box_of(i)]) & bit) return 0;
        set_cell(g, i, puzzle[i] - '0', 1);
    }
    return 1;
}

JNIEXPORT jint JNICALL
Java_games_lite_board_Generator_solveFromJNI(JNIEnv *env, jobject thiz, jstring puzzle) {
    (void) thiz;
    Grid grid;
    const char *chars = (*env)->GetStringUTFChars(env, puzzle, NULL);
    if (chars == NULL) return 0;
    int ok = load(&grid, chars, (*env)->GetStringUTFLength(env, puzzle));
    (*env)->ReleaseStringUTFChars(env, puzzle, chars);
    return ok ? count_solutions(&grid, 2) : 0;
}
