INSERT INTO APPLICATION(APPLICATIONID, APPLICANTID, BOOKNAME, PRICE, QUANTITY, STATUS)
    VALUES(/*applicationId*/1, /*applicantId*/1, /*bookName*/'HOGE', /*price*/1000, /*quantity*/1, /*status*/0)
