<%@ taglib uri="urn:term-dictionary" prefix="d" %><%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<d:termFindByNormalizedName var="terms" normalizedName="${param.name}"><c:forEach var="term" items="${terms}"><c:out value="${term.id}"/> </c:forEach></d:termFindByNormalizedName>
