/*
 * Shows a spinner date picker that opens on today and keeps a long-format label of the picked date
 * current as the spinners move. Callers may set a context and a listener before showing it. The
 * view binding lives from onCreateView to onDestroyView. "Set" reports month, day and year;
 * "Cancel", the back key or a touch outside report onCancel; every path then closes the dialog, so
 * onDismiss comes last.
 */
package com.dorsalia.calendar.smart.modell;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorsalia.calendar.smart.databinding.SpinnerDatepickerLayoutBinding;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A dialog with a spinner date picker, opened on today. "Set" hands the picked date to the
 * listener, "Cancel" closes it; the listener also hears when the dialog goes away.
 */
public class SpinnerPickerDialog extends DialogFragment {

    /**
     * Optional; when null, showPickedDate uses the fragment's own context.
     */
    private Context context;
    /**
     * May stay null; each call to it is guarded, and the dialog still closes.
     */
    private OnDialogListener onDialogListener;
    /**
     * Non-null only between onCreateView and onDestroyView; showPickedDate must run inside that
     * span.
     */
    private SpinnerDatepickerLayoutBinding binding;

    public interface OnDialogListener {
        /**
         * @param month the picked month, 0 for January
         * @param date the picked day of the month
         * @param year the picked year
         */
        void onSetDate(int month, int date, int year);

        void onCancel();

        void onDismiss();
    }

    /**
     * @param context the context whose date format settings label the picked date
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built; theme 0 keeps the default dialog theme and only
        // drops the title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = SpinnerDatepickerLayoutBinding.inflate(inflater, container, false);
        Calendar today = Calendar.getInstance();
        binding.spinnerDatePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int month, int day) {
                        showPickedDate();
                    }
                });
        // Fills the label for the starting date before any spinner has moved.
        showPickedDate();

        binding.setDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker picker = binding.spinnerDatePicker;
                // Typed spinner values are taken in when the spinner loses focus.
                picker.clearFocus();
                // Month counts from 0; dismiss follows, so onDismiss reaches the listener after
                // onSetDate.
                if (onDialogListener != null) {
                    onDialogListener.onSetDate(picker.getMonth(), picker.getDayOfMonth(),
                            picker.getYear());
                }
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    // dismiss does not pass through onCancel below, so the listener hears onCancel
                    // once here, then onDismiss.
                    onDialogListener.onCancel();
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart; widening it lets the content span the screen
        // while its height follows the layout.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Back key or a touch outside the dialog.
        if (onDialogListener != null) {
            onDialogListener.onCancel();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; the next onCreateView builds a new binding.
        binding = null;
    }

    private void showPickedDate() {
        DatePicker picker = binding.spinnerDatePicker;
        Calendar picked = Calendar.getInstance();
        // Clearing zeroes the time fields, so only year, month and day reach the formatter.
        picked.clear();
        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        Context formatContext = context != null ? context : requireContext();
        DateFormat format = android.text.format.DateFormat.getLongDateFormat(formatContext);
        binding.txtDate.setText(format.format(picked.getTime()));
    }
}
