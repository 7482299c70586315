package com.example.TaxApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigDecimal;

public class MyActivity extends Activity implements AdapterView.OnItemSelectedListener {

    private double canadaRate=0.05; //canada and quebec tax rates
    private double quebecRate= 0.0975;
    /**
     * Until a spinner selection arrives, tax() takes the tip branch with a zero tip.
     */
    private double tiprate=0;
    private boolean type_tax=false;


    TextView TaxOutput; //declaring the textviews
    EditText TaxInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        TaxInput = findViewById(R.id.taxInput);
        TaxOutput = findViewById(R.id.taxOutput);
        setAdapter();
    }


    public void copy(View view) {

        // After a tip result this copies "total/tip", so the next calculation fails to parse.
        TaxInput.setText(TaxOutput.getText().toString());

    }

    private void setAdapter() {
        //Object used to compose the Dropdown menu
        //tax types, resource,  and layout format
        Spinner TaxSpinner = findViewById(R.id.taxspinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.tax_types,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        TaxSpinner.setAdapter(adapter);
        TaxSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Positions must follow the order of the tax_types array. Any position above 6 keeps the
     * previous tiprate and type_tax.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        //method for when a selection from the menu is made
        switch (pos) {
            case 0: {
                tiprate = 0;
                type_tax = true;
                break;
            }
            case 1: {
                tiprate = 0.05;
                type_tax = false;
                break;
            }
            case 2: {
                tiprate = 0.15;
                type_tax = false;
                break;
            }
            case 3: {
                tiprate = 0.25;
                type_tax = false;
                break;
            }
            case 4: {
                tiprate = 0.35;
                type_tax = false;
                break;
            }
            case 5: {
                tiprate = 0.45;
                type_tax = false;
                break;
            }
            case 6: {
                tiprate = 0.50;
                type_tax = false;
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * valueOf goes through the double's shortest decimal text, so 2.675 rounds half up to 2.68
     * rather than to the binary value just below it.
     */
    public static double round(double unrounded, int precision, int roundingMode) {
        //method to round the BigDecimal representations, and return as a double
        BigDecimal bd = BigDecimal.valueOf(unrounded);
        BigDecimal rounded = bd.setScale(precision, roundingMode);
        return rounded.doubleValue();
    }

    public void tax(View view) {
        //Method for when the calculate button is pressed.
        try {
            // Empty input, a second dot or copied output containing "/" or "~" makes parseDouble
            // throw, which leads to the "~" branch.
            double initvalue = Double.parseDouble(TaxInput.getText().toString());

            if (type_tax) {
                // The second rate compounds on the amount that already includes the first, so 100
                // becomes 105, then 115.2375, shown as 115.24.
                double newvalue = initvalue + canadaRate * initvalue; //adds the canada tax
                newvalue = newvalue + quebecRate * newvalue; //adds quebec tax to the new value
                newvalue = round(newvalue, 2, BigDecimal.ROUND_HALF_UP); //rounds the final value

                // Double.toString drops trailing zeros (20.0, not 20.00) and switches to exponent
                // form from 10,000,000 upward.
                TaxOutput.setText(Double.toString(newvalue));
            } else if (!type_tax) {
                double newvalue = initvalue + tiprate * initvalue; //adds the tip to the value
                newvalue = round(newvalue, 2, BigDecimal.ROUND_HALF_UP); //rounds the final value

                //shows the total and the tip added
                TaxOutput.setText(Double.toString(newvalue) + "/"
                        + round(tiprate * initvalue, 2, BigDecimal.ROUND_HALF_UP)); //rounds the tip

            }
        } catch (NumberFormatException e) {
            //catches if the string isn't pure of numbers
            TaxOutput.setText("~" + TaxInput.getText().toString());
        }

    }
    /**
     * Digits and dots are only appended, so input such as "1.2.3" is accepted here and rejected
     * when parsed.
     */
    public void addNumber(View view) {

        //Method to add to the number displayed in the EditText.
        //If a number button is pressed, it adds to the string.
        String adding = TaxInput.getText().toString();
        if (view.getId() == R.id.num1) {
            TaxInput.setText(adding + "1");
        } else if (view.getId() == R.id.num2) {
            TaxInput.setText(adding + "2");
        } else if (view.getId() == R.id.num3) {
            TaxInput.setText(adding + "3");
        } else if (view.getId() == R.id.num4) {
            TaxInput.setText(adding + "4");
        } else if (view.getId() == R.id.num5) {
            TaxInput.setText(adding + "5");
        } else if (view.getId() == R.id.num6) {
            TaxInput.setText(adding + "6");
        } else if (view.getId() == R.id.num7) {
            TaxInput.setText(adding + "7");
        } else if (view.getId() == R.id.num8) {
            TaxInput.setText(adding + "8");
        } else if (view.getId() == R.id.num9) {
            TaxInput.setText(adding + "9");
        } else if (view.getId() == R.id.num0) {
            TaxInput.setText(adding + "0");
        } else if (view.getId() == R.id.clear) {
            TaxInput.setText("");
            TaxOutput.setText("0");
        }
        else if (view.getId()==R.id.dot)
            TaxInput.setText(adding + ".");
    }
}
