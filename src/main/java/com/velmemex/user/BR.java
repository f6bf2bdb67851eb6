/*
 * Assigns a fixed int id to each binding variable name, as public static final fields with no
 * methods or state. Ids run from 0 to 120 with no gaps: _all takes 0, ACTION takes 1, and the
 * remaining names follow in case-sensitive character order, so upper-case letters sort before
 * lower-case ones.
 */
package com.velmemex.user;

/**
 * Every field is a compile-time constant, so a class that reads one has the number copied in when
 * it is compiled; renumbering a name means recompiling every class that uses it, or that class
 * keeps the old number.
 */
public class BR {
  /**
   * Zero is the id that androidx.databinding change notifications use to cover every property at
   * once, so no real variable name may take it.
   */
  public static final int _all = 0;
  /**
   * ACTION precedes aboutUsViewModel because upper-case 'A' has a lower character code than
   * lower-case 'a'.
   */
  public static final int ACTION = 1;
  public static final int aboutUsViewModel = 2;
  public static final int alertModel = 3;
  public static final int auditionItemViewModel = 4;
  public static final int buyClassModel = 5;
  public static final int calendarVM = 6;
  public static final int catalogViewModel = 7;
  public static final int category = 8;
  public static final int categoryItem = 9;
  public static final int changeIdViewModel = 10;
  public static final int changePasswordViewModel = 11;
  public static final int changePhoneViewModel = 12;
  public static final int chapterPracticeViewModel = 13;
  public static final int childrenModel = 14;
  /**
   * A name with a numeric suffix sorts directly after its base name, so childrenModel2 takes 15
   * right after childrenModel at 14; the same holds for groupViewModel2 at 50.
   */
  public static final int childrenModel2 = 15;
  public static final int choosePicViewModel = 16;
  public static final int classIntroViewModel = 17;
  public static final int courseChapterNullViewModel = 18;
  public static final int courseChapterPlayNullViewModel = 19;
  public static final int courseChapterViewModel = 20;
  public static final int courseDetailViewModel = 21;
  public static final int courseDownloadViewModel = 22;
  public static final int courseListViewModel = 23;
  public static final int courseNameViewModel = 24;
  public static final int coursePlayChapterItemViewModel = 25;
  public static final int coursePlayLectureItemViewModel = 26;
  public static final int coursePlayPracticeItemViewModel = 27;
  public static final int coursePlaySectionViewModel = 28;
  public static final int coursePlayViewModel = 29;
  public static final int courseSectionViewModel = 30;
  public static final int courseViewModel = 31;
  public static final int dailyPracticeItemViewModel = 32;
  public static final int dailyPracticeViewModel = 33;
  /**
   * downLoadViewModel (34) comes before downLoadedItemViewModel (35), and downloadChildrenModel
   * (37) follows downLoadingItemViewModel (36), because comparison is by character code: 'V' is
   * lower than 'e', and 'L' is lower than 'l'.
   */
  public static final int downLoadViewModel = 34;
  public static final int downLoadedItemViewModel = 35;
  public static final int downLoadingItemViewModel = 36;
  public static final int downloadChildrenModel = 37;
  public static final int downloadGroupViewModel = 38;
  public static final int evaluationItemViewModel = 39;
  public static final int evaluationTitleItemViewModel = 40;
  public static final int evalutationDialogViewModel = 41;
  public static final int examBankViewModel = 42;
  public static final int examH5ViewModel = 43;
  public static final int examinationViewModel = 44;
  public static final int faceNewViewModel = 45;
  public static final int feedbackViewModel = 46;
  public static final int finishedVideoItemViewModel = 47;
  public static final int finishedVideoViewModel = 48;
  public static final int groupViewModel = 49;
  public static final int groupViewModel2 = 50;
  public static final int h5ActivityViewModel = 51;
  public static final int homeViewModel = 52;
  public static final int itemClickListener = 53;
  public static final int itemVm = 54;
  public static final int label = 55;
  public static final int lectureViewModel = 56;
  public static final int listener = 57;
  public static final int liveAskModel = 58;
  public static final int liveCourseModel = 59;
  public static final int liveListModel = 60;
  /**
   * livePPTModel at 61 precedes livePlay2ViewModel at 62 since the upper-case 'P' in PPT sorts
   * before the lower-case 'l' in Play.
   */
  public static final int livePPTModel = 61;
  public static final int livePlay2ViewModel = 62;
  public static final int livePlayChatViewModel = 63;
  public static final int livePlayDetailViewModel = 64;
  public static final int livePlayEavViewModel = 65;
  public static final int livePlayViewModel = 66;
  public static final int liveReview = 67;
  public static final int liveViewModel = 68;
  public static final int loginViewModel = 69;
  public static final int mainViewModel = 70;
  public static final int menuIcon = 71;
  public static final int messageDetailViewModel = 72;
  public static final int messageItemViewModel = 73;
  public static final int messageViewModel = 74;
  public static final int monthViewModel = 75;
  public static final int moreCourseItemViewModel = 76;
  public static final int moreCourseViewModel = 77;
  public static final int onlineExam = 78;
  public static final int pagerItemModel = 79;
  public static final int paperListViewModel = 80;
  public static final int payResultViewModel = 81;
  public static final int payViewModel = 82;
  public static final int playActivityViewModel = 83;
  public static final int playLocalVideoViewModel = 84;
  public static final int playSettingViewModel = 85;
  public static final int practiceItemModel = 86;
  public static final int practiceViewModel = 87;
  public static final int recent = 88;
  public static final int recommend = 89;
  public static final int recommendCategoryViewModel = 90;
  public static final int recommendItemViewModel = 91;
  public static final int recommendViewModel = 92;
  public static final int recordViewModel = 93;
  public static final int registerViewModel = 94;
  public static final int resetPwdViewModel = 95;
  public static final int sameAskModel = 96;
  public static final int scheduleVM = 97;
  public static final int searchClassModel = 98;
  public static final int searchViewModel = 99;
  /**
   * Short names such as selected, recent and label sit among the view-model names purely by
   * spelling, so keeping the ordering rule when adding a name means renumbering every field that
   * sorts after it.
   */
  public static final int selected = 100;
  public static final int shareItemViewModel = 101;
  public static final int shareViewModel = 102;
  public static final int statisticsViewModel = 103;
  public static final int studyViewModel = 104;
  public static final int submitAskDialogModel = 105;
  public static final int sweepCodeResultVm = 106;
  public static final int systemSettingViewModel = 107;
  public static final int testCourseNameViewModel = 108;
  public static final int testOrMockItemViewModel = 109;
  public static final int testOrMockViewModel = 110;
  public static final int topBarViewModel = 111;
  public static final int unFinishedVideoItemViewModel = 112;
  public static final int unFinishedVideoViewModel = 113;
  public static final int userClassItemViewModel = 114;
  public static final int userClassViewModel = 115;
  public static final int userInfoViewModel = 116;
  public static final int userViewModel = 117;
  public static final int videoListItem = 118;
  public static final int viewModel = 119;
  /**
   * wrongOrCollectionQuestionsViewModel holds the highest id, 120, so the fields cover 121 ids
   * counting _all at 0.
   */
  public static final int wrongOrCollectionQuestionsViewModel = 120;
}
