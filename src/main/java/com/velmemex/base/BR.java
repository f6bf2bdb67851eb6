/*
 * Integer ids that name data-binding variables. Generated binding code uses them to look up and
 * notify the variables bound in layouts.
 */
package com.velmemex.base;

/**
 * Constants identifying data binding variables.
 */
@SuppressWarnings("unused")
public class BR {
    /**
     * In Android data binding, id 0 (_all) means every bound property changed, rather than one
     * variable.
     */
    public final static int _all = 0;
    /**
     * The other ids run without gaps from 1 to 120 in name order, uppercase names sorting first.
     * Adding or removing a name shifts every later number, so code should refer to these constants
     * by name, not by numeric value.
     */
    public final static int ACTION = 1;
    public final static int aboutUsViewModel = 2;
    public final static int alertModel = 3;
    public final static int auditionItemViewModel = 4;
    public final static int buyClassModel = 5;
    public final static int calendarVM = 6;
    public final static int catalogViewModel = 7;
    public final static int category = 8;
    public final static int categoryItem = 9;
    public final static int changeIdViewModel = 10;
    /**
     * A separate variable from childrenModel, with its own id, so a layout can bind both at once.
     */
    public final static int changePasswordViewModel = 11;
    public final static int changePhoneViewModel = 12;
    public final static int chapterPracticeViewModel = 13;
    public final static int childrenModel = 14;
    public final static int childrenModel2 = 15;
    public final static int choosePicViewModel = 16;
    public final static int classIntroViewModel = 17;
    public final static int courseChapterNullViewModel = 18;
    public final static int courseChapterPlayNullViewModel = 19;
    public final static int courseChapterViewModel = 20;
    public final static int courseDetailViewModel = 21;
    public final static int courseDownloadViewModel = 22;
    public final static int courseListViewModel = 23;
    public final static int courseNameViewModel = 24;
    public final static int coursePlayChapterItemViewModel = 25;
    public final static int coursePlayLectureItemViewModel = 26;
    public final static int coursePlayPracticeItemViewModel = 27;
    public final static int coursePlaySectionViewModel = 28;
    public final static int coursePlayViewModel = 29;
    public final static int courseSectionViewModel = 30;
    public final static int courseViewModel = 31;
    public final static int dailyPracticeItemViewModel = 32;
    public final static int dailyPracticeViewModel = 33;
    public final static int downLoadViewModel = 34;
    public final static int downLoadedItemViewModel = 35;
    public final static int downLoadingItemViewModel = 36;
    public final static int downloadChildrenModel = 37;
    public final static int downloadGroupViewModel = 38;
    public final static int evaluationItemViewModel = 39;
    public final static int evaluationTitleItemViewModel = 40;
    public final static int evalutationDialogViewModel = 41;
    public final static int examBankViewModel = 42;
    public final static int examH5ViewModel = 43;
    public final static int examinationViewModel = 44;
    public final static int faceNewViewModel = 45;
    public final static int feedbackViewModel = 46;
    public final static int finishedVideoItemViewModel = 47;
    public final static int finishedVideoViewModel = 48;
    public final static int groupViewModel = 49;
    /**
     * Likewise a separate id from groupViewModel.
     */
    public final static int groupViewModel2 = 50;
    public final static int h5ActivityViewModel = 51;
    public final static int homeViewModel = 52;
    public final static int itemClickListener = 53;
    public final static int itemVm = 54;
    public final static int label = 55;
    public final static int lectureViewModel = 56;
    public final static int listener = 57;
    public final static int liveAskModel = 58;
    public final static int liveCourseModel = 59;
    public final static int liveListModel = 60;
    public final static int livePPTModel = 61;
    public final static int livePlay2ViewModel = 62;
    public final static int livePlayChatViewModel = 63;
    public final static int livePlayDetailViewModel = 64;
    public final static int livePlayEavViewModel = 65;
    public final static int livePlayViewModel = 66;
    public final static int liveReview = 67;
    public final static int liveViewModel = 68;
    public final static int loginViewModel = 69;
    public final static int mainViewModel = 70;
    public final static int menuIcon = 71;
    public final static int messageDetailViewModel = 72;
    public final static int messageItemViewModel = 73;
    public final static int messageViewModel = 74;
    public final static int monthViewModel = 75;
    public final static int moreCourseItemViewModel = 76;
    public final static int moreCourseViewModel = 77;
    public final static int onlineExam = 78;
    public final static int pagerItemModel = 79;
    public final static int paperListViewModel = 80;
    public final static int payResultViewModel = 81;
    public final static int payViewModel = 82;
    public final static int playActivityViewModel = 83;
    public final static int playLocalVideoViewModel = 84;
    public final static int playSettingViewModel = 85;
    public final static int practiceItemModel = 86;
    public final static int practiceViewModel = 87;
    public final static int recent = 88;
    public final static int recommend = 89;
    public final static int recommendCategoryViewModel = 90;
    public final static int recommendItemViewModel = 91;
    public final static int recommendViewModel = 92;
    public final static int recordViewModel = 93;
    public final static int registerViewModel = 94;
    public final static int resetPwdViewModel = 95;
    public final static int sameAskModel = 96;
    public final static int scheduleVM = 97;
    public final static int searchClassModel = 98;
    public final static int searchViewModel = 99;
    public final static int selected = 100;
    public final static int shareItemViewModel = 101;
    public final static int shareViewModel = 102;
    public final static int statisticsViewModel = 103;
    public final static int studyViewModel = 104;
    public final static int submitAskDialogModel = 105;
    public final static int sweepCodeResultVm = 106;
    public final static int systemSettingViewModel = 107;
    public final static int testCourseNameViewModel = 108;
    public final static int testOrMockItemViewModel = 109;
    public final static int testOrMockViewModel = 110;
    public final static int topBarViewModel = 111;
    public final static int unFinishedVideoItemViewModel = 112;
    public final static int unFinishedVideoViewModel = 113;
    public final static int userClassItemViewModel = 114;
    public final static int userClassViewModel = 115;
    public final static int userInfoViewModel = 116;
    public final static int userViewModel = 117;
    public final static int videoListItem = 118;
    /**
     * The generic name viewModel gets its own slot, separate from every specifically named
     * view-model variable above.
     */
    public final static int viewModel = 119;
    public final static int wrongOrCollectionQuestionsViewModel = 120;
}
