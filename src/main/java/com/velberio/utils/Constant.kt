/*
 * Holds three compile-time JSON texts, each an array of student-assignment objects that share one
 * schema: top-level student, status, due and book/chapter/section fields, plus a nested
 * "assignment" object with the assignment's settings. The three constants differ in their due
 * dates and in how many entries they hold. They have no code paths or state of their own. A caller
 * deserializes a constant into a list of its own model type, so any field rename here must match
 * that model's serialized names, and the reverse.
 */
package com.velberio.utils

/**
 * Two entries, with top-level assignmentIds ending in _T_01 and _T_02, so they cannot collide with
 * the due-soon entries when lists are merged or diffed by that id. Each entry's "learnosityInfo"
 * is JSON encoded inside a JSON string. In source, \\\" yields \" at runtime, which the first
 * parse turns into a plain quote. That field therefore comes out as String text, and reading it as
 * an object needs a second parse. chapterNumber and sectionNumber are JSON strings ("1", "1.1"),
 * while itemsCount (65), bookId (149) and chapterId (3511) are JSON numbers, so model field types
 * must match.
 */
const val DUMMY_TODAY_ASSIGNMENTS =
    "[\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
            "        \"studentFirstName\": \"Alex\",\n" +
            "        \"studentLastName\": \"Doe\",\n" +
            "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_T_01\",\n" +
            "        \"assignmentName\": \"First set of exercises\",\n" +
            "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"adoe010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 16, 2019 4:00:25 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"First set of exercises of exercises \",\n" +
            "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
            "            \"endDate\": \"Apr 16, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 3,\n" +
            "            \"calculator\": true,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": true,\n" +
            "            \"desmosType\": \"graphing\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Simple Equations \",\n" +
            "        \"sectionNumber\": \"1.1\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"studentAssignmentId\": \"688e8916-5493-4f2e-a45f-ebb78eebb6b1\",\n" +
            "        \"studentFirstName\": \"Alex\",\n" +
            "        \"studentLastName\": \"Doe\",\n" +
            "        \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616_T_02\",\n" +
            "        \"assignmentName\": \"Second set of exercises\",\n" +
            "        \"message\": \"No options were selected for this assignment\",\n" +
            "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
            "        \"username\": \"adoe010\",\n" +
            "        \"internalSchoolId\": \"1122132\",\n" +
            "        \"status\": \"NOT_STARTED\",\n" +
            "        \"dueDate\": \"Apr 16, 2019 4:00:29 PM\",\n" +
            "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
            "        \"itemsCount\": 65,\n" +
            "        \"assignmentType\": \"PRACTICE\",\n" +
            "        \"assignment\": {\n" +
            "            \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
            "            \"activityId\": \"HSCC_Alg1_01.02\",\n" +
            "            \"activityName\": \"Exercises 1 - 65\",\n" +
            "            \"bookId\": 149,\n" +
            "            \"chapterId\": 3511,\n" +
            "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
            "            \"name\": \"Second set of exercises\",\n" +
            "            \"message\": \"No options were selected for this assignment\",\n" +
            "            \"startDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
            "            \"endDate\": \"Apr 16, 2019 4:00:25 PM\",\n" +
            "            \"liveTutor\": false,\n" +
            "            \"checkAnswerLimit\": 0,\n" +
            "            \"calculator\": false,\n" +
            "            \"scramble\": false,\n" +
            "            \"randomize\": false,\n" +
            "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
            "            \"desmos\": false,\n" +
            "            \"desmosType\": \"\",\n" +
            "            \"active\": true,\n" +
            "            \"createDate\": \"Mar 20, 2019 3:56:55 PM\",\n" +
            "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
            "            \"assignmentType\": \"PRACTICE\",\n" +
            "            \"activityType\": \"PRACTICE\",\n" +
            "            \"assignmentIcon\": \"CIRCLE\",\n" +
            "            \"studentAssignments\": [],\n" +
            "            \"locked\": false\n" +
            "        },\n" +
            "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
            "        \"chapterName\": \"Solving Linear Equations\",\n" +
            "        \"chapterNumber\": \"1\",\n" +
            "        \"sectionName\": \"Solving Multi-Step Equations\",\n" +
            "        \"sectionNumber\": \"1.2\",\n" +
            "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
            "        \"reportReleased\": false,\n" +
            "        \"assignmentIcon\": \"CIRCLE\",\n" +
            "        \"checkoutStatus\": false\n" +
            "    }\n" +
            "]"


/**
 * Same two entries as the list above, but the assignmentIds end in _DS_01 and _DS_02 and the due
 * dates differ. The nested assignment.assignmentId stays unsuffixed, so the top-level and nested
 * ids are not equal here. Code that treats them as the same key will not match these entries. The
 * studentAssignmentId values repeat across constants. Merging the lists by that id alone folds
 * entries together, for example 029c897a… in both lists. Like every const val, this text is
 * inlined into callers at compile time, so those callers only see a change after they are rebuilt.
 */
const val DUMMY_DUE_SOON_ASSIGNMENTS = "[\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_DS_01\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 15, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 15, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"688e8916-5493-4f2e-a45f-ebb78eebb6b1\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616_DS_02\",\n" +
        "        \"assignmentName\": \"Second set of exercises\",\n" +
        "        \"message\": \"No options were selected for this assignment\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 16, 2019 4:00:29 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.02\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"Second set of exercises\",\n" +
        "            \"message\": \"No options were selected for this assignment\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"endDate\": \"Apr 15, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 0,\n" +
        "            \"calculator\": false,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": false,\n" +
        "            \"desmosType\": \"\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:55 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Multi-Step Equations\",\n" +
        "        \"sectionNumber\": \"1.2\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    }\n" +
        "]"

/**
 * Nine entries. Unlike the other two constants, the text starts with a newline and three spaces
 * before "[" and ends with a newline after "]". A JSON parser skips that whitespace, but a check
 * such as startsWith("[") would not. Within this list neither id is unique on its own. Seven
 * entries share studentAssignmentId 029c897a…, and the first and seventh share the unsuffixed
 * assignmentId 0fb8b452…. Only the pair of the two ids is distinct per entry, for example (029c…,
 * 0fb8…) versus (029c…_OD7, 0fb8…). Keying a map or a list diff on one id drops or merges entries.
 */
const val DUMMY_OVER_DUE_ASSIGNMENTS ="\n" +
        "   [\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"688e8916-5493-4f2e-a45f-ebb78eebb6b1\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
        "        \"assignmentName\": \"Second set of exercises\",\n" +
        "        \"message\": \"No options were selected for this assignment\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:29 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"538085b8-9f41-4da7-bd15-6b0e46023616\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.02\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"Second set of exercises\",\n" +
        "            \"message\": \"No options were selected for this assignment\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:29 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 0,\n" +
        "            \"calculator\": false,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": false,\n" +
        "            \"desmosType\": \"\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:55 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Multi-Step Equations\",\n" +
        "        \"sectionNumber\": \"1.2\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD3\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD4\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD5\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD6\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8_OD7\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD8\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    },\n" +
        "    {\n" +
        "        \"studentAssignmentId\": \"029c897a-bd39-4558-bf74-fd1e182171d8\",\n" +
        "        \"studentFirstName\": \"Alex\",\n" +
        "        \"studentLastName\": \"Doe\",\n" +
        "        \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327_OD9\",\n" +
        "        \"assignmentName\": \"First set of exercises\",\n" +
        "        \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "        \"studentId\": \"8a20370f-ef74-4aa3-b2a7-2df90eb64413\",\n" +
        "        \"username\": \"adoe010\",\n" +
        "        \"internalSchoolId\": \"1122132\",\n" +
        "        \"status\": \"NOT_STARTED\",\n" +
        "        \"dueDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "        \"learnosityInfo\": \"{\\\"security\\\":{\\\"consumer_key\\\":\\\"YOUR_CONSUMER_KEY\\\",\\\"signature\\\":\\\"YOUR_SIGNATURE\\\",\\\"domain\\\":\\\"accessibility.example\\\",\\\"timestamp\\\":\\\"20190410-0951\\\"},\\\"request\\\":{\\\"reports\\\":[{\\\"activities\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"538085b8-9f41-4da7-bd15-6b0e46023616\\\"}],\\\"scoring_type\\\":\\\"partial\\\",\\\"limit\\\":100,\\\"id\\\":\\\"08f9e614-c368-4d27-84f3-5b05fe46aa18\\\",\\\"type\\\":\\\"lastscore-by-activity-by-user\\\",\\\"render\\\":false,\\\"users\\\":[{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"},{\\\"name\\\":\\\"\\\",\\\"id\\\":\\\"8a20370f-ef74-4aa3-b2a7-2df90eb64413\\\"}]}]}}\",\n" +
        "        \"itemsCount\": 65,\n" +
        "        \"assignmentType\": \"PRACTICE\",\n" +
        "        \"assignment\": {\n" +
        "            \"assignmentId\": \"0fb8b452-0a4e-4cb4-a070-fec70f6ad327\",\n" +
        "            \"activityId\": \"HSCC_Alg1_01.01\",\n" +
        "            \"activityName\": \"Exercises 1 - 65\",\n" +
        "            \"bookId\": 149,\n" +
        "            \"chapterId\": 3511,\n" +
        "            \"classroomId\": \"ef7fd8ac-da60-41b6-81d6-64ea5cf68d90\",\n" +
        "            \"name\": \"First set of exercises\",\n" +
        "            \"message\": \"Options include: Need Help, a check answer limit of 3, a calculator, and a graphing calculator.\",\n" +
        "            \"startDate\": \"Mar 20, 2019 3:55:25 PM\",\n" +
        "            \"endDate\": \"Apr 5, 2019 4:00:25 PM\",\n" +
        "            \"liveTutor\": false,\n" +
        "            \"checkAnswerLimit\": 3,\n" +
        "            \"calculator\": true,\n" +
        "            \"scramble\": false,\n" +
        "            \"randomize\": false,\n" +
        "            \"releaseForReview\": \"ON_SUBMISSION\",\n" +
        "            \"desmos\": true,\n" +
        "            \"desmosType\": \"graphing\",\n" +
        "            \"active\": true,\n" +
        "            \"createDate\": \"Mar 20, 2019 3:56:29 PM\",\n" +
        "            \"createdBy\": \"3566d113-4b6d-4821-a4bc-22e5387c1ed3\",\n" +
        "            \"assignmentType\": \"PRACTICE\",\n" +
        "            \"activityType\": \"PRACTICE\",\n" +
        "            \"assignmentIcon\": \"CIRCLE\",\n" +
        "            \"studentAssignments\": [],\n" +
        "            \"locked\": false\n" +
        "        },\n" +
        "        \"bookName\": \"Algebra 1: BTS 2019\",\n" +
        "        \"chapterName\": \"Solving Linear Equations\",\n" +
        "        \"chapterNumber\": \"1\",\n" +
        "        \"sectionName\": \"Solving Simple Equations \",\n" +
        "        \"sectionNumber\": \"1.1\",\n" +
        "        \"reviewReleaseType\": \"ON_SUBMISSION\",\n" +
        "        \"reportReleased\": false,\n" +
        "        \"assignmentIcon\": \"CIRCLE\",\n" +
        "        \"checkoutStatus\": false\n" +
        "    }\n" +
        "]\n"
