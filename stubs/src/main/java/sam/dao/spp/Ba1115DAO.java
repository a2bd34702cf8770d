// Stand-in for the core library's DAO of Ba1115 (the notes of the subdocuments' conclusion).
package sam.dao.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spp.Ba1115;

public class Ba1115DAO extends RootDAO<Ba1115> {

	/** The item's quantity concluded in production (conclusion notes Ba1115 of its sub-documents Ba111) in the period. */
	public Decimal findSomaQtdeConcluidaByItemBetweenData(Long idAb50, Date ini, Date fin) {
		Object v = valor("SELECT SUM(ba1115qtconcluida) FROM Ba1115 INNER JOIN Ba111 ON ba1115subdoc = ba111id WHERE ba111item = :item"
				+ " AND ba1115data >= :ini AND ba1115data <= :fin", "item", idAb50, "ini", ini, "fin", fin);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** The notes of the sub-document's conclusion, with the user's name, by date and hour. */
	public ListResultSet findAnotacoesBySubDoc(Long ba111id) {
		return consulta("SELECT Ba1115.*, aa30nome FROM Ba1115 LEFT JOIN Aa30 ON ba1115user = aa30id WHERE ba1115subdoc = :id ORDER BY ba1115data, ba1115hora, ba1115id", "id", ba111id);
	}
}
