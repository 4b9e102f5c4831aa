/*
 * Shows an edge-to-edge logs screen with a horizontal list holding one item per AdType2 entry. The
 * list's adapter receives a LogFileListCallback built with the second, log list and the clear-all
 * button, so item actions are handed to an object that can reach both.
 */
package com.example.remotead

import ads.AdType2
import ads.ItemAdapter
import ads.LogFileListCallback
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

class LogsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_logs)

        val rootView = findViewById<View>(R.id.log_content_root)

        // Pads the root by the system bar insets so content stays clear of the status and
        // navigation bars after enableEdgeToEdge. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val appsRecyclerView = findViewById<RecyclerView>(R.id.apps_recycler_view)
        val logsRecyclerView = findViewById<RecyclerView>(R.id.logs_recycler_view)
        val btnClearAll = findViewById<TextView>(R.id.btnClearAll)

        appsRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))

        // entries keeps declaration order, so list items follow the order in which the enum
        // declares them.
        val adTypes = AdType2.entries.toTypedArray()
        val itemActionCallback = LogFileListCallback(this, logsRecyclerView, btnClearAll)
        appsRecyclerView.setAdapter(ItemAdapter(this, adTypes, itemActionCallback))
    }
}
