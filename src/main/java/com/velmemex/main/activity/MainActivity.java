package com.velmemex.main.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen (route /main/Index).
 */
public class MainActivity extends AppCompatActivity {
}
