/*
 * Shows every stored ScglModel row and adds one per tap on the save button, then reloads the whole
 * list from LitePal. A save needs non-empty input, which is parsed as an int and stamped with
 * CalorieUtils.currentDate() as yyyy-MM-dd; the field is cleared afterwards.
 */
package calorie.calculator.photo.activty;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calorie.calculator.photo.adapter.WeightRecordAdapter;
import calorie.calculator.photo.base.BaseActivity;
import calorie.calculator.photo.entity.ScglModel;
import calorie.calculator.photo.util.CalorieUtils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

import org.litepal.LitePal;

/**
 * Weight records: lists the stored ScglModel rows and stores a new one, dated today, per save.
 */
public class ScglActivity extends BaseActivity {
    private final WeightRecordAdapter adapter = new WeightRecordAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scgl;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("体重记录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Loaded once at start; after that only a save reloads the list.
        adapter.setList(LitePal.findAll(ScglModel.class));
        EditText etWeight = findViewById(R.id.etWeight);
        findViewById(R.id.btnSave).setOnClickListener(v -> {
            // Only emptiness is checked here.
            if (etWeight.getText().length() == 0) {
                Toast.makeText(this, "体重不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            ScglModel model = new ScglModel();
            // The weight is kept as an int, so "60" stores 60.
            model.weight = Integer.parseInt(etWeight.getText().toString());
            model.time = CalorieUtils.currentDate();
            model.save();
            etWeight.setText("");
            // Reading the table again rather than adding the one row keeps the list the same as
            // what the database holds.
            adapter.setList(LitePal.findAll(ScglModel.class));
        });
    }
}
