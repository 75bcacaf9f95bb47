package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module, which is not served: the activity base the app's screens extend.
 */
public class QMUIActivity extends AppCompatActivity {
}
