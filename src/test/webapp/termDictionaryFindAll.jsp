<%@ taglib uri="urn:term-dictionary" prefix="d" %><%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<d:termDictionaryFindAll var="dictionaries"><c:forEach var="dictionary" items="${dictionaries}"><c:out value="${dictionary.id}"/> </c:forEach></d:termDictionaryFindAll>
