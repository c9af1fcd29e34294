/*
 * Abstract holder for a questionnaire item: it keeps the container view and two public variables,
 * the question and its display number, which a subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.model.DassQuestion;

public abstract class QuestionBaseBinding extends g_2 {

  public static final int STATE_IDLE = 0;

  public DassQuestion question;

  public Integer number;

  public final LinearLayout container;

  public QuestionBaseBinding(View root, LinearLayout container) {
    super(0, root, null);
    this.container = container;
  }
}
