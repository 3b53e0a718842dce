/*
 * Screen that, when created, calls the base setup and then inflates activity_memory_match as its
 * whole view, with no further logic.
 */
package branevex.freebabygames.com.branevex.newgames.memoryMatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import branevex.freebabygames.com.branevex.newgames.R;

public class MemoryMatchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_match);
    }

}
