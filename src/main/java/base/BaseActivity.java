package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activities build their binding in inflateBinding and wire it in initView, which runs once the
 * binding is the content view. getBinding hands back the stored binding; callers cast it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initView();
    }

    public abstract ViewBinding inflateBinding();

    public abstract void initView();

    public final ViewBinding getBinding() {
        return binding;
    }

    public final BaseActivity getHostActivity() {
        return this;
    }
}
