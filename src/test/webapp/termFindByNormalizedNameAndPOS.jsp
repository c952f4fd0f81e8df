<%@ taglib uri="urn:term-dictionary" prefix="d" %><%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<d:termFindByNormalizedNameAndPOS var="terms" normalizedName="${param.name}" pos="${param.pos}"><c:forEach var="term" items="${terms}"><c:out value="${term.id}"/> </c:forEach></d:termFindByNormalizedNameAndPOS>
