/*
 * Backend stand-in for the app (not part of the app): the catalogue read from seed.json.
 */
package stubserver;

import java.util.List;
import java.util.Map;

/**
 * Shape of stubs/server/data/seed.json (Gson reads it by field name). "${base}" in the file is
 * replaced by the server's own address before parsing. Transient fields are filled in by
 * {@link Store} at start.
 */
final class Seed {

    /** faq_url, privacy_url, android_share_url. */
    Map<String, String> config;
    /** Small HTML pages served under /pages/<name>. */
    Map<String, String> pages;
    /** Exactly five ability names for the capability radar. */
    List<String> abilities;
    /** Course category tree, flat; parentId 0 marks a first-level category. */
    List<Category> categories;
    List<Course> courses;
    /** Banners per bannerType (NEWS, ONLINE_LEARNING). */
    Map<String, List<Banner>> banners;
    List<NewsType> newsTypes;
    List<News> news;
    List<TestCategory> testCategories;
    List<Career> careers;
    List<UserType> userTypes;
    List<Plan> vipPlans;
    List<Power> vipPower;
    /** Profile a guest account starts with. */
    Guest guest;
    String payAppId;
    String payPartnerId;

    static final class Category {
        int id;
        int parentId;
        String name;
        String cover;
    }

    static final class Course {
        int id;
        String videoId;
        int cateId;
        String title;
        String desc;
        String lecturer;
        String cover;
        /** Seconds. */
        int duration;
        /** 1..5 stars. */
        int difficulty;
        boolean free;
        int onlineDaysAgo;
        int playCount;
        String ability;
        transient long onlineTime;
    }

    static final class Banner {
        String cover;
        String link;
    }

    static final class NewsType {
        String code;
        String name;
    }

    static final class News {
        int id;
        String type;
        String title;
        String content;
        String image;
        boolean top;
        int onlineDaysAgo;
        /** Negative: already expired. */
        int expireInDays;
        String company;
        Attachment attachment;
        transient long onlineTime;
        transient long expireTime;
        transient String docUrl = "";
    }

    static final class Attachment {
        /** ".pdf" gives a generated PDF, anything else an RTF document. */
        String fileName;
        String text;
    }

    static final class TestCategory {
        int id;
        String name;
        String cover;
        String ability;
        List<Question> questions;
    }

    static final class Question {
        int id;
        /** SINGLE, BATCH or JUDGE. */
        String type;
        String title;
        String desc;
        String image;
        /** 2..6 option texts; their letters are A..F in order. */
        List<String> options;
        /** Correct letters, e.g. "A" or "A,C". */
        String answer;
        String analysis;
    }

    static final class Career {
        int id;
        String code;
        String name;
    }

    static final class UserType {
        String code;
        String name;
        /** Course category ids offered as interests for this type. */
        List<Integer> categories;
    }

    static final class Plan {
        int spuId;
        String name;
        double price;
        int days;
    }

    static final class Power {
        String cover;
        String doc;
    }

    static final class Guest {
        String nickname;
        String avatar;
        String career;
        String location;
        String typeCode;
        String typeName;
    }
}
