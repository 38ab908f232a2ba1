/*
 * Home activity. It binds the home layout, makes the orders button open OrderList and the NFC
 * button open NFCWrite, and puts a home or department screen into a container chosen at the moment
 * it is shown. Both load methods go through showFragment. showFragment looks in the current
 * content for home_container, so a subclass that has replaced the content still gets the screen,
 * laid over its whole content. The department screen reads the shared Constants.productsToDisplay
 * each time its view is made, so it shows whatever product list was loaded last.
 */
package com.pellaro.digitalcatalogue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.Constants;
import com.pellaro.dclist.Product;
import com.pellaro.digitalcatalogue.activity.NFCWrite;
import com.pellaro.digitalcatalogue.databinding.ActivityHomeNewBinding;

import java.util.ArrayList;

/**
 * Home screen: opens the order list and the NFC tag screen, and shows the home or the department
 * screen in its container. OrderList extends it and sets its own content after this onCreate.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home_new);
        // No extras are put on this intent, so OrderList starts with all its flags false and an
        // empty status list.
        binding.btnOrders.setOnClickListener(v -> startActivity(new Intent(this, OrderList.class)));
        binding.btnNfc.setOnClickListener(v -> startActivity(new Intent(this, NFCWrite.class)));
    }

    public void loadHomeFragment() {
        showFragment(new HomeFragment());
    }

    public void loadDepartmentFragment() {
        showFragment(new DepartmentFragment());
    }

    /**
     * Uses the home container when the content has one (an OrderList's content has not, so the
     * screen goes over its whole content).
     */
    private void showFragment(Fragment fragment) {
        // The container is looked up at call time, not in onCreate, because a subclass may have
        // called setContentView again after super.onCreate.
        int containerId = findViewById(R.id.home_container) != null ? R.id.home_container : android.R.id.content;
        // replace removes any fragment already in that container, so calling both load methods
        // leaves only the last one; commit is asynchronous, so the view appears after this method
        // returns.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public static class HomeFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(getContext());
            text.setBackgroundColor(Color.WHITE);
            // AppProperty.buyerName is set by SplashActivity on a successful login; it is read
            // only when the view is created, so a later change shows only after the fragment is
            // created again.
            text.setText(getString(R.string.home_welcome, AppProperty.buyerName));
            return text;
        }
    }

    /**
     * The distinct categories of the products the app holds, or a "no departments" line.
     */
    public static class DepartmentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The contains check keeps categories in first-seen order and drops repeats; for
            // example, categories A, B, A give [A, B].
            ArrayList<String> departments = new ArrayList<>();
            for (Product product : Constants.productsToDisplay) {
                if (!departments.contains(product.getCategory())) {
                    departments.add(product.getCategory());
                }
            }
            // An empty product list, or one whose categories never repeat into any entry, ends
            // here.
            if (departments.isEmpty()) {
                TextView text = new TextView(getContext());
                text.setBackgroundColor(Color.WHITE);
                text.setText(R.string.no_departments);
                return text;
            }
            ListView list = new ListView(getContext());
            list.setBackgroundColor(Color.WHITE);
            list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, departments));
            return list;
        }
    }
}
