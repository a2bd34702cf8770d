// Stand-in for the core library's DAO of Cb05 (the budgets of purchases).
package sam.dao.scv;

import sam.types.ListResultSet;
import java.util.List;
import java.util.ArrayList;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb05;

public class Cb05DAO extends RootDAO<Cb05> {

	/** The ids of the entity current-account rows of the document that still have a balance (value, or quantity when comEmbalagem). */
	public List<Long> findIdsByIdDocumentoANDSaldoMaiorZeroORSaldoEmbMaiorZero(Long idEa01, boolean comEmbalagem) {
		ListResultSet rs = consulta("SELECT cb05id FROM Cb05 WHERE cb05doc = :doc AND (COALESCE(cb05vlrsaldo, 0) > 0" + (comEmbalagem ? " OR COALESCE(cb05qtsaldo, 0) > 0" : "")
				+ ") ORDER BY cb05id", "doc", idEa01);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "cb05id"));
		return ids;
	}
}
