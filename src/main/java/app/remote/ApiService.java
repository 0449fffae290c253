/*
 * Declares the Retrofit endpoints the app calls: the start feed, remote configuration, paged
 * category listings, articles, products, event relations, comment pages, posting and voting on
 * comments, and a page-view report. Most calls return RxJava Observables that run only when
 * subscribed. The widget listing returns a plain Call instead, and the page-view report returns a
 * Single.
 */
package app.remote;

import java.util.List;

import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.CommentsApiResponse;
import pl.evdedex.plotek.model.CommentsPage;
import pl.evdedex.plotek.model.CommentsVoteResponse;
import pl.evdedex.plotek.model.Relation;
import pl.evdedex.plotek.model.bigdataanalytics.ApiBigDataPageViewBody;
import pl.evdedex.plotek.model.config.Configuration;
import pl.evdedex.plotek.model.realm.EntryItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;
import rx.Single;

public interface ApiService {
    @GET("v2/start")
    Observable<List<EntryItem>> getInitialData(
            @Query("appVer") String applicationVersion,
            @Query("system") String system);

    /**
     * The caller supplies the whole URL, which takes the place of the base URL used by the other
     * calls.
     */
    @GET
    Observable<Configuration> getConfiguration(@Url String configUrl);

    @GET("index/{categoryId}/{downloadedItems}")
    Observable<List<EntryItem>> getCategoryNextPage(
            @Path("categoryId") String categoryId,
            @Path("downloadedItems") long downloadedItems);

    /**
     * Same endpoint as getCategoryNextPage, but it returns a Call, which the caller runs with
     * execute or enqueue instead of subscribing.
     */
    @GET("index/{categoryId}/{downloadedItems}")
    Call<List<EntryItem>> getCategoryForWidget(
            @Path("categoryId") String categoryId,
            @Path("downloadedItems") long downloadedItems
    );

    /**
     * articleType is sent as a path segment; ContentRepository.loadArticle passes its requestType
     * argument here.
     */
    @GET("article/{sectionId}/{articleId}/{articleType}")
    Observable<Article> getArticle(
            @Path("sectionId") String sectionId,
            @Path("articleId") String articleId,
            @Path("articleType") int articleType);

    /**
     * startIndex is a path segment, and ContentRepository.loadRelation always passes 0.
     */
    @GET("event/{sectionId}/{eventId}/{startIndex}")
    Observable<Relation> getRelation(
            @Path("sectionId") String sectionId,
            @Path("eventId") String eventId,
            @Path("startIndex") int startIndex
    );

    @GET("product/{productId}")
    Observable<Article> getProduct(@Path("productId") String productId);

    /**
     * ContentRepository.loadComments always passes compact as true and sends its title argument as
     * the order value.
     */
    @GET("opinions/{sectionId}/{articleId}/{pageNumber}")
    Observable<CommentsPage> getCommentsNextPage(
            @Path("sectionId") String sectionId,
            @Path("articleId") String articleId,
            @Path("pageNumber") int pageNumber,
            @Query("compact") boolean compact,
            @Query("order") String order
    );

    /**
     * Although this is a POST, every value travels as a query parameter, the comment text
     * included. Retrofit URL-encodes each one, and there is no request body.
     */
    @POST("opinion/add")
    Observable<CommentsApiResponse> sendComment(
            @Query("oxx") String oxx,
            @Query("obxx") String obxx,
            @Query("d_xx") String sectionId,
            @Query("tresc") String commentBody,
            @Query("external_access_token") String accessToken,
            @Query("client_id") String clientId,
            @Query("external_authority_name") String authorityName
    );

    /**
     * Same endpoint as sendComment, with a username in place of the external access token, client
     * id and authority name.
     */
    @POST("opinion/add")
    Observable<CommentsApiResponse> sendCommentAsGuest(
            @Query("oxx") String oxx,
            @Query("obxx") String obxx,
            @Query("d_xx") String sectionId,
            @Query("tresc") String commentBody,
            @Query("username") String username
    );

    /**
     * Voting is also a POST that carries only query parameters: the vote is an int, and time is
     * sent as a string.
     */
    @POST("opinion/vote")
    Observable<CommentsVoteResponse> sendCommentVote(
            @Query("id") String commentId,
            @Query("articleId") String articleId,
            @Query("dzialXx") String sectionId,
            @Query("vote") int voteValue,
            @Query("external_access_token") String accessToken,
            @Query("client_id") String clientId,
            @Query("external_authority_name") String authorityName,
            @Query("time") String time
    );

    /**
     * Guest variant of sendCommentVote: a username replaces the three external sign-in parameters.
     */
    @POST("opinion/vote")
    Observable<CommentsVoteResponse> sendCommentVoteAsGuest(
            @Query("id") String commentId,
            @Query("articleId") String articleId,
            @Query("dzialXx") String sectionId,
            @Query("vote") int voteValue,
            @Query("time") String time,
            @Query("username") String username
    );

    /**
     * The body object is serialized into the request, and the reply is delivered as one String.
     */
    @POST("bigdata/pageview")
    Single<String> sendBigDataPageView(@Body ApiBigDataPageViewBody pageViewData);
}
