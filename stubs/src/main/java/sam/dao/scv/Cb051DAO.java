// Stand-in for the core library's DAO of Cb051 (items of an entity current account entry: packaging quantities total, real and abated).
package sam.dao.scv;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.scv.Cb05;
import sam.vo.scv.Cb051;

public class Cb051DAO extends RootDAO<Cb051> {

	/** Items of the entry cb05id with their document item and product (ab50mps, ab50codigo, aa50na, ab50umv), in document order. */
	public ListResultSet findItensByDocumento(Long cb05id) {
		String dono = ConsultaSQL.colunaDono(Cb05.class, Cb051.class);
		return consulta("SELECT cb051id, cb051qttotal, cb051qtabatida, cb051qtreal, cb051quebra, cb051valor, ab50id, ab50mps, ab50codigo, aa50na, ab50umv "
				+ "FROM Cb051 LEFT JOIN Ea011 ON Cb051.ea011 = ea011id LEFT JOIN Ab50 ON ea011item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "WHERE Cb051." + dono + " = :id ORDER BY ea011seq, cb051id", "id", cb05id);
	}
}
