/*
 * Lets the user restyle and edit a message view owned by cm_CustomActivity. The message view and
 * its edit field are static fields copied from cm_CustomActivity in onCreateView, so every handler
 * and fontStyle() works on those shared views rather than on this fragment's layout. Each style
 * button writes its choice to the static cm_CustomFeature.selectedStyle and then calls
 * fontStyle(), which applies the typeface and highlights the matching button. The edit button puts
 * a copy of the message into the edit field and opens the keyboard. A text watcher keeps
 * editedText current, and the check button writes that text back to the message.
 */
package com.cyvonix.birthdaymessages.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.birthdaymessages.R;
import com.cyvonix.birthdaymessages.adapters.cm_FontStyleListAdapter;
import com.cyvonix.birthdaymessages.cm_CustomActivity;
import com.cyvonix.birthdaymessages.cm_CustomFeature;

public class cm_FontStyleFragment extends Fragment {


    Button checkText, regularText, boldText, italicText, boldItalicText, editButton;
    public static TextView messageTextView;
    public static EditText  editMessageTextview;
    /**
     * Asset-relative font paths handed to the adapter; their order is the order of the horizontal
     * list.
     */
    String[] styleList = {"fonts/Allura-Regular.ttf", "fonts/ArchitectsDaughter.ttf", "fonts/BubblegumSans-Regular.ttf",
            "fonts/Calligraffitti-Regular.ttf", "fonts/Cookie-Regular.ttf", "fonts/Courgette-Regular.ttf",
            "fonts/DancingScript-Regular.ttf", "fonts/Dynalight-Regular.ttf", "fonts/GreatVibes-Regular.ttf",
            "fonts/JosefinSans-Regular.ttf", "fonts/JosefinSlab-Regular.ttf", "fonts/Lobster-Regular.ttf",
            "fonts/Neucha.ttf", "fonts/OpenSansCondensed-Light.ttf", "fonts/Quicksand-Regular.ttf",
            "fonts/RobotoSlab-Regular.ttf", "fonts/Rochester-Regular.ttf", "fonts/ShadowsIntoLight.ttf"};
    Context mContext;
    /**
     * Static, so it keeps the last text seen by the watcher across fragment instances; the check
     * button ignores it when null or empty.
     */
    public static String editedText;
    boolean editDone = false;
    cm_FontStyleListAdapter cmFontStyleListAdapter;
    TextWatcher textWatcher;

    /**
     * Arguments are an empty bundle; nothing is read back from them.
     */
    public static cm_FontStyleFragment newInstance() {

        Bundle args = new Bundle();

        cm_FontStyleFragment fragment = new cm_FontStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here and used later by fontStyle() and both keyboard handlers to reach
        // resources and the input method service.
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cm_fragment_fontstyle, container, false);

        // cm_CustomActivity must have assigned both views before this fragment's view is created,
        // since every handler and fontStyle() dereferences them.
        messageTextView = cm_CustomActivity.messageTextView;
        editMessageTextview = cm_CustomActivity.editMessagesTextview;

        checkText = view.findViewById(R.id.check_text);
        regularText = view.findViewById(R.id.regular_text);
        boldText = view.findViewById(R.id.bold_text);
        italicText = view.findViewById(R.id.italic_text);
        boldItalicText = view.findViewById(R.id.bold_italic_text);
        editButton = view.findViewById(R.id.editmessage);

        // Any exception here is swallowed, so inflation continues and the field keeps its current
        // color.
        try {
            editMessageTextview.setTextColor(cm_CustomActivity.fontcolor);
        } catch (Exception ex) {

        }

        // Runs after the buttons are looked up because it sets their backgrounds; it reapplies the
        // stored style so the highlight matches when the view is recreated.
        fontStyle();

        boldText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cm_CustomFeature.selectedStyle = "bold";
                fontStyle();
            }
        });

        italicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cm_CustomFeature.selectedStyle = "italic";
                fontStyle();
            }
        });

        regularText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cm_CustomFeature.selectedStyle = "regular";
                fontStyle();
            }
        });

        boldItalicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cm_CustomFeature.selectedStyle = "bold_italic";
                fontStyle();
            }
        });

        // The watcher is stored in a field so the same instance can be handed to
        // removeTextChangedListener later.
        editMessageTextview.addTextChangedListener(textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // These three callbacks only log the text, except afterTextChanged, which also
                // records it.
                System.out.println("ONtext changed " + (new String(s.toString())));

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

                System.out.println("beforeTextChanged " + (new String(s.toString())));

            }

            @Override
            public void afterTextChanged(Editable s) {

                System.out.println("afterTextChanged " + (new String(s.toString())));
                // Also fires when the edit button copies the message in, so editedText holds the
                // copied text even when nothing is typed.
                editedText = s.toString();
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

                // editDone is not changed in this file, so this branch runs on each tap.
                if (editDone == false) {

                    // Shows the edit field in place of the message, seeded with a copy of its
                    // text, and makes it focusable so the keyboard can target it.
                    messageTextView.setVisibility(View.INVISIBLE);
                    editMessageTextview.setVisibility(View.VISIBLE);
                    editMessageTextview.setText(messageTextView.getText());
                    editMessageTextview.setEnabled(true);
                    editMessageTextview.setFocusable(true);
                    editMessageTextview.setFocusableInTouchMode(true);

                    // Focus is taken before the keyboard is requested so typed input lands in this
                    // field.
                    editMessageTextview.requestFocus(View.FOCUS_UP);

                    if (imm != null) {
                        // toggleSoftInput flips the keyboard state, so it opens here when it is
                        // hidden.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }

                }
            }
        });

        checkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

                // isShown is true only when the field and all its ancestors are visible, so a tap
                // outside edit mode does nothing.
                if (editMessageTextview.isShown()) {
                    editMessageTextview.setVisibility(View.INVISIBLE);
                    messageTextView.setVisibility(View.VISIBLE);
                    // Null or empty text leaves the message as it was; for example, clearing the
                    // field and pressing check keeps the old message.
                    if (editedText != null && !editedText.isEmpty()) {
                        messageTextView.setText(editedText);
                    }
                    if (imm != null) {
                        // The clicked button's window token identifies the window whose keyboard
                        // is hidden.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });

        // The adapter receives the current selectedStyle string value, so later style taps
        // reassign the static field without changing what this adapter holds.
        cmFontStyleListAdapter = new cm_FontStyleListAdapter(mContext,styleList,messageTextView,cm_CustomFeature.selectedStyle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView styleRecycler = view.findViewById(R.id.fontStyleReycler);
        styleRecycler.setLayoutManager(linearLayoutManager);
        styleRecycler.setAdapter(cmFontStyleListAdapter);

        return view;
    }

    /** The edit field outlives this view, so the view's watcher is taken off it here. */
    @Override
    public void onDestroyView() {
        editMessageTextview.removeTextChangedListener(textWatcher);
        super.onDestroyView();
    }

    /**
     * Applies cm_CustomFeature.selectedStyle to the message and highlights only the matching
     * button with the colored drawable. The value must be non-null, since a switch on a null
     * String throws NullPointerException. An unknown value goes to the default branch.
     */
    public void fontStyle() {

        switch (cm_CustomFeature.selectedStyle) {

            case "bold":

                // Passing the current typeface asks for the bold variant of the current family, so
                // a font picked from the list is kept.
                messageTextView.setTypeface(messageTextView.getTypeface(), Typeface.BOLD);

                Drawable boldHighlight = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable boldPlain = mContext.getResources().getDrawable(R.drawable.rounded_button);

                boldText.setBackground(boldHighlight);
                regularText.setBackground(boldPlain);
                italicText.setBackground(boldPlain);
                boldItalicText.setBackground(boldPlain);
                break;

            case "regular":

                // Typeface.create(..., NORMAL) derives the upright, non-bold variant of the
                // current family, so going back from bold or italic keeps the chosen font.
                messageTextView.setTypeface(Typeface.create(messageTextView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);

                Drawable regularHighlight = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable regularPlain = mContext.getResources().getDrawable(R.drawable.rounded_button);

                regularText.setBackground(regularHighlight);
                boldText.setBackground(regularPlain);
                italicText.setBackground(regularPlain);
                boldItalicText.setBackground(regularPlain);
                break;

            case "italic":

                messageTextView.setTypeface(messageTextView.getTypeface(), Typeface.ITALIC);

                Drawable italicHighlight = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable italicPlain = mContext.getResources().getDrawable(R.drawable.rounded_button);

                italicText.setBackground(italicHighlight);
                boldText.setBackground(italicPlain);
                regularText.setBackground(italicPlain);
                boldItalicText.setBackground(italicPlain);
                break;

            case "bold_italic":

                messageTextView.setTypeface(messageTextView.getTypeface(), Typeface.BOLD_ITALIC);

                Drawable boldItalicHighlight = mContext.getResources().getDrawable(R.drawable.rounded_button_color);
                Drawable boldItalicPlain = mContext.getResources().getDrawable(R.drawable.rounded_button);

                boldItalicText.setBackground(boldItalicHighlight);
                boldText.setBackground(boldItalicPlain);
                italicText.setBackground(boldItalicPlain);
                regularText.setBackground(boldItalicPlain);
                break;

            default:

                // No style matched: the typeface is left unchanged and every button shows the
                // plain background.
                Drawable plain = mContext.getResources().getDrawable(R.drawable.rounded_button);
                boldText.setBackground(plain);
                regularText.setBackground(plain);
                italicText.setBackground(plain);
                boldItalicText.setBackground(plain);
        }
    }
}
