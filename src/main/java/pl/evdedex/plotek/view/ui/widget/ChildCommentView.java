/*
 * Builds one comment row. The constructor injects dependencies, inflates and binds its layout, and
 * fills user, date, text and vote counts from the given Comment. Taps on the text toggle between
 * full and collapsed content. Taps on the like, dislike and answer areas play a shared animation
 * and post events carrying the comment and sourceId on the event bus. The Comment is shared by
 * reference, so a vote sets its vote value before the event is posted.
 */
package pl.evdedex.plotek.view.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.app.base.common.ui.helper.AppHelper;

import org.greenrobot.eventbus.EventBus;

import app.shared.core.events.ReplyCommentEvent;
import app.shared.core.events.VoteCommentEvent;
import app.di.AppComponent;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;

public class ChildCommentView extends LinearLayout {

  @BindView(R.id.user)
  public TextView user;
  @BindView(R.id.date)
  public TextView date;
  @BindView(R.id.comment)
  public TextView commentView;
  @BindView(R.id.like_container)
  public LinearLayout likeContainer;
  @BindView(R.id.dislike_container)
  public LinearLayout dislikeContainer;
  @BindView(R.id.answer_container)
  public LinearLayout answerContainer;
  @BindView(R.id.like_count)
  public TextView likeCount;
  @BindView(R.id.dislike_count)
  public TextView dislikeCount;
  @BindView(R.id.child_container)
  public LinearLayout childContainer;

  public EventBus eventBus;

  public Context context;
  public LayoutInflater layoutInflater;
  public Animation animation;
  public Comment comment;
  public String sourceId;

  public ChildCommentView(Context context, Comment comment, String sourceId) {
    super(context);
    ((AppComponent) AppHelper.getComponent()).childCommentViewInjector.inject(this);

    this.context = context;
    this.comment = comment;
    this.sourceId = sourceId;
    layoutInflater = LayoutInflater.from(context);
    // Attaching to this makes the inflated views children of the row, which ButterKnife.bind then
    // looks up. Binding before inflating would find no views and throw.
    layoutInflater.inflate(2131493147, this, true);
    ButterKnife.bind(this, this);

    animation = AnimationUtils.loadAnimation(this.context, 2130771991);

    user.setText(TextUtils.concat(comment.getUser(), ", "));
    date.setText(comment.getDate());
    commentView.setText(comment.getContent());
    commentView.setText(comment.getContent());
    // A negative rank gives likes as rank plus count and dislikes as the rank's absolute value:
    // rank -2 and count 6 show (4) and (2). Otherwise likes are the rank and dislikes are count
    // minus rank: rank 3 and count 5 show (3) and (2).
    likeCount.setText(TextUtils.concat("(",
        comment.getVotesRank() < 0 ? Integer.toString(comment.getVotesRank() + comment.getVotesCount()): Integer.toString(comment.getVotesRank()),
        ")"));
    dislikeCount.setText(TextUtils.concat("(",
        comment.getVotesRank() < 0 ? Integer.toString(Math.abs(comment.getVotesRank())): Integer.toString(comment.getVotesCount() - comment.getVotesRank()),
        ")"));

    StringBuilder sb = new StringBuilder();
    sb.append("<font color=\"#888888\">");
    sb.append("[...]");
    sb.append("</font>");
    AppHelper.makeTextViewCollapsible(commentView, 4, sb.toString());
    // A "marqueed" tag clears the tag and shows the full text. Any other non-null tag restores the
    // text and collapses it again with the same limit and marker. A null tag leaves the view
    // unchanged.
    commentView.setOnClickListener(view -> {
      if(commentView.getTag() != null && commentView.getTag().equals("marqueed")){
        commentView.setTag("");
        commentView.setText(comment.getContent());
      }else if(commentView.getTag() != null && !commentView.getTag().equals("marqueed")) {
        commentView.setText(comment.getContent());
        AppHelper.collapseTextView(commentView, 4, sb.toString());
      }
    });
    likeContainer.setOnClickListener(view -> {
      comment.setVoteValue(1);
      eventBus.post(new VoteCommentEvent(comment, this.sourceId));
      likeContainer.startAnimation(animation);
    });
    dislikeContainer.setOnClickListener(view -> {
      comment.setVoteValue(-1);
      eventBus.post(new VoteCommentEvent(comment, this.sourceId));
      dislikeContainer.startAnimation(animation);
    });
    answerContainer.setOnClickListener(view -> {
      answerContainer.startAnimation(animation);
      eventBus.post(new ReplyCommentEvent(comment, this.sourceId));
    });

  }

    public View getChildBackground(){
      return childContainer;
    }
}
