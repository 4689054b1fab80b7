/*
 * Starts one of eight category page activities from CategoryActivity when a category button is
 * clicked. The index stored at construction picks the page: 0 to 6 map to FirstActivity through
 * SeventhActivity and any other value maps to EightActivity. The clicked view is ignored, so only
 * the stored index decides the target.
 */
package app.tellero.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import hpa.application.tellero.CategoryActivity;
import hpa.application.tellero.Pages.EightActivity;
import hpa.application.tellero.Pages.FifthActivity;
import hpa.application.tellero.Pages.FirstActivity;
import hpa.application.tellero.Pages.FourthActivity;
import hpa.application.tellero.Pages.SecondActivity;
import hpa.application.tellero.Pages.SeventhActivity;
import hpa.application.tellero.Pages.SixthActivity;
import hpa.application.tellero.Pages.ThirdActivity;

/**
 * Click listener for the category buttons; the index selects which category page to start.
 */
public final class CategoryPageClickListener implements View.OnClickListener {

    public final int index;
    public final CategoryActivity activity;

    public CategoryPageClickListener(CategoryActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity serves as the Context for both the Intent and startActivity, and this
        // listener does not finish it after the new page starts.
        Context ctx = activity;
        switch (index) {
            case 0: {
                ctx.startActivity(new Intent(ctx, FirstActivity.class));
                return;
            }

            case 1: {
                ctx.startActivity(new Intent(ctx, SecondActivity.class));
                return;
            }

            case 2: {
                ctx.startActivity(new Intent(ctx, ThirdActivity.class));
                return;
            }

            case 3: {
                ctx.startActivity(new Intent(ctx, FourthActivity.class));
                return;
            }

            case 4: {
                ctx.startActivity(new Intent(ctx, FifthActivity.class));
                return;
            }

            case 5: {
                ctx.startActivity(new Intent(ctx, SixthActivity.class));
                return;
            }

            case 6: {
                ctx.startActivity(new Intent(ctx, SeventhActivity.class));
                return;
            }

            // Catches every index other than 0 to 6, so a value such as 9 or -1 still opens
            // EightActivity instead of doing nothing.
            default: {
                ctx.startActivity(new Intent(ctx, EightActivity.class));
                return;
            }
        }
    }
}
